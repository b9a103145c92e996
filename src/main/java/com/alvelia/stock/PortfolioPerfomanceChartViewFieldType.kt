/*
 * Numbers the three realized-performance chart modes.
 */
package com.alvelia.stock

enum class PortfolioPerfomanceChartViewFieldType(val value: Int) {
    RealizedGain(1),
    RealizedCost(2),
    RealizedReturnRate(3),
    ;

    companion object {
        /**
         * Throws NoSuchElementException when no mode has the given number.
         */
        fun fromInt(value: Int) = PortfolioPerfomanceChartViewFieldType.values().first { it.value == value }
    }
}
