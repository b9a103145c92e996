package com.alvelia.stock

/** One metric row of the comparison. */
class StockEtfComparisonMeasure(
    val title: String,
    val kind: String,
    val note: String?,
)
