/*
 * Maps stored integer codes to symbol kinds, falling back to Stock.
 */
package com.alvelia.stock

enum class SymbolType(val value: Int) {
    Stock(1),
    Option(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Stock
    }
}
