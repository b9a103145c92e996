/*
 * Adds canvas helpers on top of ForecastDrawingView: one draws a StaticLayout at an offset, one
 * draws single-line text cut with an ellipsis to fit a width, one fills a rounded rectangle with
 * the shared paint, and one builds a wrapped StaticLayout from a font size, colour and weight.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Drawing view with text layout, truncation and rounded rectangle helpers.
 */
open class FundamentalsDrawingView : ForecastDrawingView() {
    fun drawLayout(canvas: Canvas, layout: StaticLayout, x: Float, y: Float) {
        // save and restore undo the translate, so later drawing on the same canvas uses the
        // original coordinates.
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
    }

    fun drawTruncatedText(canvas: Canvas, text: String, x: Float, y: Float, width: Float, textPaint: Paint, alignEnd: Boolean = false) {
        var displayText = text
        if (textPaint.measureText(displayText) > width) {
            // Characters are dropped one at a time until the text plus "…" fits. If nothing fits,
            // only "…" remains, and it can still be wider than width.
            while (displayText.isNotEmpty() && textPaint.measureText(displayText + "…") > width) {
                displayText = displayText.dropLast(1)
            }
            displayText += "…"
        }
        // With alignEnd, the trimmed text's right edge lands at x + width.
        val drawX = if (alignEnd) x + width - textPaint.measureText(displayText) else x
        // y is the top of the text. Ascent is negative, so subtracting it moves the baseline down
        // by the font's ascent.
        canvas.drawText(displayText, drawX, y - textPaint.fontMetrics.ascent, textPaint)
    }

    fun fillRoundRect(canvas: Canvas, left: Float, top: Float, rectWidth: Float, rectHeight: Float, radius: Float, color: Int) {
        // The shared paint keeps this style, this colour and the cleared path effect after the
        // call.
        paint.style = Paint.Style.FILL
        paint.pathEffect = null
        paint.color = color
        canvas.drawRoundRect(RectF(left, top, left + rectWidth, top + rectHeight), radius, radius, paint)
    }

    fun wrappedLayout(
        text: CharSequence,
        fontSize: Float,
        color: Int,
        width: Float,
        bold: Boolean = false,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        maxLines: Int = Int.MAX_VALUE
    ): StaticLayout {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = fontSize
            this.color = color
            typeface = if (bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
        }
        // The width is rounded up and kept at 1 or more, because StaticLayout needs a positive
        // whole width. Text beyond maxLines is cut and ends in an ellipsis.
        return StaticLayout.Builder.obtain(text, 0, text.length, textPaint, kotlin.math.ceil(width).toInt().coerceAtLeast(1))
            .setAlignment(alignment)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setIncludePad(false)
            .build()
    }
}
