/*
 * Text span that applies one typeface both when drawing and when measuring, so wrapping and
 * rendering use the same font.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FlowTypefaceSpan(val typeface: Typeface): MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = typeface
    }
}
