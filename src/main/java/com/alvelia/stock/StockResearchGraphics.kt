/*
 * Gives the chart drawing code one shared Paint and a current Canvas. fillPaint and strokePaint
 * reconfigure and return that same Paint, so a returned paint keeps its settings only until the
 * next call. Text paints and wrapped layouts are built fresh on every call. withCanvas sets the
 * current canvas only while its block runs.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil
import kotlin.math.max

/** Shared paint and canvas helpers for the stock research charts. */
internal object StockResearchGraphics {
    /**
     * Every helper that returns this instance overwrites style, path effect and color first.
     */
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var canvas: Canvas? = null

    /** Points the draw helpers at [canvas] while [block] runs, then restores the previous one. */
    fun withCanvas(canvas: Canvas, block: () -> Unit) {
        // Saving the previous canvas lets nested calls restore the outer one, and the finally
        // block restores it even when the block throws.
        val previous = this.canvas
        this.canvas = canvas
        try {
            block()
        } finally {
            this.canvas = previous
        }
    }

    fun fillPaint(color: Int): Paint {
        paint.style = Paint.Style.FILL
        paint.pathEffect = null
        paint.setColor(color)
        return paint
    }

    fun strokePaint(color: Int, width: Float, dashPattern: FloatArray? = null): Paint {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.BUTT
        // A null pattern clears any dashing left by an earlier call; the dash phase is 0.
        paint.pathEffect = dashPattern?.let { DashPathEffect(it, 0f) }
        paint.setColor(color)
        return paint
    }

    fun textPaint(font: StockResearchFont, color: Int): TextPaint {
        val text = TextPaint(Paint.ANTI_ALIAS_FLAG)
        text.textSize = font.size
        text.setColor(color)
        text.typeface = if (font.bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
        return text
    }

    /**
     * The width is rounded up to whole pixels, and is at least 1, so a zero or fractional width
     * still builds.
     */
    fun wrappedLayout(
        text: String,
        font: StockResearchFont,
        color: Int,
        width: Float,
    ): StaticLayout =
        StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            textPaint(font, color),
            max(1, ceil(width).toInt()),
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
}
