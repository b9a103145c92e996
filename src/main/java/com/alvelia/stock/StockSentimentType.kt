/*
 * Maps sentiments to codes 1, 0 and -1; unknown codes fall back to Neutral.
 */
package com.alvelia.stock

enum class StockSentimentType(val value: Int) {
    Neutral(0),
    Bullish(1),
    Bearish(-1);

    companion object {
        fun fromInt(value: Int) = StockSentimentType.values().firstOrNull { it.value == value } ?: Neutral
    }
}
