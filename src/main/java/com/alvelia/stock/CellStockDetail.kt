/*
 * Provides a default list of nine chart ranges, ordered OneDay through Max.
 */
package com.alvelia.stock

/**
 * As a mutable ArrayList, any edit reaches every reader of this shared val.
 */
val defaultChartRangeList = arrayListOf(StockChartRangeType.OneDay,
    StockChartRangeType.FiveDay,
    StockChartRangeType.OneMonth,
    StockChartRangeType.ThreeMonth,
    StockChartRangeType.SixMonth,
    StockChartRangeType.OneYear,
    StockChartRangeType.TwoYear,
    StockChartRangeType.FiveYear,
    StockChartRangeType.Max)
