package com.alvelia.stock

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import unnamed.dp

/**
 * The small dot beside the market session label, in the session's colour. While pulses is set it
 * fades slowly in and out to show the market is live; otherwise it stays solid.
 */
class LiveDotView : View(UiUtil.ctx) {
    var pulses = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pulseAnimator: ObjectAnimator? = null

    fun setDotColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Starts the pulse when pulses is set, or stops it and shows the dot solid. */
    fun startPulse() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        alpha = 1f
        if (!pulses) return
        pulseAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.25f).apply {
            duration = 900
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A small dot centred in the view, whose larger box is the tap target.
        val radius = minOf(width / 2f, height / 2f, 4f.dp)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
