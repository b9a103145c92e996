/*
 * Two chart ratio modes keyed by int; unknown ints map to Fixed.
 */
package com.alvelia.stock

enum class StockChartRatioType(val value: Int) {
    Fixed(1),
    Flexiable(2);

    companion object {
        fun fromInt(value: Int) = StockChartRatioType.values().firstOrNull { it.value == value } ?: Fixed
    }
}
