/*
 * Holds a date, a count and a DateType, defaulting to dateEmpty, zero and Minute; create sets all
 * three in one call.
 */
package com.alvelia.stock

import java.util.Date

class DateCount {
    companion object {
        fun create(date: Date, count: Int, dateType: DateType): DateCount {
            val obj = DateCount()
            obj.date = date
            obj.count = count
            obj.dateType = dateType
            return obj
        }
    }

    var date: Date = dateEmpty
    var count: Int = 0
    var dateType: DateType = DateType.Minute

}
