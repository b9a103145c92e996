/*
 * Builds an option-analytics card from the "summary" dictionary of a research response and returns
 * null when that summary is missing or empty. The card shows six stats in two columns; a stat
 * whose value is absent shows a dash. A non-empty "unusual" list adds bold rows, each pairing
 * strike and type with volume and open interest, under a heading that states how many there are.
 */
package com.alvelia.stock

class StockOptionAnalyticsCardView : StockAnalysisCardView() {
  companion object {
    fun cardWithResponse(response: Map<String, Any?>, stockQuote: StockQuote?): StockResearchCardView? {
      val json = StockResearchJson
      val summary = json.dictionary(response["summary"])
      if (summary.isEmpty()) return null
      val card = StockOptionAnalyticsCardView()
      card.reading = json.textOrNull(summary["reading"])
      val expectedMove = json.numberOrNull(summary["expectedMove"])
      // Read as a plain number because it is shown only when expectedMove is present.
      val expectedMovePct = json.number(summary["expectedMovePercent"])
      val rangeLow = json.numberOrNull(summary["rangeLow"])
      val rangeHigh = json.numberOrNull(summary["rangeHigh"])
      val atmIv = json.numberOrNull(summary["atmIv"])
      val pcrVolume = json.numberOrNull(summary["pcrVolume"])
      val pcrOi = json.numberOrNull(summary["pcrOpenInterest"])
      val maxPain = json.numberOrNull(summary["maxPain"])
      // For example, expectedMove 4.2 and percent 3.1 give "±" plus dollars(4.2), then " (±" plus
      // percentText(3.1, 1) and ")".
      val expectedMoveValue = if (expectedMove == null) "—" else "±${StockResearchFormat.dollars(expectedMove)} (±${StockResearchFormat.percentText(expectedMovePct, 1)})"
      // The range subtitle appears only when both rangeLow and rangeHigh are present; days to
      // expiry is always shown.
      val stats = listOf(
        StockResearchStat.statWithTitle(Language.analysisExpectedMove, expectedMoveValue, if (rangeLow == null || rangeHigh == null) null else "${StockResearchFormat.dollars(rangeLow)} – ${StockResearchFormat.dollars(rangeHigh)}"),
        StockResearchStat.statWithTitle(Language.analysisDaysToExpiry, StockResearchFormat.integerText(json.number(summary["daysToExpiry"])), null),
        StockResearchStat.statWithTitle(Language.analysisAtmIv, if (atmIv == null) "—" else StockResearchFormat.percentText(atmIv, 1), null),
        StockResearchStat.statWithTitle(Language.analysisPutCallVolume, if (pcrVolume == null) "—" else StockResearchFormat.numberText(pcrVolume, 2), null),
        StockResearchStat.statWithTitle(Language.analysisPutCallOpenInterest, if (pcrOi == null) "—" else StockResearchFormat.numberText(pcrOi, 2), null),
        StockResearchStat.statWithTitle(Language.analysisMaxPain, if (maxPain == null) "—" else StockResearchFormat.dollars(maxPain), null)
      )
      card.stats = stats
      card.statColumns = 2
      val unusual = json.list(summary["unusual"])
      if (unusual.isNotEmpty()) {
        card.rows = unusual.map { item ->
          val row = json.dictionary(item)
          val strike = json.number(row["strike"])
          val volume = json.number(row["volume"])
          val openInterest = json.number(row["openInterest"])
          val analysisRow = StockAnalysisRow("${StockResearchFormat.dollars(strike)} ${json.text(row["type"])}", "${StockResearchFormat.integerText(volume)} / ${StockResearchFormat.integerText(openInterest)}", null)
          analysisRow.bold = true
          analysisRow
        }
        // The row count is formatted as an integer and inserted into the localized heading
        // template.
        card.rowsHeading = String.format(Language.analysisUnusual, StockResearchFormat.integerText(unusual.size.toDouble()))
      }
      card.note = Language.analysisOptionsNote
      // Called last, after every display field has been assigned.
      card.setNeedsRebuild()
      return card
    }
  }
}
