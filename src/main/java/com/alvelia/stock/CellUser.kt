/*
 * Builds a table cell that shows a user's name next to a round avatar image and fills both from
 * the user property in updateView. The init block places the avatar at the leading edge, chains
 * the name label to the accessory view, and styles both. updateView is open so a subclass can call
 * it through super and then fill its own views. Callers set user before calling updateView.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.addChildViews
import unnamed.connectEndToStartOfIncludingMargins
import unnamed.connectStartToEndOfIncludingMargins
import unnamed.enableClipping
import unnamed.layoutVertically
import unnamed.setHeight
import unnamed.setMargin
import unnamed.setWidth

open class CellUser: BaseTableViewCell() {
    val imageViewAvatar = UiUtil.imageView
    val labelUsername = UiUtil.labelView
    var user = User()

    init {
        accessoryViewType = AccessoryViewType.None
        addChildViews(contentView, labelUsername, imageViewAvatar)
        imageViewAvatar.setMargin(1, 8)
        layoutVertically(imageViewAvatar)
        // The avatar sits 8 in and is 38 wide, and 8 + 38 = 46, so a leading margin of 50 leaves a
        // small gap before the name.
        labelUsername.setMargin(1, 50)
        // The name and the accessory are connected in both directions, 8 apart, so
        // layoutVertically then places them as one row.
        labelUsername.connectEndToStartOfIncludingMargins(accessory, 8)
        accessory.connectStartToEndOfIncludingMargins(labelUsername, 8)
        layoutVertically(8, arrayOf<View>(labelUsername, accessory))
        labelUsername.setMargin(3, 10)
        labelUsername.setHeight(20f)
        imageViewAvatar.setWidth(38f)
        imageViewAvatar.setHeight(38f)
        imageViewAvatar.enableClipping()
        labelUsername.gravity = Gravity.CENTER_VERTICAL
        imageViewAvatar.background = GradientDrawable().also{
            // A radius of 19 is half of the avatar's 38 width and height, so the square background
            // is drawn as a circle.
            it.cornerRadius = with(UiUtil) { 19.toPixelFloat() }
            it.setColor(Color.cellHeader)
            it.setStroke(1, Color.lightGray)
        }
        labelUsername.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelUsername.fontSize = 13.8
    }

    open fun updateView() {
        labelUsername.text = user.name
        user.avatarOptimized.let {
            // When avatarOptimized is empty, the avatar is not touched.
            if (0 < it.length) {
                User.updateAvatarImageView(imageViewAvatar, it)
            }
        }
    }

}
