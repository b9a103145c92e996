/*
 * Draws a measuring line whose label reports the value change, percent change, bar count and
 * elapsed time between its two ends. drawShape lets LineShape draw the line, then asks the
 * optional valueAtPoint, indexAtPoint and dateAtPoint callbacks about each end. It formats the
 * answers through the companion's changeText and spanText and paints them in a rounded box beside
 * the end point. Any unknown answer drops its part of the label, and when nothing is left no box
 * is drawn.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class MeasureShape : LineShape() {

    override fun drawShape(context: Canvas) {
        super.drawShape(context)

        // Orders the ends by x so that start is the left end; change and span are then measured
        // left to right whichever way the line was drawn.
        val startPoint = if (this.startPoint.x <= this.endPoint.x) this.startPoint else this.endPoint
        val endPoint = if (this.startPoint.x <= this.endPoint.x) this.endPoint else this.startPoint

        // A missing callback or a null result becomes this sentinel, which changeText treats as
        // having no value.
        val startValue = valueAtPoint?.invoke(this, startPoint)?.toDouble() ?: -999999999999.0
        val endValue = valueAtPoint?.invoke(this, endPoint)?.toDouble() ?: -999999999999.0
        val startIndex = indexAtPoint?.invoke(this, startPoint)?.toInt() ?: -1
        val endIndex = indexAtPoint?.invoke(this, endPoint)?.toInt() ?: -1
        // Needs both indexes, so indexes 25 and 10 give 15 bars. Otherwise -1 tells spanText to
        // leave out the bar count.
        val barCount = if (startIndex >= 0 && endIndex >= 0) abs(endIndex - startIndex) else -1
        val changeText = changeText(startValue, endValue)
        val spanText = spanText(barCount, dateAtPoint?.invoke(this, startPoint), dateAtPoint?.invoke(this, endPoint))

        val items = listOf(changeText, spanText).filterNotNull()
        if (items.isEmpty()) return

        // Picks the falling fill only when a change line is shown and the right end's value is
        // lower than the left end's.
        val changeTextState = changeText != null && endValue < startValue

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = pixelUnit(12.0).toFloat()
            typeface = Typeface.DEFAULT_BOLD
            color = 0xFFFFFFFF.toInt()
        }
        val lineHeight = textPaint.fontSpacing
        // The box is as wide as the widest line plus 12 units of padding, and as tall as one
        // fontSpacing per line plus 8 units.
        val width = items.maxOf { textPaint.measureText(it) } + pixelUnit(12.0).toFloat()
        val height = (lineHeight * items.size) + pixelUnit(8.0).toFloat()

        // The label is placed next to the shape's own end point, not the sorted one.
        var x = this.endPoint.x.toFloat() + pixelUnit(8.0).toFloat()
        var y = this.endPoint.y.toFloat() - height - pixelUnit(12.0).toFloat()
        // Moves the box to the left of the end point when it would pass the canvas's right edge,
        // and below it when it would pass the top.
        if (x + width > context.width) x = this.endPoint.x.toFloat() - width - pixelUnit(8.0).toFloat()
        if (y < 0f) y = this.endPoint.y.toFloat() + pixelUnit(12.0).toFloat()

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = if (changeTextState) 0xE6C8281E.toInt() else 0xE6247414.toInt()
        }
        val cornerRadius = pixelUnit(5.0).toFloat()
        val rect = RectF(x, y, x + width, y + height)
        context.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // Each baseline sits at the bottom of its line slot, raised by the descent so descenders
        // stay inside the box.
        items.forEachIndexed { index, item ->
            context.drawText(
                item,
                x + pixelUnit(6.0).toFloat(),
                y + pixelUnit(4.0).toFloat() + (lineHeight * (index + 1)) - textPaint.descent(),
                textPaint
            )
        }
    }

    /**
     * Sets the stroke color after the superclass setup so that this value is the one that remains.
     */
    override fun initialize() {
        super.initialize()
        this.strokeColor = 0xFF2563EB.toInt()
    }

    companion object {
        /**
         * Returns null when either value is the sentinel or NaN. From 100 to 95 gives -5.00
         * (-5.00%). The percent divides by the absolute start, so -50 to -25 gives +25.00
         * (+50.00%), and a start of 0 gives no percent part.
         */
        fun changeText(fromValue: Double, toValue: Double): String? {
            if (fromValue == -999999999999.0 || toValue == -999999999999.0) return null
            if (fromValue.isNaN() || toValue.isNaN()) return null

            val change = toValue - fromValue
            val percentChange = if (fromValue == 0.0) null else ((change / abs(fromValue)) * 100)
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            val changeText = String.format(Locale.US, "%s%.2f", if (change >= 0) "+" else "", change)
            return if (percentChange == null) {
                changeText
            } else {
                String.format(Locale.US, "%s (%s%.2f%%)", changeText, if (percentChange >= 0) "+" else "", percentChange)
            }
        }

        /**
         * Joins the bar count and elapsed time with a middle dot, or returns null when neither is
         * known. Time shows whole days when at least one day has passed, so 90000 s gives 1d.
         * Otherwise it shows hours and minutes, so 5400 s gives 1h 30m, or only minutes, so 59 s
         * gives 0m.
         */
        fun spanText(barCount: Int, fromDate: Date?, toDate: Date?): String? {
            val parts = ArrayList<String>()
            if (barCount >= 0) {
                parts.add(String.format(Language.chartMeasureFormatBars, barCount))
            }
            if (fromDate != null && toDate != null) {
                val seconds = abs(toDate.time - fromDate.time) / 1000
                val days = seconds / 86400
                val displayText = when {
                    days >= 1 -> "${days}d"
                    seconds >= 3600 -> "${seconds / 3600}h ${(seconds % 3600) / 60}m"
                    else -> "${seconds / 60}m"
                }
                parts.add(displayText)
            }
            return if (parts.isEmpty()) null else parts.joinToString(" · ")
        }
    }
}
