/*
 * Targets section data: headline, rows, lo/hi range and an optional current-price marker with its
 * texts.
 */
package com.alvelia.stock

class StockAnalystTargetsBlock {
    var headline = stringEmpty
    var rows = listOf<StockAnalystTargetRow>()
    var lo = 0.0
    var hi = 0.0
    var price: Double? = null
    var priceText: String? = null
    var priceLabel: String? = null
}
