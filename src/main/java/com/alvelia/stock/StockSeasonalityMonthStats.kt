/*
 * Mutable statistics for one month; its nullable values stay null until set, and month, years and
 * counts start at 0.
 */
package com.alvelia.stock

class StockSeasonalityMonthStats {
    var month = 0
    var average: Double? = null
    var median: Double? = null
    var upShare: Double? = null
    var bestValue: Double? = null
    var bestYear = 0
    var worstValue: Double? = null
    var worstYear = 0
    var up = 0
    var count = 0
}
