/*
 * Numeric helpers shared by the economy formatters: rounding half away from zero, its Long form,
 * and fixed-decimal text without exponents.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

const val STOCK_YIELD_TENOR_COUNT = 12

private const val economyMinus = "\u2212"

private const val economyDash = "\u2014"

// Rounds half away from zero; non-finite values pass through unchanged.
internal fun economyRound(value: Double): Double =
    if (!abs(value).isFinite()) value else kotlin.math.floor(abs(value) + .5).let {
        if (value < 0.0) -it else it
    }

/**
 * Through Kotlin's toLong, NaN becomes 0 and values beyond the Long range saturate at its limits.
 */
internal fun economyLround(value: Double): Long = economyRound(value).toLong()

/**
 * BigDecimal(value) takes the exact binary value, so HALF_EVEN seldom meets a true tie; negative
 * decimals clamp to 0, and non-finite input throws NumberFormatException.
 */
internal fun economyCFormat(value: Double, decimals: Int): String {
    val scale = decimals.coerceAtLeast(0)
    return BigDecimal(value).setScale(scale, RoundingMode.HALF_EVEN).toPlainString()
}
