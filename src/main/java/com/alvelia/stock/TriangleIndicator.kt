/*
 * Draws a downward-pointing triangle filled with the chosen color and outlined in white.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class TriangleIndicator : View(UiUtil.ctx) {

    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn while color is null. The paint is shared with the stroke pass, which
        // leaves it white, so it is set back to color on every draw.
        color?.let { color ->

            paint.color = color
            // The vertices are top-left, top-right and bottom-center, e.g. a 20x10 view gives
            // (0,0), (20,0), (10,10).
            val w = width.toDouble()
            val h = height.toDouble()

            path.reset()
            path.moveTo(0.0, 0.0)
            path.lineTo(w, 0.0)
            path.lineTo(w / 2.0, h)
            path.lineTo(w / 2.0, h)
            path.close()
            paint.style = Paint.Style.FILL
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.STROKE
            paint.color = Color.whiteColor
            paint.strokeWidth = 1f
            canvas.drawPath(path, paint)
        }
    }
}
