package com.alvelia.stock

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A formatter for event days from a skeleton ("MMMd", "EEEMMMd") that the device locale orders
 * into its own pattern, in the event time zone, so days fall on New York calendar days.
 */
fun stockEventDateFormatter(skeleton: String): SimpleDateFormat {
    val locale = Locale.getDefault()
    return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).apply {
        timeZone = StockEventUtil.eventTimeZone
    }
}
