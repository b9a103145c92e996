/*
 * Fills a circle of the current color. Both the diameter and the center come only from the view's
 * width, so the view is assumed to be square.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint

class CircleColorView: DrawingView() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color = -1118482
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = this.width.toFloat()
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(radius/2f, radius/2f, radius/2f, paint)
    }
}
