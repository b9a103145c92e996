/*
 * Five analyst rating levels; the card uses this entry order for both its legend and its bar
 * stacking.
 */
package com.alvelia.stock

enum class StockAnalystRating {
    StrongBuy,
    Buy,
    Hold,
    Sell,
    StrongSell,
}
