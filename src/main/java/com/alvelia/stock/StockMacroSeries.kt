/*
 * Holds one macroeconomic series and turns it into display text and chart data. The companion's
 * fromDictionary fills the mutable fields from a loosely typed map through the StockResearchJson
 * helpers. Every derived property recomputes on each access from those fields. The series id
 * selects the localized title, the note and the decimal count, and that count drives both
 * valueText and changeText. The end of points is treated as the newest entry.
 */
package com.alvelia.stock


/**
 * All fields start empty or null until fromDictionary assigns them.
 */
class StockMacroSeries {
    var seriesId: String = stringEmpty
    var title: String = stringEmpty
    var unit: String = stringEmpty
    /**
     * Null only when neither "latest" nor any point parsed; latestText then shows a dash.
     */
    var latest: StockMacroPoint? = null
    /**
     * No fallback, so changeText is null whenever the input lacks "previous".
     */
    var previous: StockMacroPoint? = null
    var points: List<StockMacroPoint> = emptyList()

    /**
     * Unknown ids fall back to the raw title from the input.
     */
    val localizedTitle: String
        get() = when (seriesId) {
            "cpi" -> Language.economyMacroCpiTitle
            "unemployment" -> Language.economyMacroUnemploymentTitle
            "fedFunds" -> Language.economyMacroFedFundsTitle
            else -> title
        }

    /**
     * "cpi" and "unemployment" give 1; "fedFunds" and any other id give 2.
     */
    val decimals: Int
        get() = decimalsForSeriesId(seriesId)

    val latestText: String
        get() = latest?.let { valueText(it.value) } ?: "—"

    val changeText: String?
        get() {
            val latestPoint = latest ?: return null
            val previousPoint = previous ?: return null
            // Month comes from the previous point, so the text reads as change since that month.
            val month = StockResearchFormat.monthText(previousPoint.date)
            val delta = latestPoint.value - previousPoint.value
            val deltaText = StockEconomyUtil.signedPointText(delta, decimals)

            return when {
                // A null deltaText selects the unchanged message, which takes only the month.
                deltaText == null -> String.format(Language.economyMacroUnchangedFrom, month)
                else -> String.format(Language.economyMacroChangeFrom, deltaText, month)
            }
        }

    val note: String?
        get() = when (seriesId) {
            "cpi" -> Language.economyMacroCpiNote
            "unemployment" -> Language.economyMacroUnemploymentNote
            "fedFunds" -> Language.economyMacroFedFundsNote
            else -> null
        }

    /**
     * Newest first, at most 12: with 30 points this yields indices 29 down to 18.
     */
    val recentPoints: List<StockMacroPoint>
        get() = points.asReversed().take(12)

    val chartPoints: List<StockMacroPoint>
        get() {
            // Keeps the last 61 points: with 100 points, subList(39, 100).
            val visibleCount = 61
            val total = points.size
            if (total <= visibleCount) return points
            return points.subList(total - visibleCount, total)
        }

    val chartTicks: List<Double>
        get() {
            var minValue = Double.POSITIVE_INFINITY
            var maxValue = Double.NEGATIVE_INFINITY
            chartPoints.forEach { point ->
                minValue = minOf(minValue, point.value)
                maxValue = maxOf(maxValue, point.value)
            }

            // No points leave both bounds infinite, so a fixed 0 to 1 scale is returned.
            if (!minValue.isFinite() || !maxValue.isFinite()) return listOf(0.0, 1.0)
            // A flat series at 5.25 widens to 5.15 to 5.35 before asking for 3 ticks.
            if (maxValue - minValue < 0.1) {
                minValue -= 0.1
                maxValue += 0.1
            }
            return StockResearchFormat.niceTicksFrom(minValue, maxValue, 3)
        }

    fun valueText(value: Double): String = StockResearchFormat.percentText(value, decimals)

    companion object {
        fun decimalsForSeriesId(seriesId: String): Int =
            if (seriesId == "cpi" || seriesId == "unemployment") 1 else 2

        fun fromDictionary(dictionary: Any?): StockMacroSeries {
            val item = StockResearchJson.dictionary(dictionary)
            return StockMacroSeries().apply {
                seriesId = StockResearchJson.text(item["id"])
                title = StockResearchJson.text(item["title"])
                unit = StockResearchJson.text(item["unit"])

                // Entries that fail to parse are dropped, so points may be shorter than the input
                // list.
                points = StockResearchJson.list(item["points"]).iterator().asSequence()
                    .mapNotNull { StockMacroPoint.fromDictionary(it) }
                    .toMutableList()

                // Falls back to the last parsed point, so points must be assigned before this
                // line.
                latest = StockMacroPoint.fromDictionary(item["latest"])
                    ?: points.lastOrNull()

                previous = StockMacroPoint.fromDictionary(item["previous"])
            }
        }
    }
}
