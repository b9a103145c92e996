/*
 * Holds one seasonality price point: a date in seconds and its closing price.
 */
package com.alvelia.stock

class StockSeasonalityBar(
    var date: Double,
    var close: Double
) {
    companion object {
        fun barWithDate(date: Double, close: Double): StockSeasonalityBar {
            return StockSeasonalityBar(date, close)
        }
    }
}
