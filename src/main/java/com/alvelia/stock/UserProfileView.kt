/*
 * Shows a header with the current user's avatar, name and email, or a login prompt when no user is
 * logged in. init builds the layout once: an avatar image and an icon label share the same 38×38
 * spot, and the name and email labels sit beside them. updateView reads User.isLogedIn and chooses
 * which of the two avatar views is visible and what the labels say.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.centerVertically
import unnamed.layout
import unnamed.layoutHeight
import unnamed.layoutWidth
import unnamed.pinEdge
import unnamed.setFontAndColor
import unnamed.subviews
import unnamed.updateTextColor

class UserProfileView : LayoutView() {
    val labelName: LabelView = UiUtil.labelView
    val labelEmail: LabelView = UiUtil.labelView
    val imageViewAvatar: ImageView = UiUtil.imageView
    val labelIconAvatar: IconLabelView = UiUtil.iconLabelView
    fun updateView() {
        User.currentUser.also { user ->
            when (User.isLogedIn) {
                // When logged in, the avatar image is shown over the icon, and the name is drawn
                // in black with the email or provider below it.
                true -> {
                    User.updateAvatarImageView(this.imageViewAvatar, user.avatarOptimized)
                    this.imageViewAvatar.hidden = false
                    this.labelIconAvatar.hidden = true
                    this.labelName.setText(user.name)
                    this.labelName.updateTextColor(Color.black)
                    this.labelEmail.setText(user.emailOrProvider)
                }
                else -> {
                    this.labelIconAvatar.updateByImageId(R.drawable.icon_gray_user)
                    this.imageViewAvatar.hidden = true
                    this.labelIconAvatar.hidden = false
                    this.labelName.text = Language.clickToLogin
                    this.labelName.updateTextColor(0xFF4E94D0.toInt())
                    this.labelEmail.setText(Language.signinToSyncData)
                }
            }
        }
    }
    var ensureUserLoggedInBlock: (() -> Unit)? = null
    init {
        this.subviews(this.labelName, this.labelEmail, this.imageViewAvatar, this.labelIconAvatar)
        // The avatar image and the icon label get the same pinEdge(1, 28) call and the same 38×38
        // size, so they overlap. updateView keeps only one of them visible.
        layout(this.imageViewAvatar.apply {
            pinEdge(1, 28)
        })
        layout(this.labelIconAvatar.apply {
            pinEdge(1, 28)
        })
        layout(
            8,
            this.labelName.apply {
                pinEdge(1, 86)
                pinEdge(2, 8)
            },
            3,
            this.labelEmail.apply {
                pinEdge(1, 86)
                pinEdge(2, 8)
            }
        )
        // The name label gets height 18 and the email label height 12, matching their font sizes
        // of 13.8 and 9.
        this.labelName.layoutHeight(18.0f)
        this.labelEmail.layoutHeight(12.0f)
        this.imageViewAvatar.layoutWidth(38.0f)
        this.imageViewAvatar.layoutHeight(38.0f)
        this.imageViewAvatar.centerVertically()
        this.labelIconAvatar.layoutWidth(38.0f)
        this.labelIconAvatar.layoutHeight(38.0f)
        this.labelIconAvatar.centerVertically()
        this.labelName.setGravity(Gravity.CENTER_VERTICAL)

        this.imageViewAvatar.background = GradientDrawable().also { gradient ->
            gradient.cornerRadius = with(UiUtil) { 19.toPixelFloat() }
            gradient.setColor(Color.cellHeader)
            gradient.setStroke(1, Color.lightGray)
        }
        // The icon label uses the same GradientDrawable object, so both avatar views get the same
        // circle, fill and border.
        this.labelIconAvatar.background = this.imageViewAvatar.background

        this.labelEmail.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        this.labelEmail.setFontAndColor(9.0, Color)
        // This placeholder text stays until updateView sets the email line.
        this.labelEmail.text = Language.account
        this.labelName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        this.labelName.fontSize = 13.8
        this.labelName.textBold = true
        this.labelIconAvatar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        this.labelIconAvatar.setGravity(Gravity.CENTER_VERTICAL)
        this.labelIconAvatar.iconSizeFactor = 0.7
        // The icon label starts hidden until updateView decides whether it is needed.
        this.labelIconAvatar.hidden = true
    }
}
