package com.alvelia.stock

import java.util.Locale

const val ALTMAN_DISTRESS = 1.81
const val ALTMAN_SAFE = 2.99

fun altmanZoneOf(z: Double?): AltmanZone? {
    if (z == null) return null
    // Both bounds count as Grey: z = 1.81 and z = 2.99 are neither Distress nor Safe.
    return when {
        z < ALTMAN_DISTRESS -> AltmanZone.Distress
        z > ALTMAN_SAFE -> AltmanZone.Safe
        else -> AltmanZone.Grey
    }
}

fun formatMetricValue(value: Double?, format: MetricFormat): String {
    if (value == null || !value.isFinite()) return "—"
    return when (format) {
        // Expects a fraction: 0.1234 becomes "12.3%".
        MetricFormat.Percent -> String.format(Locale.US, "%.1f%%", value * 100)
        else -> {
            val absolutValue = kotlin.math.abs(value)
            // Precision is chosen by magnitude, so 150.4 gives "150×", -250 gives "-250×", and
            // 12.34 gives "12.3×".
            val precision = if (absolutValue >= 100) "%.0f×" else "%.1f×"
            String.format(Locale.US, precision, value)
        }
    }
}

internal fun numberOrNull(value: Any?): Double? {
    val doubleValue = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull()
        else -> null
    } ?: return null
    // NaN and infinities, whether numeric or parsed from text, become null.
    return if (doubleValue.isFinite()) doubleValue else null
}

internal fun textOrNull(value: Any?): String? {
    val stringValue = value as? String ?: return null
    // An empty string is treated as absent.
    return stringValue.ifEmpty { null }
}

internal fun listOf(value: Any?): List<Any?> {
    return when (value) {
        is List<*> -> value
        else -> emptyList()
    }
}

internal fun dictionaryOf(value: Any?): Map<String, Any?> {
    // Anything that is not a map yields a new empty map.
    return value as? MutableMap<String, Any?> ?: mutableMapOf()
}
