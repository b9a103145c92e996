/*
 * Maps stored integers to scan sources, falling back to Market for unknown values.
 */
package com.alvelia.stock

enum class StockScanSourceType(val value: Int) {
    Market(1), User(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Market
    }
}
