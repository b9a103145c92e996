/*
 * The alert field kinds with the integer codes stored in alert dictionaries; fromInt maps unknown
 * codes to Price.
 */
package com.alvelia.stock

enum class StockAlertFieldType(val value: Int) {

    Price(1),
    DailyPriceChange(2),
    DailyPriceChangePercent(3),
    DailyVolume(4),
    PriceChange(5),
    PriceChangePercent(6),
    TrailingPriceChange(7),
    TrailingPriceChangePercent(8),
    /**
     * The indicator trend uses code 100, apart from the price codes 1 to 8.
     */
    StockIndicatorTrend(100);

    companion object {

        fun fromInt(value: Int): StockAlertFieldType {
            return values().firstOrNull{ value == it.value } ?: Price
        }
    }

}
