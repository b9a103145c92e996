/*
 * Adds space below text lines as a layout measures them: each line but the last gets the line
 * spacing, and a line that ends a paragraph also gets the paragraph spacing.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

internal class EarningsCallsParagraphSpan(val lineSpacing: Float, val paragraphSpacing: Float) :
    LineHeightSpan.WithDensity {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
        paint: TextPaint
    ) {
        // Starts from the paint's metrics rather than the incoming fm, so any earlier values in fm
        // are replaced.
        val metrics = paint.fontMetricsInt
        // Space below every line except the last; the end of a paragraph gets the paragraph spacing as well
        val extraDescent = (if (end < text.length) {
            // A paragraph ends where this span ends (or where the text ends, if it is not Spanned)
            // or at a newline; lineSpacing 4 and paragraphSpacing 8 give 12 pixels there and 4 on
            // other lines.
            val shouldAddParagraphSpacing = end >= (text as? Spanned)?.getSpanEnd(this) ?: text.length ||
                    (end > start && text[end - 1] == '\n')
            lineSpacing + (if (shouldAddParagraphSpacing) paragraphSpacing else 0f)
        } else {
            0f
        }).roundToInt()

        fm.descent = metrics.descent + extraDescent
        fm.bottom = metrics.descent + extraDescent
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
    }
}
