/*
 * Lists the kinds of value a portfolio visual item can show, each with a stored number. fromInt
 * maps a number back to its kind and falls back to MarketValueAllTime.
 */
package com.alvelia.stock

enum class PortfolioVisualItemType(val value: Int) {
    StockChangeInPercentage(1),
    MarketValueDayOne(2),
    MarketValueWeekOne(3),
    MarketValueMonthOne(4),
    MarketValueMonthThree(5),
    MarketValueMonthSix(6),
    MarketValueYearToDate(7),
    MarketValueYearOne(8),
    MarketValueYearTwo(9),
    MarketValueAllTime(10),
    Profit(11);

    companion object {
        fun fromInt(value: Int) = PortfolioVisualItemType.values().firstOrNull { it.value == value } ?: MarketValueAllTime
    }
}
