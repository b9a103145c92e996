/*
 * Draws a pause icon as two filled, full-height bars in the settable color. The left bar spans
 * from 0 to 30% of the width and the right bar from 70% to 100%, leaving a 40% gap. The path is
 * reset and rebuilt on every draw, so it follows size changes. A new color shows on the next draw.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class PauseShapeView: View(UiUtil.ctx) {
    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color = Color.white

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.apply {
            reset()
            moveTo(CGPointMake(0.0, 0.0))
            lineTo(CGPointMake(width * 0.3, 0.0))
            lineTo(CGPointMake(width * 0.3, height.toDouble()))
            lineTo(CGPointMake(0.0, height.toDouble()))
            close()

            moveTo(CGPointMake(width.toDouble(), 0.0))
            lineTo(CGPointMake(width.toDouble(), height.toDouble()))
            lineTo(CGPointMake(width * 0.7, height.toDouble()))
            lineTo(CGPointMake(width * 0.7, 0.0))
            close()
        }

        paint.apply {
            style = Paint.Style.FILL
            color = this@PauseShapeView.color
            canvas.drawPath(path, this)
        }
    }
}
