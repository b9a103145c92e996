/*
 * Draws one row's slice of a rounded card with a shadow, a header tint and a pressed overlay. An
 * open edge extends the card rectangle past the bounds, and clipping cuts off those rounded
 * corners, so neighbouring rows join into one continuous card. onStateChange tracks the pressed
 * state and redraws only when it changes.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class StockResearchCardSegmentDrawable(
    val position: StockResearchCardPosition,
    val header: Boolean
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressed = false

    override fun draw(canvas: Canvas) {
        // None rows draw no card at all.
        if (position == StockResearchCardPosition.None) return
        val density = UiUtil.screenDensity
        val bounds = getBounds()
        // 54dp past an open edge pushes both the 18dp corners and the shadow outside the clip.
        val overhang = 54f * density
        val inset = 16f * density
        // The closed-edge margins of 8dp on top and 16dp on the bottom match
        // StockResearchCardPosition.extraHeight.
        val rect = RectF(
            bounds.left + inset,
            bounds.top + if (position.closesTop) 8f * density else -overhang,
            bounds.right - inset,
            bounds.bottom + if (position.closesBottom) -16f * density else overhang
        )
        val radius = 18f * density
        canvas.save()
        // Clipping to the bounds keeps the overhang and its shadow from drawing into neighbouring
        // rows.
        canvas.clipRect(bounds)
        val dark = Color.isDarkMode
        paint.color = stockResearchCardColor()
        // The shadow is black at 40% alpha in dark mode and a faint 6% tint otherwise.
        paint.setShadowLayer(11f * density, 0f, 2f * density, if (dark) (-0x1000000).colorWithAlpha(0.40) else (-0xf0eed8).colorWithAlpha(0.06))
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The shadow is cleared so the header and pressed overlays add no second shadow.
        paint.clearShadowLayer()
        if (header) {
            paint.color = stockResearchCardHeaderColor()
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        if (pressed) {
            paint.color = Color.black.colorWithAlpha(0.06)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        canvas.restore()
    }

    /**
     * Alpha and color filters are ignored; colors always come from the card color functions.
     */
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onStateChange(state: IntArray): Boolean {
        val nextPressed = state.contains(android.R.attr.state_pressed)
        // Returning false when nothing changed avoids a needless redraw.
        if (nextPressed == pressed) return false
        pressed = nextPressed
        invalidateSelf()
        return true
    }

    override fun isStateful(): Boolean = true
}
