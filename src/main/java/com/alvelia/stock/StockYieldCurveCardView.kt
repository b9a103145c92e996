/*
 * Draws a yield-curve research card and builds its spoken description. Assigning `curve` rebuilds
 * `contentDescription` from the latest 2Y and 10Y rates and the 2s10s spread, then requests a
 * redraw. `layoutForWidth` runs the same top-to-bottom pass to measure (draw = false) and to paint
 * (draw = true): optional stat rows, legend, the 12-tenor chart, a caption and an optional spread
 * sparkline. It adds each section's height to a running y and returns the total.
 * `cardWithResponse` parses a response map and returns no card when the latest snapshot is empty.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

final class StockYieldCurveCardView : StockResearchCardView() {
    var curve: StockYieldCurveView? = null
        set(value) {
            field = value
            // A null or empty curve clears the description so nothing stale is announced;
            // otherwise the title with day, the 2Y rate and the 10Y rate are always included.
            if (value != null && !value.isEmpty) {
                val tenorIndex2Year = StockYieldCurveView.tenorIndex("2Y")
                val tenorIndex10Year = StockYieldCurveView.tenorIndex("10Y")
                val parts = ArrayList<String>()
                parts.add(
                    "%s, %s".format(
                        Language.economyYieldCurveTitle,
                        StockResearchFormat.dayText(value.latest?.date),
                    )
                )
                parts.add(
                    "%s %s".format(
                        Language.economyYieldCurve2Year,
                        StockEconomyUtil.rateText(value.latest?.rateAtIndex(tenorIndex2Year)),
                    )
                )
                parts.add(
                    "%s %s".format(
                        Language.economyYieldCurve10Year,
                        StockEconomyUtil.rateText(value.latest?.rateAtIndex(tenorIndex10Year)),
                    )
                )
                // The spread sentence is added only when spread2s10s is present; the 3m10y spread
                // is never announced.
                if (value.spread2s10s != null) {
                    parts.add(
                        "%s %s, %s".format(
                            Language.economyYieldCurveSpread10y2y,
                            StockEconomyUtil.bpText(value.spread2s10s),
                            StockEconomyUtil.spreadStatusText(StockEconomyUtil.spreadStatus(value.spread2s10s)),
                        )
                    )
                }
                // Parts are joined with ". ", e.g. "<title>, <day>. <2Y label> <rate>. <10Y label>
                // <rate>".
                contentDescription = parts.joinToString(". ")
            } else {
                contentDescription = null
            }
            // Runs in both branches, so every assignment, including clearing to null, triggers a
            // redraw.
            invalidate()
        }

    /**
     * Toggles the two stat rows at the top; when they are hidden the top padding grows from 4 to 8
     * because the legend becomes the first section.
     */
    var showStats: Boolean = true

    /**
     * Returns 0 for a missing or empty curve so the card takes no height. Positions depend only on
     * width and data, never on draw, so the measured height matches the painted one.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val curve = curve?.takeIf { !it.isEmpty } ?: return 0f
        var y = if (showStats) 4f else 8f
        // 16 is the side margin on both left and right, e.g. width 360 gives contentWidth 328.
        val contentWidth = width - 32f
        val latest = curve.latest

        if (showStats) {
            // The first row holds three rates, ordered 10Y, 2Y, 3M, followed by an 8 gap.
            y += drawStats(
                listOf(
                    StockResearchStat.statWithTitle(
                        Language.economyYieldCurve10Year,
                        StockEconomyUtil.rateText(latest?.rateAtIndex(StockYieldCurveView.tenorIndex("10Y"))),
                        null,
                    ),
                    StockResearchStat.statWithTitle(
                        Language.economyYieldCurve2Year,
                        StockEconomyUtil.rateText(latest?.rateAtIndex(StockYieldCurveView.tenorIndex("2Y"))),
                        null,
                    ),
                    StockResearchStat.statWithTitle(
                        Language.economyYieldCurve3Month,
                        StockEconomyUtil.rateText(latest?.rateAtIndex(StockYieldCurveView.tenorIndex("3M"))),
                        null,
                    ),
                ),
                columns = 3,
                x = 16f,
                y = y,
                width = contentWidth,
                draw = draw,
            ) + 8f
            // The second row holds the two spreads with status badges from spreadStat; a 14 gap
            // separates it from the legend.
            y += drawStats(
                listOf(
                    spreadStat(Language.economyYieldCurveSpread10y2y, curve.spread2s10s),
                    spreadStat(Language.economyYieldCurveSpread10y3m, curve.spread3m10y),
                ),
                columns = 2,
                x = 16f,
                y = y,
                width = contentWidth,
                draw = draw,
            ) + 14f
        }

        val accent = StockResearchStyle.accentColor
        val neutral = StockResearchStyle.neutralColor
        // The same half-alpha color is used for the year-ago legend swatch and its dashed chart
        // line, so the two match.
        val neutralDashed = StockResearchStyle.neutralColor.colorWithAlpha(0.5)
        val month = curve.monthAgo
        val year = curve.yearAgo
        // The today entry is always listed; month and year entries become null when their snapshot
        // is absent and filterNotNull drops them, so the legend has one to three items.
        y += drawLegend(
            listOf(
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.Line,
                    accent,
                    Language.economyYieldCurveTodayDate.format(curve.shortDayText(latest?.date)),
                ),
                month?.let {
                    StockResearchLegendItem.itemWithSwatch(
                        StockResearchSwatch.Line,
                        neutral,
                        Language.economyYieldCurveMonthAgoDate.format(curve.shortDayText(it.date)),
                    )
                },
                year?.let {
                    StockResearchLegendItem.itemWithSwatch(
                        StockResearchSwatch.DashedLine,
                        neutralDashed,
                        Language.economyYieldCurveYearAgoDate.format(curve.shortDayText(it.date)),
                    )
                },
            ).filterNotNull(),
            x = 16f,
            y = y,
            width = contentWidth,
            draw = draw,
        ) + 6f

        // The vertical scale spans the first to the last tick, so every plotted rate falls within
        // the grid.
        val ticks = curve.chartTicks
        val chartHeight = 172f
        // 42 is reserved on the left for tick labels, the same width passed to drawGridAtTicks; 4
        // is trimmed on the right, and the chart height is fixed at 172.
        val rect = researchRect(
            16f + 42f,
            y + 6f,
            contentWidth - 42f - 4f,
            chartHeight,
        )
        val scale = StockResearchScale.scaleWithLo(ticks.first(), ticks.last(), rect)
        // Twelve tenors give 11 gaps once 6 padding is removed on each side, e.g. contentWidth 328
        // gives rect width 282 and xStep (282 - 12) / 11 ≈ 24.5.
        val xStep = (rect.width() - 12f) / 11f

        if (draw) {
            scale.drawGridAtTicks(ticks, StockEconomyUtil.percentTickLabels(ticks), 42f)
            // Below 30 per step, only every other tenor gets a label so that 40-wide labels do not
            // collide.
            val labelStride = if (xStep >= 30f) 1 else 2
            for (index in 0 until 12) {
                // Counting from index 11 keeps the longest tenor labelled; with stride 2 the
                // labels are 2M, 6M, 2Y, 5Y, 10Y and 30Y.
                if ((11 - index) % labelStride != 0) continue
                val center = rect.left + 6f + index * xStep
                // Each label is a 40-wide box centered on the tenor's x, the same x pointsOf uses,
                // placed 4 below the chart.
                stockResearchDrawText(
                    StockYieldCurveView.tenors[index],
                    researchRect(center - 20f, rect.bottom + 4f, 40f, 13f),
                    StockResearchStyle.axisFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.CENTER,
                )
            }
            // Older curves are stroked first so that today's accent line and dots paint on top.
            year?.let {
                economyStrokePath(
                    economyLinePath(pointsOf(rect, padding = 6f, xStep = xStep, scale = scale, point = it)),
                    neutralDashed,
                    width = 1.5f,
                    dashPattern = floatArrayOf(5f, 4f),
                )
            }
            month?.let {
                economyStrokePath(
                    economyLinePath(pointsOf(rect, padding = 6f, xStep = xStep, scale = scale, point = it)),
                    neutral,
                    width = 1.5f,
                )
            }
            // The points are kept so dots can be placed on them; tenors without a rate are null
            // and get no dot.
            val todayPoints = pointsOf(rect, padding = 6f, xStep = xStep, scale = scale, point = latest)
            economyStrokePath(
                economyLinePath(todayPoints),
                accent,
                width = 2f,
            )
            todayPoints.forEach { point ->
                point?.let { economyFillDot(it, radius = 3.5f, color = accent) }
            }
        }

        // y is recomputed from the chart rect, leaving room below it for the tenor labels drawn at
        // rect.bottom + 4.
        y = rect.bottom + 16f + 4f
        y += drawNote(Language.economyYieldCurveCaption, 16f, y, contentWidth, draw)

        // At least two points are needed because sparkStep divides by size - 1.
        val spreadTrend = curve.spreadTrend
        if (spreadTrend.size >= 2) {
            y += 14f
            y += drawHeading(Language.economyYieldCurveSpreadTrend, 16f, y, contentWidth, draw) + 6f

            val firstText = curve.shortDayText(spreadTrend.first().date)
            val lastText = curve.shortDayText(spreadTrend.last().date)
            val firstValue = StockEconomyUtil.bpText(spreadTrend.first().spread)
            val lastValue = StockEconomyUtil.bpText(spreadTrend.last().spread)
            // The left column must fit both the date and the value stacked beneath it, so its
            // width is the wider of the two plus 1.
            val labelWidth = maxOf(
                stockResearchTextSize(firstText, StockResearchStyle.noteFont).width,
                stockResearchTextSize(firstValue, StockResearchStyle.boldBodyFont).width,
            ) + 1f
            val trailingWidth = maxOf(
                stockResearchTextSize(lastText, StockResearchStyle.noteFont).width,
                stockResearchTextSize(lastValue, StockResearchStyle.boldBodyFont).width,
            ) + 1f

            if (draw) {
                stockResearchDrawText(
                    firstText,
                    researchRect(16f, y, labelWidth, 16f),
                    StockResearchStyle.noteFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.LEFT,
                )
                stockResearchDrawText(
                    firstValue,
                    researchRect(16f, y + 17f, labelWidth, 19f),
                    StockResearchStyle.boldBodyFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT,
                )
                // The trailing column is right-aligned to the content edge.
                val trailingX = 16f + contentWidth - trailingWidth
                stockResearchDrawText(
                    lastText,
                    researchRect(trailingX, y, trailingWidth, 16f),
                    StockResearchStyle.noteFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.RIGHT,
                )
                stockResearchDrawText(
                    lastValue,
                    researchRect(trailingX, y + 17f, trailingWidth, 19f),
                    StockResearchStyle.boldBodyFont,
                    StockResearchStyle.textColor,
                    Paint.Align.RIGHT,
                )

                // The sparkline fills the space between the two columns with a 12 gap on each
                // side, and it is skipped when 20 or less remains.
                val sparkRect = researchRect(
                    16f + labelWidth + 12f,
                    y + 1f,
                    contentWidth - labelWidth - trailingWidth - 24f,
                    36f,
                )
                if (sparkRect.width() > 20f) {
                    // The range is forced to include 0 so the dashed zero baseline is always
                    // inside the frame, e.g. spreads from -40 to -10 give lo -40 and hi 0.
                    var lo = spreadTrend.minOf { it.spread ?: 0.0 }.let { minOf(0.0, it) }
                    var hi = spreadTrend.maxOf { it.spread ?: 0.0 }.let { maxOf(0.0, it) }
                    // A flat range, possible only when every spread is 0, is widened to -1..1 so
                    // the scale has nonzero height.
                    if (hi - lo < 1e-9) {
                        lo -= 1.0
                        hi += 1.0
                    }
                    val sparkScale = StockResearchScale.scaleWithLo(
                        lo = lo,
                        hi = hi,
                        frame = researchRectInset(sparkRect, 0f, 2f),
                    )
                    val zeroY = economyRoundPoint(sparkScale.yOf(0.0))
                    stockResearchStrokeLine(
                        from = PointF(sparkRect.left, zeroY),
                        to = PointF(sparkRect.right, zeroY),
                        color = StockResearchStyle.baselineColor,
                        width = 1f,
                        dashed = true,
                    )
                    // The points are spaced evenly across the full width, e.g. 5 points over 200
                    // give a step of 50.
                    val sparkStep = sparkRect.width() / (spreadTrend.size - 1)
                    val points = spreadTrend.indices.map { index ->
                        PointF(
                            sparkRect.left + index * sparkStep,
                            sparkScale.yOf(spreadTrend[index].spread ?: 0.0),
                        )
                    }
                    economyStrokePath(economyLinePath(points), StockResearchStyle.textColor, width = 1.5f)
                }
            }
            // A fixed 38 is added whether or not the sparkline fits: two text rows of 17 and 19
            // plus 2.
            y += 38f
        }

        // 12 is the bottom padding.
        return y + 12f
    }

    /**
     * Builds a spread stat whose badge is the status text, or empty when there is none; only
     * Inverted is shown in the warning color, and every other status is muted.
     */
    fun spreadStat(title: String, spread: Double?): StockResearchStat {
        val stat = StockResearchStat.statWithTitle(title, StockEconomyUtil.bpText(spread), null)
        val flag = StockEconomyUtil.spreadStatus(spread)
        stat.badge = StockEconomyUtil.spreadStatusText(flag) ?: stringEmpty
        stat.badgeColor = if (flag == StockYieldSpreadStatus.Inverted) StockResearchStyle.warningColor else StockResearchStyle.mutedColor
        return stat
    }

    companion object {
        /**
         * Returns null when the latest snapshot is missing or has an empty date, so callers can
         * leave the card out.
         */
        fun cardWithResponse(response: Map<String, Any?>, quote: StockQuote): StockResearchCardView? {
            val curve = StockYieldCurveView.fromDictionary(response)
            if (curve.isEmpty) return null
            return StockYieldCurveCardView().also { it.curve = curve }
        }

        // One chart point per tenor; tenors without a rate stay null.
        private fun pointsOf(
            rect: RectF,
            padding: Float,
            xStep: Float,
            scale: StockResearchScale,
            point: StockYieldCurvePoint?,
        ): List<PointF?> {
            // A null snapshot yields twelve nulls; x is rect.left + padding + index * xStep,
            // matching the tenor label centers.
            return (0 until 12).map { index ->
                val value = point?.rateAtIndex(index) ?: return@map null
                PointF(rect.left + padding + index * xStep, scale.yOf(value))
            }
        }
    }
}
