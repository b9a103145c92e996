/*
 * Covers its area with a view that blocks touches and shows a pulsing mark image and a progress
 * bar while content loads. When loading fails, the bar gives way to a message and a retry button.
 * The failed flag and the attach state decide whether the mark pulses. updatePulse runs on attach
 * and on both state switches, and it cancels any running animator first, so at most one runs. A
 * retry tap returns to the loading state before invoking retryBlock, so a retry that fails again
 * can call showErrorMessage at once.
 */
package com.alvelia.stock

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import unnamed.CompletionBlock

const val WEB_LOADING_BRAND_COLOR = -0xb35fd8

class WebLoadingOverlay(context: Context) : FrameLayout(context) {
    val markView = ImageView(context)
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    val messageLabel = TextView(context)
    val retryButton = Button(context)
    /**
     * Held so the pulse can be cancelled on detach or on a state change; null while nothing
     * pulses.
     */
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * Last accepted bar value on the 0..1000 scale, which setProgress uses to reject backward
     * moves.
     */
    private var progress = 0
    /**
     * True from showErrorMessage until the next showLoading; while it is set, updatePulse leaves
     * the mark still.
     */
    private var failed: Boolean = false

    /**
     * Invoked with no arguments after a retry tap has already reset the overlay; when null, a tap
     * only resets the view.
     */
    var retryBlock: CompletionBlock? = null

    init {
        setBackgroundColor(Color.background)
        // A clickable view consumes touches, so taps on the overlay do not reach views beneath it.
        isClickable = true

        markView.setImageResource(R.drawable.finabase_mark)
        markView.scaleType = ImageView.ScaleType.FIT_CENTER

        progressBar.run {
            max = 1000
            isIndeterminate = false
            progressTintList = ColorStateList.valueOf(WEB_LOADING_BRAND_COLOR)
            progressBackgroundTintList = ColorStateList.valueOf(0x38808080)
        }

        messageLabel.run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.gray)
            gravity = Gravity.CENTER
            maxWidth = with(UiUtil) { 280.toPixelInt() }
            visibility = GONE
        }

        retryButton.run {
            text = Language.tryAgain
            isAllCaps = false
            setTextColor(android.graphics.Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            stateListAnimator = null
            setPadding(
                with(UiUtil) { 28.toPixelInt() }, 0, with(UiUtil) { 28.toPixelInt() }, 0
            )
            minWidth = with(UiUtil) { 140.toPixelInt() }
            background = GradientDrawable().apply {
                setColor(WEB_LOADING_BRAND_COLOR)
                cornerRadius = with(UiUtil) { 20.toPixelFloat() }
            }
            visibility = GONE
            setOnClickListener { retry() }
        }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(markView, LinearLayout.LayoutParams(with(UiUtil) { 72.toPixelInt() }, with(UiUtil) { 72.toPixelInt() }))
            addView(
                progressBar,
                LinearLayout.LayoutParams(with(UiUtil) { 140.toPixelInt() }, with(UiUtil) { 3.toPixelInt() }).apply {
                    topMargin = with(UiUtil) { 28.toPixelInt() }
                }
            )
            addView(
                messageLabel, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = with(UiUtil) { 28.toPixelInt() }
                }
            )
            addView(
                retryButton,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, with(UiUtil) { 40.toPixelInt() }
                ).apply {
                    topMargin = with(UiUtil) { 20.toPixelInt() }
                }
            )
        }
        // With center gravity, the bottom margin lifts the column above the exact center of the
        // overlay.
        addView(
            content,
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ).apply { bottomMargin = with(UiUtil) { 48.toPixelInt() } })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pulse starts here because updatePulse does nothing while detached, so a showLoading
        // made before attachment still gets its animation.
        updatePulse()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator, which would otherwise keep running after the overlay leaves
        // the window.
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDetachedFromWindow()
    }

    private fun retry() {
        showLoading()
        retryBlock?.invoke()
    }

    // Progress only moves forward; the bar's range is 0..1000 for smoother animation.
    fun setProgress(value: Int) {
        // Scales a percentage to the bar's range after clamping: 42 becomes 420, 150 becomes 1000
        // and -5 becomes 0.
        val nextValue = 10 * value.coerceIn(0, 100)
        if (nextValue < progress) return
        progress = nextValue
        progressBar.setProgress(progress, true)
    }

    fun showLoading() {
        failed = false
        progress = 0
        progressBar.run {
            // The reset has no animation, so the bar jumps to empty instead of sliding back.
            // progress is cleared as well, or setProgress would reject the new load's low values.
            setProgress(0, false)
            visibility = VISIBLE
        }
        messageLabel.visibility = GONE
        retryButton.visibility = GONE
        markView.alpha = 1f
        updatePulse()
    }

    fun showErrorMessage(message: String) {
        failed = true
        progressBar.visibility = GONE
        messageLabel.run {
            text = message
            visibility = VISIBLE
        }
        retryButton.visibility = VISIBLE
        markView.alpha = 0.5f
        updatePulse()
    }

    private fun updatePulse() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        // Scale is reset before the early return so a cancelled pulse never leaves the mark
        // enlarged.
        markView.scaleX = 1f
        markView.scaleY = 1f
        if (!isAttachedToWindow || failed) return

        // Scales the mark from 1 to 1.06 and back, taking 900 ms each way, until cancelled.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            markView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
        ).apply {
            duration = 900L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }
}
