package com.alvelia.stock

/** Who a chart config belongs to; the value is what its dictionary stores. */
enum class StockChartConfigType(val value: Int) {
    Unknown(0),
    User(1),
    SystemGeneric(2),
    SystemRange(3),
    TechnicalAnalysis(4),
    Backtesting(5);

    companion object {
        /** Unknown ints give Unknown. */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Unknown
    }
}
