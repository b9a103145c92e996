/*
 * Builds a trend regime card from the "regime" dictionary of a research response. Each segment
 * becomes a colored span of days, the share values become three legend entries, and a fixed note
 * is added. When there are no segments it returns null, so callers get no card rather than an
 * empty one.
 */
package com.alvelia.stock

class StockTrendRegimeCardView : StockAnalysisCardView() {
    companion object {
        fun cardWithResponse(response: Map<String, Any>, stockQuote: StockQuote?): StockResearchCardView? {
            val json = StockResearchJson.dictionary(response["regime"])
            val segments = StockResearchJson.list(json["segments"])
            if (segments.isEmpty()) return null

            val cardView = StockTrendRegimeCardView()
            cardView.reading = StockResearchJson.textOrNull(json["reading"])
            cardView.segments = segments.map {
                val segment = StockResearchJson.dictionary(it)
                // Each segment keeps its day count, and its regime label picks the color.
                return@map StockAnalysisSegment(
                    days = StockResearchJson.number(segment["days"]),
                    color = colorForRegime(StockResearchJson.text(segment["regime"])))
            }

            val share = StockResearchJson.dictionary(json["share"])
            // Legend order is up, down, sideways, and each label is followed by its share as
            // formatted by shareText.
            cardView.legend = listOf(
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.Square,
                    StockResearchStyle.upColor,
                    "${Language.analysisUptrend} ${shareText(StockResearchJson.number(share["up"]))}"),
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.Square,
                    StockResearchStyle.downColor,
                    "${Language.analysisDowntrend} ${shareText(StockResearchJson.number(share["down"]))}"),
                StockResearchLegendItem.itemWithSwatch(
                    StockResearchSwatch.Square,
                    StockResearchStyle.gridColor,
                    "${Language.analysisSideways} ${shareText(StockResearchJson.number(share["sideways"]))}"))
            cardView.note = Language.analysisRegimeNote
            // Called only after segments, legend and note have all been assigned.
            cardView.setNeedsRebuild()
            return cardView
        }

        /**
         * Only "up" and "down" get trend colors; any other label, including null, uses the grid
         * color, which matches the sideways legend entry.
         */
        fun colorForRegime(regime: String?) = when (regime) {
            "up" -> StockResearchStyle.upColor
            "down" -> StockResearchStyle.downColor
            else -> StockResearchStyle.gridColor
        }
    }
}
