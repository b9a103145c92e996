/*
 * One row of the targets chart: raw average and count plus preformatted texts, direction and glyph
 * that the card passes straight to the dumbbell row.
 */
package com.alvelia.stock

class StockAnalystTargetRow {
    var label: String? = null
    var average = 0.0
    var count = 0
    var window = stringEmpty
    var countText = stringEmpty
    var valueText = stringEmpty
    var hasPrice = false
    var gapText: String? = null
    var direction = StockFairValueDirection.Flat
    var glyph = stringEmpty
}
