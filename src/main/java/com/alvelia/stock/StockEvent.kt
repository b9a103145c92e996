/*
 * Holds one stock event, with an optional end date that can make it a range.
 */
package com.alvelia.stock

import java.util.Date

class StockEvent {
    var date = dateEmpty
    var toDate: Date? = null
    var symbol = stringEmpty
    var stockQuote = StockQuote()
    var type = StockEventType.Earning
    var held = false
    var estimated = false
    var earningSession = StockEarningSession.Unknown
    /**
     * True only when toDate falls on a different day key than date.
     */
    inline val isDateRange get() = toDate?.let { dateEnd -> StockEventUtil.dayKey(dateEnd) != StockEventUtil.dayKey(date) } ?: false
}
