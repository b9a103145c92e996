/*
 * Draws a card summarising insider trading: a subtitle note, optional summary stats, an optional
 * stock-price panel with trade markers, a monthly column chart of buys and sales, a legend and,
 * with the price panel, a closing note. layoutForWidth serves both measuring and painting: with
 * draw false it only advances y to return the card height, and with draw true it paints at the
 * same positions. Changing activity, pricePoints or showStats redraws the card. drawColumns and
 * drawPricePanel read those properties directly and share the xOf/yOf helpers to map values into a
 * frame.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

class StockInsiderActivityCardView : StockResearchCardView() {

    /**
     * Setting this also rebuilds the accessibility text from the data, or clears it to null when
     * the value is null, before redrawing.
     */
    var activity: StockInsiderActivityView? = null
        set(value) {
            field = value
            contentDescription = value?.let { StockInsiderActivityUtil.accessibilityText(it) }
            invalidate()
        }

    /** Daily closes, drawn as the price line in the top panel. */
    var pricePoints: List<StockInsiderPricePoint>? = null
        set(value) {
            field = value
            invalidate()
        }

    var showStats = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Rebuilt on every read. When activity is null a default summary is used, so the four stats
     * still get their titles. The bought and sold marks use the same up and down colours as the
     * chart columns.
     */
    val stats: List<StockResearchStat>
        get() {
            val summary = activity?.summary ?: StockInsiderSummary()
            val bought = StockResearchStat.statWithTitle(
                title = Language.insiderActivityBought,
                value = StockInsiderActivityUtil.boughtValueText(summary),
                hint = StockInsiderActivityUtil.tradeCountText(summary.buyCount),
            )
            bought.mark = "▲"
            bought.markColor = StockResearchStyle.upColor
            val sold = StockResearchStat.statWithTitle(
                title = Language.insiderActivitySold,
                value = StockInsiderActivityUtil.soldValueText(summary),
                hint = StockInsiderActivityUtil.tradeCountText(summary.saleCount),
            )
            sold.mark = "▼"
            sold.markColor = StockResearchStyle.downColor
            return listOf(
                bought,
                sold,
                StockResearchStat.statWithTitle(
                    title = Language.insiderActivityNet,
                    value = StockInsiderActivityUtil.netValueText(summary),
                    hint = Language.insiderActivityLast12Months,
                ),
                StockResearchStat.statWithTitle(
                    title = Language.insiderActivityBuyersSellers,
                    value = StockInsiderActivityUtil.buyersSellersText(summary),
                    hint = Language.insiderActivityDistinctInsiders,
                ),
            )
        }

    /**
     * Returns the card's total height, or 0 when there is no activity, in which case nothing is
     * drawn. Content is inset 16 points on each side, hence width minus 32.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val insiderActivity = activity ?: return 0.0f
        val contentWidth = width - 32.0f
        var y = drawNote(Language.insiderActivitySubtitle, 16.0f, 4.0f, contentWidth, draw) + 10.0f + 4.0f

        if (showStats) {
            // For example, width 400 gives two columns and width 600 gives four.
            val columns = if (width >= 600f) 4 else 2
            y += drawStats(stats, columns, 16.0f, y, contentWidth, draw) +
                16.0f
        }

        val months = insiderActivity.getMonthKeys()
        // The chart starts at x 60, leaving a 44-point gutter for axis labels at frame.left - 44.
        // Subtracting 44 keeps its right edge at the content's right inset: with width 400,
        // contentWidth is 368 and chartWidth is 324, so the chart spans x 60 to 384. The minimum
        // of 1 keeps the rect from going negative on very narrow widths.
        val chartWidth = (contentWidth - 44.0f).coerceAtLeast(1.0f)
        // The panel needs both price data and month keys, because prices are placed by their
        // fraction within the months.
        val pricePanelHeight = if (pricePoints.orEmpty().isNotEmpty() && months.isNotEmpty()) {
            104.0f
        } else {
            0.0f
        }
        if (pricePanelHeight > 0) {
            if (draw) {
                drawPricePanel(
                    frame = researchRect(
                        60.0f,
                        y,
                        chartWidth,
                        pricePanelHeight,
                    ),
                    months = months,
                )
            }
            // y advances even when draw is false, so the measured height matches the drawn one.
            y += pricePanelHeight + 10.0f
        }

        val chartRect = researchRect(
            60.0f,
            y,
            chartWidth,
            84.0f,
        )
        if (draw) {
            drawColumns(chartRect)
            // The 0 to 1 scale over the chart rect is used here only to draw the month labels.
            StockResearchScale.scaleWithLo(0.0, 1.0, chartRect).drawMonthAxis(months)
        }
        // Advances past the 84-point chart plus 24 points below it.
        y += 84.0f + 24.0f

        val legend = listOf(
            StockResearchLegendItem.itemWithSwatch(
                swatch = StockResearchSwatch.TriangleUp,
                color = StockResearchStyle.upColor,
                text = Language.researchBuy,
            ),
            StockResearchLegendItem.itemWithSwatch(
                swatch = StockResearchSwatch.TriangleDown,
                color = StockResearchStyle.downColor,
                text = Language.researchSale,
            ),
        )
        y += drawLegend(legend, 16.0f, y, contentWidth, draw)

        // The legend note is only laid out when the price panel is shown.
        if (pricePanelHeight > 0) {
            y += 2.0f + drawNote(
                Language.insiderActivityLegendNote,
                16.0f,
                y,
                contentWidth,
                draw,
            )
        }
        return y + 12.0f
    }

    /** Monthly buy columns above the zero line, sale columns below it. */
    private fun drawColumns(frame: RectF) {
        // If activity is null, months is empty: no bars are drawn, but the baseline and the $0
        // label still are.
        val months = activity?.months.orEmpty()
        val height = frame.height().toDouble()
        val maxUp = StockInsiderActivityUtil.columnAxisMaxBuy(months)
        val maxDown = StockInsiderActivityUtil.columnAxisMaxSale(months)
        // zeroOffset is the distance from the frame top to the zero line, which splits the height
        // between buys above and sales below.
        val zeroOffset = StockInsiderActivityUtil.columnZeroOffset(months, height)
        val zero = insiderRound(frame.top + zeroOffset.toFloat())
        // Takes the smaller scale so the largest buy fits above zero and the largest sale fits
        // below. For example, with height 84, zeroOffset 56, maxUp 1,000,000 and maxDown
        // 1,000,000, up gives 0.000056 and down gives 0.000028, so 0.000028 is used and the
        // largest buy column is 28 points tall. If both maxima are 0, both sides are infinite and
        // the scale falls back to 0.
        val pointsPerUnit = min(
            if (maxUp > 0) zeroOffset / maxUp else Double.POSITIVE_INFINITY,
            if (maxDown > 0) (height - zeroOffset) / maxDown else Double.POSITIVE_INFINITY,
        ).let { if (it.isFinite()) it else 0.0 }
        val labelX = frame.left - 44.0f
        val axisFont = StockResearchStyle.axisFont

        // The top gridline and its label are skipped when they would sit less than 10 points from
        // the zero line.
        if (maxUp > 0 && maxUp * pointsPerUnit >= 10) {
            val topY = insiderRound(zero - (maxUp * pointsPerUnit).toFloat())
            stockResearchFillRect(
                rect = researchRect(frame.left, topY - 0.5f, frame.width(), 1.0f),
                color = StockResearchStyle.gridColor,
            )
            stockResearchDrawText(
                text = StockResearchFormat.compactDollars(maxUp),
                rect = researchRect(labelX, topY - 7.0f, 39.0f, 14.0f),
                font = axisFont,
                color = StockResearchStyle.mutedColor,
                alignment = Paint.Align.RIGHT,
            )
        }
        // Same rule below zero. The label passes the negative maximum, so sales read as negative
        // dollars.
        if (maxDown > 0 && maxDown * pointsPerUnit >= 10) {
            val bottomY = insiderRound(zero + (maxDown * pointsPerUnit).toFloat())
            stockResearchFillRect(
                rect = researchRect(frame.left, bottomY - 0.5f, frame.width(), 1.0f),
                color = StockResearchStyle.gridColor,
            )
            stockResearchDrawText(
                text = StockResearchFormat.compactDollars(-maxDown),
                rect = researchRect(labelX, bottomY - 7.0f, 39.0f, 14.0f),
                font = axisFont,
                color = StockResearchStyle.mutedColor,
                alignment = Paint.Align.RIGHT,
            )
        }

        val count = months.size
        // Coercing the count to 1 avoids dividing by zero for an empty list. For example, a width
        // of 324 with 12 months gives 27-point cells with 25-point bars and a 1-point gap on each
        // side.
        val cell = frame.width() / count.coerceAtLeast(1)
        val barWidth = max(1.0f, cell - 2.0f)
        months.forEachIndexed { index, month ->
            val x = frame.left + (index * cell) + 1.0f
            if (month.buyCount > 0 || month.buyValue > 0) {
                // A month that has trades but a zero value still gets a 2-point stub, so the
                // trades stay visible.
                val up = max(2.0f, (month.buyValue * pointsPerUnit).toFloat())
                stockResearchFillBar(
                    rect = researchRect(x, zero - up, barWidth, up),
                    color = StockResearchStyle.upColor,
                    radius = 4.0f,
                    corners = 3,
                )
            }
            if (month.saleCount > 0 || month.saleValue > 0) {
                val down = max(2.0f, (month.saleValue * pointsPerUnit).toFloat())
                stockResearchFillBar(
                    rect = researchRect(x, zero, barWidth, down),
                    color = StockResearchStyle.downColor,
                    radius = 4.0f,
                    corners = 12,
                )
            }
        }
        // The baseline is drawn after the bars, so it sits on top of their ends.
        stockResearchFillRect(
            rect = researchRect(frame.left, zero - 0.5f, frame.width(), 1.0f),
            color = StockResearchStyle.baselineColor,
        )
        // The backslash escapes the dollar sign, so the label is the literal text $0.
        stockResearchDrawText(
            text = "\$0",
            rect = researchRect(labelX, zero - 7.0f, 39.0f, 14.0f),
            font = axisFont,
            color = StockResearchStyle.mutedColor,
            alignment = Paint.Align.RIGHT,
        )
    }

    /** Stock close as a line in the top panel, with a marker on each insider trade day. */
    private fun drawPricePanel(frame: RectF, months: List<String>) {
        val prices = pricePoints.orEmpty()
        val markers = StockInsiderActivityUtil.markerDays(activity?.trades.orEmpty())
        // A trade day with no close found becomes 0.0, and its marker is then skipped below.
        val dayCloses = markers.map { StockInsiderActivityUtil.closeOnDay(it.date, prices) ?: 0.0 }
        // The range is computed from both the price series and the marker closes. Index 0 is the
        // low end and index 1 the high end.
        val range = StockInsiderActivityUtil.priceRange(prices, dayCloses)
        val lo = range[0]
        val hi = range[1]
        val top = frame.top
        val bottom = frame.bottom
        val axisFont = StockResearchStyle.axisFont

        for (tick in StockResearchFormat.niceTicksFrom(lo, hi, 3)) {
            val y = insiderRound(yOf(bottom, hi, lo, frame, tick.toDouble()))
            // Ticks that map outside the panel are not drawn.
            if (y < top || y > bottom) continue
            stockResearchFillRect(
                rect = researchRect(frame.left, y - 0.5f, frame.width(), 1.0f),
                color = StockResearchStyle.gridColor,
            )
            stockResearchDrawText(
                text = StockInsiderActivityUtil.priceLabel(tick.toDouble()),
                rect = researchRect(frame.left - 44.0f, y - 7.0f, 39.0f, 14.0f),
                font = axisFont,
                color = StockResearchStyle.mutedColor,
                alignment = Paint.Align.RIGHT,
            )
        }

        // Builds one polyline over the prices, skipping points whose day falls outside the months.
        // firstX and lastX record its horizontal extent for closing the shaded area.
        var line: Path? = null
        var firstX = 0.0f
        var lastX = 0.0f
        prices.forEach { point ->
            val day = StockInsiderActivityUtil.fractionOfDay(point.day, months) ?: return@forEach
            val point2 = PointF(xOf(frame, day), yOf(bottom, hi, lo, frame, point.close))
            val path = line
            if (path == null) {
                line = Path().also { it.moveTo(point2.x, point2.y) }
                firstX = point2.x
            } else {
                path.lineTo(point2.x, point2.y)
            }
            lastX = point2.x
        }
        val path = line
        if (path != null) {
            // Copies the line and closes it down to the panel bottom to form the area under the
            // price. The area is filled at 6% alpha before the line is stroked, so the line stays
            // on top.
            val area = Path(path).apply {
                lineTo(lastX, bottom)
                lineTo(firstX, bottom)
                close()
            }
            stockResearchFillPath(area, StockResearchStyle.mutedColor.colorWithAlpha(0.06))
            stockResearchStrokePath(path, StockResearchStyle.mutedColor, 1.5f)
        }

        // Larger markers first, sales before buys, so smaller ones stay visible on top.
        markers.indices.sortedWith(
            compareByDescending<Int> { markers[it].sizeClass }.thenBy { markers[it].buy },
        ).forEach { index ->
            val marker = markers[index]
            val day = StockInsiderActivityUtil.fractionOfDay(marker.date, months) ?: return@forEach
            val closeValue = dayCloses[index]
            // Skips markers with no positive close, including days whose close was missing.
            if (closeValue <= 0) return@forEach
            // sizeClass is clamped into the three sizes: 5 gives 14 and -1 gives 8.
            val sizes = floatArrayOf(8.0f, 11.0f, 14.0f)
            stockResearchFillTriangle(
                center = PointF(xOf(frame, day), yOf(bottom, hi, lo, frame, closeValue)),
                size = sizes[max(0, min(sizes.lastIndex, marker.sizeClass))],
                up = marker.buy,
                color = if (marker.buy) {
                    StockResearchStyle.upColor
                } else {
                    StockResearchStyle.downColor
                },
            )
        }
    }

    companion object {
        /**
         * Maps a day fraction from 0 to 1 across the frame width.
         */
        private fun xOf(f: RectF, day: Double) = f.left + day.toFloat() * f.width()

        private fun yOf(bottom: Float, hi: Double, lo: Double, f: RectF, v: Double): Float {
            // The panel keeps 6 points of padding at the top and bottom, and a flat range puts
            // every value in the middle. For example, with height 104, lo 10, hi 20 and v 15, p is
            // 0.5 and y is bottom - 6 - 92 × 0.5, which is bottom - 52.
            val p = if (hi > lo) ((v - lo) / (hi - lo)).toFloat() else 0.5F
            return bottom - 6.0f - (f.height() - 12.0f) * p
        }

        /**
         * Returns null when the parsed data is empty. Only activity is set here, so pricePoints
         * stays null and no price panel is drawn until it is assigned.
         */
        fun cardWithResponse(response: Map<String, Any>, stockQuote: StockQuote): StockResearchCardView? {
            val data = StockInsiderActivityView.fromDictionary(response)
            if (data.isEmpty()) return null
            return StockInsiderActivityCardView().also { it.activity = data }
        }
    }
}
