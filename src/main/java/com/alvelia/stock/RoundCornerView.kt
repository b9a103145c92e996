/*
 * Fills the view with a solid shape whose four corners are rounded, using a radius converted from
 * 4.0 through UiUtil. On each draw the shared path is cleared, traced anticlockwise from the lower
 * left edge round all four corners, and filled with the paint set to the current color.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class RoundCornerView() : DrawingView() {

    var color = -0xbe961f

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toDouble()
        val h = height.toDouble()
        val cornerRadius = with(UiUtil) { 4.0.toPixelFloat() }.toDouble()

        path.apply {
            // The path and paint are reused across draws, so the old outline must be cleared
            // before tracing again.
            path.reset()
            val rDiameter = cornerRadius * 2
            path.moveTo(CGPointMake(0.0, h - cornerRadius))
            // Android measures angles clockwise from the x axis, so 180 with a sweep of -90 runs
            // from the corner's left point down to its bottom point.
            path.arcTo(RectFFromCGRect(CGRectMake(0.0, h - rDiameter, rDiameter, rDiameter)), 180f, -90f)

            path.lineTo(CGPointMake(w - cornerRadius, h))
            path.arcTo(RectFFromCGRect(CGRectMake(w - rDiameter, h - rDiameter, rDiameter, rDiameter)), 90f, -90f)

            path.lineTo(CGPointMake(w, cornerRadius))
            path.arcTo(RectFFromCGRect(CGRectMake(w - rDiameter, 0.0, rDiameter, rDiameter)), 0f, -90f)
            // arcTo joins from the end of the previous arc with a straight line, which draws the
            // top edge, and close then draws the left edge back to the start.
            path.arcTo(RectFFromCGRect(CGRectMake(0.0, 0.0, rDiameter, rDiameter)), 270f, -90f)
            path.close()
        }

        paint.apply {
            color = this@RoundCornerView.color
            style = Paint.Style.FILL
        }

        canvas.drawPath(path, paint)
    }
}
