/*
 * Draws an arrowhead as an open V made of two strokes meeting at endPoint, using strokeColor and
 * the shape's line width.
 */
package com.alvelia.stock

import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin

class ArrowShape: LineShape() {
    override fun initialize() {
        super.initialize()
        strokeColor = -1210057
    }

    override fun drawShapePath() {
        paint.strokeWidth = this.lineWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        val arrowLength = pixelUnit(11.8).toDouble()
        val arrowFactor = 2.8
        // Each wing ends arrowLength from endPoint, at 2.8 radians either side of getPointAngle's
        // angle, which is about 20 degrees short of a half turn.
        val pointAngle = getPointAngle(startPoint, endPoint)

        val angle1 = pointAngle + arrowFactor
        val point1 = CGPointMake(
                endPoint.x + arrowLength * cos(angle1),
                endPoint.y + arrowLength * sin(angle1)
        )

        val angle2 = pointAngle - arrowFactor
        val point2 = CGPointMake(
                endPoint.x + arrowLength * cos(angle2),
                endPoint.y + arrowLength * sin(angle2)
        )

        // The path runs from point1 to endPoint to point2 and is stroked, not filled.
        path.moveTo(point1)
        path.lineTo(endPoint)
        path.lineTo(point2)
        context.drawPath(path, paint)
    }
}
