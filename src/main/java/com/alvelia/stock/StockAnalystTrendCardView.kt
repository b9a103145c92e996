/*
 * Renders an analyst-trend card: monthly stacked rating bars with a legend, and average price
 * targets as dumbbell rows. Setting analystTrend or price rebuilds the cached ratings and targets
 * blocks from the model, refreshes the accessibility text and invalidates. layoutForWidth is used
 * both to measure and to paint: with draw false each helper returns its height without painting,
 * so one code path gives the same height either way. Cards at least 700 wide put the two blocks
 * side by side; narrower cards stack them.
 */
package com.alvelia.stock

import kotlin.math.floor
import kotlin.math.max

class StockAnalystTrendCardView : StockResearchCardView() {
    var analystTrend: StockAnalystTrendView? = null
        set(value) {
            field = value
            rebuild()
        }
    var price = 0.0
        set(value) {
            field = value
            rebuild()
        }

    companion object {
        /**
         * Returns null when the parsed model is empty, so no card is made for a response without
         * analyst data.
         */
        fun cardWithResponse(
            response: Map<String, Any>,
            stockQuote: StockQuote,
        ): StockResearchCardView? {
            val model = StockAnalystTrendView.fromDictionary(response)
            if (model.isEmpty) {
                return null
            }
            return StockAnalystTrendCardView().also {
                // Price is set first, so the rebuild triggered by assigning the model builds the
                // target blocks with the quote's price; the earlier rebuild sees a null model and
                // yields null blocks.
                it.price = stockQuote.lastTrade
                it.analystTrend = model
            }
        }

    }

    private var ratingsBlock: StockAnalystRatingsBlock? = null
    private var targetsBlock: StockAnalystTargetsBlock? = null

