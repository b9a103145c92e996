/*
 * Builds and draws a stock seasonality research card. The companion loads a StockSeasonalityView
 * for a quote and wraps it in a map response. It turns that response back into a card only when
 * all twelve months are complete. Setting symbol or seasonality rebuilds the spoken description
 * from the headline and best/worst sentences, while setting full only redraws. layoutForWidth
 * stacks the sections top to bottom, each helper returning its height so the next section starts
 * below it. With draw false those helpers return heights without painting.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.icu.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

class StockSeasonalityCardView : StockResearchCardView() {
    companion object : StockResearchLocalCardSource {
        /**
         * Returns the wide standalone month name for a zero-based month; any value outside 0..11
         * returns stringEmpty instead of failing.
         */
        fun monthName(month: Int): String {
            return if (month !in 0..11) stringEmpty else monthSymbols(0)[month]
        }

        override fun isCardAvailable(stockQuote: StockQuote): Boolean {
            return StockSeasonality.isAvailable(stockQuote)
        }

        /**
         * The view arrives through a callback. A null view still calls completionBlock, with an
         * empty map, which cardWithResponse then rejects.
         */
        override fun loadCardResponseForStockQuote(
            stockQuote: StockQuote,
            completionBlock: (Any?) -> Unit
        ) {
            StockSeasonality.loadViewForStockQuote(stockQuote) { view ->
                completionBlock(responseWithView(view))
            }
        }

        fun responseWithView(view: StockSeasonalityView?): Map<String, Any> {
            return if (null != view) {
                mapOf("seasonality" to view)
            } else {
                LinkedHashMap()
            }
        }

        /**
         * Returns null in three cases: the response is not a map, it has no StockSeasonalityView
         * under "seasonality", or completeMonthCount is below 12. So a partial history never
         * produces a card.
         */
        fun cardWithResponse(
            response: Any?,
            stockQuote: StockQuote?
        ): StockResearchCardView? {
            val value = response as? Map<*, *> ?: return null
            val seasonality = value["seasonality"] as? StockSeasonalityView ?: return null
            if (seasonality.completeMonthCount < 12) return null
            val card = StockSeasonalityCardView()
            // Each setter rebuilds, so the last rebuild, after seasonality is set, sees both
            // values.
            card.symbol = stockQuote?.symbol
            card.seasonality = seasonality
            return card
        }

        /**
         * Narrow month label, used where a column is too tight for abbreviations; out-of-range
         * months give stringEmpty.
         */
        fun veryShortMonthName(month: Int): String {
            return if (month !in 0..11) stringEmpty else monthSymbols(2)[month]
        }

        fun shortMonthName(month: Int): String {
            return if (month !in 0..11) stringEmpty else monthSymbols(1)[month]
        }

        /**
         * Five colours cycled by pathColorAtIndex. The legend and the path chart use the same
         * index, so each swatch matches its line.
         */
        private val pathColors =
            intArrayOf(-13665290, -1013212, -7447591, -15228254, -6130869)

        fun pathColorAtIndex(index: Int): Int {
            // The double modulo keeps negative indices in range: index 7 gives 2, and index -1
            // gives (-1 + 5) % 5 = 4.
            return pathColors[((index % 5) + 5) % 5]
        }

        fun pathLegendText(path: StockSeasonalityPath): String {
            // The end gain is the second value of the last point. If there are no points, or the
            // last point has fewer than two values, the legend shows only the year.
            val ret = path.points.lastOrNull()?.getOrNull(1)?.let { endGain ->
                "${path.year}  ${
                    StockResearchFormat.signedPercentText(
                        endGain,
                        1
                    )
                }"
            } ?: path.year.toString()
            return ret
        }

        private fun monthKeyText(unixSeconds: Double): String {
            // Locale.US and UTC give a fixed yyyy-MM key that does not depend on the device's
            // locale or zone; for example 0.0 seconds formats as 1970-01. A new formatter is built
            // on every call.
            val formatter = SimpleDateFormat("yyyy-MM", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return formatter.format(Date((unixSeconds * 1000.0).toLong()))
        }

        // Grid cell text drops the % sign.
        fun gridText(value: Double, decimals: Int): String {
            var ret = StockResearchFormat.percentText(value, decimals)
            if (ret.endsWith("%")) {
                ret = ret.dropLast(1)
            }
            return ret
        }

        /**
         * The sign picks the colour: positive gets the up colour, negative the down colour, and
         * exactly zero the muted colour.
         */
        private fun toneOf(value: Double): Int {
            return when {
                value > 0.0 -> StockResearchStyle.upColor

                value < 0.0 -> StockResearchStyle.downColor

                else -> StockResearchStyle.mutedColor
            }
        }

        // style: 0 = full names, 1 = abbreviated, otherwise narrow.
        private fun monthSymbols(style: Int): List<String> {
            val safeWidth: Int = when (style) {
                0 -> DateFormatSymbols.WIDE
                1 -> DateFormatSymbols.ABBREVIATED
                else -> DateFormatSymbols.NARROW
            }
            // Asks for the standalone month forms of the current research locale.
            val source =
                DateFormatSymbols.getInstance(StockResearchFormat.currentLocale())
                    .getMonths(DateFormatSymbols.STANDALONE, safeWidth)
            // Null and empty entries are dropped. Unless exactly twelve names remain, labels 1
            // through 12 are used, so every index 0..11 stays valid.
            val months = source?.filter { !it.isNullOrEmpty() } ?: emptyList()
            return if (months.count() == 12) {
                months
            } else {
                (1..12).map { it.toString() }
            }
        }
    }

    /**
     * Each assignment rebuilds the spoken description and redraws.
     */
    var symbol: String? = null
        set(value) {
            field = value
            rebuild()
        }

    var seasonality: StockSeasonalityView? = null
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Only redraws. full changes which sections layoutForWidth lays out, not the spoken text.
     */
    var full: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Joins the section title, headline and best/worst sentence with spaces into
     * contentDescription, skipping any that are null. With no seasonality, or an empty one, it
     * becomes an empty string.
     */
    private fun rebuild() {
        val parts = ArrayList<String>()
        val content = this.seasonality
        if (null != content && !content.isEmpty) {
            parts.add(Language.seasonalsTitle)
            val headline = headlineText
            if (null != headline) {
                parts.add(headline)
            }
            val bestWorst = bestWorstText
            if (null != bestWorst) {
                parts.add(bestWorst)
            }
        }
        contentDescription = parts.joinToString(" ")
        invalidate()
    }

    private fun drawBars(
        view: StockSeasonalityView,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean
    ): Float {
        // The block height is fixed: 6 top offset + 118 plot + 4 gap + 15 month labels + 16
        // up-share captions = 159. The measuring pass returns it without reading the data.
        val ret = 159f
        if (!draw) {
            return ret
        }
        // Plot height; the month labels and up-share captions sit below it.
        val plotHeight = 118f
        val labelHeight = 15f
        // Both bounds start at zero, so 0 is always inside the tick range. The zero line therefore
        // falls within the plot even when every average has the same sign.
        var minValue = 0.0
        var maxValue = 0.0
        for (stat in view.stats) {
            val average = stat.average
            if (null != average) {
                minValue = min(minValue, average)
                maxValue = max(maxValue, average)
            }
        }
        val format = StockResearchFormat
        val ticks = format.niceTicksFrom(minValue, maxValue, 4)
        // With no ticks nothing is drawn, but the full height is still reserved.
        val first = ticks.firstOrNull() ?: return ret
        val last = ticks.lastOrNull() ?: return ret
        val decimals = format.decimalsForTicks(ticks)
        val labels = ticks.map { format.percentText(it, decimals) }
        // The left 40 points of the area hold the tick labels.
        val plot = researchRect(x + 40f, y + 6f, width - 40f, plotHeight)
        val scale = StockResearchScale.scaleWithLo(first, last, plot)
        scale.drawGridAtTicks(ticks, labels, 40f)
        val monthBand = scale.bandWidth(12)
        // A bar is 62% of a month band, floored, and never narrower than 4; a 25-point band gives
        // floor(15.5) = 15.
        val barWidth = max(4f, floor(monthBand * 0.62f))
        val zeroY = round(scale.yOf(0.0))
        // Abbreviated month names are used when each band is at least 30 points wide, narrow names
        // otherwise.
        val showFullLabels = monthBand >= 30.0f
        val labelFont = StockResearchStyle.axisFont
        val labelBold = StockResearchFont(labelFont.size, true)
        for (stat in view.stats) {
            // Bars are placed by stat.month, not by their position in the stats list.
            val cx = scale.xOfBand(stat.month, 12)
            val average = stat.average
            if (null != average) {
                val barTop = round(scale.yOf(average))
                // A positive bar runs from its top down to the zero line, and a negative bar from
                // the zero line down. The height is at least 1, so a tiny average still shows.
                val barRect = if (average >= 0.0) {
                    researchRect(
                        cx - barWidth / 2.0f,
                        barTop,
                        barWidth,
                        max(1.0f, zeroY - barTop)
                    )
                } else {
                    researchRect(
                        cx - barWidth / 2.0f,
                        zeroY,
                        barWidth,
                        max(1.0f, barTop - zeroY)
                    )
                }
                val barColor = toneOf(average)
                stockResearchFillBar(
                    barRect,
                    barColor,
                    2.5f,
                    if (average >= 0.0) 3 else 12
                )
            }

            // The current month's label is bold and uses the main text colour instead of the muted
            // one.
            val isCurrent = stat.month == view.currentMonth
            val monthTitle =
                if (showFullLabels) shortMonthName(stat.month) else veryShortMonthName(stat.month)
            // The label box is 4 points wider than the band, so names are not clipped at its
            // edges.
            val columnLeft = cx - monthBand / 2f - 2f
            val columnWidth = monthBand + 4f
            stockResearchDrawText(
                monthTitle,
                researchRect(columnLeft, plot.bottom + 4f, columnWidth, labelHeight),
                if (isCurrent) labelBold else labelFont,
                if (isCurrent) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                Paint.Align.CENTER
            )
            val upShare = stat.upShare
            // Up-share captions appear only when a band is at least 22 points wide. The share is
            // truncated to a whole percent.
            if (null != upShare && monthBand >= 22f) {
                stockResearchDrawText(
                    "${upShare.toInt()}%",
                    researchRect(
                        columnLeft,
                        plot.bottom + 4f + labelHeight,
                        columnWidth,
                        16f
                    ),
                    StockResearchFont(9.5f),
                    StockResearchStyle.mutedColor,
                    Paint.Align.CENTER
                )
            }
        }
        // The zero line is stroked after the bars, so it stays visible across them.
        stockResearchStrokeLine(
            PointF(plot.left, zeroY),
            PointF(plot.right, zeroY),
            StockResearchStyle.baselineColor,
            1f,
            false
        )
        return ret
    }

    private fun drawGrid(
        view: StockSeasonalityView,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean
    ): Float {
        val years = view.years
        // 12 month columns + a total column, constrained to the card width.
        val labelWidth = 34f
        val totalWidth = 40f
        val rowHeight = 24f
        val headHeight = 15f
        // Cells share the width left after the 34-point year label and the 40-point total column,
        // floored. A 343-point width gives floor(269 / 12) = 22, which means no decimals,
        // 9.5-point text and narrow month headings.
        val cellWidth = floor((width - labelWidth - totalWidth) / 12f)
        // One decimal from 40 points per cell, larger text from 26, and abbreviated headings from
        // 30.
        val decimals = if (cellWidth >= 40f) 1 else 0
        val labelFont = StockResearchStyle.axisFont
        val cellFontSize = if (cellWidth >= 26f) 10.5f else 9.5f
        val cellFont = StockResearchFont(cellFontSize)
        val totalFont = StockResearchFont(11.5f)
        val cellsLeft = x + labelWidth
        val totalLeft = cellsLeft + cellWidth * 12f
        if (draw) {
            for (month in 0 until 12) {
                stockResearchDrawText(
                    if (cellWidth >= 30f) {
                        shortMonthName(month)
                    } else {
                        veryShortMonthName(month)
                    },
                    researchRect(cellsLeft + month * cellWidth, y, cellWidth, headHeight),
                    labelFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.CENTER
                )
            }
            stockResearchDrawText(
                Language.total,
                researchRect(totalLeft, y, totalWidth, headHeight),
                labelFont,
                StockResearchStyle.mutedColor,
                Paint.Align.RIGHT
            )
        }
        // Rows start 4 points below the header. rowTop also advances when not drawing, so the
        // returned height matches what gets drawn.
        var rowTop = y + headHeight + 4f
        for (row in years) {
            if (draw) {
                stockResearchDrawText(
                    row.year.toString(),
                    researchRect(x, rowTop + 5f, labelWidth, 14f),
                    totalFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT
                )
                for (month in 0 until 12) {
                    drawGridCell(
                        row.cellOfMonth(month),
                        researchRect(cellsLeft + month * cellWidth, rowTop, cellWidth, rowHeight),
                        decimals,
                        cellFont
                    )
                }
                // A partial total is muted instead of coloured by its sign; a null total leaves
                // the column blank.
                val total = row.total
                if (null != total) {
                    stockResearchDrawText(
                        gridText(total.value, decimals),
                        researchRect(totalLeft, rowTop + 5f, totalWidth, 14f),
                        totalFont,
                        if (total.partial) StockResearchStyle.mutedColor else toneOf(
                            total.value
                        ),
                        Paint.Align.RIGHT
                    )
                }
            }
            rowTop += rowHeight
        }
        // The height is 19 plus 24 per year; 10 years give 259.
        return headHeight + 4f + years.count() * rowHeight
    }

    private fun drawGridCell(
        cell: StockSeasonalityCell?,
        rect: RectF,
        decimals: Int,
        font: StockResearchFont
    ) {
        // A null cell leaves that month blank for the row.
        val resolvedCell = cell ?: return
        // Intensity scales with the move's size, capped at ±10%.
        val intensity = min(1.0, abs(resolvedCell.value) / 10.0)
        val fillRect = researchRectInset(rect, 1f, 1f)
        // Fill alpha runs from 0.08 to 0.42 and is halved for partial cells. A value of -5 gives
        // intensity 0.5 and alpha 0.25, or 0.125 if the cell is partial.
        stockResearchFillRoundRect(
            fillRect,
            3f,
            colorWithAlpha(
                toneOf(resolvedCell.value),
                (0.08 + intensity * 0.34) * (if (resolvedCell.partial) 0.5 else 1.0)
            )
        )

        val textHeight = 13f
        // A 13-point text band is centred in the cell; in a 24-point row it starts 5.5 points
        // down.
        val textRect = researchRect(
            rect.left,
            rect.top + (rect.height() - textHeight) / 2f,
            rect.width(),
            textHeight
        )
        stockResearchDrawText(
            gridText(resolvedCell.value, decimals),
            textRect,
            font,
            if (resolvedCell.partial) StockResearchStyle.mutedColor else StockResearchStyle.textColor,
            Paint.Align.CENTER
        )
    }

    val noteText: String?
        get() {
            // Both from and to are required; without either there is no note.
            val resolvedSeasonality = seasonality ?: return null
            val resolvedFrom = resolvedSeasonality.from ?: return null
            val resolvedTo = resolvedSeasonality.to ?: return null
            var ret = String.format(
                Language.seasonalsNote,
                StockResearchFormat.monthText(monthKeyText(resolvedFrom)),
                StockResearchFormat.monthText(monthKeyText(resolvedTo))
            )
            // The extra sentence uses weeklyBefore when present. It falls back to monthlyBefore
            // only when weeklyBefore is null, because the let lambda returns Unit and so never
            // triggers the elvis.
            resolvedSeasonality.weeklyBefore?.let { weeklyBefore ->
                ret +=
                    " " + String.format(
                        Language.seasonalsNoteCoarse,
                        StockResearchFormat.monthText(monthKeyText(weeklyBefore))
                    )
            } ?: resolvedSeasonality.monthlyBefore?.let { monthlyBefore ->
                ret +=
                    " " + String.format(
                        Language.seasonalsNoteCoarse,
                        StockResearchFormat.monthText(monthKeyText(monthlyBefore))
                    )
            }
            return ret
        }

    val headlineText: String?
        get() {
            val notNullSeasonality = seasonality ?: return null
            // The stat is taken at list position currentMonth. There is no headline if that
            // position is missing, has fewer than two observations, or has no average.
            val currentStat =
                notNullSeasonality.stats.getOrNull(notNullSeasonality.currentMonth) ?: return null
            val average = currentStat.average
            if (currentStat.count < 2) {
                return null
            }
            if (null == average) {
                return null
            }
            // The template receives the month name, the symbol (empty when unset), the signed
            // average to 2 decimals, the up count and the total count.
            return String.format(
                Language.seasonalsHeadline,
                monthName(currentStat.month),
                symbol ?: stringEmpty,
                StockResearchFormat.signedPercentText(average, 2),
                StockResearchFormat.integerText(currentStat.up),
                StockResearchFormat.integerText(currentStat.count)
            )
        }

    val bestWorstText: String?
        get() {
            // The first ranked month is shown as best and the last as worst. Fewer than two
            // entries gives no sentence, and a missing average prints as 0.
            val ranked = seasonality?.rankedMonths ?: return null
            if (ranked.size < 2) return null
            val best = ranked.first()
            val worst = ranked.last()
            return String.format(
                Language.seasonalsBestWorst,
                shortMonthName(best.month),
                StockResearchFormat.signedPercentText(best.average ?: 0.0, 2),
                shortMonthName(worst.month),
                StockResearchFormat.signedPercentText(worst.average ?: 0.0, 2)
            )
        }

    private fun drawTable(
        view: StockSeasonalityView,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean
    ): Float {
        val headers = listOf(
            Language.month,
            Language.average,
            Language.seasonalsMedian,
            Language.seasonalsUp,
            Language.seasonalsBest,
            Language.seasonalsWorst
        )
        val headerFont = StockResearchStyle.axisFont
        val valueWidth = max(44f, floor(width * 0.15f))
        val winWidth = max(40f, floor(width * 0.12f))
        // The value column gets 15% of the width and the win column 12%, each with a minimum; the
        // four rate columns split the rest. At 343 points that is 51, 41, and floor(251 / 4) = 62
        // per rate column, with 12-point values.
        val rateWidth = floor((width - valueWidth - winWidth) / 4f)
        // Numerics run larger when the columns are wide enough.
        val valueFontSize = if (rateWidth >= 66f) 13.5f else 12f
        val valueFont = StockResearchFont(valueFontSize)
        val captionFont = StockResearchFont(10f)
        val rowHeight = 36f
        val headerHeight = 24f
        val rightX = x + valueWidth
        val winsX = rightX + rateWidth * 2f
        // The column order is month, average, median, up share, best, worst. The last x equals
        // winsX + winWidth + rateWidth, so the columns fill the width from left to right.
        val xs =
            floatArrayOf(x, rightX, rightX + rateWidth, winsX, winsX + winWidth, rateWidth * 3f + rightX + winWidth)
        val widths =
            floatArrayOf(valueWidth, rateWidth, rateWidth, winWidth, rateWidth, rateWidth)
        if (draw) {
            for (column in headers.indices) {
                stockResearchDrawText(
                    headers[column],
                    researchRect(xs[column], y, widths[column], 15f),
                    headerFont,
                    StockResearchStyle.mutedColor,
                    if (column == 0) Paint.Align.LEFT else Paint.Align.RIGHT
                )
            }
            // A 1-point rule sits under the headers, inside the 24-point header band.
            stockResearchFillRect(
                researchRect(x, y + 19f, width, 1f),
                StockResearchStyle.gridColor
            )
        }
        var rowY = y + headerHeight
        for (stat in view.stats) {
            if (draw) {
                val isCurrent = stat.month == view.currentMonth
                stockResearchDrawText(
                    shortMonthName(stat.month),
                    researchRect(xs[0], rowY + 2f, widths[0], 18f),
                    if (isCurrent) StockResearchStyle.boldBodyFont else StockResearchStyle.bodyFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT
                )
                val average = stat.average
                // A month with no average shows only a dash in the average column; its other value
                // columns stay blank.
                if (null == average) {
                    stockResearchDrawText(
                        "\u2014",
                        researchRect(xs[1], rowY + 2f, widths[1], 18f),
                        valueFont,
                        StockResearchStyle.mutedColor,
                        Paint.Align.RIGHT
                    )
                } else {
                    // A missing median, best or worst value falls back to 0 for both its text and
                    // its colour.
                    val median = stat.median ?: 0.0
                    val bestValue = stat.bestValue ?: 0.0
                    val worstValue = stat.worstValue ?: 0.0
                    val format = StockResearchFormat
                    stockResearchDrawText(
                        format.signedPercentText(average, 2),
                        researchRect(xs[1], rowY + 2f, widths[1], 18f),
                        valueFont,
                        toneOf(average),
                        Paint.Align.RIGHT
                    )
                    stockResearchDrawText(
                        format.signedPercentText(median, 2),
                        researchRect(xs[2], rowY + 2f, widths[2], 18f),
                        valueFont,
                        toneOf(median),
                        Paint.Align.RIGHT
                    )
                    stockResearchDrawText(
                        "${(stat.upShare ?: 0.0).toInt()}%",
                        researchRect(xs[3], rowY + 2f, widths[3], 18f),
                        valueFont,
                        StockResearchStyle.textColor,
                        Paint.Align.RIGHT
                    )
                    // The caption under the up share shows up/count, for example 7/10.
                    stockResearchDrawText(
                        "${stat.up}/${stat.count}",
                        researchRect(xs[3], rowY + 19f, widths[3], 12f),
                        captionFont,
                        StockResearchStyle.mutedColor,
                        Paint.Align.RIGHT
                    )
                    val captionY = rowY + 19f
                    stockResearchDrawText(
                        format.signedPercentText(bestValue, 2),
                        researchRect(xs[4], rowY + 2f, widths[4], 18f),
                        valueFont,
                        toneOf(bestValue),
                        Paint.Align.RIGHT
                    )
                    // The best and worst cells carry the year of that extreme as a caption.
                    stockResearchDrawText(
                        stat.bestYear.toString(),
                        researchRect(xs[4], captionY, widths[4], 12f),
                        captionFont,
                        StockResearchStyle.mutedColor,
                        Paint.Align.RIGHT
                    )
                    stockResearchDrawText(
                        format.signedPercentText(worstValue, 2),
                        researchRect(xs[5], rowY + 2f, widths[5], 18f),
                        valueFont,
                        toneOf(worstValue),
                        Paint.Align.RIGHT
                    )
                    stockResearchDrawText(
                        stat.worstYear.toString(),
                        researchRect(xs[5], captionY, widths[5], 12f),
                        captionFont,
                        StockResearchStyle.mutedColor,
                        Paint.Align.RIGHT
                    )
                }
            }
            rowY += rowHeight
        }
        // The height is 24 plus 36 per stat; 12 months give 456.
        return headerHeight + view.stats.size * rowHeight
    }

    private fun strokePoints(
        points: List<List<Double>>,
        scale: StockResearchScale,
        plot: RectF,
        color: Int,
        width: Float,
        dashed: Boolean
    ) {
        // Points with fewer than two values are skipped. The first valid point starts the path
        // with moveTo, and each later one extends it with lineTo.
        var started = false
        val path = Path()
        var index = 0
        while (index < points.size) {
            val point = points[index]
            if (point.size >= 2) {
                // x is a 0..1 fraction of the plot width, clamped so out-of-range points land on
                // the edge. y goes through the same scale as the grid.
                val xFraction = point[0].coerceIn(0.0, 1.0)
                val px = plot.left + xFraction.toFloat() * plot.width()
                val py = scale.yOf(point[1])
                if (started) {
                    path.lineTo(px, py)
                } else {
                    path.moveTo(px, py)
                    started = true
                }
            }
            index += 1
        }
        // If no point was valid, nothing is stroked.
        if (!started) {
            return
        }
        // Dashed lines alternate 5 points on and 4 off.
        stockResearchStrokePath(
            path,
            color,
            width,
            if (dashed) floatArrayOf(
                5f,
                4f
            ) else null
        )
    }

    private fun drawPaths(
        view: StockSeasonalityView,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean
    ): Float {
        val plotHeight = 176f
        val monthAxisHeight = 16f
        // A null chartExtent returns 0, and layoutForWidth uses that to skip the whole paths
        // section. Otherwise the block is 6 + 176 plot + 4 + 16 month axis = 202.
        val extent = view.chartExtent ?: return 0f
        if (!draw) return 202f
        val format = StockResearchFormat
        // extent[0] and extent[1] are passed as the low and high ends of the tick range.
        val ticks = format.niceTicksFrom(extent[0], extent[1], 4)
        if (ticks.isEmpty()) return 202f
        val decimals = format.decimalsForTicks(ticks)
        val labels = ticks.map { format.percentText(it, decimals) }
        val plot = researchRect(x + 40f, y + 6f, width - 40f, plotHeight)
        val scale = StockResearchScale.scaleWithLo(ticks.first(), ticks.last(), plot)
        scale.drawGridAtTicks(ticks, labels, 40f)
        val y0 = round(scale.yOf(0.0))

        // Y gridlines + 0% baseline.
        stockResearchStrokeLine(
            PointF(plot.left, y0),
            PointF(plot.right, y0),
            StockResearchStyle.baselineColor,
            1f,
            false
        )
        // The table of cumulative day offsets ends with 365, so month + 1 stays valid for month
        // 11. Each label sits at its month's midpoint as a fraction of the year; month 0 sits at
        // 15.5 / 365 ≈ 0.042 of the width.
        val monthStartDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365)
        val monthWidth = plot.width() / 12.0f
        val showFullLabels = monthWidth >= 30.0f
        for (month in 0 until 12) {
            val cx =
                plot.left + ((monthStartDays[month] + monthStartDays[month + 1]) / 2.0f / 365.0f) * plot.width()
            val label = if (showFullLabels) shortMonthName(month) else veryShortMonthName(month)
            stockResearchDrawText(
                label,
                researchRect(cx - monthWidth / 2f - 2f, plot.bottom + 4f, monthWidth + 4f, monthAxisHeight),
                StockResearchStyle.axisFont,
                StockResearchStyle.mutedColor,
                Paint.Align.CENTER
            )
        }

        // The clip covers the plot plus 2 points above and below, so lines beyond the tick range
        // do not spill over the labels. If canvas is null no clip is applied; restore pairs with
        // save.
        val canvas = StockResearchGraphics.canvas
        canvas?.save()
        canvas?.clipRect(plot.left, plot.top - 2f, plot.right, plot.bottom + 2f)

        // The average line is drawn first, then the paths in reverse index order, so index 0 ends
        // up on top. Partial paths are drawn thicker.
        strokePoints(view.average, scale, plot, StockResearchStyle.mutedColor, 2f, true)
        for (pathIndex in view.chartPaths.indices.reversed()) {
            val path = view.chartPaths[pathIndex]
            strokePoints(
                path.points,
                scale,
                plot,
                pathColorAtIndex(pathIndex),
                if (path.partial) 2.5f else 1.5f,
                false
            )
        }
        canvas?.restore()
        return 202f
    }

    private fun pathLegendItems(view: StockSeasonalityView): List<StockResearchLegendItem> {
        // Capacity is one entry per path plus one for the average.
        val items =
            ArrayList<StockResearchLegendItem>(view.chartPaths.count() + 1)

        // Uses the same index-to-colour mapping as drawPaths, so each swatch matches its line.
        for (pathIndex in view.chartPaths.indices) {
            items.add(
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.Line,
                    pathColorAtIndex(pathIndex),
                    pathLegendText(view.chartPaths[pathIndex])
                )
            )
        }
        // The average entry is added only when there is an average line, and it is labelled with
        // averageYears.
        if (view.average.isNotEmpty()) {
            items.add(
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.DashedLine,
                    StockResearchStyle.mutedColor,
                    String.format(
                        Language.seasonalsPathAverage,
                        StockResearchFormat.integerText(view.averageYears)
                    )
                )
            )
        }
        return items
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        // Each section adds its returned height plus a fixed gap to y. Later sections depend on
        // earlier ones, so the order here is the top-to-bottom order on the card.
        var y = 8f
        val x = 16f
        val content = seasonality
        // Zero height when there is no content, the content is empty, or the width does not exceed
        // the two 16-point margins.
        if (null == content || content.isEmpty || width <= 32f) {
            return 0f
        }
        val contentWidth = width - x * 2f
        val headlineText = headlineText
        if (null != headlineText) {
            y += drawBody(headlineText, x, y, contentWidth, draw) + 10f
        }
        y += drawHeading(Language.seasonalsByMonth, x, y, contentWidth, draw) + 2f
        y += drawBars(view = content, x = x, y = y, width = contentWidth, draw = draw) + 8f
        val bestWorstText = bestWorstText
        if (null != bestWorstText) {
            y += drawBody(bestWorstText, x, y, contentWidth, draw) + 8f
        }
        if (full) {
            y += 8f
            // A measuring call checks whether a path chart exists before its heading is laid out;
            // a result of 0 skips the heading, chart, legend and note together.
            if (drawPaths(content, x, y, contentWidth, false) > 0f) {
                y += drawHeading(Language.seasonalsPaths, x, y, contentWidth, draw) + 2f
                y += drawPaths(content, x, y, contentWidth, draw) + 6f
                y += drawLegend(pathLegendItems(content), x, y, contentWidth, draw) + 6f
                y += drawNote(Language.seasonalsPathNote, x, y, contentWidth, draw) + 16f
            }
            // In full mode the table and year grid appear whether or not the path chart was shown.
            y += drawTable(view = content, x = x, y = y, width = contentWidth, draw = draw) + 14f
            y += drawHeading(Language.seasonalsByYear, x, y, contentWidth, draw) + 6f
            y += drawGrid(view = content, x = x, y = y, width = contentWidth, draw = draw) + 10f
        }
        val noteText = noteText
        if (null != noteText) {
            y += drawNote(noteText, x, y, contentWidth, draw)
        }
        // Adds 12 points of padding at the bottom.
        return y + 12f
    }
}
