package com.alvelia.stock

/** Everything the CEO pay card draws: pay columns, legend, headline, net income columns and line. */
class StockCeoPayFigure {
    var columns: List<StockCeoPayColumn> = listOf()
    var legend: List<StockCeoPaySegment> = listOf()
    var headline = stringEmpty
    var earnings: List<StockCeoEarningsColumn> = listOf()
    var earningsZero = 0.0
    var earningsLine: String? = null
}
