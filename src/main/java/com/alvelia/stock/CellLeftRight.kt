/*
 * Table cell with two 17-size labels 8 apart: the left one aligned to start, the right one to end.
 * The constructor sets up both labels and their vertical span. layoutSubviews runs on each pass:
 * it ends the right label at the parent edge or 5 before the accessory, then weights the left
 * label. CellLeftRightExtraBottom builds on this layout.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.chainTo
import unnamed.constrainLeadingTo
import unnamed.constrainTrailingTo
import unnamed.gapAfter
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setWeight

open class CellLeftRight : BaseTableViewCell {

    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView

    var alignment: LeftRightAlignment = LeftRightAlignment.Even
    var leftRightRatio: Double = 0.0

    constructor() {
        LayoutUtil.addSubviews(contentView, labelLeft, labelRight)
        // edge 1 pins the left side to the parent, edge 2 the right side
        pinToParentEdge(labelLeft, 1, 0)
        constrainTrailingTo(labelLeft, labelRight, 8)
        constrainLeadingTo(labelRight, labelLeft, 8)
        layoutVertically(arrayOf<View>(labelLeft, labelRight))
        layoutVertically(0, labelRight, 0)
        layoutVertically(0, labelLeft, 0)
        labelLeft.fontSize = 17.0
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        ChartListUtil.setLabelStyle(labelRight, 17.0, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)

    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinToParentEdge(labelRight, 2, 0)
            layoutVertically(labelRight)
        } else {
            layoutVertically(chainTo(gapAfter(5, labelRight), accessory))
        }


        // A zero ratio is replaced by one taken from alignment: Even gives 0.5, LongLeft 5/7 ≈
        // 0.71, LongRight 2/7 ≈ 0.29. A ratio the caller set is used as is and is never
        // recomputed.
        if (leftRightRatio == 0.0) {
            leftRightRatio = when (alignment) {
                LeftRightAlignment.Even -> 0.5
                LeftRightAlignment.LongLeft -> 5.0 / 7.0
                LeftRightAlignment.LongRight -> 2.0 / 7.0
            }
        }
        labelLeft.setWeight (leftRightRatio.toFloat())
    }
}
