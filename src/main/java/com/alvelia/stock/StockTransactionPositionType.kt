/*
 * Position filter codes; fromInt turns any unknown code into All.
 */
package com.alvelia.stock

enum class StockTransactionPositionType(val value: Int) {
    All(1),
    Closed(2),
    Open(3);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull {it.value == value} ?: All
    }
}
