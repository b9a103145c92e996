/*
 * Computes dividend statistics (payout frequency, split adjustment, trailing annual sum, one-year
 * growth and the run of growing years) and valuation ratios from a stock's dividend and split
 * lists and its financial figures. The dividend methods start from sortedDividendList, which keeps
 * StockDividend items with a non-empty date and a positive value, sorts them by date and collapses
 * repeated payments; sumOf, medianOf, dayDistance and addDays then work on that list using fixed
 * 24-hour days. The ratio helpers stand alone and return NaN instead of dividing by a missing,
 * zero or negative base. No state is shared between calls.
 */
package com.alvelia.stock

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max

//
// StockStatisticsUtil - dividend and valuation statistics helpers
//

internal const val STOCK_DIVIDEND_FREQUENCY_IRREGULAR = 0

class StockStatisticsUtil {

    companion object {

        /**
         * Kept as a Double so that millisecond differences divide into fractional days (86,400,000
         * ms per day).
         */
        const val DAY_MILLIS = 1000.0 * 60.0 * 60.0 * 24.0

        // Number of most recent payment intervals used to infer the payout frequency.
        const val FREQUENCY_SAMPLE_INTERVAL_COUNT = 8

        /**
         * Compared with a strict less-than, so two equal payments exactly 10 days apart are both
         * kept.
         */
        const val DUPLICATE_PAYMENT_DAYS = 10

        // Maximum distance in days between the year-earlier target date and the
        // payment compared against the latest one.
        const val GROWTH_PAIR_TOLERANCE_DAYS = 60

        /**
         * Uses at most the last 8 gaps between consecutive payments, which is the last 9 payments;
         * max(1, ...) keeps index - 1 valid. With 10 payments, startIndex is 2 and the gaps 2-1
         * through 9-8 are measured, 8 in all. Fewer than two payments leave no gap, so the result
         * is irregular.
         */
        fun dividendFrequency(dividendList: List<Any>): Int {
            val sortedList = sortedDividendList(dividendList = dividendList)

            if (sortedList.size < 2) {
                return STOCK_DIVIDEND_FREQUENCY_IRREGULAR
            }

            val startIndex = max(1, sortedList.size - FREQUENCY_SAMPLE_INTERVAL_COUNT)
            val intervalList: MutableList<Double> = mutableListOf()

            for (index in startIndex until sortedList.size) {
                intervalList.add(dayDistance(sortedList[index].date, sortedList[index - 1].date))
            }

            // The median resists one odd gap. Gaps of 91, 92, 30 and 91 days sort to 30, 91, 91,
            // 92, giving a median of 91 and a result of 4. A median under 20 days or over 500 days
            // gives irregular.
            val medianInterval = medianOf(numberList = intervalList)

            // Payments per year inferred from the median interval in days
            return when {
                medianInterval < 20.0 -> STOCK_DIVIDEND_FREQUENCY_IRREGULAR
                medianInterval <= 45.0 -> 12
                medianInterval <= 135.0 -> 4
                medianInterval <= 240.0 -> 2
                medianInterval <= 500.0 -> 1
                else -> STOCK_DIVIDEND_FREQUENCY_IRREGULAR
            }
        }

        /**
         * Divides each dividend by the product of every valid split dated strictly after it. A
         * dividend of 1.0 followed by splits of 2 and 3 becomes 1.0 / 6. A split on the same date
         * as the dividend is not applied. Input order is kept, and nothing is sorted or
         * deduplicated here. Splits that are null, undated or not positive are ignored.
         */
        fun splitAdjustedDividendList(dividendList: List<Any>, splitList: List<Any?>): MutableList<StockDividend> {
            val adjustedList: MutableList<StockDividend> = mutableListOf()

            for (dividendItem in dividendList) {
                val dividend = dividendItem as? StockDividend

                if (dividend == null || Util.isDateEmpty(date = dividend.date)) {
                    continue
                }

                var splitFactor = 1.0

                for (splitItem in splitList) {
                    val split = splitItem as? StockSplit

                    if (split != null &&
                        Util.isDateNotEmpty(date = split.date) &&
                        split.getValue() > 0.0 &&
                        dividend.date.before(split.date)) {
                        splitFactor *= split.getValue()
                    }
                }

                val adjustedDividend = StockDividend()
                adjustedDividend.symbol = dividend.symbol
                adjustedDividend.date = dividend.date
                adjustedDividend.value = dividend.value / splitFactor
                // The amount is overwritten with the adjusted value, so both fields hold the same
                // number.
                adjustedDividend.amount = adjustedDividend.value
                adjustedList.add(adjustedDividend)
            }

            return adjustedList
        }

        /**
         * Sums payments in the 365 days ending at referenceDate. A payment exactly 365 days
         * earlier is excluded because sumOf treats the start as exclusive. Returns NaN rather than
         * 0 when nothing was paid.
         */
        fun trailingAnnualDividend(dividendList: List<Any>, referenceDate: Date): Double {
            val sortedList = sortedDividendList(dividendList = dividendList)
            val fromDate = addDays(date = referenceDate, days = -365)
            val value = sumOf(sortedList = sortedList, fromDate = fromDate, toDate = referenceDate)

            return if (value > 0.0) {
                value
            }
            else
            {
                Double.NaN
            }
        }

        fun dividendGrowthOneYear(dividendList: List<Any>, referenceDate: Date): Double {
            val sortedList = sortedDividendList(dividendList = dividendList)
            val latestDividend = if (sortedList.size >= 2) sortedList.last() else null

            if (latestDividend == null) {
                return Double.NaN
            }

            // Only rejects a latest payment more than 550 days before referenceDate. A latest
            // payment after referenceDate gives a negative distance and passes.
            if (dayDistance(later = referenceDate, earlier = latestDividend.date) > 550.0) {
                return Double.NaN
            }

            val targetDate = addDays(date = latestDividend.date, days = -365)
            var priorDividend: StockDividend? = null
            // The search starts at the 60-day tolerance, and <= lets later ties win. If the target
            // is day 35 and there are payments on days 30 and 40, both are 5 days away and day 40
            // is chosen. The latest payment is 365 days from the target, so it never matches
            // itself.
            var minimumDistance = GROWTH_PAIR_TOLERANCE_DAYS.toDouble()

            sortedList.forEach { dividend ->
                val distance = abs(dayDistance(later = dividend.date, earlier = targetDate))

                if (distance <= minimumDistance) {
                    minimumDistance = distance
                    priorDividend = dividend
                }
            }

            // Matching 0.50 against a latest payment of 0.55 gives 0.55 / 0.50 - 1 = 0.10.
            priorDividend?.let { priorDividend ->
                return (latestDividend.value / priorDividend.value) - 1.0
            }

            // When no payment lies near the year-earlier target, the method compares the sums of
            // two back-to-back 365-day windows ending at referenceDate instead. Because sumOf
            // excludes each window's start, no payment is counted in both windows.
            val newerWindowStart = addDays(date = referenceDate, days = -365)
            val olderWindowStart = addDays(date = referenceDate, days = -(365 * 2))
            val newerAnnualDividend = sumOf(sortedList = sortedList, fromDate = newerWindowStart, toDate = referenceDate)
            val olderAnnualDividend = sumOf(sortedList = sortedList, fromDate = olderWindowStart, toDate = newerWindowStart)

            if (newerAnnualDividend <= 0.0 || olderAnnualDividend <= 0.0) {
                return Double.NaN
            }

            return (newerAnnualDividend / olderAnnualDividend) - 1.0
        }

        /**
         * Counts consecutive calendar years, going backwards from the year before referenceDate's
         * year, in which the median payment is higher than the prior year's median. If the medians
         * are 1.1 a year before the reference year, 1.0 two years before and 1.0 three years
         * before, the result is 1. A year with no payments ends the count.
         */
        fun dividendGrowthYears(dividendList: List<Any>, referenceDate: Date): Int {
            val sortedList = sortedDividendList(dividendList = dividendList)

            if (sortedList.size < 2) {
                return 0
            }

            // Using UTC makes the year a payment falls in independent of the device time zone.
            val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            val calendarYearDividendMap: MutableMap<Int, MutableList<Double>> = mutableMapOf()

            sortedList.forEach { dividend ->
                calendar.time = dividend.date
                val year = calendar.get(Calendar.YEAR)
                val dividendValueList = calendarYearDividendMap.getOrPut(year) { mutableListOf() }
                dividendValueList.add(dividend.value)
            }

            calendar.time = referenceDate
            var year = calendar.get(Calendar.YEAR) - 1
            var growthYears = 0

            while (true) {
                val selectedYearList = calendarYearDividendMap[year]
                val previousYearList = calendarYearDividendMap[year - 1]

                if (selectedYearList == null || selectedYearList.isEmpty()) {
                    return growthYears
                }

                if (previousYearList == null || previousYearList.isEmpty()) {
                    return growthYears
                }

                val selectedYearMedian = medianOf(numberList = selectedYearList)
                val previousYearMedian = medianOf(numberList = previousYearList)

                // The 1.000001 factor requires a real rise, so equal medians that differ only by
                // rounding do not count as growth.
                if (selectedYearMedian > previousYearMedian * 1.000001) {
                    growthYears += 1
                    year -= 1
                }
                else {
                    return growthYears
                }
            }
        }

        /**
         * A negative issuance is a net repurchase and gives a positive yield: -5 against a market
         * cap of 100 gives 0.05.
         */
        fun buybackYield(netStockIssuance: Double, marketCap: Double): Double {
            return if (netStockIssuance.isNaN() || marketCap.isNaN() || marketCap <= 0.0) {
                Double.NaN
            }
            else {
                -netStockIssuance / marketCap
            }
        }

        fun freeCashFlowYield(freeCashFlow: Double, marketCap: Double): Double {
            // A free cash flow of exactly zero gives NaN. A negative free cash flow is kept and
            // gives a negative yield.
            return if (freeCashFlow.isNaN() || freeCashFlow == 0.0 || marketCap.isNaN() || marketCap <= 0.0) {
                Double.NaN
            }
            else {
                freeCashFlow / marketCap
            }
        }

        fun priceToFreeCashFlow(marketCap: Double, freeCashFlow: Double): Double {
            // Both inputs must be positive, so a negative free cash flow never yields a ratio.
            return if (marketCap.isNaN() || marketCap <= 0.0 || freeCashFlow.isNaN() || freeCashFlow <= 0.0) {
                Double.NaN
            }
            else {
                marketCap / freeCashFlow
            }
        }

        fun enterpriseValueToFreeCashFlow(enterpriseValue: Double, freeCashFlow: Double): Double {
            // The enterprise value may be negative but not zero. The free cash flow must be
            // positive.
            return if (enterpriseValue.isNaN() || enterpriseValue == 0.0 || freeCashFlow.isNaN() || freeCashFlow <= 0.0) {
                Double.NaN
            }
            else {
                enterpriseValue / freeCashFlow
            }
        }

        fun earningsYield(trailingPE: Double): Double {
            return if (trailingPE.isNaN() || trailingPE <= 0.0) {
                Double.NaN
            }
            else {
                1.0 / trailingPE
            }
        }

        /**
         * A missing dividend yield counts as 0, but a missing buyback yield makes the whole result
         * NaN.
         */
        fun shareholderYield(dividendYield: Double, buybackYield: Double): Double {
            if (buybackYield.isNaN()) {
                return Double.NaN
            }

            return (if (dividendYield.isNaN()) 0.0 else dividendYield) + buybackYield
        }

        /**
         * A NaN input counts as 0. If both end up as 0, the result is NaN, treated as no data.
         * Cash of 10 with NaN debt gives 10.
         */
        fun netCash(totalCash: Double, totalDebt: Double): Double {
            val safeCash = if (totalCash.isNaN()) 0.0 else totalCash
            val safeDebt = if (totalDebt.isNaN()) 0.0 else totalDebt

            return if (safeCash == 0.0 && safeDebt == 0.0) {
                Double.NaN
            }
            else {
                safeCash - safeDebt
            }
        }

        /**
         * A negative net cash is allowed and gives a negative value per share.
         */
        fun netCashPerShare(netCash: Double, sharesOutstanding: Double): Double {
            return if (netCash.isNaN() || sharesOutstanding.isNaN() || sharesOutstanding <= 0.0) {
                Double.NaN
            }
            else {
                netCash / sharesOutstanding
            }
        }

        /**
         * Items that are not StockDividend, are undated or are not positive are dropped before
         * sorting by date.
         */
        fun sortedDividendList(dividendList: List<Any>): MutableList<StockDividend> {
            // A payment repeating the previous value within DUPLICATE_PAYMENT_DAYS is treated
            // as a duplicate, which would otherwise overstate annual dividend sums and counts.
            val sortedList = dividendList
                .filter { dividend -> dividend is StockDividend }
                .map { dividend -> dividend as StockDividend }
                .filter { dividend -> Util.isDateNotEmpty(date = dividend.date) && dividend.value > 0.0 }
                .sortedBy { dividend -> dividend.date }
            val uniqueList = mutableListOf<StockDividend>()

            sortedList.forEach { dividend ->
                val lastDividend = uniqueList.lastOrNull()

                // When two values match within 1e-9 and are fewer than 10 days apart, the earlier
                // entry is removed and the later one is added. A third repeat is then compared
                // with that kept later entry.
                if (lastDividend != null &&
                    abs(lastDividend.value - dividend.value) < 1e-9 &&
                    dayDistance(later = dividend.date, earlier = lastDividend.date) < DUPLICATE_PAYMENT_DAYS) {
                    uniqueList.removeAt(index = uniqueList.size - 1)
                }

                uniqueList.add(dividend)
            }

            return uniqueList
        }

        /**
         * Counts payments in the range after fromDate up to and including toDate. The list's order
         * is not relied on.
         */
        fun sumOf(sortedList: List<StockDividend>, fromDate: Date, toDate: Date): Double {
            var summation = 0.0

            sortedList.forEach { dividend ->
                if (dividend.date.after(fromDate) && !dividend.date.after(toDate)) {
                    summation += dividend.value
                }
            }

            return summation
        }

        /**
         * An even count averages the two middle values: [1, 3, 2, 4] sorts to [1, 2, 3, 4],
         * centerIndex is 2, and the result is (2 + 3) / 2 = 2.5. An empty list gives NaN.
         */
        fun medianOf(numberList: List<Double>): Double {
            if (numberList.isEmpty()) {
                return Double.NaN
            }

            val sortedList = numberList.sorted()
            val centerIndex = sortedList.size / 2

            return if (sortedList.size % 2 == 1) {
                sortedList[centerIndex]
            }
            else {
                (sortedList[centerIndex - 1] + sortedList[centerIndex]) / 2.0
            }
        }

        /**
         * Returns fractional days, negative when later is before earlier.
         */
        fun dayDistance(later: Date, earlier: Date): Double {
            return (later.time - earlier.time) / DAY_MILLIS
        }

        /**
         * Uses fixed 24-hour days with no calendar handling, so -365 always moves back exactly 365
         * days, even across a leap year. The Double product is truncated to Long.
         */
        fun addDays(date: Date, days: Int): Date {
            return Date(date.time + (days * DAY_MILLIS).toLong())
        }
    }
}
