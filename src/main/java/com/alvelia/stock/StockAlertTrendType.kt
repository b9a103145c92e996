/*
 * Alert trend direction keyed by an integer code.
 */
package com.alvelia.stock

enum class StockAlertTrendType(val value: Int) {
    Bullish(1),
    Bearish(2),
    ;

    companion object {
        /**
         * Unmatched codes, such as 0, fall back to Bullish.
         */
        fun fromInt(value: Int): StockAlertTrendType =
            entries.firstOrNull { it.value == value } ?: Bullish
    }
}
