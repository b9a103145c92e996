/*
 * Mutable holder of a date, label, quarter flag and StockCapitalColumn list.
 */
package com.alvelia.stock

class StockCapitalGroup {
    var date = stringEmpty
    var label = stringEmpty
    var quarter = false
    var columns = listOf<StockCapitalColumn>()
}
