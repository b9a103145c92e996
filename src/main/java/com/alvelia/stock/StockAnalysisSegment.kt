package com.alvelia.stock

/** A piece of an analysis card's bar: its width follows days, drawn in color. */
class StockAnalysisSegment(
    val days: Double,
    val color: Int,
)
