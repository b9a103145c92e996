/*
 * Draws horizontal Fibonacci retracement levels between the start and end points, each labelled
 * with a value and a percentage. drawShapePath first reads the values at both points into maxValue
 * and minValue, then strokePathAtOffset draws six levels from 1.0 down to 0.0.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path

class FibonacciRetracementShape: LineShape() {

    var maxValue: Double = 0.0
    var minValue: Double = 0.0

    override fun initialize() {
        super.initialize()
        strokeColor = 0x99247414.toInt()
        fillColor = 0x99247414.toInt()
        fontSize = pixelUnit(10.0)
    }

    override fun drawShapePath() {

        // If valueAtPoint is unset, both values are 0.0 and every label reads 0.00.
        maxValue = valueAtPoint?.invoke(this, startPoint)?.toDouble() ?: 0.0
        minValue = valueAtPoint?.invoke(this, endPoint)?.toDouble() ?: 0.0

        strokePathAtOffset(1.0)
        strokePathAtOffset(0.618)
        strokePathAtOffset(0.5)
        strokePathAtOffset(0.3819)
        strokePathAtOffset(0.236)
        strokePathAtOffset(0.0)
    }

    fun strokePathAtOffset(percentage: Double) {

        // The offset is measured from the start: 0.0 draws at the start's y, 1.0 at the end's y.
        val height = (endPoint.y - startPoint.y) * percentage
        val path = Path()
        path.moveTo(CGPointMake(startPoint.x, startPoint.y + height))
        path.lineTo(CGPointMake(endPoint.x, startPoint.y + height))
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        context.drawPath(path, paint)
        // E.g. max 200, min 100, percentage 0.618 → "138.20 (38.20%)".
        var valueText = java.lang.String.format(
            "%.2f (%.2f%%)",
            maxValue - (maxValue - minValue) * percentage,
            (1.0 - percentage) * 100
        )
        val size = textSizeWithFont(valueText, fontName(), fontSize, paint)
        // The label sits at the start x, 2 pixel units below its line.
        var rect = CGRectMake(
            startPoint.x,
            startPoint.y + height + pixelUnit(2.0),
            size.width,
            size.height)
        paint.color = textColor
        setPaintFont(fontSize)
        drawText(valueText, rect, context, paint)
    }
}
