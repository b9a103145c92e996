/*
 * Shared count of analyst rating levels, and a rounding helper.
 */
package com.alvelia.stock

const val STOCK_ANALYST_RATING_COUNT = 5

// Rounds half away from zero.
internal fun analystTrendLround(value: Double): Long {
    // For -2.5 the magnitude is floor(3.0) = 3 and the result is -3; for 2.4 it is 2.
    val magnitude = kotlin.math.floor(kotlin.math.abs(value) + 0.5)
    val rounded = if (value < 0) -magnitude else magnitude
    return rounded.toLong()
}
