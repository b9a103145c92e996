/*
 * Renders one macro series as a research card: a wrapped title, the latest value with its month,
 * an optional change line, a line chart with a percent grid and year marks, and an optional note.
 * layoutForWidth serves both measuring and drawing. With draw false it only advances y, so the
 * height it returns matches what a drawing pass uses. Setting series rebuilds the accessibility
 * description and calls invalidate. cardWithSeries returns null for a series without points, which
 * is the case layoutForWidth sizes to zero.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.PointF
import kotlin.math.max
import kotlin.math.min

class StockMacroSeriesCardView : StockResearchCardView() {
    var series: StockMacroSeries? = null
        set(value) {
            field = value
            // Joins the title, "latest, month" and the change text with ". ". A null series gives
            // an empty description, and empty change text is left out.
            contentDescription = buildList {
                value?.let {
                    add(it.localizedTitle)
                    add("${it.latestText}, ${StockResearchFormat.monthText(it.latest?.date)}")
                    val changeText = it.changeText
                    if (!changeText.isNullOrEmpty()) {
                        add(changeText)
                    }
                }
            }.joinToString(". ")
            invalidate()
        }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val series = series ?: return 0f
        // A series without points takes no height, so nothing below this line ever sees an empty
        // list.
        if (series.points.isEmpty()) return 0f
        var y = 4f
        // Leaves a 16pt margin on each side; every row below starts at x = 16.
        val contentWidth = width - 16f * 2f
        val header = series.localizedTitle
        // The wrapped title draw returns the y just below the title.
        y = stockResearchDrawWrapped(
            header,
            16f,
            y,
            contentWidth,
            StockResearchStyle.boldBodyFont,
            StockResearchStyle.textColor,
            draw
        ) + 2f
        y += 4f

        val valueFont = StockResearchStyle.valueFont
        val noteFont = StockResearchStyle.noteFont
        val latestText = series.latestText
        val dateText = StockResearchFormat.monthText(series.latest?.date)
        if (draw) {
            val valueWidth = stockResearchTextSize(latestText, valueFont).width
            stockResearchDrawText(
                latestText,
                researchRect(16f, y, valueWidth + 1f, 26f),
                valueFont,
                StockResearchStyle.textColor,
                Paint.Align.LEFT
            )
            // Shifts the smaller note-font date by the ascender difference and by half the spare
            // room in the 26pt row, so it shares the value text's baseline.
            val valueTextY = y + economyAscender(valueFont) - economyAscender(noteFont) +
                    (26f - economyLineHeight(valueFont)) / 2f
            stockResearchDrawText(
                dateText,
                researchRect(16f + valueWidth + 8f, valueTextY, contentWidth - valueWidth - 8f, 16f),
                noteFont,
                StockResearchStyle.mutedColor,
                Paint.Align.LEFT
            )
        }
        // The value row is advanced even when not drawing, keeping the measured and drawn heights
        // equal.
        y += 26f
        val changeText = series.changeText
        if (draw && !changeText.isNullOrEmpty()) {
            stockResearchDrawText(
                changeText,
                researchRect(16f, y, contentWidth, 18f),
                StockResearchStyle.noteFont,
                StockResearchStyle.mutedColor,
                Paint.Align.LEFT
            )
        }
        // Reserves the change row whether or not there is change text, so the chart's position
        // does not depend on it.
        y += 24f
        y += 6f
        val points = series.chartPoints
        val ticks = series.chartTicks
        val axisWidth = 42f
        // The left 42pt of the content area holds the tick labels; the plot is 104pt tall.
        val plotRect = researchRect(axisWidth + 16f, y, contentWidth - axisWidth - 6f, 104f)
        // Maps the range from the first tick to the last onto the plot, so the grid and the line
        // share one scale. first() needs at least one tick.
        val plotScale = StockResearchScale.scaleWithLo(
            ticks.first(),
            ticks.last(),
            plotRect
        )
        val xSpan = 4f
        // Insets the points 4pt from each plot edge. With width 200 and 5 points, index 2 lands at
        // left + 4 + 192·2/4 = left + 100. A single point is centred.
        fun xOf(index: Int): Float = if (points.size > 1) {
            plotRect.left + xSpan + (plotRect.width() - xSpan * 2f) * index / (points.size - 1)
        } else {
            plotRect.centerX()
        }

        if (draw) {
            plotScale.drawGridAtTicks(
                ticks,
                StockEconomyUtil.percentTickLabels(ticks),
                axisWidth
            )
            val monthFont = StockResearchStyle.axisFont
            var lastLabelRight = -Float.MAX_VALUE
            for (index in points.indices) {
                // Only January points get a year label and tick.
                if (StockResearchFormat.monthOf(points[index].date) != 1) continue
                val yearText = StockResearchFormat.yearOf(points[index].date).toString()
                val width = stockResearchTextSize(yearText, monthFont).width + 1f
                // Clamps the label so it stays inside the plot's left and right edges.
                val left = max(
                    plotRect.left,
                    min(xOf(index) - width / 2f, plotRect.right - width)
                )
                // Skips a label that would start within 6pt of the previous label's right edge.
                if (left < lastLabelRight + 6f) continue
                stockResearchFillRect(
                    researchRect(xOf(index) - 0.5f, plotRect.bottom, 1f, 4f),
                    StockResearchStyle.gridColor
                )
                stockResearchDrawText(
                    yearText,
                    researchRect(left, plotRect.bottom + 4f, width, 13f),
                    monthFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.LEFT
                )
                lastLabelRight = left + width
            }
            val linePoints = points.indices.map { index ->
                PointF(xOf(index), plotScale.yOf(points[index].value))
            }
            economyStrokePath(
                economyLinePath(linePoints),
                StockResearchStyle.accentColor,
                1.8f
            )
            // A dot marks the last, latest point.
            linePoints.lastOrNull()?.let {
                economyFillDot(it, 3.5f, StockResearchStyle.accentColor)
            }
        }
        // Adds 16pt for the year labels plus a 4pt gap, in both modes.
        y = plotRect.bottom + 16f + 4f
        val note = series.note
        if (!note.isNullOrEmpty()) {
            // drawNote returns the height it used, which is added to y.
            y += drawNote(note, 16f, y, contentWidth, draw)
        }
        y += 12f
        return y
    }

    companion object {
        fun cardWithSeries(series: StockMacroSeries): StockMacroSeriesCardView? {
            if (series.points.isEmpty()) return null
            return StockMacroSeriesCardView().apply {
                this.series = series
            }
        }
    }
}
