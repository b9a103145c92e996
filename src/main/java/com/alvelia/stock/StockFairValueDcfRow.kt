/*
 * One DCF dumbbell row: plotted value, direction, label and texts.
 */
package com.alvelia.stock

class StockFairValueDcfRow {
    var value = 0.0
    var rowId = ""
    var label = ""
    var direction = StockFairValueDirection.Flat
    var valueText = ""
    var gapText = ""
    var glyph = ""
}
