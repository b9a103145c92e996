/*
 * Builds the menu's user card: a rounded card drawn over the page color, holding a circular
 * avatar, a name line with an email line beneath it, a pill-shaped plan label and a trailing
 * chevron glyph. The constructor adds all five children, pins each one with size, parent and
 * sibling rules, and then calls updateView once. updateView fills the texts and avatar from the
 * current user and subscription state, and it can be called again whenever that state changes.
 */
package com.alvelia.stock

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import unnamed.CenterUtil
import unnamed.ParentAlignUtil
import unnamed.SiblingLayoutUtil
import unnamed.ViewGroupUtil
import unnamed.ViewSizeUtil

class MenuUserPanelView : LayoutView() {

    val imageViewAvatar: ImageView = UiUtil.imageView
    val labelName: LabelView = UiUtil.labelView
    val labelEmail: LabelView = UiUtil.labelView
    val labelPlan: LabelView = UiUtil.labelView
    val textViewChevron: TextView

    init {
        this.textViewChevron = TextView(UiUtil.ctx)

        // The page color fills the whole bounds, and the card color is drawn inset 12dp left and
        // right and 6dp top and bottom, so a margin of page color shows around the 16dp-rounded
        // card.
        background = LayerDrawable(arrayOf<Drawable>(
            ColorDrawable(ModernCard.pageColor),
            InsetDrawable(
                GradientDrawable().apply {
                    cornerRadius = with(UiUtil) { 16.toPixelFloat() }
                    setColor(ModernCard.cardColor)
                },
                with(UiUtil) { 12.toPixelInt() }, with(UiUtil) { 6.toPixelInt() }, with(UiUtil) { 12.toPixelInt() }, with(UiUtil) { 6.toPixelInt() }
            )
        ))

        // Every child is added before any sibling rule is set, because the rules below use the
        // chevron, the plan label, the avatar and the name as anchors.
        ViewGroupUtil.addSubviews(this, imageViewAvatar, labelName, labelEmail, labelPlan, textViewChevron)

        ViewSizeUtil.applyWidth(36, imageViewAvatar)
        ViewSizeUtil.setHeight(imageViewAvatar, 36f)
        ParentAlignUtil.alignParent(imageViewAvatar, 1, 12)
        CenterUtil.centerVertical(imageViewAvatar)

        // Chevron icon in the trailing corner.
        with(textViewChevron) {
            ViewSizeUtil.setWidth(this, 18f)
            ViewSizeUtil.setHeight(this, 18f)
            ParentAlignUtil.alignParent(this, 2, 8)
            CenterUtil.centerVertical(this)
            typeface = MaterialIcon.typeface
            // If the icon font has no glyph under this name, the text is empty and the 18dp
            // chevron slot stays blank.
            text = MaterialIcon.glyphNamed("chevron_right_rounded") ?: ""
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            gravity = Gravity.CENTER
            includeFontPadding = false
            setTextColor(ModernCard.mutedColor)
        }

        // Plan status is anchored to the chevron's leading edge.
        with(labelPlan) {
            // The capsule sizes to its text, capped by maxWidth below.
            this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewSizeUtil.setHeight(this, 20f)
            SiblingLayoutUtil.toLeftOf(this, textViewChevron, 6)
            CenterUtil.centerVertical(this)
            fontSize = 11.0
            typeface = ModernCard.semibold
            setTextColor(ModernCard.accentColor)
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // With 8dp padding on each side, the text gets at most 80dp before the ellipsis. The
            // 10dp radius is half the 20dp height, which gives the pill fully round ends.
            maxWidth = with(UiUtil) { 96.toPixelInt() }
            setPadding(with(UiUtil) { 8.toPixelInt() }, 0, with(UiUtil) { 8.toPixelInt() }, 0)
            background = GradientDrawable().apply {
                cornerRadius = with(UiUtil) { 10.toPixelFloat() }
                setColor(ModernCard.tileTint(0))
            }
        }

        // The name sits between the avatar and the plan capsule; the email line follows it below.
        with(labelName) {
            ViewSizeUtil.applyHeight(21, this)
            ParentAlignUtil.alignParent(this, 3, 11)
            SiblingLayoutUtil.toRightOf(this, imageViewAvatar, 10)
            // Because it is bounded on both sides, the name takes whatever width lies between the
            // avatar and the plan capsule, so a longer plan text narrows it.
            SiblingLayoutUtil.toLeftOf(this, labelPlan, 8)
            fontSize = 16.0
            typeface = ModernCard.semibold
            setTextColor(ModernCard.textColor)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        with(labelEmail) {
            ViewSizeUtil.applyHeight(17, this)
            SiblingLayoutUtil.below(this, labelName, 0)
            // Aligning both edges with the name makes the email line exactly as wide as the name.
            SiblingLayoutUtil.alignLeft(this, labelName, 0)
            SiblingLayoutUtil.alignRight(this, labelName, 0)
            fontSize = 12.0
            setTextColor(ModernCard.mutedColor)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // An 18dp radius on a 36dp square makes a circle, and clipToOutline crops the image itself
        // to that circle.
        imageViewAvatar.background = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 18.toPixelFloat() }
            setColor(ModernCard.insetColor)
        }
        imageViewAvatar.clipToOutline = true

        updateView()
    }

    /**
     * Login, profile and subscription state are read fresh on every call, and all texts and the
     * avatar are overwritten.
     */
    fun updateView() {
        var userInfo = User.currentUser

        if (User.isLogedIn) {

            User.updateAvatarImageView(imageViewAvatar, userInfo.avatarOptimized)
            labelName.text = userInfo.name
            labelEmail.text = userInfo.emailOrProvider

        } else {

            // When signed out, stringEmpty is passed as the avatar source.
            User.updateAvatarImageView(imageViewAvatar, stringEmpty)
            labelName.text = Language.notSignedIn
            labelEmail.text = Language.signinToSyncData
        }

        // The free plan shows "Free" unless the legacy All-In-One purchase applies.
        val plan = if (Subscription.subscription.subscriptionPlanType == SubscriptionPlanType.Free && !InApp.showsLegacyAllInOne) {
            "Free"
        } else {
            // Every other case takes InApp's text. For example, a free plan with
            // showsLegacyAllInOne true shows planDisplayText.
            InApp.planDisplayText
        }
        labelPlan.text = plan
        // An empty plan text hides the capsule instead of showing an empty pill.
        labelPlan.hidden = plan.isEmpty()
    }
}
