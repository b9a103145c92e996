/*
 * Draws a research card about congressional trading in one stock: a subtitle note, a wrapped
 * summary line with coloured markers, a monthly column chart, and a closing note. The chart puts
 * buys above a zero baseline and sales below it. layoutForWidth both measures and paints the card.
 * Each step returns the height it used and paints only when draw is true, so the same arithmetic
 * gives the card's height and every element's position. Setting congress updates the accessibility
 * text and requests a redraw. cardWithResponse builds the card from a response dictionary and
 * returns null when there is nothing to show.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF

class StockCongressTradesCardView : StockResearchCardView() {

    /**
     * Setting this rebuilds contentDescription from the summary parts joined by commas, or clears
     * it to null when the value is null, and then invalidates the view.
     */
    var congress: StockCongressSymbolView? = null
        set(value) {
            field = value
            contentDescription =
                field?.let { StockCongressUtil.summaryParts(it.summary).joinToString(", ") }
            invalidate()
        }

    /**
     * Returns the total height consumed, or 0 when no data is set. With draw false nothing is
     * painted, so this is also the measuring pass. Content is inset 16 points on each side, which
     * is why the width is reduced by 32.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val item = congress ?: return 0f
        val contentWidth = width - 32f
        var y = 4f

        y += drawNote(
            String.format(Language.congressTradesSubtitle, item.symbol),
            16f,
            y,
            contentWidth,
            draw
        )
        y += 8f

        y += drawSummary(StockCongressUtil.summaryParts(item.summary), 16f, y, contentWidth, draw)
        y += 12f

        // The frame starts after the left inset plus a gutter reserved for axis numbers. Its width
        // is clamped to at least 1, so a very narrow card never produces an empty or negative
        // rectangle.
        val chartFrame =
            researchRect(CONGRESS_GUTTER + 16f, y, maxOf(1f, contentWidth - CONGRESS_GUTTER), CONGRESS_CHART_HEIGHT)
        if (draw) {
            drawColumns(chartFrame)
            // A unit scale over the chart frame is used only to draw the month axis from
            // item.monthKeys; the 24 extra points added below keep the following note clear of it.
            StockResearchScale.scaleWithLo(0.0, 1.0, chartFrame).drawMonthAxis(item.monthKeys)
        }
        y += CONGRESS_CHART_HEIGHT + 24f

        y += drawNote(Language.congressTradesChartNote, 16f, y, contentWidth, draw)
        y += 12f

        return y
    }

    /**
     * One scale serves both directions. It is the smaller of the two fits, so the tallest buy
     * column fits above the baseline and the tallest sale column fits below it. Example: frame
     * height 110, zero offset 60, buyMax 6, saleMax 2 gives 60/6 = 10 and 50/2 = 25, so the scale
     * is 10. The tallest buy is then 60 points and the tallest sale 20.
     */
    fun drawColumns(frame: RectF) {
        val item = congress ?: return
        val months = item.months ?: return
        val height = frame.height().toDouble()
        val buyMax = StockCongressUtil.countAxisMaxBuys(months)
        val saleMax = StockCongressUtil.countAxisMaxSales(months)
        val offset = StockCongressUtil.countZeroOffset(months, height)
        val baseline = congressRound(frame.top + offset).toFloat()

        // When only one side has trades, the other side's fit is infinity, so minOf picks the
        // finite fit. When both maxima are 0 the scale is 0.
        val denominator = buyMax + saleMax
        var scale =
            if (denominator > 0) minOf(
                if (buyMax > 0) offset / buyMax else Double.POSITIVE_INFINITY,
                if (saleMax > 0) (height - offset) / saleMax else Double.POSITIVE_INFINITY
            ) else 0.0
        // An infinite or undefined scale draws no bars
        if (!scale.isFinite()) {
            scale = 0.0
        }

        val axisFont = StockResearchStyle.axisFont
        val labelLeft = frame.left - CONGRESS_GUTTER
        // The reference line and number for a maximum are drawn only when that column would be at
        // least 10 points tall, so they do not crowd the "0" label. Each label sits in a 14-point
        // box centred on its line and right-aligned in the gutter, 5 points short of the frame.
        if (buyMax > 0 && buyMax * scale >= 10.0) {
            val top = congressRound(baseline - buyMax * scale).toFloat()
            stockResearchFillRect(
                researchRect(frame.left, top - 0.5f, frame.width(), 1f),
                StockResearchStyle.gridColor
            )
            stockResearchDrawText(
                StockResearchFormat.integerText(buyMax.toDouble()),
                researchRect(labelLeft, top - 7f, CONGRESS_GUTTER - 5f, 14f),
                axisFont,
                StockResearchStyle.mutedColor,
                Paint.Align.RIGHT
            )
        }
        if (saleMax > 0 && saleMax * scale >= 10.0) {
            val top = congressRound(baseline + saleMax * scale).toFloat()
            stockResearchFillRect(
                researchRect(frame.left, top - 0.5f, frame.width(), 1f),
                StockResearchStyle.gridColor
            )
            stockResearchDrawText(
                StockResearchFormat.integerText(saleMax.toDouble()),
                researchRect(labelLeft, top - 7f, CONGRESS_GUTTER - 5f, 14f),
                axisFont,
                StockResearchStyle.mutedColor,
                Paint.Align.RIGHT
            )
        }

        // The frame width is split evenly across the months; coerceAtLeast(1) avoids dividing by
        // zero when the list is empty. Each bar is narrowed by the gap and shifted by half of it.
        // Example: width 240 over 12 months gives 20-point columns with 18-point bars starting 1
        // point in.
        val columnWidth = frame.width() / months.size.coerceAtLeast(1)
        val width = maxOf(1f, columnWidth - CONGRESS_COLUMN_GAP)
        months.forEachIndexed { index, month ->
            val x = frame.left + index.toFloat() * columnWidth + CONGRESS_COLUMN_GAP / 2
            if (month.buys > 0) {
                // Any nonzero count gets at least 2 points of height, so a single trade stays
                // visible even with a tiny or zero scale. Buy bars grow up from the baseline and
                // sale bars grow down from it.
                val buyHeight = maxOf(2f, (month.buys * scale).toFloat())
                stockResearchFillBar(
                    researchRect(x, baseline - buyHeight, width, buyHeight),
                    StockResearchStyle.upColor,
                    3f,
                    3
                )
            }
            if (month.sales > 0) {
                val saleHeight = maxOf(2f, (month.sales * scale).toFloat())
                stockResearchFillBar(
                    researchRect(x, baseline, width, saleHeight),
                    StockResearchStyle.downColor,
                    3f,
                    12
                )
            }
        }

        // The baseline and its "0" label are drawn after the bars, so they stay on top of them.
        stockResearchFillRect(
            researchRect(frame.left, baseline - 0.5f, frame.width(), 1f),
            StockResearchStyle.baselineColor
        )
        stockResearchDrawText(
            "0",
            researchRect(labelLeft, baseline - 7f, CONGRESS_GUTTER - 5f, 14f),
            axisFont,
            StockResearchStyle.mutedColor,
            Paint.Align.RIGHT
        )
    }

    fun drawSummary(
        parts: List<String>,
        inset: Float,
        top: Float,
        width: Float,
        draw: Boolean
    ): Float {
        val summaryFont = StockResearchFont(13.5f)
        val separatorWidth = stockResearchTextSize(" · ", summaryFont).width
        var cursorX = inset
        var cursorY = top

        parts.forEachIndexed { index, part ->
            val dotColor = when (index) {
                0 -> StockResearchStyle.upColor
                1 -> StockResearchStyle.downColor
                else -> null
            }
            val partWidth =
                stockResearchTextSize(part, summaryFont).width + (if (dotColor != null) 15f else 0f)
            var partSeparatorWidth = if (index > 0) separatorWidth else 0f

            if (cursorX > inset && cursorX + partSeparatorWidth + partWidth > inset + width) {
                cursorY += 19f
                cursorX = inset
                // A part that wraps starts its new line without a leading separator.
                partSeparatorWidth = 0f
            }
            if (draw && partSeparatorWidth > 0f) {
                stockResearchDrawText(
                    " · ",
                    researchRect(cursorX, cursorY + 1f, separatorWidth + 1f, 17f),
                    summaryFont,
                    StockResearchStyle.mutedColor,
                    Paint.Align.LEFT
                )
            }

            var textX = cursorX + partSeparatorWidth
            dotColor?.let {
                if (draw) {
                    stockResearchFillRoundRect(researchRect(textX, cursorY + 5f, 10f, 10f), 2f, it)
                }
                textX += 15f
            }
            if (draw) {
                stockResearchDrawText(
                    part,
                    researchRect(textX, cursorY + 1f, partWidth + 1f, 17f),
                    summaryFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT
                )
            }
            // partWidth already includes the 15-point marker and textX has already moved past it,
            // so the marker width is subtracted to leave the cursor at the end of the text.
            cursorX = textX + partWidth - if (dotColor != null) 15f else 0f
        }

        return cursorY - top + 19f
    }

    companion object {
        /**
         * Returns null for empty data so the caller shows no card. A blank symbol is filled from
         * the quote so the subtitle still names the stock.
         */
        fun cardWithResponse(
            response: Map<String, Any>,
            stockQuote: StockQuote
        ): StockResearchCardView? {
            val congress = StockCongressSymbolView.fromDictionary(response)
            if (congress.isEmpty) {
                return null
            }
            if (congress.symbol.isEmpty() && stockQuote.symbol.isNotEmpty()) {
                congress.symbol = stockQuote.symbol
            }
            return StockCongressTradesCardView().also { it.congress = congress }
        }
    }
}
