/*
 * One year's row of per-month cells plus a total; cellOfMonth returns null for any index outside
 * months.
 */
package com.alvelia.stock

class StockSeasonalityYearRow {
    var year = 0
    var months: List<StockSeasonalityCell?> = listOf()
    var total: StockSeasonalityCell? = null
    fun cellOfMonth(month: Int): StockSeasonalityCell? =
        months.getOrNull(month)
}
