/*
 * Adds an 11-size, 13-high label under the CellLeftRight pair, pinned to the left edge.
 * layoutSubviews runs the parent layout first, so both labels and the weight are in place. It then
 * ends the bottom label at the right edge, or 5 before the accessory, in the same way the parent
 * places labelRight.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.chainTo
import unnamed.gapAfter
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedHeight

class CellLeftRightExtraBottom : CellLeftRight {


    val labelBottom = UiUtil.labelView

    constructor() {
        LayoutUtil.addSubviews(contentView, labelBottom)

        pinToParentEdge(labelBottom, 1, 0)
        layoutVertically(labelBottom, 1)

        labelBottom.setFixedHeight(13f)

        ChartListUtil.setLabelStyle(labelBottom, 11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinToParentEdge(labelBottom, 2, 0)
            layoutVertically(labelBottom)
            return
        }
        layoutVertically(chainTo(gapAfter(5, labelBottom), accessory))
    }


}
