/*
 * Gives numeric codes to the nine figures that PortfolioRangeChartView can plot.
 */
package com.alvelia.stock

enum class PortfolioRangeChartViewFieldType(
    val value: Int
) {
    Profit(1),
    ProfitCost(2),
    ProfitReturnRate(3),

    Gain(4),
    GainCost(5),
    GainReturnRate(6),

    RealizedGain(7),
    RealizedGainCost(8),
    RealizedGainReturnRate(9)
    ;

    companion object {
        /**
         * Unknown codes fall back to Profit.
         */
        fun fromInt(value: Int) = PortfolioRangeChartViewFieldType.values().firstOrNull { it.value == value } ?: Profit
    }
}
