/*
 * Holds an economic calendar range parsed from a JSON dictionary, keeping only days that have
 * events, and derives filtered day lists from it.
 */
package com.alvelia.stock


class StockEconomicCalendarView {
    var from: String = stringEmpty
    var to: String = stringEmpty
    var updatedAt: String = stringEmpty
    var days: List<StockEconomicDay> = emptyList()

    /**
     * Returns new day objects holding only the events that pass the filter and drops days left
     * with none; the stored days are not changed.
     */
    fun daysWithFilter(filter: StockEconomicImpactFilter): List<StockEconomicDay> = days.mapNotNull { day ->
        val events = day.events.filter { it.passesFilter(filter) }
        events.takeIf(List<*>::isNotEmpty)?.let {
            StockEconomicDay().also { calendarDay ->
                calendarDay.day = day.day
                calendarDay.events = it
            }
        }
    }

    val isEmpty: Boolean
        get() = days.isEmpty()

    companion object {
        fun fromDictionary(dictionaryValue: Any?): StockEconomicCalendarView {
            val dictionary = StockResearchJson.dictionary(dictionaryValue)
            return StockEconomicCalendarView().also { view ->
                view.from = StockResearchJson.text(dictionary["from"])
                view.to = StockResearchJson.text(dictionary["to"])
                view.updatedAt = StockResearchJson.text(dictionary["updatedAt"])
                // Entries that are not maps, and days parsed with no events, are skipped.
                view.days = StockResearchJson.list(dictionary["days"]).iterator().asSequence().mapNotNull { day ->
                    (day as? Map<*, *>)?.let { StockEconomicDay.fromDictionary(it) }?.takeIf { it.events.isNotEmpty() }
                }.toList()
            }
        }

        // Returns -1 when no day is today.
        fun todayIndexInDays(days: List<StockEconomicDay>): Int = days.indexOfFirst { it.isToday }
    }
}
