/*
 * Mutable holder for one labelled count value, its display text and a latest flag.
 */
package com.alvelia.stock

/** One chart column. */
class StockEmployeesColumn {
    var label: String = stringEmpty
    var count: Double = 0.0
    var countText: String = stringEmpty
    var latest: Boolean = false
}
