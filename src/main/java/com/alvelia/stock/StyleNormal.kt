package com.alvelia.stock

import android.widget.TextView

/** The regular, not bold, text face. */
fun TextView.styleNormal() {
    typeface = UiUtil.typefaceRegular
}
