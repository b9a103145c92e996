package com.alvelia.stock

/**
 * How analysts' earnings estimates moved: for each period (this quarter, next quarter, this year,
 * next year) the current consensus EPS and its change since 90 days ago, with how many analysts
 * raised or cut it over the last 30 days.
 */
class StockEstimateTrendCardView : StockAnalysisCardView() {
    companion object {
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote?): StockResearchCardView? {
            val trend = StockResearchJson.dictionary(response["estimateTrend"])
            val periods = StockResearchJson.list(trend["periods"])
            // Without periods there is nothing to show, so no card is built.
            if (periods.isEmpty()) return null
            val card = StockEstimateTrendCardView()
            card.reading = StockResearchJson.textOrNull(trend["reading"])
            card.rows = periods.map { raw ->
                val item = StockResearchJson.dictionary(raw)
                val current = StockResearchJson.numberOrNull(item["current"])
                val earlier = StockResearchJson.numberOrNull(item["ninetyDaysAgo"])
                val change = if (current != null && earlier != null && earlier != 0.0) (current - earlier) / Math.abs(earlier) * 100.0 else null
                val up = StockResearchJson.integer(item["upLast30Days"])
                val down = StockResearchJson.integer(item["downLast30Days"])
                val detail = listOfNotNull(
                    change?.let { StockResearchFormat.signedPercentText(it, 1) },
                    if (up > 0 || down > 0) "\u25B2 $up  \u25BC $down" else null,
                ).joinToString("  ").ifEmpty { null }
                StockAnalysisRow(
                    StockResearchJson.text(item["label"]),
                    current?.let { StockResearchFormat.numberText(it, 2) } ?: "—",
                    detail,
                ).apply {
                    valueColor = change?.let { if (it >= 0.0) StockResearchStyle.upColor else StockResearchStyle.downColor }
                }
            }
            card.setNeedsRebuild()
            return card
        }
    }
}
