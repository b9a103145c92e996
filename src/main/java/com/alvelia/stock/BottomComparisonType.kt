/*
 * Maps stored integer codes to types; unknown codes fall back to Comparison.
 */
package com.alvelia.stock

enum class BottomComparisonType(val value: Int) {
    Comparison(1),
    StockQuote(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Comparison
    }
}
