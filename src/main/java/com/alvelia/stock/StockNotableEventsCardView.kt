package com.alvelia.stock

/**
 * Notable events of the signal insights: one row per event (the day it happened, what happened,
 * and the move it brought), newest first as the answer lists them, under the reading.
 */
class StockNotableEventsCardView : StockAnalysisCardView() {
    companion object {
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote?): StockResearchCardView? {
            val notable = StockResearchJson.dictionary(response["notableEvents"])
            val events = StockResearchJson.list(notable["events"])
            // Without events there is nothing to show, so no card is built.
            if (events.isEmpty()) return null
            val card = StockNotableEventsCardView()
            card.reading = StockResearchJson.textOrNull(notable["reading"])
            card.rows = events.map { raw ->
                val item = StockResearchJson.dictionary(raw)
                val change = StockResearchJson.numberOrNull(item["change"])
                StockAnalysisRow(
                    StockResearchJson.text(item["label"]),
                    change?.let { StockResearchFormat.signedPercentText(it, 1) } ?: "—",
                    StockResearchJson.textOrNull(item["date"])?.let { StockResearchFormat.dayText(it) },
                ).apply {
                    // A rise takes the up colour and a fall the down colour.
                    valueColor = change?.let { if (it >= 0.0) StockResearchStyle.upColor else StockResearchStyle.downColor }
                }
            }
            card.setNeedsRebuild()
            return card
        }
    }
}
