/*
 * Holds one column of a bridge figure: its label, text, bottom, height and kind.
 */
package com.alvelia.stock

class StockBridgeColumn {
    var columnId = stringEmpty
    var label = stringEmpty
    var valueText = stringEmpty
    var bottom = 0.0
    var height = 0.0
    var kind = StockBridgeKind.Total
}
