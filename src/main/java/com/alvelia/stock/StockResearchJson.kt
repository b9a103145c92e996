/*
 * Reads typed values out of decoded JSON trees without throwing, returning a default when a value
 * has the wrong type. Numbers may arrive as numbers or as numeric strings. Rounding to an integer
 * goes half away from zero.
 */
package com.alvelia.stock

import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/** Lenient value extraction from decoded JSON values. */
internal object StockResearchJson {
    /**
     * Plain decimal with an optional exponent; it does not match hex, commas, "NaN" or "Infinity".
     */
    private val numberPattern = "^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?$".toRegex()

    fun text(value: Any?): String = (value as? String) ?: stringEmpty

    fun textOrNull(value: Any?): String? = if (value is String && value.isNotEmpty()) value else null

    fun number(value: Any?): Double = numberOrNull(value) ?: 0.0

    /**
     * Strings are trimmed and must match the pattern with ASCII characters only. Values that
     * overflow to infinity, such as "1e999", give null.
     */
    fun numberOrNull(value: Any?): Double? {
        if (value is Number) return value.toDouble().takeIf { it.isFinite() }
        if (value !is String) return null
        val plain = value.trim()
        if (!numberPattern.matches(plain) || plain.any { it.code > 127 }) return null
        return plain.toDoubleOrNull()?.takeIf { it.isFinite() }
    }

    /**
     * Numbers count as true when nonzero, but the string "1" gives false; only "true" in any case
     * counts.
     */
    fun boolean(value: Any?): Boolean {
        if (value is Boolean) return value
        if (value is Number) return value.toDouble() != 0.0
        return value is String && value.lowercase(Locale.ROOT) == "true"
    }

    @Suppress("UNCHECKED_CAST")
    fun list(value: Any?): List<Any?> = if (value is List<*>) value as List<Any?> else emptyList()

    @Suppress("UNCHECKED_CAST")
    fun dictionary(value: Any?): MutableMap<String, Any?> {
        if (value is Map<*, *>) return value as MutableMap<String, Any?>
        return LinkedHashMap()
    }

    /** Rounds half away from zero. */
    fun integer(value: Any?): Int {
        // Non-numeric input counts as 0. For example, 2.5 gives 3, -2.5 gives -3 and "7.49" gives
        // 7.
        val number = number(value)
        val rounded = floor(abs(number) + 0.5)
        return (if (number < 0.0) -rounded else rounded).toLong().toInt()
    }
}
