/*
 * Chart type categories keyed by ints 1 to 3; unknown ints resolve to Indicator.
 */
package com.alvelia.stock

enum class StockChartType(val value: Int) {
    Indicator(1),
    Overlay(2),
    CandlestickPattern(3);

    companion object {
        fun fromInt(value: Int) = StockChartType.values().firstOrNull { it.value == value } ?: Indicator
    }
}
