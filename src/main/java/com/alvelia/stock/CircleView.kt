/*
 * Strokes a circle outline lineWidth thick, with the diameter taken from the view's width. The
 * radius is shrunk by lineWidth so the stroke, which is centered on the path, stays inside the
 * bounds. Example: width 40 and lineWidth 3 give radius 17, with the outer edge 18.5 from the
 * center.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint

class CircleView: DrawingView() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color = Color.gray
    var lineWidth = 3.0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = this.width.toFloat()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth.toFloat()
        canvas.drawCircle(radius/2f, radius/2f, radius/2f - lineWidth.toFloat(), paint)
    }
}
