/*
 * Integer codes for the backtesting screen sections; fromInt turns an unknown code into
 * TestingConfig.
 */
package com.alvelia.stock

enum class BacktestingViewSectionType (val value: Int) {

    TestingConfig (1),
    TestingIndicators (2),
    TestingResult (3),
    StockChart (4),
    TestingTransaction (5);

    companion object {
        fun fromInt (value: Int): BacktestingViewSectionType {
            return values ().firstOrNull { it.value == value } ?: TestingConfig
        }
    }
}
