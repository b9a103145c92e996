package com.alvelia.stock

/** A year's column of the CEO pay chart: one bar per chief, the names, and the name when it changed. */
class StockCeoPayColumn {
    var year = 0
    var bars: List<StockCeoPayBar> = listOf()
    var names: String? = null
    var nameChange: String? = null
}
