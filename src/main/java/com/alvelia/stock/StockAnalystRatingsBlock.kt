/*
 * Prepared data for the monthly ratings chart: month labels, per-month columns (null ones
 * skipped), y-axis ticks, scale, latest month.
 */
package com.alvelia.stock

class StockAnalystRatingsBlock {
    var months = listOf<String>()
    var columns = listOf<StockAnalystMonth?>()
    var ticks = listOf<Double>()
    var scaleTop = 0.0
    var step = 0.0
    var latest = StockAnalystMonth()
    var latestMonthNote = stringEmpty
}
