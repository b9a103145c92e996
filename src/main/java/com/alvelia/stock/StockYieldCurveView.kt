/*
 * Holds parsed yield-curve data: the latest snapshot, optional month-ago and year-ago snapshots,
 * two spreads and a spread history. fromDictionary keeps latest even when it is empty but drops
 * empty older snapshots; isEmpty depends on latest alone. chartTicks derives one shared axis from
 * every rate in all present snapshots.
 */
package com.alvelia.stock

class StockYieldCurveView {
    var latest: StockYieldCurvePoint? = null
    var monthAgo: StockYieldCurvePoint? = null
    var yearAgo: StockYieldCurvePoint? = null
    var spread2s10s: Double? = null
    var spread3m10y: Double? = null
    var inverted: Boolean = false
    var history: List<StockYieldSpreadPoint> = listOf()
    var updatedAt: String = stringEmpty

    val isEmpty: Boolean get() = (latest?.isEmpty ?: true)

    val spreadTrend: List<StockYieldSpreadPoint>
        get() = history.filter { it.spread != null }

    val chartTicks: List<Double>
        get() = run {
            var lo = Double.POSITIVE_INFINITY
            var hi = Double.NEGATIVE_INFINITY
            for (curve in listOf(latest, monthAgo, yearAgo).filterNotNull()) {
                for (index in 0..11) {
                    val rate = curve.rateAtIndex(index) ?: continue
                    lo = minOf(lo, rate)
                    hi = maxOf(hi, rate)
                }
            }
            // When no snapshot has any rate, fixed ticks of 0 and 1 are returned.
            if (!lo.isFinite() || !hi.isFinite()) return@run listOf(0.0, 1.0)
            // A range narrower than 0.1 is widened by 0.1 on each side, e.g. all rates at 4.2 give
            // 4.1..4.3 before the nice ticks are computed.
            if (hi - lo < 0.1) { lo -= 0.1; hi += 0.1 }
            StockResearchFormat.niceTicksFrom(lo = lo, to = hi, maxIntervals = 3)
        }

    /**
     * Returns "—" when either rate is missing; otherwise the month-over-month difference is
     * formatted as basis points.
     */
    fun changeVsMonthTextAtIndex(index: Int): String {
        val current = latest?.rateAtIndex(index) ?: return "—"
        val month = monthAgo?.rateAtIndex(index) ?: return "—"
        return StockEconomyUtil.bpText(current - month)
    }

    /**
     * shortDay is given the latest snapshot's year as its reference, and a null value becomes an
     * empty string.
     */
    fun shortDayText(value: String?): String =
        StockEconomyUtil.shortDay(value.orEmpty(), StockResearchFormat.yearOf(latest?.date))

    companion object {
        val tenors: List<String> = listOf("1M", "2M", "3M", "6M", "1Y", "2Y", "3Y", "5Y", "7Y", "10Y", "20Y", "30Y")

        // A null tenor, or one not in the list, gives -1.
        fun tenorIndex(tenor: String?): Int { return tenors.indexOf(tenor ?: return -1) }

        fun fromDictionary(dictionary: Any?): StockYieldCurveView {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            return StockYieldCurveView().also { view ->
                view.latest = StockYieldCurvePoint.fromDictionary(map["latest"])
                view.monthAgo = StockYieldCurvePoint.fromDictionary(map["monthAgo"]).takeIf { !it.isEmpty }
                view.yearAgo = StockYieldCurvePoint.fromDictionary(map["yearAgo"]).takeIf { !it.isEmpty }
                view.spread2s10s = json.numberOrNull(map["spread2s10s"])
                view.spread3m10y = json.numberOrNull(map["spread3m10y"])
                view.inverted = json.boolean(map["inverted"])
                // History entries that are not maps are skipped rather than failing the parse.
                view.history = json.list(map["history"]).filterIsInstance<Map<*, *>>().map { StockYieldSpreadPoint.fromDictionary(it) }
                view.updatedAt = StockResearchJson.text(map["updatedAt"])
            }
        }
    }
}
