/*
 * Holds a stock symbol and its quarterly estimate rows, and derives chart data from them for EPS
 * or revenue: whether data exists, an axis scale with tick labels, a beat summary, year labels and
 * formatted values. fromDictionary fills symbol and quarters, and every derived member then reads
 * the quarters list on each access, with nothing cached. scaleFor feeds all known figures to
 * niceScale, and tickTextsFor formats the resulting ticks. outcomeOfActual compares values through
 * valueText, so figures that format the same count as met.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class StockQuarterlyEstimatesView {
    var symbol = stringEmpty
    var quarters: List<StockQuarterEstimate> = emptyList()

    /**
     * Only estimates and actuals count, so a quarter with just a low/high range does not make the
     * metric present.
     */
    fun hasMetric(metric: StockQuarterMetric): Boolean = quarters.any {
        it.estimateFor(metric) != null || it.actualFor(metric) != null
    }

    val isEmpty: Boolean
        get() = !hasMetric(StockQuarterMetric.Eps) &&
            !hasMetric(StockQuarterMetric.Revenue)

    /**
     * Gathers low, high, estimate and actual from every quarter, and filterIsInstance drops the
     * nulls; with no values at all niceScale falls back to a 0 to 1 axis.
     */
    fun scaleFor(metric: StockQuarterMetric): StockQuarterScale {
        val values = mutableListOf<Double?>()
        quarters.forEach {
            values += listOf(
                it.lowFor(metric),
                it.highFor(metric),
                it.estimateFor(metric),
                it.actualFor(metric),
            )
        }
        return niceScale(values.filterIsInstance<Double>())
    }

    fun summaryFor(metric: StockQuarterMetric): String? {
        // Quarters with outcome None are left out of both counts, and null is returned when none
        // remain so no summary is shown.
        val decided = quarters.filter { it.outcomeFor(metric) != StockQuarterOutcome.None }
        if (decided.isEmpty()) return null
        val beats = decided.count { it.outcomeFor(metric) == StockQuarterOutcome.Beat }
        // The single-quarter formats get only the beat count, while the plural formats also get
        // the total of decided quarters.
        return if (decided.size == 1) {
            String.format(
                if (metric == StockQuarterMetric.Eps) Language.quarterlyEstimatesSummaryEpsOne
                else Language.quarterlyEstimatesSummaryRevenueOne,
                beats.toString(),
            )
        } else {
            String.format(
                if (metric == StockQuarterMetric.Eps) Language.quarterlyEstimatesSummaryEpsMany
                else Language.quarterlyEstimatesSummaryRevenueMany,
                beats.toString(),
                decided.size.toString(),
            )
        }
    }

    fun tickTextsFor(metric: StockQuarterMetric): List<String> {
        val scale = scaleFor(metric)
        return scale.ticks.map { tickText(it, metric, scale.decimals) }
    }

    /**
     * EPS wins whenever it has data; otherwise Revenue is returned even if it has none either.
     */
    val defaultMetric: StockQuarterMetric
        get() = if (hasMetric(StockQuarterMetric.Eps)) StockQuarterMetric.Eps
        else StockQuarterMetric.Revenue

    /**
     * Is -1 when no quarter is upcoming.
     */
    val firstUpcomingIndex: Int
        get() = quarters.indexOfFirst { it.upcoming }

    // A year is shown only on the first quarter of a run of quarters with the same year.
    val yearLabels: List<String>
        get() {
            var previous = stringEmpty
            return quarters.mapIndexed { index, quarter ->
                val year = quarter.yearText
                val label = if (index == 0 || year != previous) year else stringEmpty
                previous = year
                label
            }
        }

    companion object {
        // Rounds to a millionth of the scale's magnitude to drop floating-point noise.
        private fun quarterScaleFix(value: Double, power: Double): Double =
            quarterTwelveDigits(quarterRoundAway(value / power / 1e-6) * 1e-6 * power)

        fun fromDictionary(dictionary: Any?): StockQuarterlyEstimatesView {
            val view = StockQuarterlyEstimatesView()
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            view.symbol = json.text(map["symbol"])
            val list = ArrayList<StockQuarterEstimate>()
            // Entries that are not maps are skipped without error.
            for (item in json.list(map["quarters"])) {
                if (item is Map<*, *>) {
                    list.add(StockQuarterEstimate.fromDictionary(item))
                }
            }
            view.quarters = list
            return view
        }

        fun captionFor(metric: StockQuarterMetric): String =
            if (metric == StockQuarterMetric.Eps) {
                Language.quarterlyEstimatesCaptionEps
            } else {
                Language.quarterlyEstimatesCaptionRevenue
            }

        fun metricName(metric: StockQuarterMetric): String =
            if (metric == StockQuarterMetric.Eps) {
                Language.quarterlyEstimatesEps
            } else {
                Language.quarterlyEstimatesRevenue
            }

        fun tickText(
            value: Double,
            metric: StockQuarterMetric,
            decimals: Int,
        ): String {
            if (!value.isFinite()) return "—"
            // Revenue ticks use a compact form with one decimal and an ASCII hyphen. EPS ticks use
            // a different minus character and at least two decimals, more when the scale's step is
            // finer.
            if (metric == StockQuarterMetric.Revenue) {
                val sign = if (value < 0.0) "-" else ""
                return sign + "$" + StockResearchFormat.compactNumber(abs(value), 1)
            }
            val sign = if (value < 0.0) "−" else ""
            return sign + "$" + quarterCFormat(abs(value), max(decimals, 2))
        }

        fun valueText(value: Double, metric: StockQuarterMetric): String {
            if (!value.isFinite()) return "—"
            if (metric == StockQuarterMetric.Eps) return StockResearchFormat.dollars(value)
            val units = listOf(
                1_000_000_000_000.0 to "T",
                1_000_000_000.0 to "B",
                1_000_000.0 to "M",
                1_000.0 to "K",
                1.0 to stringEmpty,
            )
            // Picks the largest unit not above the magnitude, and values below 1 use the last,
            // suffix-less unit.
            var unit = units.firstOrNull { abs(value) >= it.first } ?: units.last()
            var number = abs(value) / unit.first
            // Moves up one unit when rounding to two places would reach 1000, so 999,999,000 gives
            // 999.999 M, which rounds to 1000.00 and is shown in B instead; T has no larger unit
            // and is never moved.
            if (units.indexOf(unit) > 0 && quarterRoundAway(number * 100.0) / 100.0 >= 1_000.0) {
                unit = units.getOrElse(units.indexOf(unit) - 1) { unit }
                number = abs(value) / unit.first
            }
            val text = StockResearchFormat.numberText(number, 2)
            // The minus is added only when the formatted text's leading number is nonzero, so a
            // value that rounds to zero shows no sign.
            val sign = if (value < 0.0 && quarterLeadingDouble(text) != 0.0) "-" else ""
            return sign + "$" + text + unit.second
        }

        fun outcomeOfActual(actual: Double, estimate: Double, metric: StockQuarterMetric): StockQuarterOutcome =
            when {
                valueText(actual, metric) == valueText(estimate, metric) -> StockQuarterOutcome.Met
                actual > estimate -> StockQuarterOutcome.Beat
                else -> StockQuarterOutcome.Missed
            }

        fun niceScale(values: List<Any?>): StockQuarterScale {
            var low = Double.POSITIVE_INFINITY
            var high = Double.NEGATIVE_INFINITY
            values.filterIsInstance<Number>().filter { it.toDouble().isFinite() }.forEach {
                low = min(low, it.toDouble())
                high = max(high, it.toDouble())
            }
            // No finite numbers at all gives the 0 to 1 range.
            if (!low.isFinite() || !high.isFinite()) {
                low = 0.0
                high = 1.0
            }
            // A flat range is widened by 10% of |high| on each side, or by 1 when high is zero, so
            // all values of 5 become 4.5 to 5.5.
            if ((high - low) <= abs(high) * 1e-9) {
                val pad = abs(high) * 0.1
                val delta = if (pad == 0.0) 1.0 else pad
                low -= delta
                high += delta
            }

            val span = high - low
            // For 0.5 to 5.5 the span is 5, so magnitude is 1; step 1 needs 6 steps, so step 2 is
            // taken, giving ticks 0, 2, 4, 6.
            val magnitude = 10.0.pow(floor(log10(span / 4.0)))
            var step = magnitude
            for (candidate in listOf(1.0, 2.0, 5.0, 10.0)) {
                step = candidate * magnitude
                // The 1e-9 nudges stop a bound lying exactly on a multiple of step from adding an
                // extra step through rounding noise.
                if (ceil((high / step) - 1e-9) - floor((low / step) + 1e-9) <= 5.0) break
            }
            val scale = StockQuarterScale()
            scale.step = step
            scale.min = quarterScaleFix(floor((low / step) + 1e-9) * step, magnitude)
            scale.max = quarterScaleFix(ceil((high / step) - 1e-9) * step, magnitude)
            // Ticks run from min to max inclusive with a small tolerance, and are capped at 21
            // entries.
            scale.ticks = generateSequence(0) { it + 1 }
                .takeWhile { scale.min + it * step <= scale.max + step * 1e-9 && it <= 20 }
                .map { quarterScaleFix(scale.min + it * step, magnitude) }
                .toList()
            // Decimals are the digits the step needs: a step of 0.05 gives floor(log10) of -2, so
            // 2 decimals, while steps of 1 or more give 0.
            scale.decimals = max(0, (-floor(log10(step) + 1e-9)).toLong().toInt())
            return scale
        }
    }
}
