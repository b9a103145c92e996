/*
 * Builds a track-record card from the "track" dictionary inside a response map, or returns null
 * when the count of reported results is zero or less. The card gets the optional reading text,
 * four stats laid out in two columns, and a fixed note, then is marked for rebuild. Missing
 * averages show as a dash rather than a number.
 */
package com.alvelia.stock

class StockEarningsTrackRecordCardView : StockAnalysisCardView() {
    companion object {
        fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote?): StockResearchCardView? {
            val track = StockResearchJson.dictionary(response["track"])
            val reported = StockResearchJson.integer(track["reported"])
            // With a reported count of 0, no card is made, so the caller gets null instead of a
            // card with empty stats.
            if (reported <= 0) return null

            val card = StockEarningsTrackRecordCardView()
            card.reading = StockResearchJson.textOrNull(track["reading"])
            val averageSurprise = StockResearchJson.numberOrNull(track["averageSurprise"])
            val averageAbsMove = StockResearchJson.numberOrNull(track["averageAbsMove"])
            val reactions = StockResearchJson.list(track["reactions"])
            // The average surprise is formatted as a signed percent with one decimal, or shown as
            // a dash when the value is absent.
            val surpriseStat = StockResearchStat.statWithTitle(
                Language.analysisAverageSurprise,
                averageSurprise?.let { StockResearchFormat.signedPercentText(it, 1) } ?: "—",
                null,
            )
            // A surprise of exactly 0.0 takes the up colour. A missing value leaves the colour
            // null.
            surpriseStat.valueColor = averageSurprise?.let {
                if (it >= 0.0) StockResearchStyle.upColor else StockResearchStyle.downColor
            }
            // The stats appear in this order: beat rate, average surprise, average move and
            // rose-after. The beat rate passes the beats count and the reported count to
            // analysisOfCount, for example 6 and 8.
            card.stats = listOf(
                StockResearchStat.statWithTitle(
                    Language.analysisBeatRate,
                    Language.analysisOfCount.format(
                        StockResearchFormat.integerText(StockResearchJson.number(track["beats"])),
                        StockResearchFormat.integerText(reported.toDouble()),
                    ),
                    null,
                ),
                surpriseStat,
                StockResearchStat.statWithTitle(
                    Language.analysisAverageMove,
                    averageAbsMove?.let { "±${StockResearchFormat.percentText(it, 1)}" } ?: "—",
                    null,
                ),
                StockResearchStat.statWithTitle(
                    Language.analysisRoseAfter,
                    if (reactions.isEmpty()) {
                        "—"
                    } else {
                        // The rose-after denominator is the number of reaction entries, not the
                        // reported count. For example, 3 upMoves over 5 reactions passes 3 and 5.
                        // With no reactions, a dash is shown.
                        Language.analysisOfCount.format(
                            StockResearchFormat.integerText(StockResearchJson.number(track["upMoves"])),
                            StockResearchFormat.integerText(reactions.size.toDouble()),
                        )
                    },
                    null,
                ),
            )
            card.statColumns = 2
            card.note = Language.analysisTrackNote
            // This is called only after every field is set, so the rebuild sees the complete card.
            card.setNeedsRebuild()
            return card
        }
    }
}
