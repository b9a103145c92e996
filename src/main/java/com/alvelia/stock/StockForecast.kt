/*
 * Builds an analyst forecast for one stock symbol from either a server dictionary or a StockQuote,
 * and lets a quote-built forecast take in the server's data section by section. fromDictionary and
 * fromStockQuote fill the same fields, but each trims trends in its own way. mergeServerForecast
 * then replaces only the sections the server actually has, and marks each taken section with a
 * server flag. The has properties decide whether a section counts as present, and isEmpty is true
 * only when none does, while top-level helpers read dates, nested maps, integers and lists out of
 * loosely typed dictionaries.
 */
package com.alvelia.stock

import java.util.Date
import java.util.ArrayList

class StockForecast {
    var symbol: String = stringEmpty
    var currency: String = stringEmpty
    var source: String = stringEmpty
    var updatedAt: Date? = null
    var targetLow: Double = 0.0
    var targetAverage: Double = 0.0
    var targetMedian: Double = 0.0
    var targetHigh: Double = 0.0
    var analystCount: Int = 0
    var consensusKey: String = stringEmpty
    var consensusScore: Double = 0.0
    var trendList: MutableList<StockForecastTrend> = mutableListOf()
    var actionList: MutableList<StockForecastAction> = mutableListOf()
    var estimateList: MutableList<StockForecastEstimate> = mutableListOf()
    /**
     * Each server flag becomes true only in mergeServerForecast, when that section was copied from
     * the server forecast; nothing here sets one back to false.
     */
    var serverPriceTarget: Boolean = false
    var serverTrend: Boolean = false
    var serverActions: Boolean = false
    var serverEstimates: Boolean = false

    /**
     * A target counts if the average or median is positive, or if both ends of the range are; a
     * low of 90 with a high of 0 alone does not count.
     */
    val hasPriceTarget: Boolean
        get() = (targetAverage > 0 || targetMedian > 0) || (targetLow > 0 && targetHigh > 0)

    val hasConsensus: Boolean
        get() = consensusKey.isNotEmpty()

    val hasTrend: Boolean
        get() = trendList.any { it.total > 0 }

    val hasActions: Boolean
        get() = actionList.isNotEmpty()

    /**
     * A negative forward EPS still counts because only nonzero is required, while forward P/E must
     * be positive.
     */
    val hasEstimates: Boolean
        get() = estimateList.any { it.hasValue } || forwardEps != 0.0 || forwardPe > 0

    val isEmpty: Boolean
        get() = !hasPriceTarget && !hasConsensus && !hasTrend && !hasActions && !hasEstimates

    var forwardEps: Double = 0.0
    var forwardPe: Double = 0.0

    /**
     * Null input changes nothing. Each section is overwritten only when the server has it, so
     * local values survive wherever the server is blank; a server analystCount of 0, for example,
     * keeps the local count. Consensus and analystCount are copied without setting any server
     * flag.
     */
    fun mergeServerForecast(serverForecast: StockForecast?) {
        if (serverForecast == null) return
        if (serverForecast.hasPriceTarget) {
            targetLow = serverForecast.targetLow
            targetAverage = serverForecast.targetAverage
            targetMedian = serverForecast.targetMedian
            targetHigh = serverForecast.targetHigh
            serverPriceTarget = true
        }
        if (serverForecast.analystCount > 0) analystCount = serverForecast.analystCount
        if (serverForecast.hasConsensus) {
            consensusKey = serverForecast.consensusKey
            consensusScore = serverForecast.consensusScore
        }
        // Lists are assigned by reference, so after the merge both forecasts share the same list
        // object.
        if (serverForecast.hasTrend) {
            trendList = serverForecast.trendList
            serverTrend = true
        }
        if (serverForecast.hasActions) {
            actionList = serverForecast.actionList
            serverActions = true
        }
        // Unlike the other sections, estimates are taken whenever the list is non-empty, even if
        // no entry reports a value.
        if (serverForecast.estimateList.isNotEmpty()) {
            estimateList = serverForecast.estimateList
            serverEstimates = true
        }
        if (serverForecast.currency.isNotEmpty()) currency = serverForecast.currency
        if (serverForecast.source.isNotEmpty()) source = serverForecast.source
        serverForecast.updatedAt?.let { updatedAt = it }
    }

