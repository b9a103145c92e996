/*
 * A small loading banner: a spinning progress bar beside a gray centered "loading" label. Both are
 * laid out once in init, and the two methods show or hide them together.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import unnamed.addSubviews
import unnamed.setHeight
import unnamed.setPosition
import unnamed.setWidth

class BannerLoadingView : LayoutView () {

    //================================================================================
    // Properties
    //================================================================================
    var progressBar = ProgressBar (context)
    val labelText = UiUtil.labelView

    /**
     * The translations push the spinner left and the label right of their set positions, so the
     * two sit apart across the banner.
     */
    init {
        addSubviews (progressBar, labelText)
        setHeight (15, progressBar)
        setWidth (15, progressBar)
        progressBar.isIndeterminate = true
        setMarginStart (28, progressBar)
        progressBar.setTranslationX (-90f)

        setWidth (18, labelText)
        labelText.setPosition (3, 28)
        labelText.setSingleLine ()
        labelText.setTranslationX (80f)
        labelText.fontSize = 13.0
        labelText.setTextColor (Color.gray)
        labelText.setTextAlignment (View.TEXT_ALIGNMENT_CENTER)
        labelText.setGravity (Gravity.CENTER_VERTICAL)
        labelText.text = Language.loadingEllipsis
        progressBar.alpha = 0.8f
    }

    fun hideLoadingView() {
        progressBar.hidden = true
        labelText.hidden = true
    }

    fun showLoadingView() {
        progressBar.hidden = false
        labelText.hidden = false
    }
}
