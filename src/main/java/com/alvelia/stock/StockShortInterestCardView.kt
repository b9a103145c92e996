/*
 * Builds a short-interest research card from one response map, or returns null when there is no
 * shares-short number. The optional change, float, outstanding and days-to-cover numbers each show
 * "—" when absent. All fields are set before setNeedsRebuild so that one rebuild draws them.
 */
package com.alvelia.stock

class StockShortInterestCardView : StockAnalysisCardView() {

    companion object {
        public fun cardWithResponse(response: Map<String, Any>, stockQuote: StockQuote): StockResearchCardView? {
            val shortInterest = StockResearchJson.dictionary(response["shortInterest"])
            // Only sharesShort is required; without it no card is made.
            val sharesShort = StockResearchJson.numberOrNull(shortInterest["sharesShort"]) ?: return null
            val view = StockShortInterestCardView()
            view.reading = StockResearchJson.textOrNull(response["reading"])

            val changePercent = StockResearchJson.numberOrNull(shortInterest["changePercent"])
            val floatPercent = StockResearchJson.numberOrNull(shortInterest["floatPercent"])
            val outstandingPercent = StockResearchJson.numberOrNull(shortInterest["outstandingPercent"])
            val daysToCover = StockResearchJson.numberOrNull(shortInterest["daysToCover"])
            val changeStat = StockResearchStat.statWithTitle(
                Language.analysisChangeVsPrior,
                if (changePercent == null) "—" else StockResearchFormat.signedPercentText(changePercent, 1),
                null
            )
            // Rising short interest gets the down colour and falling gets the up colour. A missing
            // or exactly zero change gets no colour, e.g. +3.5% is shown in the down colour.
            changeStat.valueColor = if (changePercent == null || changePercent == 0.0) null else if (changePercent > 0) StockResearchStyle.downColor else StockResearchStyle.upColor
            view.stats = listOf(
                StockResearchStat.statWithTitle(Language.analysisSharesShort, StockResearchFormat.compactNumber(sharesShort, 2), null),
                changeStat,
                StockResearchStat.statWithTitle(Language.analysisPercentFloat, if (floatPercent == null) "—" else StockResearchFormat.percentText(floatPercent, 2), null),
                StockResearchStat.statWithTitle(Language.analysisPercentOutstanding, if (outstandingPercent == null) "—" else StockResearchFormat.percentText(outstandingPercent, 2), null),
                StockResearchStat.statWithTitle(Language.analysisDaysToCover, if (daysToCover != null) StockResearchFormat.numberText(daysToCover, 2) else "—", null)
            )
            // The five stats fill two columns, in the order of the list above.
            view.statColumns = 2
            view.note = Language.analysisShortNote
            view.setNeedsRebuild()
            return view
        }
    }
}
