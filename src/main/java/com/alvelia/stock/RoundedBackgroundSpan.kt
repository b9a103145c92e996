/*
 * Draws a run of text as a tag: a rounded rectangle in the background color with the run drawn
 * over it at a fixed text size. getSize and draw both measure width through getTagWidth, so the
 * space the layout reserves matches the box that is painted.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private val mBackgroundColor: Int,
    private val mTextColor: Int,
    private val mTextSize: Float,
) : ReplacementSpan() {

    companion object {
        private const val CORNER_RADIUS = 12
        private val PADDING_X = with(UiUtil) { CORNER_RADIUS.toPoint() }
        private val PADDING_Y = with(UiUtil) { 2.toPoint() }
        private val MAGIC_NUMBER = with(UiUtil) { 18.toPoint() }
    }

    private fun getTagWidth(text: CharSequence, start: Int, end: Int, paint: Paint): Int {
        return (paint.measureText(text.subSequence(start, end).toString()) + PADDING_X + PADDING_X).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // A copy is changed, so the paint shared with the rest of the text keeps its own size and
        // color.
        val p = Paint(paint)
        p.textSize = mTextSize

        p.setColor(mBackgroundColor)

        val margin = with(UiUtil) { 4.toPoint() }
        val topF = top.toFloat()
        // The height is built down from top and ignores bottom. With a text size of 30, the box is
        // 30 plus two margins and two PADDING_Y values tall.
        val bottomF = topF + margin + PADDING_Y + mTextSize + PADDING_Y + margin
        val rect = RectF(x, topF, x + getTagWidth(text, start, end, p), bottomF)
        canvas.drawRoundRect(rect, CORNER_RADIUS.toFloat(), CORNER_RADIUS.toFloat(), p)
        p.setColor(mTextColor)

        canvas.drawText(
            text,
            start,
            end,
            x + PADDING_X,
            bottomF - PADDING_Y - margin - MAGIC_NUMBER,
            p,
        )
    }

    /**
     * fm is left unchanged, so the span does not alter the line's height.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = Paint(paint)
        p.textSize = mTextSize
        return getTagWidth(text, start, end, p)
    }
}
