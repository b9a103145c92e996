/*
 * Numeric helpers for the quarterly estimates code: half-away-from-zero rounding, rounding to 12
 * significant digits, fixed-decimal formatting that keeps a negative zero's sign, and parsing the
 * number at the start of a string. STOCK_QUARTER_NOT_FOUND is a -1 sentinel.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.floor

/**
 * Halves round away from zero: 2.5 gives 3.0, -2.5 gives -3.0. NaN and infinities come back
 * unchanged.
 */
internal fun quarterRoundAway(value: Double): Double {
    if (value.isFinite()) {
        return if (value < 0.0) -floor(abs(value) + 0.5) else floor(abs(value) + 0.5)
    }

    return value
}

internal fun quarterTwelveDigits(value: Double): Double {
    if (value.isFinite() && value != 0.0) {
        // BigDecimal(Double) holds the exact binary value, so HALF_EVEN rounding acts on that
        // value rather than on its shortest decimal text.
        val x = BigDecimal(value)
        val rounded = x.round(MathContext(12, RoundingMode.HALF_EVEN)).toDouble()
        // Keep the sign of a negative value that rounds to zero.
        return if (rounded == 0.0 && value < 0.0) -0.0 else rounded
    }

    return value
}

internal fun quarterCFormat(value: Double, decimals: Int): String {
    val x = BigDecimal(value)
    val s = x.setScale(maxOf(0, decimals), RoundingMode.HALF_EVEN)
    // A negative value that rounds to zero keeps its sign, and so does -0.0: -0.004 with 2
    // decimals gives "-0.00". A negative decimals count is treated as 0.
    if (s.signum() == 0 && (value < 0.0 || (value == 0.0 && Math.copySign(1.0, value) < 0.0))) {
        return "-" + s.toPlainString()
    }

    return s.toPlainString()
}

internal fun quarterLeadingDouble(text: String): Double {
    // Only a numeric prefix after optional whitespace is read, so "  12.5abc" gives 12.5. Text
    // with no leading number gives 0.0.
    val match = Pattern.compile("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").matcher(text)
    if (match.find()) {
        val parsed = match.group().trim().toDoubleOrNull()
        if (parsed != null) {
            return parsed
        }
    }

    return 0.0
}

const val STOCK_QUARTER_NOT_FOUND: Int = -1
