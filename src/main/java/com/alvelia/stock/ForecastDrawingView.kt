/*
 * Base view whose subclasses draw in density-independent points inside drawContent. onDraw scales
 * the canvas by screen density and shifts it left by contentOutset before calling drawContent.
 * Helpers measure and place text and fill rectangles. viewWidth and viewHeight give the drawing
 * area in points.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

open class ForecastDrawingView: View(UiUtil.ctx) {
    /**
     * Shared by fillRect, which overwrites its style and colour on each call.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    open fun drawContent(canvas: Canvas) {
    }

    /**
     * Points the content reaches past each side of the view: it is drawn that much wider (see
     * viewWidth) and shifted left by it, so a card can be measured at its cell width plus twice this.
     */
    var contentOutset = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        canvas.translate(-contentOutset, 0f)
        drawContent(canvas)
        canvas.restore()
    }

    fun textPaint(fontSize: Float, color: Int, bold: Boolean = false): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = fontSize
            this.color = color
            typeface = if (bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
        }
    }

    fun drawCenteredText(canvas: Canvas, text: String, left: Float, top: Float, rectWidth: Float, textPaint: Paint) {
        val textWidth = textPaint.measureText(text)
        // Ascent is negative, so subtracting it puts the baseline below top and the glyphs begin
        // at top.
        canvas.drawText(text, left + (rectWidth - textWidth) / 2, top - textPaint.fontMetrics.ascent, textPaint)
    }

    fun drawText(canvas: Canvas, text: String, x: Float, y: Float, alignment: Int, textPaint: Paint) {
        val textWidth = textPaint.measureText(text)
        var textX = when (alignment) {
            TEXT_ALIGNMENT_CENTER -> x - textWidth / 2
            TEXT_ALIGNMENT_TEXT_END -> x - textWidth
            else -> x
        }
        // Keeps text 8 points inside both edges. For example, with viewWidth 320 and textWidth 60,
        // text centred at 310 gives 280, which is clamped to 252. Text wider than viewWidth minus
        // 16 is pinned at 8.
        textX = maxOf(8f, minOf(textX, viewWidth - 8 - textWidth))
        canvas.drawText(text, textX, y - textPaint.fontMetrics.ascent, textPaint)
    }

    fun fillRect(canvas: Canvas, left: Float, top: Float, rectWidth: Float, rectHeight: Float, color: Int) {
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawRect(left, top, left + rectWidth, top + rectHeight, paint)
    }

    /**
     * Pixel width converted to points, plus the outset on both sides.
     */
    val viewWidth get() = with(UiUtil) { this@ForecastDrawingView.width.toPointDouble() }.toFloat() + 2f * contentOutset
    val viewHeight get() = with(UiUtil) { this@ForecastDrawingView.height.toPointDouble() }.toFloat()
}