    companion object {
        /**
         * A null dictionary yields a forecast with all defaults, which isEmpty reports as empty.
         * Missing or mistyped nested sections fall back to empty maps and lists through the
         * helpers below.
         */
        fun fromDictionary(dictionary: Map<String, Any>?): StockForecast {
            val forecast = StockForecast()
            if (dictionary == null) return forecast

            forecast.symbol = Util.dictionaryString(dictionary, "symbol")
            forecast.currency = Util.dictionaryString(dictionary, "currency")
            forecast.source = Util.dictionaryString(dictionary, "source")
            forecast.updatedAt = forecastDateValue(dictionary, "updatedAt")

            val priceTarget = forecastDictionaryValue(dictionary, "priceTarget")
            forecast.targetLow = Util.dictionaryDouble(priceTarget, "low")
            forecast.targetAverage = Util.dictionaryDouble(priceTarget, "average")
            forecast.targetMedian = Util.dictionaryDouble(priceTarget, "median")
            forecast.targetHigh = Util.dictionaryDouble(priceTarget, "high")
            forecast.analystCount = forecastIntValue(priceTarget, "analystCount")

            val consensus = forecastDictionaryValue(dictionary, "consensus")
            forecast.consensusScore = Util.dictionaryDouble(consensus, "score")
            // A recognised raw key wins, and the score only picks the bucket when the key is
            // unknown.
            forecast.consensusKey = normalizedConsensusKey(
                Util.dictionaryString(consensus, "key"), forecast.consensusScore,
            )

            var trendList = StockForecastTrend.fromDictionaryList(forecastListValue(dictionary, "trend")).toMutableList()
            // After an ascending sort by period, removal from the front drops the lowest-sorting
            // entries until at most twelve remain; 15 trends leave the last 12.
            if (trendList.size > 1) trendList.sortBy { it.period }
            while (trendList.size > 12) trendList.removeAt(0)
            forecast.trendList = trendList

            forecast.actionList = StockForecastAction.fromDictionaryList(forecastListValue(dictionary, "actions"))

            var estimateList = StockForecastEstimate.fromDictionaryList(forecastListValue(dictionary, "estimates"))
            // Only the list returned by upcomingEstimateList for the current time and a count of 2
            // is kept.
            estimateList = StockForecastEstimate.upcomingEstimateList(estimateList, Date(), 2)
            forecast.estimateList = estimateList.toMutableList()

            return forecast
        }

        /**
         * The source is fixed to Finabase, and updatedAt stays null unless the quote has a
         * non-empty last trade time.
         */
        fun fromStockQuote(stockQuote: StockQuote): StockForecast {
            val forecast = StockForecast()
            forecast.symbol = stockQuote.symbol
            forecast.currency = stockQuote.currency
            forecast.source = "Finabase"
            if (Util.isDateNotEmpty(stockQuote.lastTradeTime)) forecast.updatedAt = stockQuote.lastTradeTime

            val financialData = stockQuote.financialData
            forecast.targetLow = financialData.targetLowPrice
            forecast.targetAverage = financialData.targetMeanPrice
            forecast.targetMedian = financialData.targetMedianPrice
            forecast.targetHigh = financialData.targetHighPrice
            // When neither the mean nor the median target is positive, the quote's one-year target
            // fills the average so hasPriceTarget can still pass.
            if (forecast.targetAverage <= 0 && forecast.targetMedian <= 0) {
                forecast.targetAverage = stockQuote.oneYearTargetPrice
            }
            forecast.consensusScore = financialData.recommendationMean
            forecast.consensusKey = normalizedConsensusKey(
                financialData.recommendationKey, financialData.recommendationMean,
            )

            var trendList = mutableListOf<StockForecastTrend>()
            stockQuote.recommendationTrendList.forEach { item ->
                if (item.period.endsWith("m")) {
                    val trend = StockForecastTrend()
                    trend.period = item.period
                    trend.strongBuy = item.strongBuy
                    trend.buy = item.buy
                    trend.hold = item.hold
                    trend.sell = item.sell
                    trend.strongSell = item.strongSell
                    trendList.add(trend)
                }
            }
            // Rows are sorted by TextUtil.intValue of the period, then removed from the front
            // until two remain, so five monthly rows leave the two that sort highest.
            if (trendList.size > 1) trendList.sortBy { TextUtil.intValue(it.period) }
            while (trendList.size > 2) trendList.removeAt(0)
            forecast.trendList = trendList
            // The analyst count is the total of the last remaining trend, or 0 when no trend is
            // left.
            forecast.analystCount = trendList.lastOrNull()?.total ?: 0

            stockQuote.upgradeDowngradeList.forEach { item ->
                val action = StockForecastAction()
                action.date = if (Util.isDateNotEmpty(item.date)) item.date else null
                action.analyst = stringEmpty
                action.firm = item.firm
                action.fromRating = item.fromGrade
                action.rating = item.toGrade
                action.action = StockForecastAction.normalizedAction(item.action)
                forecast.actionList.add(action)
            }
            // Undated actions are treated as the epoch, so they fall to the end of this
            // newest-first order.
            forecast.actionList.sortByDescending { it.date ?: Date(0) }

            val calendarEvents = stockQuote.calendarEvents
            val estimate = StockForecastEstimate()
            // A single estimate labelled with the next-earnings text is built from the calendar
            // events and added only if hasValue reports a value.
            estimate.fiscalYear = Language.stockForecastNextEarnings
            if (Util.isDateNotEmpty(calendarEvents.earningsDateFrom)) estimate.periodEnd = calendarEvents.earningsDateFrom
            estimate.revenueAverage = calendarEvents.revenueAverage
            estimate.revenueHigh = calendarEvents.revenueHigh
            estimate.revenueLow = calendarEvents.revenueLow
            estimate.epsAverage = calendarEvents.earningsAverage
            estimate.epsHigh = calendarEvents.earningsHigh
            estimate.epsLow = calendarEvents.earningsLow
            if (estimate.hasValue) forecast.estimateList.add(estimate)

            val keyStatistics = stockQuote.keyStatistics
            forecast.forwardEps = keyStatistics.forwardEps
            forecast.forwardPe = keyStatistics.forwardPE
            // Forward P/E falls back from key statistics to summary detail and then to peForward,
            // stopping at the first positive value.
            if (forecast.forwardPe <= 0) forecast.forwardPe = stockQuote.summaryDetail.forwardPE
            if (forecast.forwardPe <= 0) forecast.forwardPe = stockQuote.peForward

            return forecast
        }

        /**
         * The key is lowercased with underscores and spaces removed before matching, so Strong_Buy
         * becomes strongbuy and maps to strongBuy. A null or unknown key uses the score when it
         * lies in 1 to 5: 2.7 gives hold, 1.5 gives strongBuy and 4.6 gives strongSell. A score
         * outside that range, such as 0, gives an empty key, which makes hasConsensus false.
         */
        fun normalizedConsensusKey(key: String?, score: Double): String {
            return when ((key ?: stringEmpty).lowercase().replace("_", stringEmpty).replace(" ", stringEmpty)) {
                "strongbuy" -> "strongBuy"
                "buy", "overweight", "outperform" -> "buy"
                "hold", "neutral" -> "hold"
                "sell", "underweight", "underperform" -> "sell"
                "strongsell" -> "strongSell"
                else -> {
                    if (score >= 1 && score <= 5) {
                        when {
                            score <= 1.5 -> "strongBuy"
                            score <= 2.5 -> "buy"
                            score <= 3.5 -> "hold"
                            score <= 4.5 -> "sell"
                            else -> "strongSell"
                        }
                    } else stringEmpty
                }
            }
        }

        /**
         * Returns 0 when either input is not positive; a price of 50 with an EPS of 2.5 gives 20.
         */
        fun impliedForwardPe(price: Double, epsAverage: Double): Double {
            if (price <= 0 || epsAverage <= 0) return 0.0
            return price / epsAverage
        }

        /**
         * Gives the percent move from price to target, or 0 when either is not positive; a target
         * of 120 at a price of 100 gives 20, and a target of 80 gives -20.
         */
        fun upsidePercent(target: Double, price: Double): Double {
            if (target <= 0 || price <= 0) return 0.0
            return ((target - price) / price) * 100.0
        }
    }
}

