/*
 * Draws one fund row: optional bold leading text and a label inside a fixed column 150 wide, then
 * a rounded bar whose filled part shows the fraction, then the value right-aligned at the end.
 */
package com.alvelia.stock

import android.graphics.Canvas
import kotlin.math.max
import kotlin.math.min

/** Row with an optional leading column, a proportional bar and a right-aligned value. */
class FundBarView(
    val leading: String?, val label: String, val fraction: Double, val value: String, val linked: Boolean
) : FundamentalsDrawingView() {

    init {
        contentDescription = arrayOf(leading, label, value).filterNotNull().joinToString(" ")
    }

    override fun drawContent(canvas: Canvas) {
        val labelWidth = 150f
        val valueWidth = 64f

        val lp = textPaint(13.5f, if (linked) -11627312 else Color.black, bold = true)
        val vp = textPaint(13.5f, if (leading == null) Color.black else Color.darkGray)
        val textBaseline = viewHeight / 2f - ((vp.fontMetrics.descent - vp.fontMetrics.ascent) / 2f)

        var x = 16f
        leading?.let { lead ->
            val text = lead + "  "
            // The label starts after the leading text, with that offset capped at the column
            // width; for example, leading text measuring 40 puts x at 56 and leaves the label 110.
            x = 16f + min(lp.measureText(text), labelWidth)
            drawTruncatedText(canvas, text, 16f, textBaseline, labelWidth, lp)
        }
        if (x < 16f + labelWidth) {
            drawTruncatedText(canvas, label, x, textBaseline, 16f + labelWidth - x, vp)
        }

        // The bar takes whatever the columns and margins leave, but at least 20: a width of 400
        // gives 154, and a fraction of 0.5, clamped to 0..1, fills 77 of it.
        val barWidth = max(20f, viewWidth - (16f + labelWidth) - valueWidth - 16f)
        val barY = viewHeight / 2f - 4f
        fillRoundRect(canvas, 16f + labelWidth, barY, barWidth, 8f, 4f, Color.gray.colorWithAlpha(0.22))
        fillRoundRect(canvas, 16f + labelWidth, barY, barWidth * max(0.0, min(1.0, fraction)).toFloat(), 8f, 4f, -11627312)

        val vStart = viewWidth - 16f - valueWidth
        drawTruncatedText(canvas, value, vStart, textBaseline, valueWidth, textPaint(13.5f, Color.black), alignEnd = true)
    }
}
