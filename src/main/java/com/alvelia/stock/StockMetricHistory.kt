/*
 * Holds one metric series parsed from a map-shaped service response and turns it into bar chart
 * data. fromDictionary fills a fresh instance step by step and returns at the first failed check,
 * so a history can be valid with no observations, or hold a symbol but no metric or period.
 * validResponse is set once result and schema version pass; later checks only decide how much more
 * is filled. matchesSymbol checks a parsed history against a request, and chartDataListWithTitle
 * draws its observations.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue

/**
 * Metric history (revenue or free cash flow, annual or quarterly) parsed from a service response.
 */
class StockMetricHistory {
    var validResponse: Boolean = false
    var enabled: Boolean = false
    var symbol: String? = null
    var metric: String? = null
    var period: String? = null
    var currency: String = stringEmpty
    var retrievedAt: String? = null
    /**
     * Replaced only by one of four known values, and set to "incomplete" whenever an observation
     * is dropped for a bad or out-of-order end date.
     */
    var coverage: String = "unavailable"
    var observations: List<StockMetricObservation> = emptyList()

    /**
     * The symbol match ignores case; a disabled history skips the metric and period check, so any
     * valid disabled response for the symbol matches.
     */
    fun matchesSymbol(symbol: String?, metric: String, period: String): Boolean {
        val matchesSymbol = this.symbol != null && symbol != null && this.symbol.equals(symbol, ignoreCase = true)
        return matchesSymbol && validResponse && (!enabled || this.metric == metric && this.period == period)
    }

    /**
     * Observations without a value are skipped; dates are read in the device's default zone, and
     * an item keeps ChartItem's default date if parsing fails. One ChartData is returned.
     */
    fun chartDataListWithTitle(title: String): List<ChartData> {
        val chartItemList = ArrayList<ChartItem>()
        for (observation in observations) {
            val value = observation.value ?: continue
            val item = ChartItem().apply {
                metricChartDate(observation.end)?.let { date = it }
                this.value = value
            }
            chartItemList.add(item)
        }
        val chartData = ChartData.create(title, -14388204, chartItemList, ChartDrawingType.Bar)
            .also { it.barShiftCount = 1 }
        return mutableListOf(chartData)
    }

    companion object {
        private val currencyRegex = "^[A-Z]{3}$".toRegex()

        private fun dayFormatter(timeZone: TimeZone): SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { this.timeZone = timeZone; isLenient = false }

        fun fromDictionary(dictionary: Map<*, *>?): StockMetricHistory {
            val history = StockMetricHistory()
            if (dictionary == null) return history
            if (dictionary["result"] != "success") return history
            // schemaVersion must be a Number equal to 1.0; a string such as "1" is rejected.
            if (metricNumber(dictionary["schemaVersion"]) != 1.0) return history
            history.validResponse = true
            history.enabled = isOn(dictionary["enabled"])
            history.symbol = metricText(dictionary["symbol"])
            val serviceHistory = dictionary["history"] as? Map<*, *>
            // A disabled response or a missing history map still returns with validResponse true
            // and no observations.
            if (!history.enabled || serviceHistory == null) return history
            history.metric = metricText(serviceHistory["metric"])
            history.period = metricText(serviceHistory["period"])
            if (history.metric !in listOf("revenue", "free-cash-flow")) return history
            if (history.period !in listOf("annual", "quarterly")) return history
            val currency = metricText(serviceHistory["currency"])
            if (!currencyRegex.matches(currency)) return history
            if (serviceHistory["unit"] != "currency") return history
            history.currency = currency
            history.retrievedAt = metricText(serviceHistory["retrievedAt"])
            val coverage = metricText(serviceHistory["coverage"])
            if (coverage in listOf("complete", "incomplete", "stale", "unavailable")) history.coverage = coverage
            var previousEnd = stringEmpty
            val observations = ArrayList<StockMetricObservation>()
            for (rawObservation in serviceHistory["observations"] as? List<*> ?: emptyList<Any?>()) {
                val rawMap = rawObservation as? Map<*, *> ?: continue
                val end = metricText(rawMap["end"])
                // Observations must carry a valid date and be strictly ascending.
                if (metricDate(end) == null || (previousEnd.isNotEmpty() && end <= previousEnd)) {
                    history.coverage = "incomplete"
                    continue
                }
                val observation = StockMetricObservation().apply {
                    this.end = end
                    label = metricText(rawMap["label"])
                    value = metricNumber(rawMap["value"])
                    // A change is kept only when a value exists, and growth only when a change
                    // exists.
                    change = if (value == null) null else metricNumber(rawMap["change"])
                    growth = if (change == null) null else metricNumber(rawMap["growth"])
                }
                observations.add(observation)
                previousEnd = end
            }
            history.observations = observations
            return history
        }

        fun isOn(value: Any?): Boolean = StockResearchFeatures.isOn(value)

        fun metricNumber(value: Any?): Double? {
            val number = value as? Number ?: return null
            val double = number.toDouble()
            // NaN fails the comparison and infinities exceed MAX_VALUE, so both become null.
            return double.takeIf { it.absoluteValue <= Double.MAX_VALUE }
        }

        fun metricText(value: Any?): String = value as? String ?: stringEmpty

        fun metricDate(text: String): Date? {
            // Parsing is strict, and the round trip accepts only text that formats back exactly,
            // in UTC.
            if (text.length != 10) return null
            val formatter = dayFormatter(TimeZone.getTimeZone("UTC"))
            val date = try { formatter.parse(text) } catch (e: Exception) { null } ?: return null
            return if (formatter.format(date) == text) date else null
        }

        private fun metricChartDate(text: String): Date? {
            // The text is checked in UTC first, then parsed again in the default zone for display.
            metricDate(text) ?: return null
            return try {
                dayFormatter(TimeZone.getDefault()).parse(text)
            } catch (e: Exception) {
                null
            }
        }
    }
}
