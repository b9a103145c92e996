/*
 * A 42-high row showing one dividend as a chain of four labels: a dividend caption, the amount, a
 * date caption and the date. Captions are 13pt dark grey and values are 15pt. The chain is built
 * step by step: each new label is attached to the last view in the chain so far and then appended
 * to it, and the final view is aligned to the parent. updateByStockDividend fills only the two
 * value labels.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.SetBuilder
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewChainHelper

class CellStockDividend : BaseTableViewCell() {
    val labelDate = UiUtil.labelView
    val labelLabelDate = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelLabelValue = UiUtil.labelView

    init {
        cellHeight = 42
        ChildViewsHelper.addSubviews(contentView, labelDate, labelLabelDate, labelValue, labelLabelValue)
        LayoutParamsHelper.setFixedWidth(70, labelLabelValue)
        ViewLayoutHelper.alignToParent(labelLabelValue, 1, 0)
        // The chain starts from the 70-wide dividend caption; labelValue gets no fixed width.
        val valueViews = ViewChainHelper.chain(labelLabelValue, labelValue)
        LayoutParamsHelper.setFixedWidth(50, labelLabelDate)
        // SetBuilder.last reads the chain built so far, so the attach and append steps must stay
        // in this order for each label to follow the one before it.
        attachNext(SetBuilder.last(valueViews), labelLabelDate, 1)
        attachPrevious(labelLabelDate, SetBuilder.last(valueViews), 1)
        val labelDateViews = SetBuilder.append(labelLabelDate, valueViews)
        LayoutParamsHelper.setFixedWidth(98, labelDate)
        attachNext(SetBuilder.last(labelDateViews), labelDate, 1)
        attachPrevious(labelDate, SetBuilder.last(labelDateViews), 1)
        val allViews: Array<View> = SetBuilder.append(labelDate, labelDateViews)
        val lastView = SetBuilder.lastOrNull(allViews)
        // The last view of the full chain is aligned to the parent as well.
        if (lastView != null) {
            ViewLayoutHelper.alignToParent(lastView, 2, 0)
        }
        ObjectArrayHelper.layout(allViews)
        ViewHeights.fillVertically(labelDate)
        ViewHeights.fillVertically(labelLabelDate)
        ViewHeights.fillVertically(labelValue)
        ViewHeights.fillVertically(labelLabelValue)

        labelValue.fontSize = 15.0
        labelValue.gravity = Gravity.CENTER_VERTICAL

        labelLabelValue.fontSize = 13.0
        labelLabelValue.gravity = Gravity.CENTER_VERTICAL
        labelLabelValue.setTextColor(Color.darkGray)
        labelLabelValue.text = Language.stockLabelDividend

        labelDate.fontSize = 15.0
        labelDate.gravity = Gravity.CENTER_VERTICAL
        labelDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        labelLabelDate.fontSize = 13.0
        labelLabelDate.gravity = Gravity.CENTER_VERTICAL
        labelLabelDate.setTextColor(Color.darkGray)
        labelLabelDate.text = Language.stockLabelDate
    }

    /**
     * The date is shown as yyyy-MM-dd. String.format with no locale uses the default locale, so an
     * amount of 0.2 shows as "0.200", or with a comma in some locales.
     */
    fun updateByStockDividend(stockDividend: StockDividend) {
        labelDate.text = Util.dateFormat(stockDividend.date, "yyyy-MM-dd")
        labelValue.text = String.format("%.3f", stockDividend.amount)
    }
}
