/*
 * Holds one row of a dumbbell chart: a labelled value, its display texts, a glyph and a direction.
 * The companion factory fills every field in one call; fields left unset stay stringEmpty, null,
 * 0.0 or Flat.
 */
package com.alvelia.stock

class StockResearchDumbbellRow {
    var label: String = stringEmpty
    var subLabel: String? = null
    var value: Double = 0.0
    var valueText: String = stringEmpty
    var gapText: String? = null
    var glyph: String = stringEmpty
    var direction = StockFairValueDirection.Flat

    companion object {
        fun rowWithLabel(label: String, subLabel: String?, value: Double, valueText: String, gapText: String?, glyph: String?, direction: StockFairValueDirection): StockResearchDumbbellRow {
            val row = StockResearchDumbbellRow()
            row.label = label
            row.subLabel = subLabel
            row.value = value
            row.valueText = valueText
            row.gapText = gapText
            // A null glyph is stored as stringEmpty, so glyph is never null even though the
            // factory accepts null.
            row.glyph = glyph ?: stringEmpty
            row.direction = direction
            return row
        }
    }
}
