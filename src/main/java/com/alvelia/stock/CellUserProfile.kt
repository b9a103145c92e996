/*
 * Builds the header row of a profile screen: a round avatar of size 50 on the left, with name,
 * email, sign-in provider and user id stacked beside it. The init block fixes the row height,
 * turns off clicking and the accessory, and lays out and styles the views once. updateView reads
 * the global login state. It either fills the labels from User.currentUser or shows a gray user
 * icon with sign-in prompts, so it must be called again after the user logs in or out.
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

class CellUserProfile(): BaseTableViewCell() {
    val labelName = UiUtil.labelView
    val labelEmail = UiUtil.labelView
    val labelProvider = UiUtil.labelView
    val labelUserId = UiUtil.labelView

    val imageViewAvatar = UiUtil.imageView
    val labelIconAvatar = UiUtil.iconLabelView
    val imageViewAvatarBackground = UiUtil.imageView

    lateinit var user:User
    var ensureUserLoggedInBlock: CompletionBlock? = null

    init {
        cellHeight = 128
        this.accessoryViewType = AccessoryViewType.None
        this.isClickable = false

            LayoutUtil.addSubviews(
                contentView,
                imageViewAvatarBackground, labelName, labelEmail, labelProvider, labelUserId,
                imageViewAvatar, labelIconAvatar)

            // The avatar image and the icon label get identical pin and vertical values, so they
            // occupy the same spot. updateView keeps exactly one of them visible.
            imageViewAvatar.pinToParent(1, 28)
            layoutVertically(12, imageViewAvatar)
            labelIconAvatar.pinToParent(1, 28)
            layoutVertically(12, labelIconAvatar)

            // All four text labels share the same two pins, which keeps them in one column beside
            // the avatar.
            labelName.pinToParent(1, 100)
            labelName.pinToParent(2, 8)
            labelEmail.pinToParent(1, 100)
            labelEmail.pinToParent(2, 8)
            labelProvider.pinToParent(1, 100)
            labelProvider.pinToParent(2, 8)
            labelUserId.pinToParent(1, 100)
            labelUserId.pinToParent(2, 8)

            layoutVertically(18, labelName, 2, labelEmail, 2, labelProvider, 2, labelUserId)

            ViewStyleUtil.clearBackground(imageViewAvatarBackground)
            ViewStyleUtil.setClipToBounds(imageViewAvatarBackground)

            imageViewAvatar.width(50f)
            imageViewAvatar.height(50f)
            labelIconAvatar.centerHorizontally()
            labelIconAvatar.width(50f)
            labelIconAvatar.height(50f)

            labelName.height(20f)
            labelEmail.height(20f)
            labelProvider.height(20f)
            labelUserId.height(20f)

            val drawable = GradientDrawable()
            drawable.setCornerRadius(with(UiUtil) { 25.toPixelFloat() })
            drawable.setColor(Color.cellHeader)
            drawable.setStroke(1, Color.lightGray)
            imageViewAvatar.background = drawable
            // One GradientDrawable instance backs both avatar views. The radius of 25 is half of
            // their size of 50, which gives a circle, and any later change to this drawable shows
            // on both views.
            labelIconAvatar.background = drawable
            labelIconAvatar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            labelIconAvatar.setGravity(Gravity.CENTER_VERTICAL)
            // The icon is scaled to 0.7 inside the round label, and the label starts hidden until
            // updateView checks the login state.
            labelIconAvatar.iconSizeFactor = 0.7
            labelIconAvatar.hidden = true

            labelName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelName.fontSize = 15.0
            labelName.textBold = true

            labelEmail.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelEmail.setFontSizeAndColor(14.0, Color)

            labelProvider.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelProvider.setFontSizeAndColor(14.0, Color)

            labelUserId.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelUserId.setFontSizeAndColor(14.0, Color)

        }

    fun updateView() {
            // Content comes from the shared User.currentUser, not from a value assigned to this
            // cell.
            val currentUser = User.currentUser

        if (User.isLogedIn) {
                User.updateAvatarImageView(imageViewAvatar, currentUser.avatarOptimized)
                imageViewAvatar.hidden = false
                labelIconAvatar.hidden = true
                labelName.text = currentUser.name
                // The color is reset to black because the logged-out branch recolors this label.
                // Without this line, a cell that was once in the logged-out state would keep the
                // prompt color.
                labelName.textColor = Color.black
                labelEmail.text = currentUser.email
                labelProvider.text = currentUser.providerName
                // Language.userIdFormat receives displayUserId as its only format argument.
                labelUserId.text = String.format(Language.userIdFormat, currentUser.displayUserId)
        }
            else {
                labelIconAvatar.updateByImageId(R.drawable.icon_gray_user)

                imageViewAvatar.hidden = true
                labelIconAvatar.hidden = false
                labelName.text = Language.clickToLogin
                // The literal 0xFF4E94D0 is an opaque ARGB color. As written it exceeds the Int
                // range, so Kotlin types it as a Long, and toInt keeps the same 32 bits for the
                // color setter.
                labelName.textColor = 0xFF4E94D0.toInt()
                labelEmail.text = Language.signinToSyncData
                // Provider and id are cleared so that text from an earlier logged-in update of
                // this cell does not remain.
                labelProvider.text = ""
                labelUserId.text = ""

        }
    }

}
