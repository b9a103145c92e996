/*
 * Mutable bar data: StockCeoPaySegment list, height, total text, optional name, clipped flag.
 */
package com.alvelia.stock

class StockCeoPayBar {
    var segments = listOf<StockCeoPaySegment>()
    var height = 0.0
    var totalText = stringEmpty
    var name: String? = null
    var clipped = false
}
