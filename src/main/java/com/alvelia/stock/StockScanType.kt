/*
 * Maps stored integers to scan types, falling back to Indicator for unknown values.
 */
package com.alvelia.stock

enum class StockScanType(val value: Int) {
    Indicator(1), Candlestick(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Indicator
    }
}
