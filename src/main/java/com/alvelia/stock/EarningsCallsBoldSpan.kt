/*
 * Applies the bold typeface both when text is measured and when it is drawn, so layout widths
 * match the bold glyphs.
 */
package com.alvelia.stock

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class EarningsCallsBoldSpan : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = UiUtil.typefaceBold
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = UiUtil.typefaceBold
    }
}
