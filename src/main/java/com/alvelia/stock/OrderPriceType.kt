/*
 * Converts integer codes to order price types; any code outside 1 to 6, including 0, resolves to
 * Market.
 */
package com.alvelia.stock

enum class OrderPriceType (val value: Int) {
    Market(1),
    Limit(2),
    StopMarket(3),
    StopLimit(4),
    TrailingStop(5),
    TrailingStopPercent(6);

    companion object {
        fun fromInt(value: Int): OrderPriceType {
            return OrderPriceType.values().firstOrNull { it.value == value } ?: OrderPriceType.Market
        }
    }
}
