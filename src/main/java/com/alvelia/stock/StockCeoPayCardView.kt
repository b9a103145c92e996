/*
 * Measures and draws the CEO pay card in one pass: layoutForWidth walks down the card adding each
 * section's height to y, and paints only when draw is true, so the same code gives both the height
 * and the picture. drawColumns and drawEarnings turn the figure's percentages into points against
 * fixed-height rectangles. cardWithResponse parses the answer, fills a missing symbol from the
 * quote and builds the figure. Setting figure updates the spoken description and asks for a
 * redraw.
 */
package com.alvelia.stock

import android.graphics.Paint

/**
 * The CEO pay card: the headline sentence, a column per year of the chief executive's pay stacked
 * by kind (salary, bonus, awards, ...), side by side for co-chiefs, with the total above each bar
 * and the year below, then the legend, the company's net income over the same years and the note.
 */
class StockCeoPayCardView : StockResearchCardView() {

    /**
     * Setting it copies the headline into contentDescription (a null figure clears it) and
     * invalidates, so the next layout pass redraws.
     */
    var figure: StockCeoPayFigure? = null
        set(value) {
            field = value
            contentDescription = value?.headline
            invalidate()
        }

    /**
     * Returns the card's height for width; with draw false it only measures. No figure, a width of
     * 32 or less, or no columns gives 0. Example: width 360 leaves a content width of 328, inset
     * 16 on each side.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val figure = figure ?: return 0f
        val contentWidth = width - 32f
        if (contentWidth <= 0f || figure.columns.isEmpty()) return 0f
        var y = 4f
        if (figure.headline.isNotEmpty()) y += drawBody(figure.headline, 16f, y, contentWidth, draw) + 14f

        // The 16 above the chart leaves room for the totals, which sit 15 above a bar's top; a
        // full-height bar puts its total just inside this gap.
        val chartTop = y + 16f
        val chartHeight = 132f
        if (draw) drawColumns(figure, researchRect(16f, chartTop, contentWidth, chartHeight))
        // Room for the totals above the bars and the years below.
        y = chartTop + chartHeight + 24f

        // Legend swatches use the same slot colors as the bar segments, so each entry matches its
        // part of the bars.
        val legendItems = figure.legend.map {
            StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, stockScorecardSlotColor(it.slot), it.label)
        }
        y += drawLegend(legendItems, 16f, y, contentWidth, draw) + 10f
        // The clipped note appears only when at least one bar in any column is marked clipped.
        if (figure.columns.any { column -> column.bars.any { it.clipped } }) {
            y += drawNote(Language.ceoPayClipped, 16f, y, contentWidth, draw) + 8f
        }

        // The net income band is laid out only when there are earnings columns, so drawEarnings
        // never splits the width among zero columns.
        if (figure.earnings.isNotEmpty()) {
            y += drawHeading(Language.ceoPayNetIncome, 16f, y, contentWidth, draw) + 6f
            val earningsHeight = 56f
            if (draw) drawEarnings(figure, researchRect(16f, y, contentWidth, earningsHeight))
            y += earningsHeight + 20f
        }
        figure.earningsLine?.let { y += drawBody(it, 16f, y, contentWidth, draw) + 10f }
        y += drawNote(Language.ceoPayNote, 16f, y, contentWidth, draw)
        // 12 of padding below the last note.
        return y + 12f
    }

    /** Bar and segment heights are percentages of the chart's height. */
    private fun drawColumns(figure: StockCeoPayFigure, rect: android.graphics.RectF) {
        // Each year gets an equal share of the width; 328 wide with 4 columns gives 82 per column.
        val columnWidth = rect.width() / figure.columns.size
        stockResearchFillRect(researchRect(rect.left, rect.bottom - 0.5f, rect.width(), 1f), StockResearchStyle.baselineColor)
        figure.columns.forEachIndexed { index, column ->
            val columnLeft = rect.left + columnWidth * index
            // coerceAtLeast(1) keeps a column without bars from dividing by zero; its year is
            // still drawn.
            val barCount = column.bars.size.coerceAtLeast(1)
            // Bars are at most 28 wide and share the column less 12 of gap. Example: 82 wide with
            // two co-chiefs gives min(28, 35) = 28 each, and barsLeft centres them with (82 - 56)
            // / 2 = 13 on each side.
            val barWidth = minOf(28f, (columnWidth - 12f) / barCount)
            val barsLeft = columnLeft + (columnWidth - barWidth * barCount) / 2f
            column.bars.forEachIndexed { barIndex, bar ->
                val barLeft = barsLeft + barWidth * barIndex
                var bottom = rect.bottom
                // Segments stack upward from the baseline in list order; a zero or negative height
                // is skipped so it does not move the stack.
                for (segment in bar.segments) {
                    val segmentHeight = (rect.height() * segment.height / 100.0).toFloat()
                    if (segmentHeight <= 0f) continue
                    // The 1-point inset on each side leaves a 2-point gap between neighbouring
                    // bars.
                    stockResearchFillRect(researchRect(barLeft + 1f, bottom - segmentHeight, barWidth - 2f, segmentHeight), stockScorecardSlotColor(segment.slot))
                    bottom -= segmentHeight
                }
                // The total is placed by the bar's own height, not by the top of the stacked
                // segments, so the two need not meet.
                val barTop = rect.bottom - (rect.height() * bar.height / 100.0).toFloat()
                stockResearchDrawText(bar.totalText, researchRect(barLeft - 12f, barTop - 15f, barWidth + 24f, 14f),
                    StockResearchStyle.axisFont, StockResearchStyle.textColor, Paint.Align.CENTER)
            }
            // The year is written once per column, 4 below the baseline, whatever the number of
            // bars.
            stockResearchDrawText(column.year.toString(), researchRect(columnLeft, rect.bottom + 4f, columnWidth, 14f),
                StockResearchStyle.axisFont, StockResearchStyle.mutedColor, Paint.Align.CENTER)
        }
    }

