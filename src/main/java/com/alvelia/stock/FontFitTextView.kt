package com.alvelia.stock

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line label whose text shrinks (down to 8 sp) to fit its width instead of being cut.
 */
class FontFitTextView(context: Context) : AppCompatTextView(context) {
    init {
        maxLines = 1
        setAutoSizeTextTypeUniformWithConfiguration(8, 17, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
