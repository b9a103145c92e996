/*
 * Holds one economic-calendar entry parsed from a loosely typed map, and turns its raw numbers
 * into display text, a comparison against the estimate, and filter and muting decisions.
 * fromDictionary fills every field through StockResearchJson, so absent keys leave empty text,
 * None impact or null numbers. The computed properties delegate to StockEconomyUtil and
 * StockResearchFormat on every read, so nothing is cached.
 */
package com.alvelia.stock

import java.util.Date
import java.util.Locale

class StockEconomicEvent {
    var time = stringEmpty
    var day = stringEmpty
    var event = stringEmpty
    var impact = StockEconomicImpact.None
    var actual: Double? = null
    var estimate: Double? = null
    var previous: Double? = null
    var surprise: Double? = null
    var unit: String? = null

    val actualText: String
        get() = StockEconomyUtil.eventValueText(actual, unit)

    val estimateText: String
        get() = StockEconomyUtil.eventValueText(estimate, unit)

    val previousText: String
        get() = StockEconomyUtil.eventValueText(previous, unit)

    val timeText: String
        get() = StockResearchFormat.easternTimeText(time)

    val versus: StockEconomicVersus
        get() = StockEconomyUtil.versusOfActual(actual, estimate)

    /**
     * An event is muted only when it has no actual value yet and its parsed time is already before
     * now; a null now or an unparseable time keeps it unmuted.
     */
    fun isMutedAtDate(now: Date?): Boolean {
        if (actual != null || now == null) return false
        val eventDate = StockResearchFormat.dateFromIsoTime(time) ?: return false
        return eventDate < now
    }

    /**
     * MediumHigh, reached through the else branch, keeps High and Medium events, so Low and None
     * rows appear only under All.
     */
    fun passesFilter(filter: StockEconomicImpactFilter): Boolean {
        return when (filter) {
            StockEconomicImpactFilter.All -> true
            StockEconomicImpactFilter.High -> impact == StockEconomicImpact.High
            else -> impact == StockEconomicImpact.High || impact == StockEconomicImpact.Medium
        }
    }

    companion object {
        fun impactFromText(value: Any?): StockEconomicImpact {
            // Matching ignores case, so "HIGH" maps to High; anything unrecognised, including
            // empty text, becomes None.
            val normalized = StockResearchJson.text(value).lowercase(Locale.ROOT)
            return when (normalized) {
                "high" -> StockEconomicImpact.High
                "medium" -> StockEconomicImpact.Medium
                "low" -> StockEconomicImpact.Low
                else -> StockEconomicImpact.None
            }
        }

        fun fromDictionary(dictionary: Any?): StockEconomicEvent {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val row = StockEconomicEvent()
            row.time = json.text(map["time"])
            row.day = json.text(map["day"])
            row.event = json.text(map["event"])
            row.impact = impactFromText(map["impact"])
            row.actual = json.numberOrNull(map["actual"])
            row.estimate = json.numberOrNull(map["estimate"])
            row.previous = json.numberOrNull(map["previous"])
            row.surprise = json.numberOrNull(map["surprise"])
            row.unit = json.textOrNull(map["unit"])
            return row
        }
    }
}