    /** Income columns around earningsZero; zero line, bottoms and heights are percentages of the band from its bottom. */
    private fun drawEarnings(figure: StockCeoPayFigure, rect: android.graphics.RectF) {
        val columnWidth = rect.width() / figure.earnings.size
        val zeroY = rect.bottom - (rect.height() * figure.earningsZero / 100.0).toFloat()
        stockResearchFillRect(researchRect(rect.left, zeroY - 0.5f, rect.width(), 1f), StockResearchStyle.baselineColor)
        figure.earnings.forEachIndexed { index, column ->
            val columnLeft = rect.left + columnWidth * index
            val barWidth = minOf(20f, columnWidth - 12f)
            val barLeft = columnLeft + (columnWidth - barWidth) / 2f
            // A column without a value draws only its text under the band.
            if (column.hasValue) {
                val height = (rect.height() * column.height / 100.0).toFloat()
                // bottom and height are both percentages from the band's bottom; bottom 25 and
                // height 50 on 56 give a bar 28 tall whose foot is 14 up.
                val top = rect.bottom - (rect.height() * column.bottom / 100.0).toFloat() - height
                // At least 1 tall so a tiny income still shows; the color follows the column's
                // sign.
                stockResearchFillRect(researchRect(barLeft, top, barWidth, maxOf(1f, height)),
                    if (column.negative) StockResearchStyle.downColor else StockResearchStyle.upColor)
            }
            stockResearchDrawText(column.valueText, researchRect(columnLeft, rect.bottom + 4f, columnWidth, 14f),
                StockResearchStyle.axisFont, StockResearchStyle.mutedColor, Paint.Align.CENTER)
        }
    }

    companion object {
        /** Null when the answer holds no pay, so the caller shows no card. */
        fun cardWithResponse(response: Any?, stockQuote: StockQuote?): StockResearchCardView? {
            val ceoPay = StockCeoPayView.fromDictionary(response)
            // The quote's symbol is used only when the answer carries none.
            if (ceoPay.symbol.isEmpty() && stockQuote != null) ceoPay.symbol = stockQuote.symbol
            // figure() returning null ends here with no card.
            val figure = ceoPay.figure() ?: return null
            val view = StockCeoPayCardView()
            view.figure = figure
            return view
        }
    }
}
