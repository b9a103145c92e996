/*
 * Holds one return dial's label, value text, share, note, benchmark comparison and verdict; all
 * fields start empty or zero.
 */
package com.alvelia.stock

class StockReturnDial {
    var label: String = stringEmpty
    var valueText: String = stringEmpty
    var share: Double = 0.0
    var above: Boolean = false
    var note: String = stringEmpty
    var dialId: String = stringEmpty
    var benchmarkText: String = stringEmpty
    var benchmarkShare: Double = 0.0
    var verdict: String = stringEmpty
}
