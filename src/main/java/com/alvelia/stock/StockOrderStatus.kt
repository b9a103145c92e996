/*
 * Order states with integer codes; fromInt turns any unknown code into Cancelled.
 */
package com.alvelia.stock

enum class StockOrderStatus(val value: Int) {
    Cancelled(0),
    Submitted(1),
    Triggered(2),
    Filled(3),
    Expired(4);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Cancelled
    }
}
