/*
 * A two-label cell with a 17-point title, 20 high, over an 11-point gray description; both labels
 * are added to the cell itself rather than contentView. init stacks the title and description
 * between one shared margin value and pins both on their edges. layoutSubviews then adds the
 * description's constraint that depends on accessoryViewType.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class CellTitleDescription : BaseTableViewCell() {
    val labelTitle: LabelView = UiUtil.labelView
    val labelDescription: LabelView = UiUtil.labelView
    init {
        ViewParamUtil.addSubviews(this, labelTitle, labelDescription)
        val margin = ViewSetupUtil.pinEdgeWithValue(0, labelTitle, labelTitle, 1, 0)
        CloseableUtils.pinEdge(labelTitle, 2, 0)
        CloseableUtils.pinEdge(labelDescription, 1, 0)
        CloseableUtils.pinEdge(labelDescription, 2, 0)
        LayoutUtil.layout(margin, labelTitle, labelDescription, margin)
        ViewLayoutHelper.height(labelTitle, 20.0f)
        labelTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelTitle.fontSize = 17.0
        labelTitle.setMaxLines(0)

        labelDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelDescription.fontSize = 11.0
        labelDescription.setTextColor(Color.gray)
        labelDescription.setMaxLines(0)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // With no accessory, the description is pinned on edge 2 and laid out alone. With an
        // accessory, it is chained to accessory at a spacing of 5 instead.
        if (accessoryViewType == AccessoryViewType.None) {
            CloseableUtils.pinEdge(labelDescription, 2, 0)
            LayoutUtil.layout(labelDescription)
            return
        }
        LayoutUtil.layout(ViewListBuilder.chain(ViewListBuilder.spacing(5, labelDescription), accessory))
    }
}
