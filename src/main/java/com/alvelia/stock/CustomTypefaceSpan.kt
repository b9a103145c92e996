/*
 * Span that swaps the paint's typeface for a given one when both measuring and drawing, so
 * measured width matches the drawn text.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, newType: Typeface) : TypefaceSpan(family) {
    private val newType: Typeface

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Style bits the old typeface has and tf lacks: old BOLD_ITALIC (3) with tf BOLD (1)
            // gives 3 and ~1 = 2, so only italic is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f // simulate italic with a skew
            }
            paint.typeface = tf
        }
    }

    init {
        this.newType = newType
    }
}
