package com.alvelia.stock

class StockDirectorsRow { // Pre-formatted row values for the board table.
    var chair = false
    var executive = false
    /**
     * This is empty when the filing date is missing or is not a full day.
     */
    var lastFilingText: String = stringEmpty
    var name: String = stringEmpty
    var roleText: String = stringEmpty
    var sinceText: String = stringEmpty
}
