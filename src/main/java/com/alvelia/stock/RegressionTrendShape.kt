/*
 * Draws a channel split into two filled bands at its vertical midpoint, then strokes only the top
 * and bottom edges over them. The corner points come from ParallelChannelShape.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path

class RegressionTrendShape : ParallelChannelShape() {

    var upperColor: Int = 0
    var lowerColor: Int = 0

    override fun drawShapePath() {
        paint.strokeWidth = lineWidth.toFloat()
        paint.style = Paint.Style.STROKE

        paint.color = strokeColor
        // The upper band runs from the top edge down to the halfway point of each side. With the
        // top-right y at 100 and the bottom-right y at 200, the right midpoint is at y 150.
        val upperPath = Path().apply {
            moveTo(topLeftPoint)
            lineTo(topRightPoint)
            lineTo(CGPointMake(
                x = topRightPoint.x,
                y = topRightPoint.y + (bottomRightPoint.y - topRightPoint.y) / 2.0))
            lineTo(CGPointMake(
                x = topLeftPoint.x,
                y = topLeftPoint.y + (bottomLeftPoint.y - topLeftPoint.y) / 2.0))
            close()
        }
        paint.color = upperColor
        paint.style = Paint.Style.FILL
        context.drawPath(upperPath, paint)

        // The lower band mirrors the upper one and meets it at the same midline y values, so the
        // two fills do not overlap.
        val lowerPath = Path().apply {
            moveTo(bottomLeftPoint)
            lineTo(bottomRightPoint)
            lineTo(CGPointMake(
                x = bottomRightPoint.x,
                y = topRightPoint.y + (bottomRightPoint.y - topRightPoint.y) / 2.0))
            lineTo(CGPointMake(
                x = bottomLeftPoint.x,
                y = topLeftPoint.y + (bottomLeftPoint.y - topLeftPoint.y) / 2.0))
            close()
        }
        paint.color = lowerColor
        paint.style = Paint.Style.FILL
        context.drawPath(lowerPath, paint)

        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        // The outline has no side edges and no midline, only the top and bottom lines.
        context.drawPath(Path().apply {
            moveTo(topLeftPoint)
            lineTo(topRightPoint)
            moveTo(bottomLeftPoint)
            lineTo(bottomRightPoint)
        }, paint)
    }

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        strokeColor = -1210057
        fillColor = 869320656
        // Band colors are packed ARGB ints, set after super.initialize.
        upperColor = 858027028
        lowerColor = 867303424
    }

}
