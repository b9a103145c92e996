/*
 * Draws a pie chart legend directly on the canvas. The caller sets pieChartItemList, then calls
 * updateView, which refreshes the spoken description and schedules onDraw. onDraw vertically
 * centres as many fixed-height rows as fit. Each row has a colour dot at the left, the percentage
 * right-aligned, and the name cut to fit the space between them.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The legend beside a pie chart: one line per item with its colour dot, its name and its share,
 * as many as fit the view's height.
 */
class PieItemListView : View(UiUtil.ctx) {
    var pieChartItemList: List<PieChartItem> = mutableListOf()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateView() {
        contentDescription = pieChartItemList.joinToString(", ") { "%s %.1f%%".format(it.text, it.percentage) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = UiUtil.screenDensity
        val rowHeight = 16f * density
        val dotRadius = 3.5f * density
        textPaint.textSize = 11f * density
        textPaint.color = Color.darkGray
        // At density 2 a row is 32 px, so a 100 px tall view shows min(size, 3) rows and leaves
        // later items undrawn.
        val rowCount = minOf(pieChartItemList.size, (height / rowHeight).toInt())
        val top = (height - rowCount * rowHeight) / 2f
        for (index in 0 until rowCount) {
            val item = pieChartItemList[index]
            val centerY = top + rowHeight * index + rowHeight / 2f
            val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
            dotPaint.color = item.color
            canvas.drawCircle(dotRadius, centerY, dotRadius, dotPaint)
            val percentText = "%.1f%%".format(item.percentage)
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(percentText, width.toFloat(), baseline, textPaint)
            textPaint.textAlign = Paint.Align.LEFT
            val textLeft = dotRadius * 2 + 4f * density
            val textWidth = width - textLeft - textPaint.measureText(percentText) - 4f * density
            var text = item.text
            // Drops one character at a time until the name fits. If anything was dropped, one more
            // character goes on the next line to make room for the ellipsis.
            while (text.isNotEmpty() && textPaint.measureText(text) > textWidth) text = text.dropLast(1)
            canvas.drawText(if (text.length < item.text.length && text.isNotEmpty()) text.dropLast(1) + "\u2026" else text, textLeft, baseline, textPaint)
        }
    }
}
