/*
 * Plain holder for one position bar's id, label, width and text.
 */
package com.alvelia.stock

class StockPositionBar {
    var barId: String = stringEmpty
    var label: String = stringEmpty
    var assets: Boolean = false
    var width: Double = 0.0
    var valueText: String = stringEmpty
}
