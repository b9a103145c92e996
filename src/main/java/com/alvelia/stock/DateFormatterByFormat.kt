package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A new formatter on each call (SimpleDateFormat keeps per-call state), in Locale.US like
 * Util's parsing, in the named time zone when one is given and the device's otherwise.
 */
fun dateFormatterByFormat(format: String, timeZoneName: String? = null): SimpleDateFormat {
    val dateFormatter = SimpleDateFormat(format, Locale.US)
    if (timeZoneName != null) {
        dateFormatter.timeZone = TimeZone.getTimeZone(timeZoneName)
    }
    return dateFormatter
}
