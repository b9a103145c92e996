/*
 * Gives untyped get and set access to a StockChartViewController's stockQuoteSwitchList of
 * StockQuote.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object StockQuoteSwitchListProperty : PropertyReference(
    StockChartViewController::class.java,
    "stockQuoteSwitchList", "getStockQuoteSwitchList()Ljava/util/List;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).stockQuoteSwitchList
    }

    /**
     * Only the List type is checked; the element types are not verified here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).stockQuoteSwitchList = value as List<StockQuote>
    }
}
