/*
 * Builds a table cell showing one start-aligned 17-point label that fills the content view between
 * equal margins.
 */
package com.alvelia.stock

import android.view.View
import unnamed.LayoutMarginUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewParamUtil

class CellAlertRuleText : BaseTableAdaptiveCell() {

    val label = UiUtil.labelView

    init {
        SubviewUtil.addSubviews(contentView, label)
        label.apply {
            val list = arrayOfNulls<Any>(3)
            val margin = LayoutMarginUtil.pinAndGetMargin(10, label, label, 1, 0)
            list[0] = margin
            list[1] = label
            list[2] = margin
            ViewParamUtil.pinEdge(label, 2, 0)
            // The same margin value is placed before and after the label, so both sides share one
            // spacing.
            LayoutUtil.layout(*list)
            fontSize = 17.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        // Called last, after the label has been added, laid out and given its font size.
        UiUtil.adaptiveHeight(label)
    }
}
