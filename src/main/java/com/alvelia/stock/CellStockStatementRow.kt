/*
 * Builds a statement row as one horizontal LinearLayout: a weighted title column, with the change
 * badge stacked under the title, followed by six fixed-width value labels. All six labels are
 * created and added once in init. After that, the columnCount setter only switches their
 * visibility, so callers fill the texts and set the count without adding or removing views.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One line of a financial statement table: the line's title with its year-over-year change badge
 * below it, then one value per shown period. columnCount shows the first that many value columns
 * (up to six) and hides the rest.
 */
class CellStockStatementRow : BaseTableViewCell() {
    val labelTitle = UiUtil.labelView
    val labelChange = UiUtil.labelView
    /**
     * All six value labels are added to the row in init; changing the shown columns later only
     * toggles their visibility.
     */
    val labelValueList: List<LabelView> = List(MAX_COLUMN_COUNT) { UiUtil.labelView }

    /**
     * Hidden labels are GONE, not INVISIBLE, so their width goes back to the weighted title. For
     * example, 4 shows labels 0 to 3 and hides 4 and 5; any value of 6 or more shows all six, and
     * 0 or less hides them all.
     */
    var columnCount = 0
        set(value) {
            field = value
            labelValueList.forEachIndexed { index, label ->
                label.visibility = if (index < value) View.VISIBLE else View.GONE
            }
        }

    init {
        accessoryViewType = AccessoryViewType.None
        val rowLayout = LinearLayout(UiUtil.ctx)
        rowLayout.orientation = LinearLayout.HORIZONTAL
        rowLayout.gravity = Gravity.CENTER_VERTICAL
        val titleLayout = LinearLayout(UiUtil.ctx)
        titleLayout.orientation = LinearLayout.VERTICAL
        titleLayout.gravity = Gravity.CENTER_VERTICAL
        titleLayout.addView(labelTitle, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        titleLayout.addView(labelChange, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        rowLayout.addView(titleLayout, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        // Each value column is 84 dp: at density 3.0 that is 252 px, so four shown columns take
        // 1008 px and the title gets the rest.
        val columnWidth = (COLUMN_WIDTH * UiUtil.screenDensity).toInt()
        for (label in labelValueList) {
            label.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            label.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            label.maxLines = 1
            rowLayout.addView(label, LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        contentView.addView(rowLayout, ConstraintLayout.LayoutParams(0, 0).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.maxLines = 2
        labelChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelChange.fontSize = 11.0
        // Goes through the setter, so every value column starts hidden until the owner sets a
        // count.
        columnCount = 0
    }

    companion object {
        const val MAX_COLUMN_COUNT = 6
        const val COLUMN_WIDTH = 84
    }
}
