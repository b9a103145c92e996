/*
 * Plain mutable record of one detected chart trend for a symbol, with empty text, an empty date
 * and a zero trend as defaults.
 */
package com.alvelia.stock

import java.util.Date

class StockTrendItem {
    var symbol = stringEmpty
    var chartId = stringEmpty
    var chartTitle = stringEmpty
    var trendText = stringEmpty
    var stockChartType = StockChartType.Indicator
    var trendType = ChartTrendType.Bullish
    var crossoverType = ChartCrossoverType.Up
    var date: Date = dateEmpty
    var trend: Double = 0.0
}
