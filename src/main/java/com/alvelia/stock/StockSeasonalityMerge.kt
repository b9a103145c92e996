/*
 * Plain mutable holder for a bar list and two nullable doubles, defaulting to empty and null.
 */
package com.alvelia.stock

class StockSeasonalityMerge {
    var bars: List<StockSeasonalityBar> = listOf()
    var monthlyBefore: Double? = null
    var weeklyBefore: Double? = null
}
