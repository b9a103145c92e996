/*
 * Table cell with one start-aligned 17-point label whose layout depends on the accessory. With no
 * accessory, the label is pinned on both edges; otherwise it is chained to the accessory view with
 * a gap of 5.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.SubviewUtil
import unnamed.ViewParamUtil

class CellAttributedLabel : BaseTableViewCell() {
    val label = UiUtil.labelView

    init {
        SubviewUtil.addSubviews(contentView, label)
        ChartListUtil.styleLabel(label, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            ViewParamUtil.pinEdge(label, 1, 0)
            ViewParamUtil.pinEdge(label, 2, 0)
            LayoutUtil.layout(0, label, 0)
            // Returning here keeps the accessory chain below from being laid out when no accessory
            // is shown.
            return
        }
        ViewParamUtil.pinEdge(label, 1, 0)
        LayoutUtil.layout(0, label, 0)
        LayoutUtil.layout(ViewListBuilder.chainTo(ViewListBuilder.withTrailingMargin(5, label), accessory))
    }
}
