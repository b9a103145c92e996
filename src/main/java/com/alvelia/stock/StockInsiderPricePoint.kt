/*
 * Pairs a closing price with a "yyyy-MM-dd" day key taken in New York time. pointWithDate formats
 * the date through one shared, lazily built formatter and passes the result to pointWithDay. A
 * null date gives an empty day key.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * A closing price for one day.
 */
class StockInsiderPricePoint {
    /** Day key. */
    var day: String = stringEmpty
    /** Closing price. */
    var close: Double = 0.0

    companion object {
        private val easternDayFormatter by lazy {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                val eastern = GregorianCalendar(TimeZone.getTimeZone("America/New_York"), Locale.US)
                // Moving the Gregorian change to the earliest date makes the calendar purely
                // Gregorian for every date.
                eastern.gregorianChange = Date(Long.MIN_VALUE)
                calendar = eastern
                timeZone = TimeZone.getTimeZone("America/New_York")
            }
        }

        /** Formats the date as a New York calendar day. */
        fun pointWithDate(date: Date?, close: Double): StockInsiderPricePoint {
            // The lock is needed because SimpleDateFormat holds mutable state and is not safe for
            // concurrent use.
            val day = date?.let { synchronized(easternDayFormatter) { easternDayFormatter.format(it) } } ?: stringEmpty
            return pointWithDay(day, close)
        }

        fun pointWithDay(day: String, close: Double) =
            StockInsiderPricePoint().also {
                it.day = day
                it.close = close
            }
    }
}
