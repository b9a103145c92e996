/*
 * Converts integer codes to order sides; any code outside 1 to 4 resolves to Buy.
 */
package com.alvelia.stock

enum class OrderType (val value: Int) {
    Buy(1),
    Sell(2),
    SellShort(3),
    BuyToCover(4);

    companion object {
        fun fromInt(value: Int): OrderType {
            return OrderType.values().firstOrNull { it.value == value } ?: OrderType.Buy
        }
    }
}
