package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint

/** Fills the rectangle at left/top of the given width and height with one colour. */
fun Canvas.fillRect(left: Float, top: Float, rectWidth: Float, rectHeight: Float, color: Int) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.style = Paint.Style.FILL
    paint.color = color
    drawRect(left, top, left + rectWidth, top + rectHeight, paint)
}
