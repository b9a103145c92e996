/*
 * A non-clickable row with three columns: ex-date, amount and pay date, chained between 8-unit
 * insets from both parent edges. All three labels fill the row's height, are centred vertically
 * and shrink their text to fit. updateAsHeader switches the row between header styling (30 high,
 * 13pt dark grey) and data styling (36 high, 15pt black).
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.SetBuilder
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper
import unnamed.ObjectArrayHelper

class CellStockDividendHistory : BaseTableViewCell() {

    val labelExDate = UiUtil.labelView
    val labelAmount = UiUtil.labelView
    val labelPayDate = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ChildViewsHelper.addSubviews(contentView, labelExDate, labelAmount, labelPayDate)
        ViewLayoutHelper.alignToParent(labelExDate, 1, 8)
        attachNext(labelExDate, labelAmount, 0)
        attachPrevious(labelAmount, labelExDate, 0)
        val leadingViews = arrayOf<View>(labelExDate, labelAmount)
        attachNext(SetBuilder.last(leadingViews), labelPayDate, 0)
        attachPrevious(labelPayDate, SetBuilder.last(leadingViews), 0)
        val allViews: Array<View> = SetBuilder.append(labelPayDate, leadingViews)
        ViewLayoutHelper.alignTrailingToParent(8, SetBuilder.last(allViews))
        ObjectArrayHelper.layout(allViews)
        // The other two columns take the ex-date label's width as it stands at this point, so
        // later changes to that width are not copied.
        labelAmount.layoutParams.width = labelExDate.layoutParams.width
        labelPayDate.layoutParams.width = labelExDate.layoutParams.width
        for (label in listOf(labelExDate, labelAmount, labelPayDate)) {
            ViewHeights.fillVertically(label)
            label.gravity = Gravity.CENTER_VERTICAL
            label.adjustsFontSizeToFitWidth = true
        }
        // The first column is start-aligned and the other two are end-aligned.
        labelExDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelAmount.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPayDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    }

    fun updateAsHeader(isHeader: Boolean) {
        // preferredHeight is stored first and then applied as the row's own layout height.
        preferredHeight = if (isHeader) 30 else 36
        LayoutParamsHelper.setHeight(this, preferredHeight.toFloat())
        for (label in listOf(labelExDate, labelAmount, labelPayDate)) {
            label.fontSize = if (isHeader) 13.0 else 15.0
            ViewTintHelper.applyTextColor(label, if (isHeader) Color.darkGray else Color.black)
        }
    }
}
