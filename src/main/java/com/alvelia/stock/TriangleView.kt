/*
 * Fills the view with a white right triangle whose right angle is at the bottom-right corner, with
 * the long side running from top-right to bottom-left.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class TriangleView : View(UiUtil.ctx) {

    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        // The corners are (width,0), (width,height) and (0,height).
        path.moveTo(CGPointMake(width.toDouble(), 0.0))
        path.lineTo(CGPointMake(width.toDouble(), height.toDouble()))
        path.lineTo(CGPointMake(0.0, height.toDouble()))
        path.close()
        paint.style = Paint.Style.FILL
        paint.color = Color.white
        canvas.drawPath(path, paint)
    }
}
