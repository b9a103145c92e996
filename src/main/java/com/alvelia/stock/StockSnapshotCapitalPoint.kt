/*
 * One labelled, dated point with optional equity, cash and debt; valueOf picks one by series name
 * and returns null for any other name.
 */
package com.alvelia.stock

class StockSnapshotCapitalPoint {

    var equity: Double? = null
    var cash: Double? = null
    var debt: Double? = null

    var label = stringEmpty
    var date = stringEmpty

    fun valueOf(series: String): Double? = when (series) {
        "equity" -> equity
        "cash" -> cash
        "debt" -> debt
        else -> null
    }
}
