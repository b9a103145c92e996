/*
 * Gives untyped get and set access to a StockChartViewController's Boolean
 * useCurrentStockChartConfig flag.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object UseCurrentStockChartConfigProperty : PropertyReference(
    StockChartViewController::class.java,
    "useCurrentStockChartConfig", "getUseCurrentStockChartConfig()Z", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).useCurrentStockChartConfig
    }

    /**
     * A null or non-Boolean value fails the cast before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).useCurrentStockChartConfig = value as Boolean
    }
}
