/*
 * Mutable holder of StockCapitalGroup list, zero value and optional net-debt text.
 */
package com.alvelia.stock

class StockCapitalFigure {
    var groups = listOf<StockCapitalGroup>()
    var zero = 0.0
    var netDebtText: String? = null
}
