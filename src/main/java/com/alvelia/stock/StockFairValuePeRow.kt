/*
 * One PE meter row; emphasis selects the accent color and bold text.
 */
package com.alvelia.stock

class StockFairValuePeRow {
    var emphasis = false
    var value = 0.0
    var rowId = ""
    var label = ""
    var valueText = ""
}
