/*
 * Lays out a cell as a grid of six labels in three columns over two rows: the top row uses font
 * size 17 and the bottom row uses font size 11 in gray. The init block links each column, chains
 * each row from left to center to right, and sets fonts and alignments once. layoutSubviews then
 * attaches the end of both right labels. When accessoryViewType is None they go to the parent;
 * otherwise they go to the accessory view. After that it applies leftRatio and rightRatio as
 * weights on the side labels.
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

class CellTopLeftCenterRightBottomLeftCenterRight: BaseTableViewCell() {
    val labelTopLeft = UiUtil.labelView
    val labelTopCenter = UiUtil.labelView
    val labelTopRight = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomCenter = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView


    /**
     * Set as the weight of both left labels on every layoutSubviews pass, so a value assigned
     * before layout takes effect; the center labels get no weight.
     */
    var leftRatio = 0.3
    /**
     * Same as leftRatio, for the two right labels.
     */
    var rightRatio = 0.3

    init {
        contentView.addSubviews(labelTopLeft, labelTopCenter, labelTopRight,
            labelBottomLeft, labelBottomCenter, labelBottomRight)

        // Columns
        applyConstraints(1, labelTopLeft, labelBottomLeft, 1)
        applyConstraints(1, labelTopCenter, labelBottomCenter, 1)
        applyConstraints(1, labelTopRight, labelBottomRight, 1)

        // Top row
        labelTopLeft.alignToParent(1, 0)
        constrainBefore(labelTopLeft, labelTopCenter, 0)
        constrainAfter(labelTopCenter, labelTopLeft, 0)
        // Each row is built in two steps: the left and center labels are linked first, then the
        // right label is linked after the last item of that array and appended, so
        // applyConstraints receives all three in row order.
        val topViews = arrayOf<View>(labelTopLeft, labelTopCenter)
        constrainBefore(lastItem(topViews), labelTopRight, 0)
        constrainAfter(labelTopRight, lastItem(topViews), 0)
        applyConstraints(appendItem(labelTopRight, topViews))

        // Bottom row
        labelBottomLeft.alignToParent(1, 0)
        constrainBefore(labelBottomLeft, labelBottomCenter, 0)
        constrainAfter(labelBottomCenter, labelBottomLeft, 0)
        val bottomViews = arrayOf<View>(labelBottomLeft, labelBottomCenter)
        constrainBefore(lastItem(bottomViews), labelBottomRight, 0)
        constrainAfter(labelBottomRight, lastItem(bottomViews), 0)
        applyConstraints(appendItem(labelBottomRight, bottomViews))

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

        // The end of each right label is fixed here rather than in init because it depends on
        // accessoryViewType; each label gets its own applyConstraints call.
        if (accessoryViewType == AccessoryViewType.None) {
            labelTopRight.also {
                it.alignToParent(2, 0)
                applyConstraints(labelTopRight)
            }

            labelBottomRight.also {
                it.alignToParent(2, 0)
                applyConstraints(labelBottomRight)
            }
        } else {
            // Both rows end against the same accessory view, and each right label is wrapped with
            // index 0.
            applyConstraints(withAccessory(indexedView(0, labelTopRight), accessory))
            applyConstraints(withAccessory(indexedView(0, labelBottomRight), accessory))
        }
        // Weights are set after the end constraints of this pass, and only on the left and right
        // labels of both rows.
        labelTopLeft.setWeight(leftRatio)
        labelBottomLeft.setWeight(leftRatio)
        labelTopRight.setWeight(rightRatio)
        labelBottomRight.setWeight(rightRatio)
    }

}
