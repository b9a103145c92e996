/*
 * Mutable holder of one column's slot, series, bottom, height and negative flag.
 */
package com.alvelia.stock

class StockCapitalColumn {
    var slot = 0
    var series = stringEmpty
    var bottom = 0.0
    var height = 0.0
    var negative = false
}