const val FORECAST_ESTIMATE_LIMIT = 2
const val FORECAST_TREND_LIMIT = 12
const val FORECAST_ACTION_LIMIT = 10
const val FORECAST_FALLBACK_SOURCE = "Finabase"

/**
 * Holds the same five keys, in the same order, that normalizedConsensusKey can return besides the
 * empty string.
 */
val FORECAST_CONSENSUS_KEY_LIST = listOf("strongBuy", "buy", "hold", "sell", "strongSell")

/**
 * Numbers are read as seconds since the epoch and scaled to milliseconds, so 1.5 becomes 1500 ms,
 * and zero or a negative number gives null. Strings are parsed as yyyy-MM-dd using only their
 * first ten characters, so any trailing time part is ignored. Shorter strings, parse failures and
 * any other type give null.
 */
fun forecastDateValue(dictionary: Map<String, Any?>, field: String): Date? = when (val value = dictionary[field]) {
    is Number -> {
        val timeInterval = value.toDouble()
        if (timeInterval > 0) Date( (timeInterval * 1000.0).toLong()) else null
    }
    is String -> {
        if (value.length >= 10) {
            try {
                dateFormatterByFormat("yyyy-MM-dd").parse(value.substring(0, 10))
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }
    }
    else -> null
}

fun forecastDictionaryValue(dictionary: Map<String, Any?>, field: String): Map<String, Any?> {
    return Util.dictionaryDictionary(dictionary, field)
}

/**
 * Reads the value through dictionaryDouble and truncates it toward zero, so 7.9 becomes 7.
 */
fun forecastIntValue(dictionary: Map<String, Any?>, field: String): Int {
    return Util.dictionaryDouble(dictionary, field).toInt()
}

@Suppress("UNCHECKED_CAST")
fun forecastListValue(dictionary: Map<String, Any?>, field: String): List<Any?> {
    return dictionary[field] as? List<Any?> ?: ArrayList()
}
