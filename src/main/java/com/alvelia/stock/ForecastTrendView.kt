/*
 * Draws analyst-rating trend bars from trendList, where each entry has a period and per-rating
 * counts indexed like the color and title lists. Each countList needs at least five entries. With
 * one or two periods, ratings are grouped along x with one side-by-side bar per period: the last
 * period is opaque and earlier ones are at 0.35 alpha. With more periods, each period gets one
 * stacked bar of all five ratings. Both layouts scale heights against a maximum of at least 1,
 * share a baseline 30px above the bottom, and finish with a thin rule.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.max
import kotlin.math.min

class ForecastTrendView : ForecastDrawingView() {
    // models
    var trendList: List<StockForecastTrend> = ArrayList()

    // functions
    override fun drawContent(canvas: Canvas) {
        // An empty list draws nothing, not even the baseline rule.
        if (trendList.isEmpty()) return
        
        val width = viewWidth
        val height = viewHeight
        val ratingColorList = getForecastRatingColorList()
        val ratingTitleList = getForecastRatingTitleList()

        val legendTextPaint = textPaint(11f, Color.darkGray)
        val maxTextPaint = textPaint(10f, Color.darkGray)
        val periodTextPaint = textPaint(10f, Color.gray)
        val baseY = height - 30f

        if (trendList.size <= 2) {
            // compact layout for small number of periods
            val periodCount = trendList.size

            var legendX = 12f
            var periodIndex = 0
            trendList.forEach { trend ->
                val color = Color.colorWithAlpha(Color.darkGray, if (periodIndex == periodCount - 1) 1.0 else 0.35)
                // Legend items are chained: each call returns the x where the next item starts.
                legendX = drawLegendItem(canvas, forecastPeriodTitle(trend.period, false), color, legendX, 8f, legendTextPaint)
                periodIndex++
            }

            // Takes the largest single count across all periods, starting from 1 so the height
            // division never uses zero. For example, counts [3,5,0,1,0] and [4,2,0,0,0] give 5.
            val maxCount = trendList.fold(1) { acc, trend ->
                max(acc, trend.countList.fold(0) { acc2, count -> max(acc2, count.toInt()) })
            }

            val ratingCount = 5
            val itemWidth = (width - 24f) / ratingCount
            val spacing = 3f
            val barWidthMax = 20f
            // The item width, less 12px margin and the gaps, is split between the periods and
            // capped at 20. For example, width 372 gives itemWidth 69.6, and two periods give
            // (69.6 - 12 - 3) / 2 = 27.3, capped to 20.
            val barWidth = min(barWidthMax, (itemWidth - 12f - spacing * (periodCount - 1)) / periodCount)
            // Leaves 40px at the top for the legend and 14px for the count labels above the bars.
            val chartHeight = baseY - 40f - 14f

            for (ratingIdx in 0 until ratingCount) {
                val itemX = ratingIdx * itemWidth + 12f
                val barStartX = itemX + (itemWidth - barWidth * periodCount - spacing * (periodCount - 1)) / 2f

                for (periodIdx in 0 until periodCount) {
                    val trend = trendList[periodIdx]
                    val count = trend.countList[ratingIdx].toInt()
                    // Any nonzero count gets at least 2px so it stays visible. A zero count has no
                    // bar, but its "0" label is still drawn.
                    val barHeight = max(if (count > 0) 2f else 0f, count * chartHeight / maxCount)
                    val x = barStartX + periodIdx * (barWidth + spacing)
                    val color = Color.colorWithAlpha(ratingColorList[ratingIdx], if (periodIdx == periodCount - 1) 1.0 else 0.35)
                    fillRect(canvas, x, baseY - barHeight, barWidth, barHeight, color)
                    drawCenteredText(canvas, String.format("%d", count), x - 6f, baseY - barHeight - 13f, barWidth + 12f, maxTextPaint)
                }
                drawWrappedCenteredText(canvas, ratingTitleList[ratingIdx], itemX, baseY + 4f, itemWidth, periodTextPaint)
            }
        } else {
            // standard layout
            var legendX = 12f
            var legendY = 4f

            for (ratingIdx in 0 until 5) {
                val title = ratingTitleList[ratingIdx]
                // Predicts the same advance that drawLegendItem returns (14 swatch and gap, plus
                // text, plus 12). An item that would pass the right margin wraps to a new row 16px
                // lower.
                val itemWidth = legendTextPaint.measureText(title) + 14f + 12f
                if (itemWidth + legendX > width - 12f) {
                    legendX = 12f
                    legendY += 16f
                }
                legendX = drawLegendItem(canvas, title, ratingColorList[ratingIdx], legendX, legendY, legendTextPaint)
            }

            // Stacked bars scale against each period's total field rather than single counts.
            val maxCount = trendList.fold(1) { acc, trend ->
                max(acc, trend.total)
            }

            val itemWidth = (width - 24f) / trendList.size
            val barWidth = min(26f, itemWidth * 0.6f)
            val chartHeight = baseY - 40f - 14f

            for (periodIdx in trendList.indices) {
                val trend = trendList[periodIdx]
                val itemX = periodIdx * itemWidth + 12f
                val barX = itemX + (itemWidth - barWidth) / 2f

                // Segments stack upward from the baseline in rating order. barY ends at the top of
                // the stack, where the total label goes.
                var barY = baseY
                for (ratingIdx in 0 until 5) {
                    val barHeight = trend.countList[ratingIdx].toInt() * chartHeight / maxCount
                    barY -= barHeight
                    fillRect(canvas, barX, barY, barWidth, barHeight, ratingColorList[ratingIdx])
                }

                drawCenteredText(canvas, String.format("%d", trend.total), barX - 8f, barY - 13f, barWidth + 16f, maxTextPaint)
                drawCenteredText(canvas, forecastPeriodTitle(trend.period, true), itemX, baseY + 4f, itemWidth, periodTextPaint)
            }
        }

        fillRect(canvas, 12f, baseY, width - 24f, 0.5f, Color.lightGray)
    }

    /**
     * y is the item's top. The swatch is 10px square, offset 2px down, and the text starts 14px
     * right of x.
     */
    fun drawLegendItem(canvas: Canvas, text: String, color: Int, x: Float, y: Float, legendPaint: Paint): Float {
        fillRect(canvas, x, y + 2f, 10f, 10f, color)
        // The font ascent is negative, so subtracting it places the baseline so that the text top
        // sits at y.
        canvas.drawText(text, x + 14f, y - legendPaint.fontMetrics.ascent, legendPaint)
        return x + 14f + legendPaint.measureText(text) + 12f
    }

    fun drawWrappedCenteredText(canvas: Canvas, text: String, left: Float, top: Float, rectWidth: Float, textPaint: Paint) {
        var textY = top
        // Text that fits, or has no space to break at, is drawn on one line even if too wide.
        if (textPaint.measureText(text) <= rectWidth || !text.contains(" ")) {
            drawCenteredText(canvas, text, left, textY, rectWidth, textPaint)
            return
        }

        val lineHeight = textPaint.fontSpacing
        var line = stringEmpty
        text.split(" ").forEach { word ->
            val potentialLine = if (line.isEmpty()) word else "$line $word"
            // The first word of a line is always accepted, so an overlong word gets its own line
            // instead of being split.
            if (line.isEmpty() || textPaint.measureText(potentialLine) <= rectWidth) {
                line = potentialLine
            } else {
                drawCenteredText(canvas, line, left, textY, rectWidth, textPaint)
                line = word
                // Each new line moves down by fontSpacing. There is no cap on the number of lines.
                textY += lineHeight
            }
        }

        if (line.isNotEmpty()) {
            drawCenteredText(canvas, line, left, textY, rectWidth, textPaint)
        }
    }
}
