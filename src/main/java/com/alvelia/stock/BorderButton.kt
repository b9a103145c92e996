/*
 * Styles a PadButton with a rounded stroked GradientDrawable background, fixed stroke and text
 * colors, and the regular typeface.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable

class BorderButton : PadButton() {
    init {
        var normalDrawable = GradientDrawable()
        normalDrawable.cornerRadius = with(UiUtil) { 3.8.toPixelFloat() }
        normalDrawable.setStroke(with(UiUtil) { 1.toPixelInt() }, 0xFF7DB1F9.toInt())

        background = normalDrawable

        typeface = UiUtil.typefaceRegular
        setTextColor(0xFF4E94D0.toInt())

    }
}
