package com.alvelia.stock

import android.graphics.RectF
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

private const val IPO_ROW_HEIGHT = 80

private const val IPO_SPLIT_ROW_HEIGHT = 58

private const val IPO_SUB_HEADER_ROW_HEIGHT = 40

private const val IPO_WEEKS_PLOT_HEIGHT = 132.0f

private const val IPO_WEEKS_VALUE_ROOM = 16.0f

private const val IPO_WEEKS_STACK_GAP = 2.0f

internal fun ipoAttributed(text: String, font: StockResearchFont, color: Int): SpannableString {
    val result = SpannableString(text)
    result.setSpan(IpoFontSpan(font, color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

private fun ipoBasePaint(): TextPaint =
    StockResearchGraphics.textPaint(StockResearchStyle.bodyFont, StockResearchStyle.textColor)

internal fun ipoDrawBadge(symbol: String, x: Float, y: Float, active: Boolean) {
    stockResearchDrawBadge(
        symbol,
        x,
        y,
        if (active) StockResearchStyle.accentColor else StockResearchStyle.mutedColor,
        if (active) 0.13 else 0.10
    )
}

internal fun ipoDrawLabel(
    text: CharSequence,
    frame: RectF,
    alignment: Layout.Alignment,
    singleLine: Boolean
) {
    // Without a current canvas nothing is drawn.
    val canvas = StockResearchGraphics.canvas ?: return
    if (text.isEmpty() || frame.width() <= 0) return
    val layout =
        ipoLayout(
            text = text,
            width = frame.width(),
            alignment = alignment,
            singleLine = singleLine
        )
    canvas.save()
    // Centres the layout vertically in the frame. A layout taller than the frame gets a negative
    // offset and spills above the frame's top.
    canvas.translate(frame.left, frame.top + (frame.height() - layout.height) / 2.0f)
    layout.draw(canvas)
    canvas.restore()
}

internal fun ipoLayout(
    text: CharSequence,
    width: Float,
    alignment: Layout.Alignment,
    singleLine: Boolean
): StaticLayout {
    // The width is rounded up and never below 1. A 99.2-wide frame lays out at 100, and a 0.4-wide
    // one at 1.
    val builder =
        StaticLayout.Builder
            .obtain(text, 0, text.length, ipoBasePaint(), kotlin.math.ceil(width).toInt().coerceAtLeast(1))
            .setAlignment(alignment)
            .setIncludePad(false)
    if (singleLine) {
        // Single-line labels stop after one line and end in an ellipsis instead of wrapping.
        builder.setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END)
    }
    return builder.build()
}

internal fun ipoTextWidth(text: CharSequence): Float {
    if (text.isEmpty()) return 0.0f
    // Rounded up to whole points, so a frame this wide holds the text on one line.
    return kotlin.math.ceil(Layout.getDesiredWidth(text, ipoBasePaint()))
}

internal fun ipoToneColor(tone: StockIpoStatusTone): Int =
    when (tone) {
        StockIpoStatusTone.Neutral -> StockResearchStyle.mutedColor
        StockIpoStatusTone.Accent -> StockResearchStyle.accentColor
        StockIpoStatusTone.Warning -> StockResearchStyle.warningColor
    }
