/*
 * Holds a bridge figure's columns, a zero value and optional conversion text.
 */
package com.alvelia.stock

class StockBridgeFigure {
    var columns: List<StockBridgeColumn> = emptyList()
    var zero = 0.0
    var conversionText: String? = null
}
