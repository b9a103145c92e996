/*
 * Holds a date range, an update time and a list of splits decoded from a loosely typed map, and
 * divides the splits around a given day. Both filters compare dates as plain strings, so they need
 * date text whose string order matches calendar order.
 */
package com.alvelia.stock

class StockSplitCalendarView {
    var from: String? = null
    var to: String? = null
    var splits: List<StockUpcomingSplit> = emptyList()
    var updatedAt: String? = null

    val isEmpty: Boolean get() = splits.isEmpty()

    fun recentOnDay(today: String?): List<StockUpcomingSplit> {
        val cutoff = today ?: stringEmpty
        // Keeps splits strictly before the cutoff, in the reverse of their stored order.
        return splits.reversed().filter { it.date < cutoff }
    }
    fun upcomingOnDay(today: String?): List<StockUpcomingSplit> {
        val cutoff = today ?: stringEmpty
        // Includes splits dated on the cutoff itself, so for the same day each split lands in
        // exactly one of the two lists.
        return splits.filter { it.date >= cutoff }
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockSplitCalendarView {
            val dict = StockResearchJson.dictionary(dictionary)
            return StockSplitCalendarView().apply {
                from = ipoDay(dict["from"])
                to = ipoDay(dict["to"])
                splits = StockUpcomingSplit.fromDictionaryList(dict["splits"])
                updatedAt = StockResearchJson.textOrNull(dict["updatedAt"])
            }
        }
    }
}
