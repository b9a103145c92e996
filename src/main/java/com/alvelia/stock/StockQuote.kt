package com.alvelia.stock

val PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX = "portfolio:"

/**
 * Same as the stock list without Max.
 */
val CHARTRANGELIST_CRYPTO_STOCKQUOTE = arrayListOf(
        StockChartRangeType.OneDay,
        StockChartRangeType.FiveDay,
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear
)
val CHARTRANGELIST_STOCK_STOCKQUOTE = arrayListOf(
        StockChartRangeType.OneDay,
        StockChartRangeType.FiveDay,
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear,
        StockChartRangeType.Max
)
/**
 * Portfolio charts offer no ranges below one month.
 */
val CHARTRANGELIST_PORTFOLIO = arrayListOf(
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear
)
/**
 * Strategy charts stop at two years.
 */
val CHARTRANGELIST_STRATEGY = arrayListOf(
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear
)
/**
 * This is the same ArrayList instance as the stock list, so changes through either name show in
 * both.
 */
val CHARTRANGELIST_STOCKQUOTE = CHARTRANGELIST_STOCK_STOCKQUOTE
