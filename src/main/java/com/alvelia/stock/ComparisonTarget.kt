/*
 * Maps stored integers to targets; unknown values like 0 or 3 become StockQuote.
 */
package com.alvelia.stock

enum class ComparisonTarget(val value: Int) {

    StockQuote(1),
    Portfolio(2);

    companion object {

        fun fromInt(value: Int): ComparisonTarget {
            return values().firstOrNull { it.value == value } ?: StockQuote
        }
    }
}
