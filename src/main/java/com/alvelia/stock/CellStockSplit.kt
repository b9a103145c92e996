/*
 * Lays out a stock split row as a horizontal LinearLayout stretched over the content view. The two
 * captions are set once in the constructor, and updateByStockSplit only fills in the ratio and the
 * date. The ratio column has weight 1, so it takes all the width left by the three fixed columns.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Split row laid out like the dividend row: split caption (70 wide), ratio (after : before), date
 * caption (50 wide), then date (98 wide).
 */
class CellStockSplit : BaseTableViewCell() {
    val labelDate = UiUtil.labelView
    val labelLabelDate = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelLabelValue = UiUtil.labelView

    init {
        cellHeight = 42
        val row = LinearLayout(UiUtil.ctx)
        row.orientation = LinearLayout.HORIZONTAL
        val density = UiUtil.screenDensity
        // Widths are in dp and converted to pixels: at density 2.0 the split caption is 140 px,
        // the date caption 100 px and the date 196 px.
        row.addView(labelLabelValue, LinearLayout.LayoutParams((70 * density).toInt(), LinearLayout.LayoutParams.MATCH_PARENT))
        // A width of 0 with weight 1 makes this column take the remaining width, so the ratio
        // shrinks on narrow screens rather than the fixed columns.
        row.addView(labelValue, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        row.addView(labelLabelDate, LinearLayout.LayoutParams((50 * density).toInt(), LinearLayout.LayoutParams.MATCH_PARENT))
        row.addView(labelDate, LinearLayout.LayoutParams((98 * density).toInt(), LinearLayout.LayoutParams.MATCH_PARENT))
        // A size of 0 with all four edges tied to the parent lets ConstraintLayout stretch the row
        // over the whole content view.
        contentView.addView(row, ConstraintLayout.LayoutParams(0, 0).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        labelValue.fontSize = 15.0
        labelValue.gravity = Gravity.CENTER_VERTICAL

        labelLabelValue.fontSize = 13.0
        labelLabelValue.gravity = Gravity.CENTER_VERTICAL
        labelLabelValue.setTextColor(Color.darkGray)
        labelLabelValue.text = Language.stockSplits

        labelDate.fontSize = 15.0
        labelDate.gravity = Gravity.CENTER_VERTICAL
        labelDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelLabelDate.fontSize = 13.0
        labelLabelDate.gravity = Gravity.CENTER_VERTICAL
        labelLabelDate.setTextColor(Color.darkGray)
        labelLabelDate.text = Language.stockLabelDate
    }

    fun updateByStockSplit(stockSplit: StockSplit) {
        // The date is shown as year-month-day, with the month and day padded to two digits.
        labelDate.text = Util.dateFormat(stockSplit.date, "yyyy-MM-dd")
        labelValue.text = stockSplit.getText()
    }
}
