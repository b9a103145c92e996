/*
 * Pairs a title with display text, which becomes "N/A" when the value is null or empty, plus an
 * optional colour.
 */
package com.alvelia.stock

class StockStatisticItem(
    val title: String,
    textValue: String?,
    val textColor: Int? = null,
) {
    val text: String = if (textValue.isNullOrEmpty()) "N/A" else textValue
}
