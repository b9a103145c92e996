/*
 * Holds the DCF block data: price marker, scale maximum, rows and texts.
 */
package com.alvelia.stock

class StockFairValueDcfBlock {
    var price = 0.0
    var scaleMax = 0.0
    var priceText = ""
    var priceLabel = ""
    var rows = listOf<StockFairValueDcfRow>()
    var headline = ""
    var note = ""
}
