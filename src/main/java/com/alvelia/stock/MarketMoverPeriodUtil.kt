/*
 * Maps market-mover period keys to chart ranges, display titles and screen sort keys. It also
 * builds the two kinds of mover query: a StockScreen for long periods and a topMovers request map
 * for any period. It then pulls the symbol list and universe out of a topMovers response. Every
 * function is a pure lookup or builder with no shared state beyond two constants.
 */
package com.alvelia.stock

object MarketMoverPeriodUtil {
    val periodKeyList: List<String> = listOf("today", "w1", "m1", "m3", "m6", "ytd", "y1", "y2")

    /**
     * There is no "ytd" branch, so "ytd" and any unknown key both fall through to YearToDate.
     */
    fun chartRange(periodKey: String): StockChartRangeType = when (periodKey) {
        "today" -> StockChartRangeType.OneDay
        "w1" -> StockChartRangeType.FiveDay
        "m1" -> StockChartRangeType.OneMonth
        "m3" -> StockChartRangeType.ThreeMonth
        "m6" -> StockChartRangeType.SixMonth
        "y1" -> StockChartRangeType.OneYear
        "y2" -> StockChartRangeType.TwoYear
        else -> StockChartRangeType.YearToDate
    }

    /**
     * An unknown key is returned as its own title.
     */
    fun periodTitle(periodKey: String): String = when (periodKey) {
        "today" -> Language.today
        "w1" -> Language.marketMoverPeriodOneWeek
        "m1" -> Language.chartRangeOneMonth
        "m3" -> Language.chartRangeThreeMonths
        "m6" -> Language.chartRangeSixMonths
        "ytd" -> Language.stockSectorYearToDate
        "y1" -> Language.marketMoverPeriodOneYear
        "y2" -> Language.marketMoverPeriodTwoYears
        else -> periodKey
    }

    /**
     * Only the three longest periods have a sort key. Every other key gets null, which makes
     * screenForPeriod return null.
     */
    fun screenSortKeyForPeriod(periodKey: String): String? = when (periodKey) {
        "ytd" -> "Return-YTD"
        "y1" -> "Return-1Y"
        "y2" -> "Return-2Y"
        else -> null
    }

    fun screenForPeriod(periodKey: String, gainers: Boolean): StockScreen? {
        val sortKey = screenSortKeyForPeriod(periodKey) ?: return null
        val s = StockScreen()
        val title = periodTitle(periodKey)
        val side = if (gainers) Language.stockTrendGainers else Language.stockTrendLosers
        // For example, "y1" with gainers gives the name "<one-year title> - <gainers text>" and
        // sortBy "Return-1Y.desc". With losers, the sort is ascending.
        s.name = "%s - %s".format(title, side)
        s.exchange = "NYSE-NASDAQ-AMEX"
        s.criteriaList = mutableListOf("marketCapitalization:[2B,]")
        val direction = if (gainers) "desc" else "asc"
        s.sortBy = "%s.%s".format(sortKey, direction)
        s.limit = MOVER_PERIOD_LIMIT
        return s
    }

    fun topMoversRequest(periodKey: String, gainers: Boolean): Map<String, Any> {
        val direction = if (gainers) "gainers" else "losers"
        val params = mutableMapOf<String, Any>(
            "direction" to direction,
            "period" to periodKey,
            "cap" to MOVER_PERIOD_CAP,
            "limit" to MOVER_PERIOD_LIMIT
        )
        return mutableMapOf<String, Any>("controller" to "stock", "action" to "topMovers", "params" to params)
    }

    /**
     * A null response, or a missing or non-list "symbolList", gives an empty list. Non-strings,
     * empty strings and repeats are skipped, and first-seen order is kept. For example, ["A", "",
     * "A", 5, "B"] gives ["A", "B"].
     */
    fun symbolListFromTopMoversResponse(responseDictionary: Map<String, Any?>?): List<String> {
        val symbolList = mutableListOf<String>()
        val items = responseDictionary?.get("symbolList") as? List<*>
        if (items != null) {
            for (item in items) {
                val s = item as? String ?: continue
                if (s.isEmpty() || symbolList.contains(s)) continue
                symbolList.add(s)
            }
        }
        return symbolList
    }

    /**
     * Returns stringEmpty when the response is null or "universe" is missing or not a string.
     */
    fun universeFromTopMoversResponse(responseDictionary: Map<String, Any?>?): String =
        responseDictionary?.get("universe") as? String ?: stringEmpty

    private const val MOVER_PERIOD_CAP = "all"
    /**
     * This cap is shared by both query kinds, so each returns at most 50 movers.
     */
    private const val MOVER_PERIOD_LIMIT = 50
}
