package com.alvelia.stock

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Sizes, labels and backgrounds of the sign-in and profile screens, in the plans screen's style. */
object UserSigninStyle {
    val mutedColor: Int get() = StockResearchStyle.mutedColor

    fun px(points: Float): Int = SubscriptionStyle.px(points)

    fun label(size: Float, bold: Boolean, color: Int): TextView = SubscriptionStyle.label(size, bold, color)

    fun rounded(color: Int, radius: Float, strokeColor: Int = 0, strokeWidth: Int = 0): GradientDrawable =
        SubscriptionStyle.rounded(color, radius, strokeColor, strokeWidth)

    /** A rounded background that shows pressedColor while pressed, with an optional border. */
    fun pressable(color: Int, pressedColor: Int, radius: Float, borderColor: Int = 0, borderWidth: Int = 0): Drawable =
        StateListDrawable().apply {
            // The empty state set matches everything, so it must stay last.
            addState(intArrayOf(android.R.attr.state_pressed), rounded(pressedColor, radius, borderColor, borderWidth))
            addState(intArrayOf(), rounded(color, radius, borderColor, borderWidth))
        }

    /** Full-width layout params for a vertical stack: a fixed height in points or wrap, and a bottom margin. */
    fun fill(height: Float? = null, bottom: Float = 0f): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (height != null) px(height) else ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = px(bottom)
        }

    /**
     * A filled sign-in button: the icon (a drawable named iconName, iconSize points square; none
     * when null) before the title.
     */
    fun providerButton(title: String, iconName: String?, iconSize: Float, backgroundColor: Int, contentColor: Int): LinearLayout =
        LinearLayout(UiUtil.ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setPadding(px(20f), 0, px(20f), 0)
            background = pressable(backgroundColor, backgroundColor.colorWithAlpha(0.8), 12f)
            isClickable = true
            isFocusable = true
            contentDescription = title
            val iconId = if (iconName != null) context.resources.getIdentifier(iconName, "drawable", context.packageName) else 0
            if (iconId != 0) {
                addView(ImageView(context).apply {
                    setImageResource(iconId)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }, LinearLayout.LayoutParams(px(iconSize), px(iconSize)).apply {
                    marginEnd = px(10f)
                })
            }
            addView(label(16f, true, contentColor).apply {
                text = title
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
}