    /**
     * Both blocks are null while analystTrend is null. The description reads the latest month's
     * count for each rating plus the month note, then the targets headline, with parts joined by
     * ". ".
     */
    private fun rebuild() {
        ratingsBlock = analystTrend?.ratingsBlock()
        targetsBlock = analystTrend?.targetsBlockWithPrice(price)
        val parts = mutableListOf<String>()
        ratingsBlock?.let { block ->
            val latest = block.latest
            parts += "${Language.analystTrendRatingsByMonth}: ${
                StockAnalystRating.entries.joinToString(", ") {
                    StockAnalystTrendUtil.legendTextOfRating(it, latest.countOf(it))
                }
            } ${block.latestMonthNote}"
        }
        targetsBlock?.let { parts += it.headline }
        contentDescription = parts.joinToString(". ")
        invalidate()
    }

    /**
     * Returns the card height for the given width; y grows as each section reports the height it
     * used.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val contentWidth = width - 32f
        val rBlock = ratingsBlock
        val tBlock = targetsBlock
        val symbol = analystTrend?.symbol ?: stringEmpty
        var y = 4f + (drawNote(
            String.format(Language.analystTrendSubtitle, symbol),
            16f,
            4f,
            contentWidth,
            draw,
        ) + 10f)
        // Side by side only when both blocks exist and the width is at least 700; otherwise
        // whichever blocks exist are stacked.
        if (rBlock != null && tBlock != null && width >= 700f) {
            val colGap = 24f
            val usable = contentWidth - colGap
            // The ratings block gets 60% of the usable width, floored; at width 800 the content is
            // 768, usable is 744, left is 446 and right is 298.
            val left = floor(usable * 0.6f)
            val right = usable - left
            // The row is as tall as the taller of the two blocks.
            y += max(
                drawRatingsBlock(rBlock, 16f, y, left, draw),
                drawTargetsBlock(tBlock, 16f + left + colGap, y, right, draw),
            )
        } else {
            if (rBlock != null) {
                y += drawRatingsBlock(rBlock, 16f, y, contentWidth, draw)
            }
            if (tBlock != null) {
                // The 18 gap separates the two blocks only when ratings were drawn above.
                y += (if (rBlock != null) 18f else 0f)
                y += drawTargetsBlock(tBlock, 16f, y, contentWidth, draw)
            }
        }
        val footer = analystTrend?.footerText()
        if (!footer.isNullOrEmpty()) {
            // The footer sits 12 below the content, and those 12 are added to the height.
            y += 12f + drawNote(footer, 16f, y + 12f, contentWidth, draw)
        }
        return y + 12f
    }

    /**
     * Stacks heading, latest-month legend, month note and chart, and returns the total height
     * used, measured from top.
     */
    private fun drawRatingsBlock(
        block: StockAnalystRatingsBlock,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        val headingHeight = drawHeading(
            text = Language.analystTrendRatingsByMonth,
            x = x,
            y = top,
            width = width,
            draw = draw,
        )
        var y = top + headingHeight + 4f
        // Legend texts show the latest month's counts, not totals across all months.
        val legend = StockAnalystRating.entries.map {
            StockResearchLegendItem.itemWithSwatch(
                StockResearchSwatch.Square,
                analystTrendRatingColor(it),
                StockAnalystTrendUtil.legendTextOfRating(it, block.latest.countOf(it)),
            )
        }
        val legendHeight = drawLegend(
            items = legend,
            x = x,
            y = y,
            width = width,
            draw = draw,
        )
        y += legendHeight
        val noteHeight = drawNote(
            text = block.latestMonthNote,
            x = x,
            y = y,
            width = width,
            draw = draw,
        )
        y += noteHeight + 4f
        val chartHeight = drawRatingsChart(block, x, y, width, draw)
        y += chartHeight
        return y - top
    }

    /**
     * The measuring pass returns the fixed height of 152 (14 + 130 + 8) without building the
     * scale; the drawing pass returns the same value so both passes agree.
     */
    private fun drawRatingsChart(
        block: StockAnalystRatingsBlock,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        val height = 130f
        if (!draw) {
            return 14f + height + 8f
        }
        val leftInset = 26f
        val chartRect = researchRect(
            x + leftInset,
            top + 6f,
            width - leftInset,
            height,
        )
        // The scale runs from 0 to scaleTop, falling back to 1 when scaleTop is not positive, so
        // the range is never empty.
        val scale = StockResearchScale.scaleWithLo(
            0.0,
            if (block.scaleTop > 0.0) block.scaleTop else 1.0,
            chartRect,
        )
        val decimals = StockResearchFormat.decimalsForTicks(block.ticks)
        val labels = block.ticks.map { StockResearchFormat.numberText(it, decimals) }
        scale.drawGridAtTicks(block.ticks, labels, leftInset)
        val months = block.months.size
        val bandWidth = scale.bandWidth(months)
        // Each bar leaves 4 of its band empty and is never narrower than 1.
        val barWidth = max(1f, bandWidth - 4f)
        for (index in 0 until months) {
            // Months with no column, or a null one, keep an empty band so the bars stay aligned
            // with the month axis.
            val column = block.columns.getOrNull(index) ?: continue
            // Centres the bar in its band; a band of 20 gives a bar of 16 with 2 on each side.
            val barLeft = chartRect.left + (index * bandWidth) + (bandWidth - barWidth) / 2f
            // The topmost non-empty segment of the stacked bar gets rounded corners.
            val latestRating = StockAnalystRating.entries.lastOrNull {
                column.countOf(it) > 0
            }
            // Segments stack from zero in enum order, each one running from the running total to
            // the total plus its count; ratings with no count add nothing.
            var cumulative = 0.0
            for (rating in StockAnalystRating.entries) {
                val count = column.countOf(rating)
                if (count <= 0) {
                    continue
                }
                val segmentTop = scale.yOf(cumulative)
                cumulative += count
                val segmentBottom = scale.yOf(cumulative)
                val color = analystTrendRatingColor(rating)
                if (rating == latestRating) {
                    stockResearchFillBar(
                        researchRect(
                            barLeft,
                            segmentBottom,
                            barWidth,
                            segmentTop - segmentBottom,
                        ),
                        color,
                        3f,
                        3,
                    )
                } else {
                    // Segments taller than 3 lose 2 at their segmentBottom edge, leaving a visible
                    // split from the next segment; thinner ones are drawn whole so they do not
                    // disappear.
                    val gap = if (segmentTop - segmentBottom > 3f) 2f else 0f
                    stockResearchFillRect(
                        researchRect(
                            barLeft,
                            segmentBottom + gap,
                            barWidth,
                            segmentTop - segmentBottom - gap,
                        ),
                        color,
                    )
                }
            }
        }
        // A 1-high baseline centred on the chart's bottom edge.
        stockResearchFillRect(
            researchRect(
                chartRect.left,
                chartRect.bottom - 0.5f,
                chartRect.width(),
                1f,
            ),
            StockResearchStyle.baselineColor,
        )
        scale.drawMonthAxis(block.months)
        return 14f + height + 8f
    }

    /**
     * Stacks heading, headline, dumbbell rows and a fixed note, and returns the height used from
     * top.
     */
    private fun drawTargetsBlock(
        block: StockAnalystTargetsBlock,
        x: Float,
        top: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        val headingHeight = drawHeading(
            text = Language.analystTrendAverageTarget,
            x = x,
            y = top,
            width = width,
            draw = draw,
        )
        var y = top + headingHeight + 4f
        val headlineHeight = drawBody(
            text = block.headline,
            x = x,
            y = y,
            width = width,
            draw = draw,
        )
        y += headlineHeight + 10f
        // A null label becomes an empty string; the other row fields pass through as they are.
        val rows = block.rows.map { row ->
            StockResearchDumbbellRow.rowWithLabel(
                row.label ?: stringEmpty,
                row.countText,
                row.average,
                row.valueText,
                row.gapText,
                row.glyph,
                row.direction,
            )
        }
        // Reuses the fair-value card's dumbbell drawing with this block's lo/hi range and optional
        // price marker, in both measuring and drawing passes.
        val chartHeight = StockFairValueCardView.drawDumbbellRows(
            rows,
            block.price,
            block.priceLabel,
            block.lo,
            block.hi,
            x,
            y,
            width,
            draw,
        )
        y += chartHeight + 6f
        val noteHeight = drawNote(
            text = Language.analystTrendNote,
            x = x,
            y = y,
            width = width,
            draw = draw,
        )
        y += noteHeight
        return y - top
    }

}
