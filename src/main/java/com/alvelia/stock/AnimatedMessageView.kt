/*
 * A rounded, slightly transparent panel shows one line of centred gray text. show fades it in over
 * 300 ms. showAnimatedMessage also schedules a 2000 ms fade-out after 1800 ms and detaches the
 * view from its parent 2300 ms after that.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import unnamed.addSubviews
import unnamed.matchParentWidth

@Suppress("LeakingThis")
class AnimatedMessageView : LayoutView() {

    val labelText = UiUtil.labelView

    init {
        addSubviews(labelText)
        val shape = GradientDrawable().apply {
            cornerRadius = with(UiUtil) { 5.toPixelFloat() }
            setColor(Color.cellHeader)
            // This drawable alpha is 238 of 255 and affects only the background, not the text.
            alpha = 238
            setStroke(1, Color.darkGray)
        }
        background = shape

        labelText.matchParentWidth()
        labelText.matchParentHeight()
        labelText.fontSize = 13.0
        labelText.setTextColor(Color.gray)
        labelText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelText.gravity = Gravity.CENTER_VERTICAL
    }

    fun show(text: String) {
        labelText.text = text
        bringToFront()
        UiUtil.showAnimatedView(this, 300L)
    }

    fun hide() {
        UiUtil.hideAnimatedView(this, 3000L)
    }

    fun showAnimatedMessage(text: String) {
        show(text)
        UiUtil.delay(1800L) {
            UiUtil.hideAnimatedView(this, 2000L)
            // Waits 2300 ms, longer than the 2000 ms fade, so the view is removed only after it
            // has faded out.
            UiUtil.delay(2300L) {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
    }
}
