/*
 * Gives untyped get and set access to a StockChartViewController's stockQuote.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object StockQuoteProperty : PropertyReference(
    StockChartViewController::class.java,
    "stockQuote", "getStockQuote()Lcom/alvelia/stock/StockQuote;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).stockQuote
    }

    /**
     * The value must be a non-null StockQuote or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).stockQuote = value as StockQuote
    }
}
