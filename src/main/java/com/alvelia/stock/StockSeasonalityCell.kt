package com.alvelia.stock

/** One matrix cell: a return in percent, flagged partial when its period is not over yet. */
class StockSeasonalityCell(
    var value: Double,
    var partial: Boolean
)
