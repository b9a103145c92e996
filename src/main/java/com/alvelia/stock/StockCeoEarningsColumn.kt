/*
 * Mutable per-year column values: height, bottom, sign, presence flag and text.
 */
package com.alvelia.stock

class StockCeoEarningsColumn {
    var year = 0
    var height = 0.0
    var bottom = 0.0
    var negative = false
    var hasValue = false
    var valueText = stringEmpty
}
