/*
 * Draws a Fibonacci fan: three rays from the start point at fractions 0.382, 0.5 and 0.6181 of the
 * start-to-end line's angle from the horizontal. drawShapePath picks the three angles.
 * drawFibFanLineForAngle strokes each ray, extended to the point given by fibFanLineEndPoint on
 * the clipping rectangle's side or bottom edge.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path

class FibonacciFanShape: LineShape() {

    override fun initialize() {
        super.initialize()
        strokeColor = 0x99247414.toInt()
        fillColor = 0x99247414.toInt()
    }

    override fun drawShapePath() {

        paint.style = Paint.Style.STROKE
        paint.color = strokeColor

        val pointAngle = getPointAngle(startPoint, endPoint)
        val degree90 = Math.PI / 2.0
        val degree180 = Math.PI
        val angle382: Double
        val angle50: Double
        val angle618: Double
        // Each fraction is applied to the angle from the nearest horizontal. E.g. pointAngle 150°
        // → angle 30°, so the 0.5 ray lies at 165°. In the middle branch, 40° → 20°.
        if (pointAngle >= degree90 && pointAngle <= degree180) {
            // 90 - 180
            val angle = degree180 - pointAngle
            angle382 = degree180 - (angle * 0.382)
            angle50 = degree180 - (angle * 0.5)
            angle618 = degree180 - (angle * 0.6181)
        }
        else if (pointAngle >= -degree180 && pointAngle <= -degree90) {
            // -180 - -90
            val angle = pointAngle + degree180
            angle382 = (angle * 0.382) - degree180
            angle50 = (angle * 0.5) - degree180
            angle618 = (angle * 0.6181) - degree180
        }
        else {
            // -90 - 90
            angle382 = pointAngle * 0.382
            angle50 = pointAngle * 0.5
            angle618 = pointAngle * 0.6181
        }

        drawFibFanLineForAngle(angle382)
        drawFibFanLineForAngle(angle50)
        drawFibFanLineForAngle(angle618)
    }

    fun drawFibFanLineForAngle(angle: Double)
    {
        val path = Path()
        path.moveTo(startPoint)
        val destinationPoint: CGPoint = fibFanLineEndPoint(angle)
        path.lineTo(destinationPoint)
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        context.drawPath(path, paint)
    }

    fun fibFanLineEndPoint(angle: Double): CGPoint {

        val baseRect = rectAtPoint?.invoke(this, rect.origin) ?: CGRectZero
        val clippingRect = CGRectMake(
            pixelUnit(baseRect.origin.x),
            pixelUnit(baseRect.origin.y),
            pixelUnit(baseRect.size.width),
            pixelUnit(baseRect.size.height))

        // The ray runs to the clipping rectangle's right edge when the end lies to the right;
        // otherwise x is 0.0.
        var x: Double = if (endPoint.x > startPoint.x) { clippingRect.origin.x + clippingRect.size.width } else { 0.0 }
        var y: Double = startPoint.y

        val tan = Math.tan(angle)

        // Follows the ray to x. E.g. start (100, 50), x 300, angle 0.1 rad (tan ≈ 0.1003) → y ≈
        // 70.1.
        y += (x - startPoint.x) * tan

        // Past the bottom edge: clip to it and move x along the line instead
        if (y > clippingRect.origin.y + clippingRect.size.height) {
            y = clippingRect.origin.y + clippingRect.size.height
            // x is solved from the same tangent, so the clipped point stays on the ray.
            x = startPoint.x + (y - startPoint.y) / Math.tan(angle)
        }

        return CGPointMake(x, y)
    }
}
