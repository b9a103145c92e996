/*
 * A plain view whose background is a sharp-cornered, left-to-right gradient between two fixed
 * colors, set once when the view is created.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View

class ColorGradientView : View(UiUtil.ctx) {

    init {
        background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                        -793640960,
                        -802917356
                )
        ).apply {
            cornerRadius = 0f
        }
    }
}
