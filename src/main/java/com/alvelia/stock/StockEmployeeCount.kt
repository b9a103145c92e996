package com.alvelia.stock

/** One reported headcount with its date and filing date. */
class StockEmployeeCount {
    var date: String = stringEmpty
    /**
     * Defaults are 0 and empty strings until set.
     */
    var count: Double = 0.0
    var filingDate: String = stringEmpty
}
