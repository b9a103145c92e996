/*
 * Holds one quarter's EPS and revenue figures (estimate, low/high range, actual and analyst count)
 * and turns them into display text. fromDictionary fills it from a research dictionary. The
 * metric-keyed accessors let a caller pick the EPS or revenue field by passing a
 * StockQuarterMetric. The text helpers format through StockQuarterlyEstimatesView.valueText and
 * return null when a needed number is absent. outcomeFor compares the actual with the estimate
 * only when both exist.
 */
package com.alvelia.stock

class StockQuarterEstimate {
    var date = stringEmpty
    var upcoming = false
    var epsEstimate: Double? = null
    var epsLow: Double? = null
    var epsHigh: Double? = null
    var epsActual: Double? = null
    var revenueEstimate: Double? = null
    var revenueLow: Double? = null
    var revenueHigh: Double? = null
    var revenueActual: Double? = null
    var analystsEps: Double? = null
    var analystsRevenue: Double? = null

    /** Year part of the date ("2026"); empty when the date is too short. */
    val yearText: String get() = if (date.length >= 4) date.substring(0, 4) else stringEmpty
    /** Short month name when the month can be read from the date, else the raw month digits; empty when absent. */
    val monthText: String get() {
        // A nonzero monthOf means the month could be read. Otherwise the fallback takes characters
        // 5–6, e.g. "03" from "2026-03-31", and any date shorter than 7 characters gives empty
        // text.
        if (StockResearchFormat.monthOf(date) != 0) return StockResearchFormat.shortMonthText(date)
        return if (date.length >= 7) date.substring(5, 7) else stringEmpty
    }

    /**
     * Each metric accessor maps Eps to the eps field and Revenue to the revenue field. These
     * `when` expressions cover both enum values with no else branch, so adding a metric fails to
     * compile until every accessor handles it.
     */
    fun estimateFor(metric: StockQuarterMetric): Double? = when (metric) {
        StockQuarterMetric.Eps -> epsEstimate
        StockQuarterMetric.Revenue -> revenueEstimate
    }

    fun lowFor(metric: StockQuarterMetric): Double? = when (metric) {
        StockQuarterMetric.Eps -> epsLow
        StockQuarterMetric.Revenue -> revenueLow
    }

    fun highFor(metric: StockQuarterMetric): Double? = when (metric) {
        StockQuarterMetric.Eps -> epsHigh
        StockQuarterMetric.Revenue -> revenueHigh
    }

    fun actualFor(metric: StockQuarterMetric): Double? = when (metric) {
        StockQuarterMetric.Eps -> epsActual
        StockQuarterMetric.Revenue -> revenueActual
    }

    fun analystsFor(metric: StockQuarterMetric): Double? = when (metric) {
        StockQuarterMetric.Eps -> analystsEps
        StockQuarterMetric.Revenue -> analystsRevenue
    }

    fun estimateTextFor(metric: StockQuarterMetric): String? =
        estimateFor(metric)?.let { StockQuarterlyEstimatesView.valueText(it, metric) }

    /**
     * A range is produced only when both bounds exist; a one-sided range gives null rather than
     * half a range. Example: low 1.1 and high 1.3 join as valueText(1.1) + "–" + valueText(1.3),
     * using an en dash.
     */
    fun rangeTextFor(metric: StockQuarterMetric): String? {
        val low = lowFor(metric)
        val high = highFor(metric)
        if (low != null && high != null) {
            return StockQuarterlyEstimatesView.valueText(low, metric) + "–" + StockQuarterlyEstimatesView.valueText(high, metric)
        }
        return null
    }

    fun actualTextFor(metric: StockQuarterMetric): String? =
        actualFor(metric)?.let { StockQuarterlyEstimatesView.valueText(it, metric) }

    /**
     * Missing actual or missing estimate yields None, so quarters not yet reported show no
     * outcome.
     */
    fun outcomeFor(metric: StockQuarterMetric): StockQuarterOutcome {
        val actual = actualFor(metric)
        val estimate = estimateFor(metric)
        if (actual != null && estimate != null) return StockQuarterlyEstimatesView.outcomeOfActual(actual, estimate, metric)
        return StockQuarterOutcome.None
    }

    companion object {
        /**
         * Each field is read from the key of the same name, except upcoming. Numbers go through
         * numberOrNull, so the nullable fields stay null when their key gives no number.
         */
        fun fromDictionary(dictionary: Any?): StockQuarterEstimate {
            val output = StockQuarterEstimate()
            val source = StockResearchJson.dictionary(dictionary)
            output.date = StockResearchJson.text(source["date"])
            // Only the exact status "upcoming" marks the quarter upcoming; any other status, or
            // none, leaves it false, and the row view then shows the reported badge.
            output.upcoming = StockResearchJson.text(source["status"]) == "upcoming"
            output.epsEstimate = StockResearchJson.numberOrNull(source["epsEstimate"])
            output.epsLow = StockResearchJson.numberOrNull(source["epsLow"])
            output.epsHigh = StockResearchJson.numberOrNull(source["epsHigh"])
            output.epsActual = StockResearchJson.numberOrNull(source["epsActual"])
            output.revenueEstimate = StockResearchJson.numberOrNull(source["revenueEstimate"])
            output.revenueLow = StockResearchJson.numberOrNull(source["revenueLow"])
            output.revenueHigh = StockResearchJson.numberOrNull(source["revenueHigh"])
            output.revenueActual = StockResearchJson.numberOrNull(source["revenueActual"])
            output.analystsEps = StockResearchJson.numberOrNull(source["analystsEps"])
            output.analystsRevenue = StockResearchJson.numberOrNull(source["analystsRevenue"])
            return output
        }
    }
}
