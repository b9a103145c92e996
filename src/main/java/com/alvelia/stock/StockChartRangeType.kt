/*
 * Lists chart ranges keyed by ints 1 to 17, from OneDay through Max, then MinutelyOne to Weekly;
 * fromInt falls back to OneDay.
 */
package com.alvelia.stock

enum class StockChartRangeType(val value: Int) {
    OneDay(1),
    FiveDay(2),
    OneMonth(3),
    ThreeMonth(4),
    SixMonth(5),
    YearToDate(6),
    OneYear(7),
    TwoYear(8),
    FiveYear(9),
    Max(10),
    MinutelyOne(11),
    MinutelyFive(12),
    MinutelyFifteen(13),
    MinutelyThirty(14),
    Hourly(15),
    Daily(16),
    Weekly(17);

    companion object {
        fun fromInt(value: Int) = StockChartRangeType.values().firstOrNull { it.value == value } ?: OneDay
    }
}
