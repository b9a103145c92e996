/*
 * Shared formatting and validity helpers for institutional-ownership numbers.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.RoundingMode

private const val INSTITUTIONAL_HOLDER_LIMIT = 10
private const val INSTITUTIONAL_TREND_QUARTERS = 4

private const val InstitutionalDash = "—"

/**
 * Rounds half-even to decimals (a negative count is treated as 0) and keeps the minus sign when a
 * negative value or -0.0 rounds to zero; for example, -0.004 at 2 decimals gives "-0.00".
 */
internal fun institutionalCFormat(value: Double, decimals: Int): String {
    val scale = decimals.coerceAtLeast(0)
    val rounded = BigDecimal(value).setScale(scale, RoundingMode.HALF_EVEN)
    val text = rounded.toPlainString()
    return if (rounded.signum() == 0 && (value < 0.0 || (value == 0.0 && 1.0 / value < 0.0))) "-$text" else text
}

/**
 * True only for finite, non-negative numbers; null gives false.
 */
internal fun institutionalPresent(number: Double?): Boolean {
    val value = number ?: return false
    return value.isFinite() && value >= 0
}
