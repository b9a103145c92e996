/*
 * Paid amount defaults to 0; yield, payout and cashPayout stay null until set.
 */
package com.alvelia.stock

class StockSnapshotDividend {

    var paid: Double = 0.0
    var yield: Double? = null
    var payout: Double? = null
    var cashPayout: Double? = null
}
