/*
 * A span that applies a StockResearchFont's size, a bold or regular typeface and a fixed text
 * colour.
 */
package com.alvelia.stock

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class IpoFontSpan(val font: StockResearchFont, val color: Int) :
    MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        // Drawing reuses the measuring setup so drawn and measured text agree, then adds the
        // colour.
        updateMeasureState(textPaint)
        textPaint.color = color
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSize = font.size
        textPaint.typeface = if (font.bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
    }
}
