/*
 * Table cell with two labels and a 23-square image 4 to their right. Both labels are 17-size and
 * wrap to two lines. The constructor builds the row in the order left label, right label, image.
 * layoutSubviews ends the row at the parent's right edge, or 4 before the accessory, then weights
 * the left label.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.applyDefaultStyle
import unnamed.applyImageStyle
import unnamed.chainTo
import unnamed.constrainLeadingTo
import unnamed.constrainTrailingTo
import unnamed.gapAfter
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedHeight
import unnamed.setFixedWidth
import unnamed.setWeight

class CellLeftRightImage : BaseTableViewCell {

    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView
    val imageView = UiUtil.imageView

    var alignment: LeftRightAlignment = LeftRightAlignment.Even
    var leftRightRatio: Double = 0.0

    constructor() {
        LayoutUtil.addSubviews(contentView, labelLeft, labelRight, imageView)
        pinToParentEdge(labelLeft, 1, 0)

        // The gap is 0 here, unlike the 8 in CellLeftRight, so the two labels meet.
        constrainTrailingTo(labelLeft, labelRight, 0)
        constrainLeadingTo(labelRight, labelLeft, 0)
        val views = arrayOf<View>(labelLeft, labelRight)
        constrainTrailingTo(views.last(), imageView, 4)
        constrainLeadingTo(imageView, views.last(), 4)

        layoutVertically(views + imageView)

        imageView.setFixedWidth(23f)
        imageView.setFixedHeight(23f)

        labelLeft.applyDefaultStyle()
        labelRight.applyDefaultStyle()
        imageView.applyImageStyle()

        labelLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        labelLeft.fontSize = 17.0
        labelLeft.maxLines = 2

        labelRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRight.gravity = Gravity.CENTER_VERTICAL
        labelRight.fontSize = 17.0
        labelRight.maxLines = 2

    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinToParentEdge(imageView, 2, 0)
            layoutVertically(imageView)
        } else {
            layoutVertically(chainTo(gapAfter(4, imageView), accessory))
        }

        // Zero picks the ratio from alignment; for example, LongRight gives 2/7 ≈ 0.29. The result
        // is stored, so a later alignment change applies only once leftRightRatio is reset to 0.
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
