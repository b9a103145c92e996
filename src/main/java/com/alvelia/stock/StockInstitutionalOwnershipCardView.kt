/*
 * Builds the institutional-ownership research card: a subtitle, an optional headline, a quarterly
 * bar chart of ownership percent and a list of buying and selling meters. layoutForWidth is the
 * single path for both measuring (draw false) and painting (draw true), so the returned height
 * matches what is drawn. When both the chart and the flows exist, they sit side by side at widths
 * of 700 or more and stack otherwise. cardWithResponse parses a response map and returns a card
 * only when there is content to show.
 */
package com.alvelia.stock

import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

class StockInstitutionalOwnershipCardView : StockResearchCardView() {

    /**
     * Setting the model rebuilds the accessibility text from the non-empty headline and flows
     * sentence, joined by a space, and requests a redraw.
     */
    var ownership: StockInstitutionalOwnershipView? = null
        set(value) {
            field = value
            contentDescription = listOfNotNull(
                value?.headline?.takeIf { it.isNotEmpty() },
                value?.flowsSentence?.takeIf { it.isNotEmpty() },
            ).joinToString(" ")
            invalidate()
        }


    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val data = ownership ?: return 0f
        val cw = width - 32f
        // Content spans the width minus 16pt on each side; with no model, or a width of 32 or
        // less, the card takes no height.
        if (cw <= 0) return 0f
        var y = 4f
        y += drawNote(Language.institutionalSubtitle, 16f, y, cw, draw) + 8f
        if (data.headline?.isNotEmpty() == true) y += drawBody(data.headline!!, 16f, y, cw, draw) + 14f
        // Both flags are true when a section is missing: trend when there are no quarters, flows
        // when flows is null.
        val trend = data.trendQuarters.isEmpty()
        val flows = data.flows == null
        return if (!trend && !flows && width >= 700) {
            // At width 800 the content is 768 wide and each column is 372, with the right one
            // starting at x 412; the taller column sets the height.
            val columnWidth = (cw - 24f) / 2f
            val left = drawTrendAtX(16f, y, columnWidth, draw)
            val right = drawFlowsAtX(16f + columnWidth + 24f, y, columnWidth, draw)
            (y + max(left, right)) + 12f
        } else {
            y += if (trend) 0f else drawTrendAtX(16f, y, cw, draw)
            // The 16pt gap is added only between two stacked sections.
            y += if (!trend && !flows) 16f else 0f
            y += if (flows) 0f else drawFlowsAtX(16f, y, cw, draw)
            y + 12f
        }
    }

    private fun drawFlowsAtX(left: Float, top: Float, width: Float, draw: Boolean): Float {
        val data = ownership ?: return 0f
        var y = top + drawHeading(String.format(Language.institutionalPositionsIn, data.flowsQuarterText), left, top, width, draw) + 6f
        y = y + stockResearchDrawWrapped(data.flowsSentence, left, y, width, StockResearchStyle.noteFont, StockResearchStyle.textColor, draw) + 8f
        // Each flow row is a meter scaled against flowsMax, in upColor when buying and downColor
        // otherwise.
        for (row in data.flows.orEmpty()) {
            y += drawMeterWithLabel(row.label, row.value, data.flowsMax, row.valueText, if (row.isBuying) StockResearchStyle.upColor else StockResearchStyle.downColor, false, left, y, width, draw)
        }
        return y - top
    }

    private fun drawTrendAtX(left: Float, top: Float, width: Float, draw: Boolean): Float {
        val data = ownership ?: return 0f
        val rows = data.trendQuarters
        var y = top + drawHeading(String.format(Language.institutionalShareHeld, data.symbol), left, top, width, draw) + 6f
        val chartTop = y + 16f
        val chartHeight = 112f
        // A 38pt gutter to the left of the bars holds the 100% and 50% grid labels.
        val chartRect = researchRect(left + 38f, chartTop, width - 38f, chartHeight)
        if (draw) {
            val scale = StockResearchScale.scaleWithLo(0.0, data.trendMax, chartRect)
            scale.drawGridAtTicks(
                listOf(100.0, 50.0),
                listOf(StockResearchFormat.percentText(100.0, 0), StockResearchFormat.percentText(50.0, 0)),
                38f,
            )
            stockResearchFillRect(researchRect(chartRect.left, chartRect.bottom - 0.5f, chartRect.width(), 1f), StockResearchStyle.baselineColor)
            val bandWidth = scale.bandWidth(rows.size)
            val barWidth = min(48f, bandWidth * 0.56f)
            val quarterFont = StockResearchFont(12f, true)
            val smallFont = StockResearchStyle.axisFont
            // Only the last quarter in the list is highlighted, with the accent bar and the full
            // text colour.
            rows.forEachIndexed { index, row ->
                val selected = index == rows.lastIndex
                val x = scale.xOfBand(index, rows.size)
                // A missing percent plots as 0, and barTop is kept at least 2pt above the baseline
                // so every bar stays visible.
                val percent = row.ownershipPercent ?: 0.0
                val barTop = min(scale.yOf(percent), chartRect.bottom - 2f)
                val barRect = researchRect(x - barWidth / 2f, barTop, barWidth, chartRect.bottom - barTop)
                stockResearchFillBar(barRect, if (selected) StockResearchStyle.accentColor else StockResearchStyle.neutralColor, 4f, 3)
                stockResearchDrawText(row.ownershipText, researchRect(x - bandWidth / 2f, barTop - 16f, bandWidth, 15f), quarterFont, if (selected) StockResearchStyle.textColor else StockResearchStyle.mutedColor, Paint.Align.CENTER)
                stockResearchDrawText(row.quarterText, researchRect(x - bandWidth / 2f, chartRect.bottom + 3f, bandWidth, 13f), smallFont, if (selected) StockResearchStyle.textColor else StockResearchStyle.mutedColor, Paint.Align.CENTER)
                stockResearchDrawText(row.holdersText, researchRect(x - bandWidth / 2f, chartRect.bottom + 16f, bandWidth, 13f), smallFont, StockResearchStyle.mutedColor, Paint.Align.CENTER)
            }
        }
        // The height is the same whether or not draw is set; the 31pt below the chart covers the
        // quarter and holder-count labels, which end 29pt under it.
        y = chartTop + chartHeight + 31f
        return y - top
    }

    companion object {
        fun cardWithResponse(response: Map<String, Any>, quote: StockQuote): StockResearchCardView? {
            val data = StockInstitutionalOwnershipView.fromDictionary(response)
            if (data.isEmpty || !data.hasContent) return null
            // An empty parsed symbol falls back to the quote's symbol, which the trend heading
            // formats in.
            if (data.symbol.isEmpty() && quote.symbol.isNotEmpty()) {
                data.symbol = quote.symbol
            }
            val view = StockInstitutionalOwnershipCardView()
            view.ownership = data
            return view
        }
    }
}
