/*
 * Orders, filters and formats congressional stock trades for display, and maps amounts and monthly
 * counts onto chart positions. Both sort functions use the same newest-first date comparison and
 * the same member-then-symbol tie-break, and differ only in which date is compared first. The
 * count text helpers return a singular Language string when the count is exactly one, and
 * otherwise format the count into a plural template. amountSpan reuses amountPosition, so bar
 * start and width share one log scale. countZeroOffset builds on the two axis-maximum functions.
 */
package com.alvelia.stock

import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

object StockCongressUtil {
    fun sortedFeedTrades(trades: List<StockCongressTrade>): List<StockCongressTrade> =
        trades.sortedWith { a: StockCongressTrade, b: StockCongressTrade ->
            var result = compareDaysDescending(a.disclosureDate, b.disclosureDate)
            if (result == 0) result = compareDaysDescending(a.transactionDate, b.transactionDate)
            if (result != 0) result
            else compareTail(a, b)
        }

    fun sortedSymbolTrades(trades: List<StockCongressTrade>): List<StockCongressTrade> =
        trades.sortedWith { a: StockCongressTrade, b: StockCongressTrade ->
            var result = compareDaysDescending(a.transactionDate, b.transactionDate)
            if (result == 0) result = compareDaysDescending(a.disclosureDate, b.disclosureDate)
            if (result != 0) result
            else compareTail(a, b)
        }

    /**
     * Passing b before a reverses the natural order, giving newest first, and coerceIn reduces
     * compareTo's result to -1, 0 or 1.
     */
    private fun compareDaysDescending(a: String?, b: String?): Int =
        (b ?: stringEmpty).compareTo(a ?: stringEmpty).coerceIn(-1, 1)

    private fun compareTail(a: StockCongressTrade, b: StockCongressTrade): Int {
        // Ties sort ascending by member, then by symbol. Trades equal on every key keep their
        // input order, because sortedWith is a stable sort.
        var result = a.member.compareTo(b.member).coerceIn(-1, 1)
        if (result == 0) result = a.symbol.compareTo(b.symbol).coerceIn(-1, 1)
        return result
    }

    // Position of an amount on a log scale from 1,000 to 50,000,000, clamped to 0..1
    fun amountPosition(amount: Double): Double =
        if (amount <= 0 || amount.isNaN() || amount.isInfinite()) 0.0
        else {
            val p0 = log10(1000.0)
            val p1 = log10(5.0E7)
            // For example, an amount of 50,000 gives (4.699 - 3) / (7.699 - 3), about 0.36.
            // Amounts under 1,000 clamp to 0 and amounts over 50,000,000 clamp to 1.
            min(1.0, max(0.0, (log10(amount) - p0) / (p1 - p0)))
        }

    fun buysText(count: Int): String =
        if (count == 1) Language.congressBuysOne else String.format(Language.congressBuysMany, StockResearchFormat.integerText(count.toDouble()))

    fun salesText(count: Int): String =
        if (count == 1) Language.congressSalesOne else String.format(Language.congressSalesMany, StockResearchFormat.integerText(count.toDouble()))

    fun membersText(count: Int): String =
        if (count == 1) Language.congressMembersOne else String.format(Language.congressMembersMany, StockResearchFormat.integerText(count.toDouble()))

    fun dayText(date: String?): String =
        if (date.isNullOrEmpty()) "\u2014" else StockResearchFormat.dayText(date)

    fun chamberName(chamber: StockCongressChamber): String =
        when (chamber) {
            StockCongressChamber.Senate -> Language.congressSenate
            StockCongressChamber.House -> Language.congressHouse
            else -> stringEmpty
        }

    fun chamberText(chamber: StockCongressChamber, district: String?): String {
        val name = chamberName(chamber)
        // The middle dot is used only when both parts are present. Otherwise the result is just
        // the chamber name, or just the district.
        return if (district.isNullOrEmpty()) name
        else if (name.isNotEmpty()) "$name \u00B7 $district"
        else district
    }

