/*
 * Declares the default chart ranges for the donut tab at package level, with Max first and then
 * one day through two years.
 */
package com.alvelia.stock

val defaultTabDonutHorizonRangeList: ArrayList<StockChartRangeType> = arrayListOf(
    StockChartRangeType.Max, StockChartRangeType.OneDay, StockChartRangeType.OneMonth,
    StockChartRangeType.ThreeMonth, StockChartRangeType.SixMonth, StockChartRangeType.YearToDate,
    StockChartRangeType.OneYear, StockChartRangeType.TwoYear
)
