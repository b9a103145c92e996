package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addViews
import unnamed.applyTextStyle
import unnamed.chainSpaced
import unnamed.constrainHeight
import unnamed.layout
import unnamed.leadingEqualToTrailingOf
import unnamed.pinEdge
import unnamed.trailingEqualToLeadingOf
import unnamed.withSpacing

class CellTopBottomLeftCenterRight : BaseTableViewCell() {

    val labelTop = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomCenter = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    init {
        contentView.addViews(
            labelTop,
            labelBottomLeft,
            labelBottomCenter,
            labelBottomRight
        )

        // All three captions share height 13, so the bottom row lines up.
        constrainHeight(13, labelBottomLeft)
        constrainHeight(13, labelBottomCenter)
        constrainHeight(13, labelBottomRight)

        labelTop.applyTextStyle(17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelTop.maxLines = 2

        labelBottomLeft.applyTextStyle(11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelBottomLeft.setTextColor(Color.gray)
        labelBottomLeft.maxLines = 1

        labelBottomCenter.applyTextStyle(11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelBottomCenter.setTextColor(Color.gray)
        labelBottomCenter.maxLines = 1

        labelBottomRight.applyTextStyle(11.0, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        labelBottomRight.setTextColor(Color.gray)
        labelBottomRight.maxLines = 1

    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinEdge(labelTop, 1, 0)
            layout(labelTop)

            // bottom row: left, center and right chained with 8 spacing
            pinEdge(labelBottomLeft, 1, 0)
            // Each neighbor pair is linked in both directions, trailing of the left one to leading
            // of the right one and back, with the same spacing.
            trailingEqualToLeadingOf(labelBottomLeft, labelBottomCenter, 8)
            leadingEqualToTrailingOf(labelBottomCenter, labelBottomLeft, 8)
            // views.last() is labelBottomCenter, so the right caption is chained after the center
            // one.
            val views = arrayOf<View>(labelBottomLeft, labelBottomCenter)
            trailingEqualToLeadingOf(views.last(), labelBottomRight, 8)
            leadingEqualToTrailingOf(labelBottomRight, views.last(), 8)
            layout(views + labelBottomRight)

            // Each caption is stacked under labelTop on its own with 0 spacing, so all three sit
            // in the same row.
            layout(0, labelTop, labelBottomLeft, 0)
            layout(0, labelTop, labelBottomCenter, 0)

            // Only the title and the right caption are pinned on edge 2. The left and center
            // captions are held by the chain alone.
            pinEdge(labelTop, 2, 0)
            pinEdge(labelBottomRight, 2, 0)
            layout(0, labelTop, labelBottomRight, 0)

        } else {
            pinEdge(labelTop, 1, 0)
            layout(labelTop)

            // bottom row: left, center and right chained without spacing
            pinEdge(labelBottomLeft, 1, 4)
            trailingEqualToLeadingOf(labelBottomLeft, labelBottomCenter, 0)
            leadingEqualToTrailingOf(labelBottomCenter, labelBottomLeft, 0)
            val views = arrayOf<View>(labelBottomLeft, labelBottomCenter)
            trailingEqualToLeadingOf(views.last(), labelBottomRight, 0)
            leadingEqualToTrailingOf(labelBottomRight, views.last(), 0)
            layout(views + labelBottomRight)

            layout(0, labelTop, labelBottomLeft, 0)
            layout(0, labelTop, labelBottomCenter, 0)
            layout(0, labelTop, labelBottomRight, 0)

            // With an accessory, the title is chained to it with spacing 5 and the right caption
            // with spacing 3, in place of pinning edge 2.
            layout(chainSpaced(withSpacing(5, labelTop), accessory))
            layout(chainSpaced(withSpacing(3, labelBottomRight), accessory))
        }
    }

}
