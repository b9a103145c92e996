/*
 * Draws one font glyph centered in its bounds, sized from the shorter side of those bounds and
 * optionally thickened by a stroke. Alpha, color filter and tint all write to one shared Paint,
 * and each setter calls invalidateSelf so the host redraws.
 */
package com.alvelia.stock

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.alvelia.stock.UiUtil.Companion.screenDensity

class GlyphDrawable(
    private val glyph: String,
    typeface: Typeface,
    private val strokeUnits: Float = 0f) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        color = 0xFF585858.toInt()
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val dimension = Math.min(bounds.width(), bounds.height()).toFloat()
        // Empty or collapsed bounds draw nothing.
        if (dimension <= 0f) return
        // The text is 1.1 times the shorter side, so 40 px bounds give a 44 px text size.
        paint.textSize = dimension * 1.1f
        if (strokeUnits > 0f) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeJoin = Paint.Join.ROUND
            // strokeUnits is scaled as if the glyph were 24 units tall: a textSize of 44 with
            // strokeUnits 1.5 gives a strokeWidth of 44 * 1.5 / 24 = 2.75.
            paint.strokeWidth = paint.textSize * strokeUnits / 24f
        }
        val positionX = bounds.exactCenterX()
        val positionY = bounds.exactCenterY() + paint.textSize / 2f
        canvas.drawText(glyph, positionX, positionY, paint)
    }

    /**
     * The intrinsic size is a 160 dp square.
     */
    override fun getIntrinsicHeight(): Int = (160f * screenDensity).toInt()

    override fun getIntrinsicWidth(): Int = (160f * screenDensity).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        paint.colorFilter = tint?.let {
            // Only the tint's default color is used, so state-specific colors are ignored; a null
            // tint clears the filter.
            PorterDuffColorFilter(it.defaultColor, PorterDuff.Mode.SRC_IN)
        }
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
