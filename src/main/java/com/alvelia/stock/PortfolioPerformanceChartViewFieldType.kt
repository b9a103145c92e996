/*
 * Maps stored integer codes to the three realized-performance chart measures.
 */
package com.alvelia.stock

enum class PortfolioPerformanceChartViewFieldType(val value: Int){
    RealizedGain(1),
    RealizedCost(2),
    RealizedReturnRate(3);

    companion object {
        /**
         * Any unknown code falls back to RealizedGain instead of failing.
         */
        fun fromInt(value: Int): PortfolioPerformanceChartViewFieldType {
            val item = PortfolioPerformanceChartViewFieldType.values()
                .firstOrNull { it.value == value } ?: return PortfolioPerformanceChartViewFieldType.RealizedGain

            return item
        }
    }
}
