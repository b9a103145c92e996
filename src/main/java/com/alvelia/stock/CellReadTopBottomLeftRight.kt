package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import yummypets.com.stevia.I
import yummypets.com.stevia.textColor
import yummypets.com.stevia.minus
import yummypets.com.stevia.layout
import yummypets.com.stevia.subviews
import yummypets.com.stevia.height
import yummypets.com.stevia.width
import yummypets.com.stevia.centerVertically

class CellReadTopBottomLeftRight : BaseTableViewCell() {

    val labelTop: LabelView = UiUtil.labelView
    val labelBottomLeft: LabelView = UiUtil.labelView
    val labelBottomRight: LabelView = UiUtil.labelView
    val viewReadIndicator: LayoutView = UiUtil.view

    init {
        contentView.subviews(labelTop, labelBottomLeft, labelBottomRight, viewReadIndicator)
        layout(I - viewReadIndicator - 8 - labelTop)
        // The bottom labels share one row with no gap between them.
        layout(I - viewReadIndicator - 4 - labelBottomLeft - 0 - labelBottomRight)
        // Both bottom labels sit under labelTop and reach the cell's bottom edge.
        layout(0, labelTop, labelBottomLeft, 0)
        layout(0, labelTop, labelBottomRight, 0)

        height(56)
        labelBottomLeft.height(13)
        labelBottomRight.height(13)

        viewReadIndicator.width(8)
        viewReadIndicator.height(8)
        viewReadIndicator.centerVertically()

        // Radius 4 is half of the 8-unit side, so the indicator draws as a round dot.
        viewReadIndicator.background = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 4.toPixelFloat() }
            setColor(Color.gray)
        }

        labelTop.fontSize = 17.0
        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.gravity = Gravity.CENTER_VERTICAL

        labelBottomLeft.fontSize = 11.0
        labelBottomLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottomLeft.gravity = Gravity.CENTER_VERTICAL
        labelBottomLeft.textColor = Color.gray

        labelBottomRight.fontSize = 11.0
        labelBottomRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelBottomRight.gravity = Gravity.CENTER_VERTICAL
        labelBottomRight.textColor = Color.gray

        // With the bottom labels fixed at 13, labelTop gets the remaining height of the 56-unit
        // cell for up to two lines.
        labelTop.maxLines = 2
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // Right edges are set here rather than in init because they depend on whether an accessory
        // view is shown.
        if (accessoryViewType == AccessoryViewType.None) {
            layout(labelTop - I)
            layout(labelBottomRight - I)
            return
        }
        // Leave room for the accessory view on the right
        layout(labelTop - 5 - accessory)
        layout(labelBottomRight - 5 - accessory)
    }

    fun updateReadIndicator(isRead: Boolean) {
        // The dot stays visible only for unread items; read items hide it.
        viewReadIndicator.hidden = isRead
    }
}
