/*
 * Builds a historical-odds analysis card from a response map. It reads the "odds" dictionary and
 * turns each entry of its horizon list into a two-column stat showing how often past matches of
 * the setup went higher. It also adds a setup reading and a note covering the "from"–"to" span.
 * Every card property is assigned before the rebuild request at the end.
 */
package com.alvelia.stock

class StockHistoricalOddsCardView : StockAnalysisCardView() {
    companion object {
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote?): StockResearchCardView? {
            val odds = StockResearchJson.dictionary(response["odds"])
            val horizons = StockResearchJson.list(odds["horizons"])
            // With no horizons there is nothing to show, so the caller gets no card at all rather
            // than an empty one.
            if (horizons.isEmpty()) return null
            val card = StockHistoricalOddsCardView()
            val setup = StockResearchJson.dictionary(odds["setup"])
            val label = StockResearchJson.text(setup["label"])
            // The reading stays unset when the setup has no label.
            if (label.isNotEmpty()) {
                card.reading = String.format(Language.analysisSetup, label, StockResearchFormat.numberText(StockResearchJson.number(setup["rsi"]), 0))
            }
            val stats = mutableListOf<StockResearchStat>()
            for (raw in horizons) {
                val item = StockResearchJson.dictionary(raw)
                val rate = StockResearchJson.numberOrNull(item["setupUp"])
                val name = StockResearchJson.text(item["label"])
                // A horizon without a setup rate still gets a row, with a dash and a
                // not-enough-history caption, so the grid keeps one cell per horizon.
                if (rate == null) {
                    stats.add(StockResearchStat.statWithTitle(name, "—", Language.analysisNotEnoughHistory))
                    continue
                }
                val base = StockResearchJson.numberOrNull(item["baseUp"])
                val caption = String.format(
                    Language.analysisOddsHint,
                    StockResearchFormat.integerText(StockResearchJson.number(item["setupSamples"])),
                    StockResearchFormat.signedPercentText(StockResearchJson.number(item["setupAvgReturn"]), 1),
                    if (base != null) shareText(base) else "—"
                )
                val stat = StockResearchStat.statWithTitle(name, String.format(Language.analysisHigher, shareText(rate)), caption)
                // The colour threshold is inclusive: a rate of 0.5 uses the up colour, while 0.49
                // uses the down colour.
                stat.valueColor = if (rate >= 0.5) StockResearchStyle.upColor else StockResearchStyle.downColor
                stats.add(stat)
            }
            card.stats = stats
            card.statColumns = 2
            card.note = String.format(Language.analysisOddsNote, dayTextForEpoch(StockResearchJson.number(odds["from"])), dayTextForEpoch(StockResearchJson.number(odds["to"])))
            // Requested only after stats, columns, reading and note are all set.
            card.setNeedsRebuild()
            return card
        }
    }
}
