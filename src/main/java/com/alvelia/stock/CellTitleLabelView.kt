/*
 * A fixed-height title/label cell: a small gray title, with marginTop 20, over a transparent
 * 15-point text label. The accessory check runs once, in init. When an accessory is present, only
 * labelText is pinned and linked to it, and the title gets no edge pins in that branch.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellTitleLabelView : BaseTableViewCell() {
    val labelTitle: LabelView = UiUtil.labelView
    val labelText: LabelView = UiUtil.labelView
    init {
        ViewParamUtil.addSubviews(contentView, labelTitle, labelText)

        ViewLayoutHelper.marginTop(20, labelTitle)
        LayoutUtil.layout(0, labelTitle, labelText, 0)

        if (accessoryViewType == AccessoryViewType.None) {
            CloseableUtils.pinEdge(labelTitle, 1, 0)
            CloseableUtils.pinEdge(labelTitle, 2, 0)
            CloseableUtils.pinEdge(labelText, 1, 0)
            CloseableUtils.pinEdge(labelText, 2, 0)
            LayoutUtil.layout(labelText)
        } else {
            CloseableUtils.pinEdge(labelText, 1, 0)
            LayoutUtil.layout(ViewListBuilder.link(labelText, accessory))
        }
        labelTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelTitle.fontSize = 11.0
        labelTitle.setTextColor(Color.gray)

        labelText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelText.fontSize = 15.0
        labelText.setBackgroundColor(0)
    }
}
