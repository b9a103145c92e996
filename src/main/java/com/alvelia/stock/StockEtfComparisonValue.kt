package com.alvelia.stock

/** One ETF's value in a comparison row. */
class StockEtfComparisonValue(
    val symbol: String,
    val value: String,
)
