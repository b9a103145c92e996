/*
 * Provides shared helpers for the leadership code: rounding half away from zero, reading the
 * current calendar year, and building compact pay labels with a currency mark.
 */
package com.alvelia.stock

import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.floor

internal object StockLeadershipUtil {
    /** Rounds half away from zero. */
    internal fun roundAway(value: Double): Double {
        val magnitude = floor(abs(value) + 0.5)
        return if (value < 0) -magnitude else magnitude
    }

    fun currentYear(): Int = GregorianCalendar()[GregorianCalendar.YEAR]
    fun payText(pay: Double, currency: String?): String {
        val magnitude = abs(pay)
        // Below one thousand no decimals are used; above it, fewer decimals are used as the scaled
        // value grows. So 12,345,000 scales to 12.345 with precision 1 and suffix M, and gets a
        // dollar sign for USD. An unmapped code such as CHF is added after a space.
        val (scale, suffix) = if (magnitude >= 1e9) Pair(1e9, "B")
        else if (magnitude >= 1e6) Pair(1e6, "M")
        else if (magnitude >= 1e3) Pair(1e3, "K")
        else Pair(1.0, stringEmpty)
        val scaled = magnitude / scale
        val precision =
            if (scale == 1.0) 0
            else if (scaled >= 100) 0
            else if (scaled >= 10) 1
            else 2
        val figure = StockResearchFormat.cFormat(scaled, precision) + suffix
        val symbol = currency?.takeUnless { it.isEmpty() }?.let(symbols::get)
        return when {
            symbol != null -> "$symbol$figure"
            currency.isNullOrEmpty() -> figure
            else -> "$figure $currency"
        }
    }

    private val symbols = mapOf(
        "USD" to "$",
        "EUR" to "€",
        "GBP" to "£",
        "JPY" to "¥"
    )
}
