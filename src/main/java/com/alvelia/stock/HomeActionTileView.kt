/*
 * Builds a tappable, rounded and outlined horizontal tile that shows a fixed-size icon followed by
 * a one-line label, sized with UiUtil conversions. updateView fills both views from a
 * FavoriteAction, keeps that action on the tile and sets its accessibility text and tag.
 * setPressed shrinks and fades the tile while it is held.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import unnamed.LabelStyleUtil

class HomeActionTileView : LinearLayout(UiUtil.ctx) {
    var favoriteAction: FavoriteAction? = null
    val iconLabel: IconLabelView = UiUtil.iconLabelView
    val label: LabelView = UiUtil.labelView

    init {
        id = View.generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(with(UiUtil) { 10.toPixelInt() }, 0, with(UiUtil) { 8.toPixelInt() }, 0)
        isClickable = true
        background = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 10.0.toPixelFloat() }
            setColor(0)
            // The stroke colour is picked once, when the tile is built, from Color.isDarkMode, so
            // a tile that already exists keeps its old border colour.
            setStroke(with(UiUtil) { 1.toPixelInt() }, if (Color.isDarkMode) 0xFF38383A.toInt() else 0xFFC6C6C8.toInt())
        }

        addView(iconLabel, LinearLayout.LayoutParams(with(UiUtil) { 20.toPixelInt() }, with(UiUtil) { 20.toPixelInt() }))
        addView(
            label,
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f).apply {
                leftMargin = with(UiUtil) { 8.toPixelInt() }
            },
        )

        iconLabel.setTextColor(MaterialIcon.rowColor)
        label.apply {
            fontSize = 15.0
            setTextColor(Color.black)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            LabelStyleUtil.applyDefaults(this)
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val scale = if (pressed) 0.97f else 1.0f
        // Each press change starts a 150 ms animation, to 0.97 scale and 0.6 alpha when pressed
        // and back to 1 and 1 when released.
        animate().scaleX(scale).scaleY(scale).alpha(if (pressed) 0.6f else 1f).setDuration(150).start()
    }

    fun updateView(favoriteAction: FavoriteAction) {
        this.favoriteAction = favoriteAction
        label.text = favoriteAction.name
        iconLabel.updateByImageId(favoriteAction.icon)
        // Sets the row colour again after the icon is replaced, as init does.
        iconLabel.setTextColor(MaterialIcon.rowColor)
        contentDescription = favoriteAction.name
        // The tag is built from the identifier, so an identifier "abc" gives "home_action_abc".
        tag = "home_action_${favoriteAction.identifier}"
    }
}