    fun summaryParts(summary: StockCongressSummary): List<String> {
        val list = mutableListOf(
            buysText(summary.buys),
            salesText(summary.sales),
            membersText(summary.members)
        )
        val last = summary.lastTrade
        // The last-trade entry is added only when a date exists, so the list holds three or four
        // entries.
        if (!last.isNullOrEmpty()) list.add(String.format(Language.congressLastTrade, StockResearchFormat.dayText(last)))
        return list
    }

    fun tradeCountHeading(count: Int, filtered: Boolean): String {
        val base = if (count == 1) Language.researchTradesOne
        else String.format(Language.researchTradesMany, StockResearchFormat.integerText(count.toDouble()))
        return if (filtered) "$base \u00B7 ${Language.congressFiltered}" else base
    }

    fun sideText(side: StockCongressSide): String =
        when (side) {
            StockCongressSide.Buy -> Language.researchBuy
            StockCongressSide.Sale -> Language.researchSale
            else -> Language.congressExchange
        }

    fun amountText(trade: StockCongressTrade): String =
        if (trade.amount.isNotEmpty()) trade.amount else "\u2014"

    fun amountSpan(low: Double?, high: Double?): StockCongressAmountSpan? =
        if (low == null) null
        else {
            val span = StockCongressAmountSpan()
            val highIsNil = high == null
            span.open = highIsNil
            val start = amountPosition(low)
            // A null high makes the bar open-ended out to the right edge. max(low, high) keeps the
            // end from falling before the start when high is below low.
            val end = if (highIsNil) 1.0 else amountPosition(max(low, high!!))
            span.width = max(0.04, end - start)
            // The width has a floor of 0.04 so tiny ranges stay visible, and the start is pulled
            // left so that start plus width never passes 1. For example, low 50,000,000 with no
            // high gives start 0.96 and width 0.04.
            span.start = min(start, 1.0 - span.width)
            span
        }

    fun filterTrades(trades: List<StockCongressTrade>, chamber: StockCongressChamberFilter, side: StockCongressSideFilter): List<StockCongressTrade> =
        trades.filter { trade ->
            (chamber != StockCongressChamberFilter.Senate || trade.chamber == StockCongressChamber.Senate) &&
                (chamber != StockCongressChamberFilter.House || trade.chamber == StockCongressChamber.House) &&
                (side != StockCongressSideFilter.Buy || trade.side == StockCongressSide.Buy) &&
                (side != StockCongressSideFilter.Sale || trade.side == StockCongressSide.Sale)
        }

    fun countAxisMaxBuys(months: List<StockCongressMonth>): Int {
        var max = 0
        months.forEach { month -> max = kotlin.math.max(max, month.buys) }
        // max starts at 0, so an empty list or months with no buys send 0 to niceCeil. The Double
        // result is rounded before conversion to Int.
        return StockResearchFormat.niceCeil(max.toDouble()).roundToLong().toInt()
    }

    fun countAxisMaxSales(months: List<StockCongressMonth>): Int {
        var max = 0
        months.forEach { month -> max = kotlin.math.max(max, month.sales) }
        return StockResearchFormat.niceCeil(max.toDouble()).roundToLong().toInt()
    }

    // Split point between the buy and sale axes, kept 4 units from an edge when one side is empty
    fun countZeroOffset(months: List<StockCongressMonth>, span: Double): Double {
        val buys = countAxisMaxBuys(months).toDouble()
        val sales = countAxisMaxSales(months).toDouble()
        val total = buys + sales
        // For example, buys 10, sales 30 and span 200 give an offset of 50.
        var offset = if (total > 0) (span * (buys / total)) else span / 2
        if (buys == 0.0) offset = 4.0
        // This check runs after the buys check. When both maxima are zero, both overrides fire and
        // span - 4 wins over the span / 2 computed above.
        if (sales == 0.0) offset = span - 4.0
        return offset
    }
}
