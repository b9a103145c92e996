/*
 * Holds the PE block data: sentence, optional note, meter scale maximum and rows.
 */
package com.alvelia.stock

class StockFairValuePeBlock {
    var note: String? = null
    var scaleMax = 0.0
    var rows = listOf<StockFairValuePeRow>()
    var sentence = ""
}
