/*
 * Trade kinds by integer code; fromInt turns any unknown code into Buy.
 */
package com.alvelia.stock

enum class StockTransactionType(val value: Int) {
    Buy(1),
    Sell(2),
    BuyToCover(3),
    SellShort(4);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull {it.value == value} ?: Buy
    }
}
