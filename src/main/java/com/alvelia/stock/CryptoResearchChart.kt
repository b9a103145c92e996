/*
 * Draws a 200dp line chart of one metric from time-stamped point maps read through
 * CryptoResearchData.number. Time maps to x between the first and last points, and value maps to y
 * between the extremes. Time jumps wider than gap split the line, and the extremes are labelled by
 * metric.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import java.text.NumberFormat

class CryptoResearchChart(context: Context, private val points: List<Map<*, *>>, private val metric: String, private val gap: Double):
    View(context) {

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 200.toPixelInt() })
        setBackgroundColor(Color.background)
    }
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val values = points.mapNotNull({ CryptoResearchData.number(it.get(metric)) })
        // Nothing is drawn unless there is at least one numeric value, two points, and first and
        // last times that both exist and increase.
        if (values.isEmpty()) { return }
        if (points.count() < 2) { return }
        val firstTime = CryptoResearchData.number(points.first().get("time"))
        if (firstTime == null) { return }
        val lastTime = CryptoResearchData.number(points.last().get("time"))
        if (lastTime == null) { return }
        if (lastTime <= firstTime) { return }
        val minValue = values.min()
        val maxValue = values.max()
        val density = resources.displayMetrics.density
        val path = Path()
        var needsMove = true
        var lastPlottedTime = 0.0
        for (point in points) {
            val value = CryptoResearchData.number(point.get(metric))
            val time = CryptoResearchData.number(point.get("time"))
            // A point with no time is skipped without splitting the line, so its neighbours join
            // across it.
            if (time == null) { continue }
            // A missing value or a time gap larger than `gap` starts a new line segment
            if (value == null) { needsMove = true; continue }
            // X leaves 12dp on each side; with width 1000px and density 2, a time halfway between
            // first and last gives 476 + 24 = 500.
            val x = ((time - firstTime) / (lastTime - firstTime)) * (width - (density * 24)) + (density * 12)
            // Y puts the largest value at the top with 28dp margins; height 400px at density 2
            // maps max to 56, min to 344, and a flat series to 200.
            val y = (if (maxValue == minValue) 0.5 else (maxValue - value) / (maxValue - minValue)) * (height - (density * 56)) + (density * 28)
            if (needsMove || (time - lastPlottedTime) > gap) { path.moveTo(x.toFloat(), y.toFloat()) } else { path.lineTo(x.toFloat(), y.toFloat()) }
            lastPlottedTime = time
            needsMove = false
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG); run {
            paint.color = 0xFF30B0C7.toInt()
            paint.strokeWidth = 2f * density
            paint.style = Paint.Style.STROKE
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            paint.color = Color.gray
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
            canvas.drawText(axis(this, maxValue), 12f * (density), 16f * density, paint)
            canvas.drawText(axis(this, minValue), 12f * (density), height - (6f * density), paint)
        }
    }

    private fun axis(chart: CryptoResearchChart, value: Double): String {
        // Price gets six significant digits, market cap an abbreviated dollar amount, holders a
        // grouped integer, and others a percent.
        return when (chart.metric) {
            "close" -> String.format("%.6g USD", value)
            "marketCap" -> "$${Util.abbrTextOfFloat(value)}"
            "holderCount" -> NumberFormat.getIntegerInstance().format(value)
            else -> "${String.format("%.2f", value)}%"
        }
    }
}
