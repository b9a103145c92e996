/*
 * Draws a donut chart onto a Canvas. Each item becomes a ring segment whose angle is its share of
 * a full turn, laid end to end from angle 0, with the item's name and percentage centred in the
 * segment. Callers set context, size and chartDataList before drawChart. An empty list draws one
 * plain ring instead. A single Paint serves both fills and text, so drawChart leaves it with the
 * last colour and text size it used.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChartDrawing {
    /**
     * Starts as a Canvas with no bitmap, so it must be replaced with the real target before
     * drawChart.
     */
    var context = Canvas()
    var chartDataList: List<PieChartItem> = mutableListOf()
    var size = CGSizeMake(0.0, 0.0)
    var showValue = true
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun drawChart() {
        val center = CGPointMake(size.width / 2.0, size.height / 2.0)
        // A 200×150 size gives center (100, 75), an outer radius of 74, an inner radius of about
        // 19.8 and a text radius of about 46.9.
        val radiusOut = (min(center.x, center.y) - 1.0)
        val radiusIn = radiusOut * 0.268
        val radiusOut_text = radiusOut * 0.634
        // The font scales with the width: 230 wide gives size 10.
        val textsize: Double = size.width / 23.0
        val textColor = Color.black

        if (chartDataList.isNotEmpty()) {
            var previousLimit = 0.0
            chartDataList.forEach {
                // Percentage to degrees: 25% gives 90, which becomes about 1.571 radians.
                val limit1 = it.percentage / 100.0 * 360.0
                val currentLimit = DEGREES_TO_RADIANS(limit1)
                // Segments under 0.02 radians (about 0.32%) are skipped and don't advance
                // previousLimit, so the next drawn segment starts where the last drawn one ended.
                if (currentLimit > 0.02) {
                    val startRadian = previousLimit
                    var endRadian = previousLimit + currentLimit
                    val base = previousLimit + currentLimit / 2.0
                    val halfwayLimit = base
                    val path = Path()
                    // a full circle is drawn just short of a complete turn
                    if (it.percentage == 100.0) {
                        endRadian -= 1E-06
                    }
                    val pieStart = CGPointMake(
                        center.x + cos(startRadian) * radiusIn,
                        center.y + sin(startRadian) * radiusIn
                    )
                    val pieEnd = CGPointMake(
                        center.x + cos(endRadian) * radiusIn,
                        center.y + sin(endRadian) * radiusIn
                    )
                    val arcStart = CGPointMake(
                        center.x + cos(startRadian) * radiusOut,
                        center.y + sin(startRadian) * radiusOut
                    )
                    val textLocation = CGPointMake(
                        center.x + cos(halfwayLimit) * (radiusOut_text),
                        center.y + sin(halfwayLimit) * (radiusOut_text)
                    )
                    // The outline runs inner start, outer start, outer arc, inner end, then the
                    // inner arc backwards, and closing it gives the ring segment.
                    path.moveTo(pieStart)
                    path.lineTo(arcStart)
                    path.arcTo(
                        center.x - radiusOut, center.y - radiusOut,
                        center.x + radiusOut, center.y + radiusOut,
                        startRadian,
                        endRadian - startRadian,
                        false
                    )
                    path.lineTo(pieEnd)
                    path.arcTo(
                        center.x - radiusIn,
                        center.y - radiusIn,
                        center.x + radiusIn,
                        center.y + radiusIn,
                        endRadian,
                        startRadian - endRadian, false
                    )
                    path.close()

                    paint.style = Paint.Style.FILL
                    paint.color = it.color
                    context.drawPath(path, paint)
                    // Labels appear only for shares over 3%. The name sits above textLocation and
                    // the percentage below it, both centred horizontally.
                    if (showValue && it.percentage > 3) {
                        paint.color = textColor

                        var text = it.text
                        // Names over 12 characters are cut to 12 plus "..", so a 15-character name
                        // shows as 14.
                        if (text.length > 12) {
                            text = "%s..".format(text.substring(0, 12))
                        }
                        // The frame height is the font size rather than a measured value, which
                        // puts the name's bottom exactly on textLocation.
                        val textSize = textSizeWithFont(text, textsize)
                        val textFrame = CGRectMake(
                            textLocation.x - textSize.width / 2.0,
                            textLocation.y - textSize.height,
                            textSize.width,
                            textSize.height
                        )
                        drawText(text, textFrame, context, paint)

                        val text2 = it.getPercentageText()
                        val text2Size = textSizeWithFont(text2, textsize)
                        val text2Frame = CGRectMake(
                            textLocation.x - text2Size.width / 2.0,
                            textLocation.y,
                            text2Size.width,
                            text2Size.height
                        )
                        drawText(text2, text2Frame, context, paint)
                    }
                    // The next segment starts here. For a 100% item this already includes the tiny
                    // trim.
                    previousLimit = endRadian
                }
            }
        } else {
            val path = Path()
            val startRadian = 0.0
            // just short of a full turn so the ring stays drawable
            val endRadian = 6.283184307179586
            val pieStart = CGPointMake(
                center.x + cos(startRadian) * radiusIn,
                center.y + sin(startRadian) * radiusIn
            )
            val pieEnd = CGPointMake(
                center.x + cos(endRadian) * radiusIn,
                center.y + sin(endRadian) * radiusIn
            )
            val arcStart = CGPointMake(
                center.x + cos(startRadian) * radiusOut,
                center.y + sin(startRadian) * radiusOut
            )
            path.moveTo(pieStart)
            path.lineTo(arcStart)
            path.arcTo(
                center.x - radiusOut, center.y - radiusOut,
                center.x + radiusOut, center.y + radiusOut, startRadian,
                endRadian - startRadian, false
            )
            path.lineTo(pieEnd)
            path.arcTo(
                center.x - radiusIn,
                center.y - radiusIn,
                center.x + radiusIn,
                center.y + radiusIn,
                endRadian,
                startRadian - endRadian, false
            )
            path.close()
            paint.style = Paint.Style.FILL
            paint.color = 0xFFEEEEEE.toInt() // light gray when there is no data
            context.drawPath(path, paint)
        }
    }

    fun textSizeWithFont(text: String, fontSize: Double): CGSize {
        // Typeface and size are set on the shared paint, so drawText draws with the same font the
        // text was measured in.
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        paint.textSize = fontSize.toFloat()
        return CGSizeMake(paint.measureText(text).toDouble(), fontSize)
    }
}
