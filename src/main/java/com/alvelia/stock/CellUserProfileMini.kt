/*
 * Builds a compact, centered version of the profile row: a round avatar above the user's name and
 * one line of email or provider. The init block lays out and styles the views once, in a row 100
 * high. updateView uses User.isLogedIn to switch between the real avatar with user details and a
 * gray user icon with login prompts.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.LayoutUtil
import unnamed.ViewStyleUtil
import unnamed.centerHorizontally
import unnamed.height
import unnamed.layoutVertically
import unnamed.pinToParent
import unnamed.setFontSizeAndColor
import unnamed.textColor
import unnamed.width

class CellUserProfileMini(): BaseTableViewCell() {
    val labelName = UiUtil.labelView
    val labelEmail = UiUtil.labelView

    val imageViewAvatar = UiUtil.imageView
    val labelIconAvatar = UiUtil.iconLabelView
    val imageViewAvatarBackground = UiUtil.imageView

    var ensureUserLoggedInBlock: CompletionBlock? = null

    init {
        cellHeight = 100
            accessoryViewType = AccessoryViewType.None

            LayoutUtil.addSubviews(
                contentView,
                labelName, labelEmail,
                imageViewAvatar, labelIconAvatar, imageViewAvatarBackground)

            labelName.pinToParent(1, 0)
            labelName.pinToParent(2, 0)
            labelEmail.pinToParent(1, 0)
            labelEmail.pinToParent(2, 0)

            // Avatar, name and email are stacked in that order. The icon label gets the same
            // leading value as the avatar, and both are centered and sized 50, so they overlap and
            // only one is shown at a time.
            layoutVertically(1, imageViewAvatar, 2, labelName, 2, labelEmail)
            layoutVertically(1, labelIconAvatar)

            ViewStyleUtil.clearBackground(imageViewAvatarBackground)
            ViewStyleUtil.setClipToBounds(imageViewAvatarBackground)

            labelName.height(18f)
            labelEmail.height(15f)

            imageViewAvatar.centerHorizontally()
            imageViewAvatar.width(50f)
            imageViewAvatar.height(50f)

            labelIconAvatar.centerHorizontally()
            labelIconAvatar.width(50f)
            labelIconAvatar.height(50f)

            val drawable = GradientDrawable()
            drawable.setCornerRadius(with(UiUtil) { 25.toPixelFloat() })
            drawable.setColor(Color.cellHeader)
            drawable.setStroke(1, Color.lightGray)
            imageViewAvatar.background = drawable
            // One drawable backs both avatar views. The radius of 25 is half of their size of 50,
            // which makes the background a circle.
            labelIconAvatar.background = drawable
            labelIconAvatar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            labelIconAvatar.setGravity(Gravity.CENTER_VERTICAL)
            labelIconAvatar.iconSizeFactor = 0.7
            labelIconAvatar.hidden = true

            // Unlike the full profile cell, this cell centers the name and email under the avatar.
            labelName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            labelName.fontSize = 15.0
            labelName.textBold = true

            labelEmail.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            labelEmail.setFontSizeAndColor(12.0, Color)

        }

    fun updateView() {
            // The login state is read when this is called, so call it again after login or logout
            // to refresh the row.
            val currentUser = User.currentUser

        if (User.isLogedIn) {
                User.updateAvatarImageView(imageViewAvatar, currentUser.avatarOptimized)
                imageViewAvatar.hidden = false
                labelIconAvatar.hidden = true
                labelName.text = currentUser.name
                // Black is restored here because the logged-out branch recolors the name with the
                // prompt color.
                labelName.textColor = Color.black
                // A single line shows emailOrProvider, where the full profile cell shows email and
                // provider on separate lines.
                labelEmail.text = currentUser.emailOrProvider
        }
            else {
                labelIconAvatar.updateByImageId(R.drawable.icon_gray_user)

                imageViewAvatar.hidden = true
                labelIconAvatar.hidden = false
                labelName.text = Language.clickToLogin
                labelName.textColor = 0xFF4E94D0.toInt()
                // While logged out, both labels show Language.clickToLogin. A later logged-in call
                // overwrites both of them.
                labelEmail.text = Language.clickToLogin

        }
    }

}
