package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addViews
import unnamed.applyGrayText
import unnamed.chain
import unnamed.constrainWidth
import unnamed.layout
import unnamed.layoutAndPin
import unnamed.pinEdge

class CellTopBottomLeftRight : BaseTableViewCell() {

    val labelTop = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    init {
        contentView.addViews(
            labelTop,
            labelBottomLeft,
            labelBottomRight
        )

        pinEdge(labelTop, 1, 0)
        // Places labelBottomLeft against labelTop, passing the same 1 and 0 pair used with
        // pinEdge.
        layoutAndPin(arrayOf<Any>(labelTop), labelBottomLeft, labelBottomLeft, 1, 0)
        // The right caption's leading side is held only by this chain after the left caption.
        layout(chain(labelBottomLeft, labelBottomRight))
        layout(0, labelTop, labelBottomLeft, 0)
        layout(0, labelTop, labelBottomRight, 0)

        labelBottomLeft.constrainWidth(13f)
        labelBottomRight.constrainWidth(13f)

        // Copies the right caption's width into the left one so both carry the same layoutParams
        // width.
        labelBottomLeft.layoutParams.width = labelBottomRight.layoutParams.width


        labelTop.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
            maxLines = 2
        }

        labelBottomLeft.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
            setTextColor(Color.gray)
        }

        labelBottomRight.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            // The right caption gets its 11-point style through applyGrayText rather than the
            // direct setters used on the left caption.
            applyGrayText(this, 11.0, Color.Companion)
        }
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinEdge(labelTop, 2, 0)
            layout(labelTop)

            pinEdge(labelBottomRight, 2, 0)
            layout(labelBottomRight)
        } else {
            layout(chain(labelTop, accessory))

            layout(chain(labelBottomRight, accessory))
        }
    }
}
