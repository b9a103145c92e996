/*
 * Mutable holder for one quarter's owner-earnings figures, where every numeric figure is nullable
 * and starts as null.
 */
package com.alvelia.stock

class StockOwnerEarningsQuarter {
    var date = stringEmpty
    var period = stringEmpty
    var maintenanceCapex: Double? = null
    var growthCapex: Double? = null
    var fiscalYear: Double? = null
    var perShare: Double? = null
    var ownerEarnings: Double? = null
}
