/*
 * A vertical card container with 16 dp padding and a rounded background whose border becomes
 * thicker and accent-colored when the card is emphasized.
 */
package com.alvelia.stock

import android.view.View
import android.widget.LinearLayout

/** Card-like vertical container used by subscription components. */
open class SubscriptionCardView: LinearLayout {
    var emphasized = false
        set(value) {
            // Setting the flag redraws the background immediately, so no separate refresh call is
            // needed.
            field = value
            applyBorder()
        }

    var spacing = 8.0f

    constructor() : super(UiUtil.ctx) {
        orientation = VERTICAL
        val padding = SubscriptionStyle.px(16.0f)
        setPadding(padding, padding, padding, padding)
        applyBorder()
    }

    private fun applyBorder() {
        // The plain border width of 1 is raw pixels, while the emphasized width goes through px
        // conversion.
        val stroke = if (emphasized) SubscriptionStyle.px(1.5f) else 1
        val color = if (emphasized) SubscriptionStyle.accentColor else SubscriptionStyle.borderColor
        background = SubscriptionStyle.rounded(SubscriptionStyle.cardColor, 14.0f, color, stroke)
    }

    /**
     * The default spacing is read at each call, so changing spacing affects only content added
     * afterwards.
     */
    fun addContent(view: View, spacingBefore: Float = spacing) {
        SubscriptionStyle.add(this, view, spacingBefore)
    }
}
