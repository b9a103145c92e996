package com.alvelia.stock

/** A label/value line of an analysis card, with an optional detail line and emphasis. */
class StockAnalysisRow(
    val label: String,
    val value: String,
    val detail: String?,
) {
    var bold = false
    var highlighted = false
    var labelColor: Int? = null
    var valueColor: Int? = null
}
