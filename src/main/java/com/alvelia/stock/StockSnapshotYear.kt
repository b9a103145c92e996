/*
 * Mutable record for one year: text fields start as stringEmpty, and the figures start null.
 */
package com.alvelia.stock

class StockSnapshotYear {
    var date = stringEmpty
    var label = stringEmpty
    var netIncome: Double? = null
    var revenue: Double? = null
    var freeCashFlow: Double? = null
}
