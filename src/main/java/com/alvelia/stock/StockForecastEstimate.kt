/*
 * Holds one fiscal period's analyst revenue and EPS estimates parsed from a server map, and
 * chooses which estimates of a list to show. Average, high and low figures come from nested
 * revenue and eps maps, while growth, forward P/E and analyst count come from the top level. List
 * parsing drops entries without figures, and upcomingEstimateList prefers periods ending on or
 * after a given day.
 */
package com.alvelia.stock

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StockForecastEstimate {
    var fiscalYear: String = StringEmpty
    var periodEnd: Date? = null
    var revenueAverage: Double = 0.0
    var revenueHigh: Double = 0.0
    var revenueLow: Double = 0.0
    var revenueGrowth: Double = 0.0
    var epsAverage: Double = 0.0
    var epsHigh: Double = 0.0
    var epsLow: Double = 0.0
    var epsGrowth: Double = 0.0
    var forwardPe: Double = 0.0
    var analystCount: Int = 0

    /**
     * Growth, forward P/E and analyst count are not considered here; any nonzero figure counts, a
     * negative one included.
     */
    val hasRevenue: Boolean
        get() = revenueAverage != 0.0 || revenueHigh != 0.0 || revenueLow != 0.0

    val hasEps: Boolean
        get() = epsAverage != 0.0 || epsHigh != 0.0 || epsLow != 0.0

    val hasValue: Boolean
        get() = hasRevenue || hasEps

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): StockForecastEstimate {
            val forecastEstimate = StockForecastEstimate()
            forecastEstimate.fiscalYear = Util.dictionaryString(dictionary, "fiscalYear")
            forecastEstimate.periodEnd = forecastDateValue(dictionary, "periodEnd")

            val revenue = forecastDictionaryValue(dictionary, "revenue")
            forecastEstimate.revenueAverage = Util.dictionaryDouble(revenue, "avg")
            forecastEstimate.revenueHigh = Util.dictionaryDouble(revenue, "high")
            forecastEstimate.revenueLow = Util.dictionaryDouble(revenue, "low")
            forecastEstimate.revenueGrowth = Util.dictionaryDouble(dictionary, "revenueGrowth")

            val eps = forecastDictionaryValue(dictionary, "eps")
            forecastEstimate.epsAverage = Util.dictionaryDouble(eps, "avg")
            forecastEstimate.epsHigh = Util.dictionaryDouble(eps, "high")
            forecastEstimate.epsLow = Util.dictionaryDouble(eps, "low")
            forecastEstimate.epsGrowth = Util.dictionaryDouble(dictionary, "epsGrowth")

            forecastEstimate.forwardPe = Util.dictionaryDouble(dictionary, "forwardPe")
            forecastEstimate.analystCount = forecastIntValue(dictionary, "analystCount")
            return forecastEstimate
        }

        @Suppress("UNCHECKED_CAST")
        fun fromDictionaryList(itemList: List<Any?>): List<StockForecastEstimate> {
            val list = ArrayList<StockForecastEstimate>()
            itemList.forEach {
                // Items that are not maps are skipped without error.
                val dictionary = it as? MutableMap<String, Any?> ?: return@forEach
                val item = fromDictionary(dictionary)
                // Entries whose six revenue and EPS figures are all zero are dropped, so a period
                // with only growth or analyst count never reaches the list.
                if (item.hasValue) {
                    list.add(item)
                }
            }
            return list
        }

        fun upcomingEstimateList(estimateList: List<StockForecastEstimate>, asOfDate: Date, limit: Int): List<StockForecastEstimate> {
            val calendar = Calendar.getInstance()
            calendar.time = asOfDate
            // Truncating to local midnight lets a period that ended earlier on the same day still
            // count as upcoming.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startDate = calendar.time

            val futureEstimateList = estimateList.filter {
                val periodEnd = it.periodEnd
                periodEnd != null && !periodEnd.before(startDate)
            }.sortedBy { it.periodEnd }

            // If no period qualifies, the input list is used in its own order, null periodEnd
            // entries included, and its last limit entries are taken; 6 entries with limit 4 give
            // startIndex 2 and return entries 2 to 5. Otherwise the earliest limit upcoming
            // periods are returned in date order, and a limit of zero or less yields an empty list
            // either way.
            val sourceList = if (futureEstimateList.isNotEmpty()) futureEstimateList else estimateList
            val result = ArrayList<StockForecastEstimate>()
            val startIndex = if (futureEstimateList.isNotEmpty()) 0 else Math.max(0, sourceList.size - limit)

            for (index in startIndex until sourceList.size) {
                if (result.size >= limit) {
                    break
                }
                result.add(sourceList[index])
            }
            return result
        }
    }
}
