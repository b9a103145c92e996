/*
 * Card that measures and draws a quarterly estimates chart. It stacks an optional EPS/Revenue
 * toggle next to a summary, then a legend, a plot and a caption note. For each quarter the plot
 * shows an analyst range bar, a consensus tick, an actual-value dot and month and year labels.
 * layoutForWidth both measures and, when draw is true, paints. It also rebuilds segmentRectList,
 * which controlAt uses for hit tests, so layout must run before taps can be resolved.
 * controlTapped switches metric, and the metric setter refreshes contentDescription and
 * invalidates.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import kotlin.math.ceil

class StockQuarterlyEstimatesCardView : StockResearchCardView() {
    var estimates: StockQuarterlyEstimatesView? = null
        set(value) {
            // Assigning new estimates clears the old hit rectangles and reapplies the default
            // metric, which rebuilds the accessibility text. The toggle appears only when both EPS
            // and Revenue data exist.
            field = value
            hasMetricControl = value != null && value.hasMetric(StockQuarterMetric.Eps) && value.hasMetric(StockQuarterMetric.Revenue)
            segmentRectList.clear()
            metric = value?.defaultMetric ?: StockQuarterMetric.Eps
            requestLayout()
        }

    var metric: StockQuarterMetric = StockQuarterMetric.Eps
        set(value) {
            field = value
            // The accessibility text is the metric name, followed by ". summary" when a non-empty
            // summary exists.
            val labels = arrayListOf(StockQuarterlyEstimatesView.metricName(value))
            val summary = estimates?.summaryFor(value)
            if (summary != null && !summary.isEmpty()) {
                labels.add(summary)
            }
            contentDescription = labels.joinToString(". ")
            invalidate()
        }

    private var hasMetricControl = false
    /**
     * Holds two hit rectangles, index 0 for EPS and index 1 for Revenue. It is empty when there is
     * no toggle or nothing was laid out.
     */
    private val segmentRectList = mutableListOf<RectF>()

    /**
     * Returns the card height. When draw is false it only measures, but it still records the
     * toggle hit rectangles.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val estimates = this.estimates
        // Leaves a 16pt margin on each side.
        val usedWidth = width - 32.0f
        if (estimates == null || usedWidth <= 0.0f) {
            segmentRectList.clear()
            return 0.0f
        }

        val selectedMetric = metric
        val metricControlSize = this.metricControlSize
        // Runs even when not drawing, so that controlAt has current segment rectangles.
        layoutMetricControl(width, metricControlSize, draw)

        // The summary shares the top row with the metric toggle, so it gets the remaining width.
        val bodyWidth = if (metricControlSize.width > 0.0f) usedWidth - metricControlSize.width - 12.0f else usedWidth
        val summary = estimates.summaryFor(selectedMetric)
        // With a toggle present, the summary is drawn 4pt lower and 4pt is added to its height. A
        // 20pt body therefore yields a summaryHeight of 24.
        val summaryHeight = if (summary != null && !summary.isEmpty()) {
            drawBody(summary, 16.0f, (if (metricControlSize.height > 0.0f) 4 else 0) + 4.0f, bodyWidth, draw) + (if (metricControlSize.height > 0.0f) 4 else 0)
        } else {
            0.0f
        }
        val headerHeight = maxOf(summaryHeight, metricControlSize.height)
        // Example: toggle height 32 and summaryHeight 24 give headerHeight 32, so contentTop is 32
        // + 10 + 4 = 46.
        val contentTop = headerHeight + (if (headerHeight > 0.0f) 10 else 0) + 4.0f
        val legendHeight = drawLegend(listOf(
            StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, StockResearchStyle.neutralColor.colorWithAlpha(0.35), Language.quarterlyEstimatesAnalystRange),
            StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Line, StockResearchStyle.textColor, Language.quarterlyEstimatesConsensus),
            StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Dot, StockResearchStyle.upColor, Language.quarterlyEstimatesBeat),
            StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Dot, StockResearchStyle.downColor, Language.quarterlyEstimatesMissed)
        ), 16.0f, contentTop, usedWidth, draw)
        val plotTop = legendHeight + 6.0f + contentTop
        val scale = estimates.scaleFor(selectedMetric)
        val tickTexts = estimates.tickTextsFor(selectedMetric)
        var widestTick = 0.0f
        for (tickText in tickTexts) {
            widestTick = maxOf(widestTick, stockResearchTextSize(tickText, StockResearchStyle.axisFont).width)
        }
        // The left gutter fits the widest tick label plus 8pt.
        val gutterWidth = widestTick + 8.0f
        // The plot frame is 140pt tall and sits 16pt below plotTop. That gap leaves room for the
        // "upcoming" label above the frame.
        val frame = researchRect(16.0f + gutterWidth, 16.0f + plotTop, usedWidth - gutterWidth, 140.0f)
        if (draw) {
            drawPlotInFrame(frame, scale, tickTexts, selectedMetric, gutterWidth)
        }

        // 188 covers the 16pt gap, the 140pt frame, and the month and year rows at frame.bottom +
        // 4 and + 17, each 13pt tall (16 + 140 + 17 + 13 = 186).
        val bottom = plotTop + 188.0f
        // Total height = bottom + 6pt gap + note height + 12pt bottom padding.
        return 6.0f + drawNote(StockQuarterlyEstimatesView.captionFor(selectedMetric), 16.0f, bottom, usedWidth, draw) + bottom + 12.0f
    }

    private fun drawPlotInFrame(frame: RectF, quarterScale: StockQuarterScale, tickTexts: List<String>, metric: StockQuarterMetric, gutter: Float) {
        val estimates = this.estimates ?: return
        val canvas = StockResearchGraphics.canvas ?: return
        // A separate layer confines the CLEAR eraser to this chart's pixels instead of the card
        // behind it. The finally block restores it even on the early return.
        val mark = canvas.saveLayer(null, null)
        try {
        val valueScale = StockResearchScale.scaleWithLo(quarterScale.min, quarterScale.max, frame)
        valueScale.drawGridAtTicks(quarterScale.ticks, tickTexts, gutter)

        val quarters = estimates.quarters
        val count = quarters.size
        // With no quarters, only the grid is drawn.
        if (count == 0) {
            return
        }

        val band = valueScale.bandWidth(count)
        // Narrow bands (under 28pt) get 10pt bars; otherwise bars are 16pt.
        val barWidth = if (band < 28.0f) 10.0f else 16.0f
        val firstUpcomingIndex = estimates.firstUpcomingIndex
        if (firstUpcomingIndex != STOCK_QUARTER_NOT_FOUND) {
            // Dashed divider between reported and upcoming quarters.
            val boundaryX = quarterlyRoundAway(firstUpcomingIndex * band + frame.left) + 0.5f
            val boundaryTop = frame.top - 16.0f + 2.0f
            stockResearchStrokeLine(PointF(boundaryX, boundaryTop), PointF(boundaryX, frame.bottom), StockResearchStyle.mutedColor, 1.0f, true)
            val nowLabel = Language.quarterlyEstimatesUpcoming
            val nowLabelWidth = stockResearchTextSize(nowLabel, StockResearchStyle.axisFont).width + 1.0f
            stockResearchDrawText(
                nowLabel,
                researchRect(
                    minOf(boundaryX + 4.0f, frame.right - nowLabelWidth),
                    frame.top - 16.0f,
                    nowLabelWidth,
                    13.0f
                ),
                StockResearchStyle.axisFont,
                StockResearchStyle.mutedColor,
                Paint.Align.LEFT
            )
        }

        val yearLabels = estimates.yearLabels
        // Clears a ring around each actual-value dot so it stands apart from the bar and tick beneath it.
        val eraser = Paint(Paint.ANTI_ALIAS_FLAG)
        eraser.style = Paint.Style.FILL
        eraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Each quarter draws its range bar, consensus tick, actual dot, month label and optional
        // year label, in that order, so later marks sit on top.
        for (index in 0 until count) {
            val point = quarters[index]
            val x = valueScale.xOfBand(index, count)
            val low = point.lowFor(metric)
            val high = point.highFor(metric)
            val estimate = point.estimateFor(metric)
            val actual = point.actualFor(metric)

            if (low != null && high != null) {
                // Low and high may arrive in either order, so max and min pick the top and bottom.
                val topValue = valueScale.yOf(maxOf(low, high))
                val bottomValue = valueScale.yOf(minOf(low, high))
                var top = topValue
                var bottom = bottomValue
                // Bars are kept at least 2pt tall around their midpoint: a top of 50 and bottom of
                // 50.6 become 49.3 and 51.3.
                if (bottom - top < 2.0f) {
                    top = (top + bottom) / 2.0f - 1.0f
                    bottom = top + 2.0f
                }
                val rect = researchRect(x - barWidth / 2.0f, top, barWidth, bottom - top)
                // Upcoming quarters get a dashed outline inset by 0.5pt; reported quarters get a
                // translucent fill.
                if (point.upcoming) {
                    stockResearchStrokeRoundRect(researchRectInset(rect, 0.5f, 0.5f), 4.0f, StockResearchStyle.mutedColor, 1.0f, floatArrayOf(3.0f, 2.0f))
                } else {
                    stockResearchFillRoundRect(rect, 4.0f, StockResearchStyle.neutralColor.colorWithAlpha(0.35))
                }
            }

            if (estimate != null) {
                val y = valueScale.yOf(estimate)
                // The consensus tick is 2pt tall, centred on the value, and extends 4pt past each
                // side of the bar.
                val tick = researchRect(x - barWidth / 2.0f - 4.0f, y - 1.0f, barWidth + 8.0f, 2.0f)
                stockResearchFillRect(tick, if (point.upcoming) StockResearchStyle.mutedColor else StockResearchStyle.textColor)
            }

            if (actual != null) {
                val y = valueScale.yOf(actual)
                val center = PointF(x, y)
                // The radius-8 clear circle under the radius-6 dot leaves a 2pt transparent ring.
                canvas.drawCircle(center.x, center.y, 8.0f, eraser)
                stockResearchFillOval(researchRect(center.x - 6.0f, center.y - 6.0f, 12.0f, 12.0f), quarterlyOutcomeColor(point.outcomeFor(metric)))
            }

            stockResearchDrawText(
                point.monthText,
                researchRect(
                    x - band / 2.0f,
                    frame.bottom + 4.0f,
                    band,
                    13.0f
                ),
                StockResearchStyle.axisFont,
                if (point.upcoming) StockResearchStyle.mutedColor else StockResearchStyle.textColor,
                Paint.Align.CENTER
            )

            // yearLabels can be shorter than quarters, and empty entries are skipped.
            if (index < yearLabels.size && yearLabels[index].isNotEmpty()) {
                val yearWidth = stockResearchTextSize(yearLabels[index], StockResearchStyle.axisFont).width + 2.0f
                val centered = x - yearWidth / 2.0f
                val lower = frame.left - 4.0f
                val upper = frame.right - yearWidth
                stockResearchDrawText(
                    yearLabels[index],
                    researchRect(
                        maxOf(lower, minOf(centered, upper)),
                        frame.bottom + 17.0f,
                        yearWidth,
                        13.0f
                    ),
                    StockResearchStyle.axisFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.CENTER
                )
            }
        }
        } finally {
            canvas.restoreToCount(mark)
        }
    }

    /**
     * The toggle is twice the widest bold label plus 24pt, at least 150pt wide, and always 32pt
     * tall. A widest label of 40 gives 128, which is raised to 150.
     */
    private val metricControlSize: StockResearchSize
        get() {
            if (!hasMetricControl) {
                return StockResearchSize(0.0f, 0.0f)
            }

            val font = StockResearchFont(13.0f, true)
            val eps = StockQuarterlyEstimatesView.metricName(StockQuarterMetric.Eps)
            val revenue = StockQuarterlyEstimatesView.metricName(StockQuarterMetric.Revenue)
            val widest = maxOf(stockResearchTextSize(eps, font).width, stockResearchTextSize(revenue, font).width)
            val width = widest + 24.0f
            return StockResearchSize(ceil(maxOf(width * 2, 150.0f)), ceil(maxOf(32.0f, 28.0f)))
        }

    private fun layoutMetricControl(width: Float, size: StockResearchSize, draw: Boolean) {
        segmentRectList.clear()
        if (!hasMetricControl) {
            return
        }

        // The toggle is right-aligned 16pt from the edge and 4pt from the top, then split into two
        // equal halves.
        val rect = researchRect(width - 16.0f - size.width, 4.0f, size.width, size.height)
        val half = rect.width() / 2.0f
        segmentRectList.add(researchRect(rect.left, rect.top, half, rect.height()))
        segmentRectList.add(researchRect(rect.left + half, rect.top, half, rect.height()))

        // The hit rectangles are stored before this check, so measuring alone keeps taps working.
        if (!draw) {
            return
        }

        stockResearchFillRoundRect(rect, 8.0f, StockResearchStyle.gridColor)
        // Any metric other than EPS highlights segment 1.
        val selectedIndex = if (metric == StockQuarterMetric.Eps) 0 else 1
        val labels = listOf(StockQuarterlyEstimatesView.metricName(StockQuarterMetric.Eps), StockQuarterlyEstimatesView.metricName(StockQuarterMetric.Revenue))
        for (index in labels.indices) {
            val segmentRect = segmentRectList[index]
            val selected = index == selectedIndex
            if (selected) {
                stockResearchFillRoundRect(researchRectInset(segmentRect, 2.0f, 2.0f), 7.0f, StockResearchStyle.accentColor.colorWithAlpha(0.18))
            }
            val font = StockResearchFont(13.0f, selected)
            val height = stockResearchTextSize(labels[index], font).height
            stockResearchDrawText(
                labels[index],
                researchRect(
                    segmentRect.left + 4.0f,
                    (segmentRect.height() - height) / 2.0f + segmentRect.top,
                    segmentRect.width() - 8.0f,
                    height
                ),
                font,
                if (selected) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                Paint.Align.CENTER
            )
        }
    }

    /**
     * Returns the index of the segment containing the point, from the last layout, or -1.
     */
    override fun controlAt(x: Float, y: Float): Int {
        if (!hasMetricControl) {
            return -1
        }

        for (index in segmentRectList.indices) {
            val segmentRect = segmentRectList[index]
            if (segmentRect.contains(x, y)) {
                return index
            }
        }
        return -1
    }

    override fun controlTapped(index: Int) {
        val selectedIndex = if (metric == StockQuarterMetric.Eps) 0 else 1
        // Tapping the already-selected segment does nothing.
        if (index == selectedIndex) {
            return
        }

        metricControlChanged(index)
    }

    private fun metricControlChanged(selectedSegmentIndex: Int) {
        // Any index other than 1, including -1, selects EPS. layoutChangedBlock is then invoked if
        // set, since the new metric's summary can change the card height.
        metric = if (selectedSegmentIndex == 1) StockQuarterMetric.Revenue else StockQuarterMetric.Eps
        layoutChangedBlock?.invoke()
    }

    companion object {
        /**
         * Returns null when the parsed estimates are empty. An empty symbol is filled from the
         * quote.
         */
        fun cardWithResponse(response: Map<String, Any>, stockQuote: StockQuote): StockResearchCardView? {
            val estimates = StockQuarterlyEstimatesView.fromDictionary(response)
            if (estimates.isEmpty) {
                return null
            }

            if (estimates.symbol.isEmpty() && stockQuote.symbol.isNotEmpty()) {
                estimates.symbol = stockQuote.symbol
            }

            val card = StockQuarterlyEstimatesCardView()
            card.estimates = estimates
            return card
        }
    }
}
