/*
 * Gives untyped get and set access to a StockChartViewController's stockChartConfig, a
 * ChartConfig.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object StockChartConfigProperty : PropertyReference(
    StockChartViewController::class.java,
    "stockChartConfig", "getStockChartConfig()Lcom/alvelia/stock/ChartConfig;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).stockChartConfig
    }

    /**
     * A null or non-ChartConfig value fails the cast before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).stockChartConfig = value as ChartConfig
    }
}
