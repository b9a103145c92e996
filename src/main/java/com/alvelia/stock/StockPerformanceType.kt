/*
 * Maps stored integers to performance types; any unmatched value falls back to Simple.
 */
package com.alvelia.stock

enum class StockPerformanceType(val value: Int) {
    Simple(1),
    Full(2);

    companion object {
        fun fromInt(value: Int): StockPerformanceType {
            return StockPerformanceType.values().firstOrNull { it.value == value } ?: StockPerformanceType.Simple
        }
    }
}
