package com.alvelia.stock

import java.util.ArrayList
import java.util.Date

const val FORECAST_ESTIMATE_LIMIT = 2
const val FORECAST_TREND_LIMIT = 12
const val FORECAST_ACTION_LIMIT = 10
const val FORECAST_FALLBACK_SOURCE = "Finabase"

val FORECAST_CONSENSUS_KEY_LIST = listOf("strongBuy", "buy", "hold", "sell", "strongSell")

/**
 * A number is taken as seconds since the epoch, so 1.5 gives 1500 ms; zero or negative gives null.
 */
fun forecastDateValue(dictionary: Map<String, Any?>, field: String): Date? = when (val value = dictionary[field]) {
    is Number -> {
        val timeInterval = value.toDouble()
        if (timeInterval > 0) Date( (timeInterval * 1000.0).toLong()) else null
    }
    is String -> {
        // Only the first 10 characters are parsed as yyyy-MM-dd; shorter or unparsable strings
        // give null.
        if (value.length >= 10) {
            try {
                dateFormatterByFormat("yyyy-MM-dd").parse(value.substring(0, 10))
            } catch (exception: Exception) {
                null
            }
        } else {
            null
        }
    }
    else -> null
}

fun forecastDictionaryValue(dictionary: Map<String, Any?>, field: String): Map<String, Any?> {
    return Util.dictionaryDictionary(dictionary, field)
}

fun forecastIntValue(dictionary: Map<String, Any?>, field: String): Int {
    // The fraction is truncated toward zero, e.g. 3.9 gives 3.
    return Util.dictionaryDouble(dictionary, field).toInt()
}

@Suppress("UNCHECKED_CAST")
fun forecastListValue(dictionary: Map<String, Any?>, field: String): List<Any?> {
    // A missing or non-list value gives an empty list.
    return dictionary[field] as? List<Any?> ?: ArrayList()
}
