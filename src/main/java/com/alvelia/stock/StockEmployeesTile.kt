/*
 * Mutable holder that gathers the latest labelled count and its text, a series of columns, a
 * change amount with its text, glyph and direction, a percent and a scale maximum.
 */
package com.alvelia.stock

/** Dashboard-tile facts for the employee count. */
class StockEmployeesTile {
    var latestLabel: String = stringEmpty
    var latestCount: Double = 0.0
    var countText: String = stringEmpty
    var columns: List<StockEmployeesColumn> = emptyList()
    var delta: Double = 0.0
    var hasChange: Boolean = false
    var changeText: String? = null
    var glyph: String = stringEmpty
    var direction: StockFairValueDirection = StockFairValueDirection.Flat
    var percent: Double = 0.0
    var scaleMax: Double = 0.0
}
