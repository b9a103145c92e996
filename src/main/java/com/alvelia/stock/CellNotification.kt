/*
 * Builds a notification row with an avatar icon on the left, a message label of up to two lines
 * and a smaller gray date label. The init block adds the three views and sets their fixed
 * constraints and text styles once. layoutSubviews adds the avatar background, its size and the
 * labels' trailing edge on each layout pass. updateView copies the current notification into the
 * labels and icon, so notification must be assigned before updateView is called.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View

import unnamed.Alignment
import unnamed.EdgeConstraints
import unnamed.Layout
import unnamed.SizeConstraints
import unnamed.Spacing
import unnamed.ViewHierarchy

class CellNotification: BaseTableViewCell() {

    var notification = NotificationItem()
    val imageViewAvatar = UiUtil.imageView
    val labelTop = UiUtil.labelView
    val labelBottom = UiUtil.labelView

    init {
        ViewHierarchy.addSubviews(contentView, imageViewAvatar, labelTop, labelBottom)

        // avatar on the left, both labels placed next to it
        EdgeConstraints.pinEdge(imageViewAvatar, 1, 0)
        Layout.layout(Spacing.spaced(imageViewAvatar, labelTop))
        EdgeConstraints.pinEdge(imageViewAvatar, 1, 0)
        Layout.layout(Spacing.spaced(imageViewAvatar, labelBottom))
        Layout.layout(0, labelTop, labelBottom, 0)
        Alignment.centerVertically(imageViewAvatar)
        SizeConstraints.fixedHeight(labelBottom, 13.0f)

        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.fontSize = 17.0
        labelTop.maxLines = 2

        labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottom.fontSize = 11.0
        labelBottom.setTextColor(Color.gray)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // A new drawable is built on every layout pass. Its radius of 13 is half the 26 used for
        // width and height below, which rounds the avatar background, outlined by a 2-pixel white
        // stroke.
        GradientDrawable().run {
            cornerRadius = with(UiUtil) { 13.toPixelFloat() }
            setStroke(2, Color.white)
            imageViewAvatar.background = this
        }
        SizeConstraints.width(26, imageViewAvatar)
        SizeConstraints.height(26, imageViewAvatar)

        // Without an accessory, both labels are pinned with pinEdge selector 2. With an accessory,
        // both labels stop a spacing short of it so their text does not run under it.
        when (accessoryViewType) {
            AccessoryViewType.None -> {
                EdgeConstraints.pinEdge(labelTop, 2, 0)
                Layout.layout(labelTop)
                EdgeConstraints.pinEdge(labelBottom, 2, 0)
                Layout.layout(labelBottom)
            }
            else -> {
                Layout.layout(Spacing.spaced(labelTop, accessory))
                Layout.layout(Spacing.spaced(labelBottom, accessory))
            }
        }
    }

    fun updateView() {
        labelTop.text = notification.text
        labelBottom.text = Util.smartDateText(notification.created)

        // Only StockQuote notifications get icon_set_selected. Every other type falls back to
        // icon_set_stock.
        when (notification.type) {
            NotificationType.StockQuote -> {
                imageViewAvatar.setImage(R.drawable.icon_set_selected)
            }
            else -> imageViewAvatar.setImage(R.drawable.icon_set_stock)
        }
    }
}
