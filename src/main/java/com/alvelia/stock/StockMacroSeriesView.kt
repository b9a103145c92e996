/*
 * Holds the macro series parsed from a dictionary and picks their source credit line.
 * fromDictionary skips non-map entries and drops series without points, so every kept series can
 * make a card. sourceText uses the CPI credit when any series has id "cpi".
 */
package com.alvelia.stock


class StockMacroSeriesView {
    var series: List<StockMacroSeries> = emptyList()

    val sourceText: String
        get() = if (series.any { it.seriesId == "cpi" }) {
            Language.economyMacroSourceCpi
        } else {
            Language.economyMacroSource
        }

    val isEmpty: Boolean
        get() = series.isEmpty()

    companion object {
        fun fromDictionary(dictionary: Any?): StockMacroSeriesView {
            val map = StockResearchJson.dictionary(dictionary)
            return StockMacroSeriesView().apply {
                series = StockResearchJson.list(map["series"])
                    .asSequence()
                    .mapNotNull { it as? Map<*, *> }
                    .map { StockMacroSeries.fromDictionary(it) }
                    .filter { it.points.isNotEmpty() }
                    .toList()
            }
        }
    }
}
