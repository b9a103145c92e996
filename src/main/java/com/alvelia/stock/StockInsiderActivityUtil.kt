/*
 * Turns insider-trading data into display text, chart axis limits and marker data for an insider
 * activity chart. Summary figures become dollar and count strings. Monthly buy and sale maxima
 * size the two sides of a column chart around a zero line. Trades are grouped by date and
 * direction into markers, each sized by terciles of the markers' combined values. Price points are
 * filtered to the shown months and sorted, so that closeOnDay can binary-search them, while
 * fractionOfDay places dates along the horizontal axis and priceRange pads the vertical axis; no
 * state is kept between calls.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

object StockInsiderActivityUtil {
    fun boughtValueText(summary: StockInsiderSummary) = StockResearchFormat.compactDollars(summary.buyValue)

    fun soldValueText(summary: StockInsiderSummary) = StockResearchFormat.compactDollars(summary.saleValue)

    fun netValueText(summary: StockInsiderSummary) = StockResearchFormat.signedDollars(summary.netValue)

    /**
     * Only a count of exactly one uses the singular string; zero, negative and larger counts all
     * go through the plural format.
     */
    fun tradeCountText(count: Int): String {
        return if (count == 1) {
            Language.researchTradesOne
        } else {
            String.format(Language.researchTradesMany, StockResearchFormat.integerText(count))
        }
    }

    fun buyersSellersText(summary: StockInsiderSummary) =
        StockResearchFormat.integerText(summary.buyers) + " / " + StockResearchFormat.integerText(summary.sellers)

    /**
     * The fold starts at 0.0, so an empty list or one with only negative values passes 0.0 to
     * niceCeil.
     */
    fun columnAxisMaxBuy(months: List<StockInsiderMonth>): Double {
        return StockResearchFormat.niceCeil(months.fold(0.0) { result, month ->
            max(result, month.buyValue)
        })
    }

    fun columnAxisMaxSale(months: List<StockInsiderMonth>): Double {
        return StockResearchFormat.niceCeil(months.fold(0.0) { result, month ->
            max(result, month.saleValue)
        })
    }

    /**
     * Splits span between the buy side and the sale side in proportion to their axis maxima: for
     * example, buyMax 300, saleMax 100 and span 80 give raw 60. When both maxima are zero, a side
     * that has trades takes the whole span, and otherwise each side gets half. The offset is then
     * kept at least 4 points when any buys exist and at most span minus 4 when any sales exist, so
     * that neither side collapses; with both present and a span below 8, the second clamp wins.
     */
    fun columnZeroOffset(months: List<StockInsiderMonth>, span: Double): Double {
        val buyMax = columnAxisMaxBuy(months)
        val saleMax = columnAxisMaxSale(months)
        val hasBuy = months.any { it.buyCount > 0 }
        val hasSale = months.any { it.saleCount > 0 }
        val total = buyMax + saleMax
        val raw = (if (total > 0) (buyMax / total) * span
        else if (hasBuy && !hasSale) span
        else if (hasSale && !hasBuy) 0.0
        else span / 2.0)
        val minPoints = 4.0
        var offset = raw
        if (hasBuy) {
            offset = max(offset, minPoints)
        }
        if (hasSale) {
            offset = min(offset, span - minPoints)
        }
        return offset
    }

    /**
     * Keeps points whose day has at least 10 characters, whose close is finite and positive, and
     * whose first seven characters match a month key; null months therefore keep nothing. Sorting
     * on the day string gives the ascending order that closeOnDay's binary search needs.
     */
    fun pricePoints(
        points: List<StockInsiderPricePoint>,
        months: List<String>?
    ): List<StockInsiderPricePoint> {
        val monthSet = (months ?: emptyList()).toSet()
        return points
            .filter {
                it.day.length >= 10
                        && it.close.isFinite()
                        && it.close > 0
                        && monthSet.contains(it.day.take(7))
            }
            .sortedBy { it.day }
    }

    /**
     * Folds every non-exercise trade with a date into one marker per date and direction, counting
     * any kind other than Buy as a sale. A marker's value sums the trade values, with null or
     * negative values adding zero; its count counts the trades, and its insiders lists distinct
     * non-empty names in the order they were first seen. An insiders list is created inside the
     * same getOrPut as its marker, so getValue never misses a key.
     */
    fun markerDays(trades: List<StockInsiderTrade>): List<StockInsiderDay> {
        val byKey = linkedMapOf<String, StockInsiderDay>()
        val insiders = mutableMapOf<String, MutableList<String>>()
        trades.forEach { trade ->
            if (trade.kind == StockInsiderTradeKind.Exercise) return@forEach
            if (trade.date.isEmpty()) return@forEach
            val buy = trade.kind == StockInsiderTradeKind.Buy
            val key = "${trade.date}|${if (buy) "buy" else "sale"}"
            val day = byKey.getOrPut(key) {
                StockInsiderDay().apply {
                    date = trade.date
                    this.buy = buy
                }.also { insiders[key] = mutableListOf() }
            }
            day.value += max(0.0, trade.value ?: 0.0)
            day.count += 1
            val list = insiders.getValue(key)
            if (trade.insider.isNotEmpty() && !list.contains(trade.insider)) {
                list.add(trade.insider)
            }
        }
        // Names are copied only after all trades are processed, so each marker gets the complete
        // list.
        byKey.forEach { (key, day) -> day.insiders = insiders.getValue(key).toList() }
        val cuts = tercileCuts(byKey.values.map { it.value })
        return byKey.entries
            .map { it.value }
            .sortedWith(Comparator { a, b ->
                val dateCompare = a.date.compareTo(b.date)
                // On the same date, buy markers come before sale markers.
                when {
                    dateCompare != 0 -> dateCompare
                    a.buy == b.buy -> 0
                    a.buy -> -1
                    else -> 1
                }
            })
            .map { day ->
                day.apply { sizeClass = sizeClassOfValue(value, cuts) }
            }
    }

    /**
     * Returns 0, 1 or 2 using strict comparisons, so a value equal to a cut stays in the lower
     * class: with cuts [10, 50], 50 gives 1 and 51 gives 2.
     */
    fun sizeClassOfValue(value: Double, cuts: List<Double>): Int {
        if (cuts.size < 2) return 0
        if (value > cuts[1]) return 2
        if (value > cuts[0]) return 1
        return 0
    }

    /**
     * Maps a date to a 0..1 position across the months, with each day centred within its month.
     * For example, with four months, a date in the second month (index 1) on day 15 of a 30-day
     * month gives frac (15-0.5)/30 ≈ 0.483 and a result of 1.483/4 ≈ 0.371. A day past the month's
     * end is clamped to the last day.
     */
    fun fractionOfDay(day: String?, months: List<String>): Double? {
        if (day == null || day.length < 10 || months.isEmpty()) return null
        val index = months.indexOf(day.take(7))
        if (index < 0) return null
        val year = StockResearchFormat.yearOf(day)
        val month = StockResearchFormat.monthOf(day)
        val dayOfMonth = integerValue(day.substring(8, 10))
        if (year == 0 || month == 0 || dayOfMonth < 1) return null
        val cal = GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US)
        // Moving the Gregorian change to the earliest possible Date makes the calendar apply
        // Gregorian leap rules to every year.
        cal.gregorianChange = Date(Long.MIN_VALUE)
        // clear drops the current time fields, so only year, month and day 1 are set; month minus
        // 1 is needed because Calendar months are zero-based.
        cal.clear()
        cal.set(year, month - 1, 1)
        val daysInMonth = cal.getActualMaximum(Calendar.DATE)
        val frac = (min(dayOfMonth, daysInMonth) - 0.5) / daysInMonth
        return (index + frac) / months.size
    }

    /**
     * Binary-searches points, which must be sorted ascending by day, for the last one dated on or
     * before day, using string comparison. A null day is compared as stringEmpty. When no point
     * qualifies, the first point's close is returned.
     */
    fun closeOnDay(day: String?, points: List<StockInsiderPricePoint>): Double? {
        if (points.isEmpty()) return null
        var lo = 0
        var hi = points.size - 1
        var found = -1
        while (lo <= hi) {
            val mid = (lo + hi) / 2
            if (points[mid].day <= (day ?: stringEmpty)) {
                found = mid
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }
        return points[if (found >= 0) found else 0].close
    }

    /**
     * Every kind other than Buy and Sale is labelled as an exercise.
     */
    fun kindText(kind: StockInsiderTradeKind): String {
        return when (kind) {
            StockInsiderTradeKind.Buy -> Language.researchBuy
            StockInsiderTradeKind.Sale -> Language.researchSale
            else -> Language.researchExercise
        }
    }

    fun valueText(trade: StockInsiderTrade): String {
        // A trade with no value shows an em dash instead of an amount.
        return trade.value?.let { "$" + StockResearchFormat.compactNumber(it, 2) } ?: "—"
    }

    fun sharesText(trade: StockInsiderTrade): String {
        val shares = StockResearchFormat.integerText(trade.shares)
        val price = trade.price
        return if (price != null) shares + " @ " + StockResearchFormat.dollars(price) else shares
    }

    /**
     * Produces four sentences joined by ". ": bought and sold amounts with their trade counts, the
     * net amount with a twelve-month label, and the buyers/sellers counts.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun accessibilityText(view: StockInsiderActivityView): String {
        val summary = view.summary
        return buildList {
            add("${Language.insiderActivityBought} ${boughtValueText(summary)}, ${tradeCountText(summary.buyCount)}")
            add("${Language.insiderActivitySold} ${soldValueText(summary)}, ${tradeCountText(summary.saleCount)}")
            add("${Language.insiderActivityNet} ${netValueText(summary)}, ${Language.insiderActivityLast12Months}")
            add("${Language.insiderActivityBuyersSellers} ${buyersSellersText(summary)}")
        }.joinToString(". ")
    }

    /**
     * Takes the sorted values at indices floor(size/3) and floor(2·size/3), each capped at the
     * last index. For example, [1,2,3,4,5] gives indices 1 and 3, so the cuts are [2,4]. An empty
     * list still returns two cuts, both zero.
     */
    fun tercileCuts(values: List<Double>): List<Double> {
        if (values.isEmpty()) return listOf(0.0, 0.0)
        val sorted = values.sorted()
        val n = sorted.size - 1
        return listOf(
            sorted[min(n, floor(sorted.size / 3.0).toInt())],
            sorted[min(n, floor(sorted.size * 2 / 3.0).toInt())]
        )
    }

    /**
     * Skips leading whitespace, reads an optional sign, then reads digits until the first
     * non-digit; text with no digits yields 0, which fractionOfDay rejects.
     */
    private fun integerValue(text: String): Int {
        var i = 0
        while (i < text.length && text[i].code.toChar().isWhitespace()) i += 1
        var sign = 1
        if (i < text.length && (text[i] == '-' || text[i] == '+')) {
            if (text[i] == '-') sign = -1
            i += 1
        }
        var value = 0
        while (i < text.length && text[i] in '0'..'9') {
            value = value * 10 + (text[i].code - 48)
            i += 1
        }
        return value * sign
    }

    /**
     * Values of 1000 and above use compact dollars, values from 10 up to 1000 use whole dollars,
     * and smaller values use two decimals, so 4.5 becomes "$4.50".
     */
    fun priceLabel(value: Double): String = when {
        value >= 1000 -> StockResearchFormat.compactDollars(value)
        value >= 10 -> "$" + cFormat(value, 0)
        else -> "$" + cFormat(value, 2)
    }

    /**
     * Spans all point closes plus the positive marker closes, then pads by 8% of the range. For
     * example, 90..110 gives a pad of 1.6 and a range of [88.4, 111.6]. A flat range is padded by
     * 5% of high, a zero high by 1, and the lower bound is never below zero. With no values at
     * all, the result is [0, 1].
     */
    fun priceRange(
        points: List<StockInsiderPricePoint>,
        markerCloses: List<Double>
    ): List<Double> {
        var low = Double.POSITIVE_INFINITY
        var high = Double.NEGATIVE_INFINITY
        points.forEach { point ->
            low = min(low, point.close)
            high = max(high, point.close)
        }
        markerCloses.forEach { value ->
            if (value > 0) {
                low = min(low, value)
                high = max(high, value)
            }
        }
        if (!low.isFinite() || !high.isFinite()) return listOf(0.0, 1.0)
        var pad = (high - low) * 0.08
        if (pad == 0.0) pad = high * 0.05
        if (pad == 0.0) pad = 1.0
        return listOf(max(0.0, low - pad), high + pad)
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, so half-even rounding acts on that exact
     * value; negative decimals are treated as zero.
     */
    private fun cFormat(value: Double, decimals: Int): String =
        BigDecimal(value).setScale(max(0, decimals), RoundingMode.HALF_EVEN).toPlainString()
}
