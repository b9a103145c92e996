package com.alvelia.stock

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applies the bold typeface to the spanned text.
 */
class StockInsiderBoldSpan : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = UiUtil.typefaceBold
    }

    /**
     * Bold is also applied when measuring, so the text is laid out with the same widths it is
     * drawn with.
     */
    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = UiUtil.typefaceBold
    }
}
