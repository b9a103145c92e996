/*
 * Accumulates styled runs into one spannable string and lays it out as a StaticLayout of a given
 * width. Each run has its own pixel size, colour and typeface. Text is ellipsized at the end when
 * a line cap is hit. Callers chain append and spacer, then call layout.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import kotlin.math.ceil

class FlowTextBuilder {

    val builder = SpannableStringBuilder()

    fun append(text: String, fontSize: Float, color: Int, bold: Boolean = false): FlowTextBuilder {
        val location = builder.length
        builder.append(text)
        val end = builder.length
        // Spans are exclusive at both ends, so text appended later never inherits this run's
        // style. The size is rounded up, so 10.5 gives 11 px.
        builder.setSpan(AbsoluteSizeSpan(ceil(fontSize).toInt()), location, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), location, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(FlowTypefaceSpan(if (bold) UiUtil.typefaceBold else UiUtil.typefaceRegular), location, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun layout(width: Float, alignment: Layout.Alignment, maxLines: Int = Int.MAX_VALUE): StaticLayout {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Only a default, since every appended run carries its own size span.
        paint.textSize = 10.5f
        return StaticLayout.Builder.obtain(builder,
            0,
            builder.length,
            paint,
            maxOf(1, ceil(width).toInt()))
            .setAlignment(alignment)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setIncludePad(false)
            .build()
    }

    fun spacer(height: Float): FlowTextBuilder {
        // A newline whose size span sets the height of the gap.
        return append("\n", height, Color.black)
    }
}
