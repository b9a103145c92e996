/*
 * Mutable holder for an owner-earnings tile: three numbers, display texts, optional yield and
 * per-share values, a trailing flag and a list of StockOwnerEarningsColumn entries that starts
 * empty.
 */
package com.alvelia.stock

class StockOwnerEarningsTile {
    var lo = 0.0
    var hi = 0.0
    var total = 0.0

    var basisText = stringEmpty
    var priceText: String? = null
    var totalText = stringEmpty
    var yieldText: String? = null
    var yieldPercent: Double? = null
    var perShare: Double? = null
    var perShareText: String? = null
    var subText: String? = null
    var columns = listOf<StockOwnerEarningsColumn>()
    var trailing = false
    var note = stringEmpty
}
