/*
 * Mutable holder for one owner-earnings column's value, display text, period and two flags.
 */
package com.alvelia.stock

class StockOwnerEarningsColumn {
    var name = stringEmpty
    var value = 0.0
    var year: String? = null
    var quarter = stringEmpty
    var valueText = stringEmpty
    var negative = false
    var latest = false
}
