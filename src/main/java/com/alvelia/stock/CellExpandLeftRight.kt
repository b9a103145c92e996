/*
 * Builds a cell with two labels side by side in its top content area: the left one is
 * start-aligned, the right one end-aligned, and both use font size 17. The constructor creates and
 * chains the labels once. layoutSubviews then re-pins the right label on every pass, depending on
 * the accessory, and sets the left label's weight from leftRightRatio.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LabelStyleHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewAnchorHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSpacingHelper

class CellExpandLeftRight : CellExpandBase() {

    val labelLeft:LabelView





    val labelRight:LabelView





    var alignment:LeftRightAlignment = LeftRightAlignment.Even

    var leftRightRatio =  1.0

    init {



        labelLeft = UiUtil.labelView



        labelRight = UiUtil.labelView




        ChildViewsHelper.addChildren(contentViewTop, labelLeft, labelRight)



        // left label leads, right label follows it with an 8 spacing
        LayoutParamsHelper.pinEdge(labelLeft, 1, 0)
        ViewAnchorHelper.anchorTrailing(labelLeft, labelRight, 8)
        ViewAnchorHelper.anchorLeading(labelRight, labelLeft, 8)

        ObjectArrayHelper.commit(arrayOf<View>(labelLeft, labelRight))
        ObjectArrayHelper.commit(0, labelRight, 0)
        ObjectArrayHelper.commit(0, labelLeft, 0)

        labelLeft.fontSize = 17.0
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        LabelStyleHelper.applyStyle(labelRight, 17.0, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)

    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // With no accessory, the right label is pinned directly; otherwise it is indented by 5
        // against the accessory view.
        if (this.accessoryViewType == AccessoryViewType.None) {
            LayoutParamsHelper.pinEdge(labelRight, 2, 0)
            ObjectArrayHelper.commit(labelRight)

        } else {
            ObjectArrayHelper.commit(ViewSpacingHelper.withAccessory(ViewSpacingHelper.indent(5, labelRight), accessory))
        }

        // share of the width taken by the left label
        if (leftRightRatio == 0.0) {
            // This runs only when leftRightRatio has been set to 0.0, since it defaults to 1.0.
            // The result is stored, so a later alignment change takes effect only after resetting
            // the ratio to 0.0. LongLeft gives 5/7 ≈ 0.714 and LongRight 2/7 ≈ 0.286.
            leftRightRatio = when (alignment) {
                LeftRightAlignment.Even -> 0.5
                LeftRightAlignment.LongLeft -> 0.7142857142857143
                LeftRightAlignment.LongRight -> 0.2857142857142857
            }
        }

        ViewLayoutHelper.weight(labelLeft, leftRightRatio.toFloat())
    }


}
