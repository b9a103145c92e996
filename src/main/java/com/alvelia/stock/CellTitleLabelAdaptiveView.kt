/*
 * An adaptive-height cell with a small gray title over a 15-point text label, both sized by
 * UiUtil.adaptiveHeight. The accessory branch runs only once, in init, so it uses whatever
 * accessoryViewType holds during construction. Changing the accessory later does not re-pin the
 * labels here. With an accessory, the title row and the text row are each linked to accessory.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellTitleLabelAdaptiveView : BaseTableAdaptiveCell() {
    val labelTitle: LabelView = UiUtil.labelView
    val labelText: LabelView = UiUtil.labelView
    init {
        ViewParamUtil.addSubviews(contentView, labelTitle, labelText)
        LayoutUtil.layout(1, labelTitle, labelText)

        if (accessoryViewType == AccessoryViewType.None) {
            CloseableUtils.pinEdge(labelTitle, 1, 0)
            CloseableUtils.pinEdge(labelTitle, 2, 0)
            CloseableUtils.pinEdge(labelText, 1, 0)
            CloseableUtils.pinEdge(labelText, 2, 0)
            LayoutUtil.layout(0, labelTitle, labelText)
        } else {
            CloseableUtils.pinEdge(labelTitle, 1, 0)
            val titleRow = ViewListBuilder.link(labelTitle, accessory)
            CloseableUtils.pinEdge(labelText, 1, 0)
            LayoutUtil.layout(0, titleRow, ViewListBuilder.link(labelText, accessory))
        }
        ViewLayoutHelper.marginTop(20, labelTitle)
        UiUtil.adaptiveHeight(labelTitle)
        UiUtil.adaptiveHeight(labelText)
        labelTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelTitle.fontSize = 11.0
        labelTitle.setTextColor(Color.gray)

        labelText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelText.fontSize = 15.0
        labelText.setBackgroundColor(0)
    }
}
