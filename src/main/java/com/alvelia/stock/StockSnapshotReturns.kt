/*
 * Mutable holder for three nullable ratios, where null means the value was never assigned.
 */
package com.alvelia.stock

class StockSnapshotReturns {
    var roe: Double? = null
    var roa: Double? = null
    var roce: Double? = null
}
