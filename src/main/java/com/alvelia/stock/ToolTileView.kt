/*
 * Builds a vertical, clickable card tile for one ToolItem, with a rounded badge holding a tinted
 * icon and a bold two-line label beneath it. The init block lays out the views and styles the card
 * once. Assigning tool later passes its name, icon, slug and group accent color to updateName,
 * which fills those views. The accent color tints the icon and, at low alpha, fills the badge.
 * Pressing the tile animates a slight shrink and fade.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class ToolTileView : LinearLayout(UiUtil.ctx) {
    val badgeView: FrameLayout = FrameLayout(UiUtil.ctx)
    val iconView: ImageView = UiUtil.imageView
    val label: LabelView = UiUtil.labelView
    /**
     * Kept as a field so updateName can recolor the badge after init without replacing the
     * drawable.
     */
    private val badgeBackground = GradientDrawable()

    var tool: ToolItem? = null
        set(value) {
            field = value
            // Only a non-null tool is applied to the views; assigning null stores null but leaves
            // the label, icon and colors as they were.
            if (value != null) {
                updateName(
                    name = value.displayName,
                    iconRes = value.iconName,
                    identifier = "tool_${value.slug}",
                    accentColor = accentColorForGroup(value.group)
                )
            }
        }

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(with(UiUtil) { 8.toPixelInt() }, with(UiUtil) { 14.toPixelInt() }, with(UiUtil) { 8.toPixelInt() }, with(UiUtil) { 8.toPixelInt() })
        isClickable = true

        background = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { TOOL_TILE_CORNER_RADIUS.toPixelFloat() }
            setColor(cardBackgroundColor)
        }
        // In dark mode the tile has no shadow; in light mode it gets an elevation of 1.0 converted
        // through toPixelFloat.
        elevation = if (Color.isDarkMode) 0f else with(UiUtil) { 1.0.toPixelFloat() }

        badgeBackground.cornerRadius = with(UiUtil) { TOOL_TILE_BADGE_CORNER_RADIUS.toPixelFloat() }
        badgeView.background = badgeBackground

        val badgeLength = with(UiUtil) { TOOL_TILE_BADGE_LENGTH.toPixelInt() }
        addView(badgeView, LinearLayout.LayoutParams(badgeLength, badgeLength))
        val iconLength = with(UiUtil) { TOOL_TILE_ICON_LENGTH.toPixelInt() }
        badgeView.addView(iconView, FrameLayout.LayoutParams(
            iconLength,
            iconLength,
            Gravity.CENTER
        ))

        // Zero height with weight 1 makes the label take whatever vertical space remains below the
        // badge.
        val labelParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        labelParams.topMargin = with(UiUtil) { 8.toPixelInt() }
        addView(label, labelParams)
        label.apply {
            typeface = UiUtil.typefaceBold
            fontSize = 13.0
            setTextColor(Color.black)
            gravity = Gravity.CENTER
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun updateName(name: String, iconRes: Int, identifier: String, accentColor: Int) {
        label.text = name
        iconView.setImageResource(iconRes)
        iconView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        // With TOOL_TILE_BADGE_ALPHA at 0.14, the badge becomes a faint wash of the same accent
        // color used to tint the icon.
        badgeBackground.setColor(UiUtil.colorWithAlpha(accentColor, TOOL_TILE_BADGE_ALPHA))
        contentDescription = name
        // The tag is the slug with a tool_ prefix, so a slug of loan gives tool_loan.
        tag = identifier
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // A pressed tile animates to 96% scale and 80% opacity over 150 ms; on release it animates
        // back to full size and opacity.
        animate()
            .scaleX(if (pressed) 0.96f else 1f)
            .scaleY(if (pressed) 0.96f else 1f)
            .alpha(if (pressed) 0.8f else 1f)
            .setDuration(150)
            .start()
    }

    companion object {
        val cardBackgroundColor: Int
            get() = if (Color.isDarkMode) 0xFF1C1C1E.toInt() else 0xFFFFFFFF.toInt()
        val pageBackgroundColor: Int
            get() = if (Color.isDarkMode) 0xFF000000.toInt() else 0xFFF2F2F7.toInt()

        /**
         * A null or unrecognized group falls through to the else branch, and each branch picks its
         * dark or light color when it is called.
         */
        fun accentColorForGroup(groupIdentifier: String?): Int = when (groupIdentifier) {
            "investing" -> if (Color.isDarkMode) 0xFF0A84FF.toInt() else 0xFF007AFF.toInt()
            "planning" -> if (Color.isDarkMode) 0xFFBF5AF2.toInt() else 0xFFAF52DE.toInt()
            "taxes" -> if (Color.isDarkMode) 0xFF30D158.toInt() else 0xFF34C759.toInt()
            "borrowing" -> if (Color.isDarkMode) 0xFFFF9F0A.toInt() else 0xFFFF9500.toInt()
            else -> if (Color.isDarkMode) 0xFF5E5CE6.toInt() else 0xFF5856D6.toInt()
        }
    }
}
