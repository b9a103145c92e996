/*
 * Lays out a cell of seven labels in three rows, with cellHeight set to 52. The top row has left,
 * center and right labels; the middle row holds one label; the bottom row mirrors the top. Init
 * ties every column through the shared middle label, chains the top and bottom rows, and sets
 * fonts, leaving only the top row at size 17. layoutSubviews attaches the end of the top-right,
 * middle and bottom-right labels. These go to the parent when accessoryViewType is None and to the
 * accessory view otherwise. It then applies leftRatio and rightRatio.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.appendItem
import unnamed.applyConstraints
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.indexedView
import unnamed.lastItem
import unnamed.setTextSizeSP
import unnamed.setWeight
import unnamed.withAccessory

class CellTopLeftCenterRightMiddleBottomLeftCenterRight: BaseTableViewCell() {
    val labelTopLeft = UiUtil.labelView
    val labelTopCenter = UiUtil.labelView
    val labelTopRight = UiUtil.labelView
    val labelMiddle = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomCenter = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    /**
     * Read as the weight of the top and bottom left labels on each layoutSubviews pass;
     * labelMiddle and the center labels get no weight.
     */
    var leftRatio = 0.3
    /**
     * Same as leftRatio, for the top and bottom right labels.
     */
    var rightRatio = 0.3

    init {
        // The two-row cells in this document leave cellHeight unset; this one sets it to 52 before
        // any view is added.
        cellHeight = 52
        contentView.addSubviews(labelTopLeft, labelTopCenter, labelTopRight, labelMiddle,
            labelBottomLeft, labelBottomCenter, labelBottomRight)

        // Columns, all sharing the middle label
        applyConstraints(1, labelTopLeft, labelMiddle, labelBottomLeft, 1)
        // Each column call lists labelMiddle between its top and bottom labels, so all three
        // columns are tied to the same middle label.
        applyConstraints(1, labelTopCenter, labelMiddle, labelBottomCenter, 1)
        applyConstraints(1, labelTopRight, labelMiddle, labelBottomRight, 1)

        // Top row
        labelTopLeft.alignToParent(1, 0)
        constrainBefore(labelTopLeft, labelTopCenter, 0)
        constrainAfter(labelTopCenter, labelTopLeft, 0)
        val topViews = arrayOf<View>(labelTopLeft, labelTopCenter)
        constrainBefore(lastItem(topViews), labelTopRight, 0)
        constrainAfter(labelTopRight, lastItem(topViews), 0)
        applyConstraints(appendItem(labelTopRight, topViews))

        // Middle row
        labelMiddle.alignToParent(1, 0)
        // labelMiddle is applied on its own with no chain, as the only view in its row; its end is
        // attached later in layoutSubviews.
        applyConstraints(labelMiddle)

        // Bottom row
        labelBottomLeft.alignToParent(1, 0)
        constrainBefore(labelBottomLeft, labelBottomCenter, 0)
        constrainAfter(labelBottomCenter, labelBottomLeft, 0)
        val bottomViews = arrayOf<View>(labelBottomLeft, labelBottomCenter)
        constrainBefore(lastItem(bottomViews), labelBottomRight, 0)
        constrainAfter(labelBottomRight, lastItem(bottomViews), 0)
        applyConstraints(appendItem(labelBottomRight, bottomViews))

        labelMiddle.setTextSizeSP(13f)
        labelBottomLeft.setTextSizeSP(13f)
        labelBottomCenter.setTextSizeSP(13f)
        labelBottomRight.setTextSizeSP(13f)

        labelTopLeft.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.fontSize = 17.0
        }
        labelTopCenter.also{
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.fontSize = 17.0
        }
        labelTopRight.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            it.fontSize = 17.0
        }

        labelMiddle.also{
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.fontSize = 11.0
            it.setTextColor(Color.gray)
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

        // The middle label's end is attached in both branches alongside the two right labels, with
        // one applyConstraints call per label.
        if (accessoryViewType == AccessoryViewType.None) {

            labelTopRight.also {
                it.alignToParent(2, 0)
                applyConstraints(labelTopRight)
            }

            labelMiddle.also {
                it.alignToParent(2, 0)
                applyConstraints(labelMiddle)
            }

            labelBottomRight.also {
                it.alignToParent(2, 0)
                applyConstraints(labelBottomRight)
            }
        }
        else {
            applyConstraints(withAccessory(indexedView(0, labelTopRight), accessory))
            applyConstraints(withAccessory(indexedView(0, labelMiddle), accessory))
            applyConstraints(withAccessory(indexedView(0, labelBottomRight), accessory))
        }
        // Weights go only on the left and right labels of the top and bottom rows, after this
        // pass's end constraints.
        labelTopLeft.setWeight(leftRatio)
        labelBottomLeft.setWeight(leftRatio)
        labelTopRight.setWeight(rightRatio)
        labelBottomRight.setWeight(rightRatio)
    }
}
