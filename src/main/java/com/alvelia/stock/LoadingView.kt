/*
 * Everything is set up once in init and nothing changes afterwards; sizes are points scaled by the
 * screen density, so at density 2 the 10-point corner radius is 20 pixels.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The loading box a screen shows over its content (130 by 68, centred): a spinner above the
 * loading text on a rounded translucent panel.
 */
class LoadingView : LinearLayout(UiUtil.ctx) {
    val progressBar = ProgressBar(context)
    val labelText = UiUtil.labelView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            setColor(Color.colorWithAlpha(Color.darkGray, 0.85))
            cornerRadius = 10 * UiUtil.screenDensity
        }
        // A 28-point square; at density 3 this is 84 pixels, and toInt drops any fraction.
        val spinnerSize = (28 * UiUtil.screenDensity).toInt()
        addView(progressBar, LayoutParams(spinnerSize, spinnerSize))
        progressBar.isIndeterminate = true
        // The label wraps its text, and its 6-point top margin sets the gap below the spinner.
        addView(labelText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.topMargin = (6 * UiUtil.screenDensity).toInt()
        })
        labelText.fontSize = 13.0
        labelText.setTextColor(Color.white)
        labelText.gravity = Gravity.CENTER
        labelText.text = Language.loadingEllipsis
    }
}
