/*
 * Builds an account card whose round avatar tile holds an initial taken from the title, with an
 * image view stacked above it. When an avatar URL is given, the image is loaded into that view and
 * a successful load hides the initial; otherwise the initial stays visible. The finished tile is
 * passed with the title and body to the inherited build. Because the constructor is private, view
 * is the only way to create this card.
 */
package com.alvelia.stock

import android.graphics.Outline
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import unnamed.ImageCallback
import unnamed.ImageLoader

/**
 * Account card: a round avatar tile (image with an initial fallback) and the standard notice card.
 */
class SubscriptionAccountView private constructor(): SubscriptionNoticeView() {
    /**
     * Assigned only inside view, so reading either property on an instance not made there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarImageView: ImageView
        private set
    lateinit var initialLabel: TextView
        private set

    companion object {
        /** First alphanumeric character, uppercased; "?" for empty/non-alphanumeric input. */
        fun initialOfText(text: String?): String {
            if (text == null) return "?"
            // Walking code points keeps a letter outside the Basic Multilingual Plane whole; 0
            // marks "none found" and cannot clash because code point 0 is neither letter nor
            // digit. Example: "  42 apples" gives "4", and "--" gives "?".
            val codePoint = text.codePoints().filter { Character.isLetterOrDigit(it) }.findFirst().orElse(0)
            if (codePoint == 0) return "?"
            // Uppercasing uses the device's default locale, so a Turkish locale turns "i" into
            // "İ".
            return String(Character.toChars(codePoint)).uppercase(Locale.getDefault())
        }

        fun view(title: String, body: String?, avatarUrl: String?): SubscriptionAccountView {
            val view = SubscriptionAccountView()
            val avatar = SubscriptionStyle.tile(22.0f)
            avatar.tag = "plansAvatar"
            // The outline is computed from the view's current size, so the oval follows any later
            // resize.
            avatar.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
            view.initialLabel = TextView(UiUtil.ctx).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                paint.isFakeBoldText = true
                setTextColor(SubscriptionStyle.accentColor)
                gravity = Gravity.CENTER
                text = SubscriptionAccountView.initialOfText(title)
                importantForAccessibility = TextView.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            // The initial is added first and the image second, so the image draws over it; while
            // the image is empty, the initial shows through.
            avatar.addView(view.initialLabel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            view.avatarImageView = ImageView(UiUtil.ctx).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            avatar.addView(view.avatarImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            if (!avatarUrl.isNullOrEmpty()) {
                // Loading the avatar is best-effort; on failure the initial stays visible.
                try {
                    ImageLoader.get().load(avatarUrl).into(view.avatarImageView, object: ImageCallback {
                        // The initial is hidden only after a successful load, so a slow or failed
                        // load never leaves the tile blank.
                        override fun onSuccess() { view.initialLabel.visibility = View.GONE }
                        override fun onError(e: Exception) {}
                    })
                } catch (e: Exception) {
                }
            }
            view.build(avatar, SubscriptionStyle.tileLayoutParams(), true, title, body, null, null)
            return view
        }
    }
}
