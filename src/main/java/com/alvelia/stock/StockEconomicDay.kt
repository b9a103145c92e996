/*
 * Models one calendar day and its events parsed from a JSON dictionary, with helpers for marking
 * today and for a display heading.
 */
package com.alvelia.stock


class StockEconomicDay {
    var day: String = stringEmpty
    var events: List<StockEconomicEvent> = emptyList()

    /**
     * An empty day string is never treated as today.
     */
    val isToday: Boolean
        get() = day.isNotEmpty() && day == StockResearchFormat.easternToday()

    val headingText: String
        get() {
            val date = StockResearchFormat.dateFromDay(day)
            // A parsable day reads as the weekday followed by the short date; an unparsable one is
            // shown raw, and an empty one as a dash.
            return when {
                date != null -> "${StockResearchFormat.weekdayText(day)}, ${StockResearchFormat.shortDayText(day)}"
                day.isNotEmpty() -> day
                else -> "—"
            }
        }

    companion object {
        fun fromDictionary(dictionaryValue: Any?): StockEconomicDay {
            val dictionary = StockResearchJson.dictionary(dictionaryValue)
            return StockEconomicDay().also { value ->
                value.day = StockResearchJson.text(dictionary["day"])
                // Event entries that are not maps are skipped.
                value.events = StockResearchJson.list(dictionary["events"]).iterator().asSequence().mapNotNull { event -> (event as? Map<*, *>)?.let { StockEconomicEvent.fromDictionary(it) } }.toList()
            }
        }
    }
}
