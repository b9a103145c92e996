/*
 * Two trend directions with integer codes; fromInt turns unmatched codes, such as 0, into Bullish.
 */
package com.alvelia.stock

enum class ChartTrendType(val value: Int) {
    Bullish(1),
    Bearish(2),
    ;

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Bullish
    }
}
