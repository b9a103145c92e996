/*
 * Draws a half-circle gauge onto the canvas held in context. The entries in chartDataList split
 * the arc into equal ring segments, each with an optional label outside it. Below them sit a
 * centre disc whose gradient colour depends on value in five bands, a hub dot, and a needle for
 * value. Set size, value and the entries before calling drawChart. drawChart clamps value in place
 * and changes the shared paint's style, colour, stroke and shader along the way.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.Typeface
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GaugeChartDrawing {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var context = Canvas()
    var value = 0.0
    var reverseColor = false
    var showLabel = false
    var size = CGSizeMake(0.0, 0.0)
    var chartDataList = mutableListOf<GaugeChartItem>()

    fun drawChart() {
        // The pivot is the bottom middle of the area. The radius is the smaller of half the width
        // and the full height, and 20 less when labels need room.
        val point = CGPointMake(size.width / 2, size.height)

        var cr = min(point.x, point.y)
        if (showLabel) {
            cr -= 20.0
        }

        // The inner radius is 93% of the outer one, so each segment is a thin ring band.
        val cr2 = cr * 0.93

        var arcAdd = DEGREES_TO_RADIANS(180.0)
        val labelControl = cr * 1.25
        val labelControlColor = Color.lightGrayColor
        for ((chartDataListIndex, r) in chartDataList.withIndex()) {
            val path = Path()
            // The half-circle is shared evenly: with 5 entries each segment spans 36 degrees, and
            // arcAdd moves on to the end of each segment in turn.
            val arcStep = DEGREES_TO_RADIANS(180.0 / chartDataList.count())
            val arcEnd = arcAdd + arcStep
            // Leave a small gap between neighbouring segments
            var arcStart = arcAdd
            val arcStop: Double
            // The first segment trims only its end and the last only its start, while middle ones
            // trim both, so the gauge's two outer edges stay flush. A single entry takes the first
            // branch.
            if (chartDataListIndex == 0) {
                arcStop = arcEnd - 0.01
            } else if (chartDataListIndex == chartDataList.count() - 1) {
                arcStart += 0.01
                arcStop = arcEnd
            } else {
                arcStart += 0.01
                arcStop = arcEnd - 0.01
            }

            // The label sits at the middle angle of the trimmed segment, at 1.25 times the outer
            // radius, so it lies outside the ring.
            val arcLabel = (arcStep - 0.02) / 2 + arcStart

            val labelPoint = CGPointMake(point.x + labelControl * cos(arcLabel), point.y + labelControl * sin(arcLabel))

            // An outer arc forward, an inner arc back and close together outline one ring segment.
            path.arcTo(
                    point.x - cr, point.y - cr,
                    point.x + cr, point.y + cr,
                    arcStart, arcStop - arcStart, false
                )
            path.arcTo(
                    point.x - cr2, point.y - cr2,
                    point.x + cr2, point.y + cr2,
                    arcStop, arcStart - arcStop, false
                )

            path.close()

            paint.style = Paint.Style.FILL
            paint.color = r.color
            context.drawPath(path, paint)

            if (showLabel) {
                val text = r.text

                val actualSize = textSizeWithFont(text, 7.0)
                val rect: CGRect
                // Text containing "." gets a box 80% of its measured width and twice its height.
                if (text.contains(".")) {
                    rect = CGRectMake(labelPoint.x - actualSize.width*0.8 / 2.0, labelPoint.y, actualSize.width*0.8, actualSize.height*2.0)
                } else {
                    rect = CGRectMake(labelPoint.x - actualSize.width / 2, labelPoint.y, actualSize.width, actualSize.height)
                }

                paint.color = labelControlColor
                drawText(text, rect, context, paint)
            }

            arcAdd = arcEnd
        }

        val pathCenter = Path()
        pathCenter.arcTo(
                point.x - cr2, point.y - cr2,
                point.x + cr2, point.y + cr2,
                -PI, PI, false
            )
        pathCenter.close()

        val centerColor: Int
        // The thresholds -0.6, -0.2, 0.2 and 0.6 split value into five bands. For example, 0.3
        // falls in the fourth. reverseColor swaps the colours of the low and high bands; the
        // middle band keeps the same colour.
        if (reverseColor) {
            if (this.value < -0.6) {
                centerColor = 0xFF247414.toInt()
            } else if (this.value < -0.2) {
                centerColor = 0x80247414.toInt()
            } else if (this.value < 0.2) {
                centerColor = 0xFFDCDCDC.toInt()
            } else if (this.value < 0.6) {
                centerColor = 0x80B20000.toInt()
            } else {
                centerColor = 0xFFB20000.toInt()
            }
        } else {
            if (this.value < -0.6) {
                centerColor = 0xFFB20000.toInt()
            } else if (this.value < -0.2) {
                centerColor = 0x80B20000.toInt()
            } else if (this.value < 0.2) {
                centerColor = 0xFFDCDCDC.toInt()
            } else if (this.value < 0.6) {
                centerColor = 0x80247414.toInt()
            } else {
                centerColor = 0xFF247414.toInt()
            }
        }

        // The gradient runs from the centre, in the same colour at a tenth of its alpha, out to
        // radius 1.6 times cr2, and is mirrored beyond that.
        paint.setShader(RadialGradient(point.x.toFloat(), point.y.toFloat(), (cr2 * 1.6).toFloat(), centerColorGradient(centerColor), centerColor, Shader.TileMode.MIRROR))
        paint.style = Paint.Style.FILL
        context.drawPath(pathCenter, paint)

        // The shader is cleared so the hub and the needle are drawn in plain colours.
        paint.shader = null

        val pathCircle = Path()
        pathCircle.arcTo(
                point.x - 3, point.y - 3,
                point.x + 3, point.y + 3,
                -PI, PI, false
            )
        pathCircle.close()

        paint.style = Paint.Style.FILL
        paint.color = Color.blackColor
        context.drawPath(pathCircle, paint)

        // Clamping writes back into value itself, so a caller sees the clamped number afterwards.
        if (this.value < -1) this.value = -1.0
        if (this.value > 1) this.value = 1.0
        val pathHand = Path()
        // A value of -1 gives an angle of -PI, 0 gives -PI/2 and 1 gives 0. The needle runs from
        // 20% to 86% of the outer radius along that angle.
        val arc = -(1.0 - this.value) * PI / 2
        val point1 = CGPointMake(point.x + cr * 0.86 * cos(arc), point.y + cr * 0.86 * sin(arc))
        val point2 = CGPointMake(point.x + cr * 0.2 * cos(arc), point.y + cr * 0.2 * sin(arc))
        pathHand.moveTo(point1)
        pathHand.lineTo(point2)

        paint.strokeWidth = 2.0f
        paint.style = Paint.Style.STROKE
        paint.color = Color.blackColor
        context.drawPath(pathHand, paint)
    }

    /**
     * This changes the shared paint's typeface and text size. The height returned is just
     * fontSize, not a measured height.
     */
    fun textSizeWithFont(text: String, fontSize: Double): CGSize {
        paint.typeface =
            Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        paint.textSize = fontSize.toFloat()
        return CGSizeMake(paint.measureText(text).toDouble(), fontSize)
    }

    // Same color with its alpha scaled to a tenth
    fun centerColorGradient(color: Int): Int {
        val a = ((color shr 24) and 0xff)
        val r = ((color shr 16) and 0xff)
        val g = ((color shr 8) and 0xff)
        val b = (color and 0xff)
        val factor = 0.1
        // An alpha of 255 becomes 25 and 128 becomes 12. Red, green and blue go back in their
        // usual byte positions.
        return ((a * factor).toInt() shl 24) or (r shl 16) or (g shl 8) or b
    }
}
