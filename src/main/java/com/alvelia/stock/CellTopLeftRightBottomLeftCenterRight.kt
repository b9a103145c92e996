/*
 * Lays out a cell with two labels on top, left and right, and three below, left, center and right.
 * The top labels use font size 17, and the bottom labels use font size 11 in gray. Init chains
 * each row, pairs labelTopLeft with the bottom left and center labels, and sets fonts and
 * alignments once. layoutSubviews then attaches the end of both right labels. They go to the
 * parent when accessoryViewType is None and to the accessory view otherwise. Unlike the
 * three-column cells, no weights are applied.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.appendItem
import unnamed.applyConstraints
import unnamed.chainViews
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.indexedView
import unnamed.lastItem
import unnamed.setTextSizeSP
import unnamed.withAccessory

class CellTopLeftRightBottomLeftCenterRight: BaseTableViewCell() {
    var bottomLeftRatio: Float = 0f
        private set
    var bottomRightRatio: Float = 0f
        private set
    val labelTopLeft = UiUtil.labelView
    val labelTopRight = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomCenter = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    init {
        contentView.addSubviews(labelTopLeft, labelTopRight,
            labelBottomLeft, labelBottomCenter, labelBottomRight)

        // Top row
        labelTopLeft.alignToParent(1, 0)
        // The top row has no center label, so its chain of two is applied as is, while the bottom
        // row appends its right label after the chain.
        applyConstraints(chainViews(labelTopLeft, labelTopRight))

        // Bottom row
        labelBottomLeft.alignToParent(1, 0)
        val bottomViews = chainViews(labelBottomLeft, labelBottomCenter)
        constrainBefore(lastItem(bottomViews), labelBottomRight, 0)
        constrainAfter(labelBottomRight, lastItem(bottomViews), 0)
        applyConstraints(appendItem(labelBottomRight, bottomViews))

        // Two separate calls pair labelTopLeft with labelBottomLeft and with labelBottomCenter,
        // each with 0 at both ends; labelTopRight is paired with nothing here.
        applyConstraints(0, labelTopLeft, labelBottomLeft, 0)
        applyConstraints(0, labelTopLeft, labelBottomCenter, 0)

        labelBottomLeft.setTextSizeSP(13f)
        labelBottomCenter.setTextSizeSP(13f)
        labelBottomRight.setTextSizeSP(13f)

        labelTopLeft.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.fontSize = 17.0
        }
        labelTopRight.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            it.fontSize = 17.0
        }
        labelBottomLeft.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.fontSize = 11.0
            it.setTextColor(Color.gray)
        }
        labelBottomCenter.also{
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.fontSize = 11.0
            it.setTextColor(Color.gray)
        }
        labelBottomRight.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            it.fontSize = 11.0
            it.setTextColor(Color.gray)
        }
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            labelTopRight.also {
                it.alignToParent(2, 0)
                labelBottomRight.alignToParent(2, 0)
                // In this branch both right labels go into one applyConstraints call with 0 at
                // both ends, whereas the accessory branch applies each right label in its own
                // call.
                applyConstraints(0, labelTopRight, labelBottomRight, 0)
            }
        } else {
            // Each right label is wrapped with its own index, 5 for the top and 3 for the bottom,
            // against the same accessory view.
            applyConstraints(withAccessory(indexedView(5, labelTopRight), accessory))
            applyConstraints(withAccessory(indexedView(3, labelBottomRight), accessory))
        }
    }
}
