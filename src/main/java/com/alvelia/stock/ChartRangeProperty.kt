/*
 * Gives untyped get and set access to a StockChartViewController's chartRange, casting both the
 * receiver and the value.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object ChartRangeProperty : PropertyReference(
    StockChartViewController::class.java,
    "chartRange", "getChartRange()Lcom/alvelia/stock/StockChartRangeType;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).chartRange
    }

    /**
     * A null or non-StockChartRangeType value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).chartRange = value as StockChartRangeType
    }
}
