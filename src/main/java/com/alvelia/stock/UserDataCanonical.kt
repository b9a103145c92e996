package com.alvelia.stock

import java.security.MessageDigest
import java.util.UUID

/**
 * The canonical forms the user data sync compares, hashes and keys rows by: JSON with sorted keys
 * and no spaces, numbers kept within the exactly representable integer range, SHA-256 in lowercase
 * hex. The same value always gives the same text on every device.
 */
object UserDataCanonical {
    /** The largest integer a JSON number (an IEEE double) holds exactly: 2^53 - 1. */
    const val MAX_SAFE_INTEGER = 9_007_199_254_740_991L

    /** Clamps into ±MAX_SAFE_INTEGER, e.g. Long.MAX_VALUE gives 9007199254740991. */
    fun clampInteger(value: Long): Long = value.coerceIn(-MAX_SAFE_INTEGER, MAX_SAFE_INTEGER)

    /** NaN and the infinities become 0.0, and -0.0 becomes 0.0. */
    fun normalizeDouble(value: Double): Double = if (value.isNaN() || value.isInfinite() || value == 0.0) 0.0 else value

    /** The 16 lowercase hex digits of the normalized double's bits, e.g. 1.0 gives "3ff0000000000000". */
    fun doubleHex(value: Double): String = String.format("%016x", java.lang.Double.doubleToLongBits(normalizeDouble(value)))

    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { String.format("%02x", it) }

    fun sha256Hex(text: String): String = sha256Hex(text.toByteArray(Charsets.UTF_8))

    /** The SHA-256 of the fields joined with U+001F, so ("a", "bc") and ("ab", "c") differ. */
    fun digestFields(fields: List<String>): String = sha256Hex(fields.joinToString("\u001f"))

    /** A new random row id. */
    fun newRowId(): String = UUID.randomUUID().toString().lowercase()

    /**
     * The id of a row made from imported JSON: the same key and occurrence give the same id on
     * every device, so two devices importing the same blob make the same rows.
     */
    fun importedRowId(joinedKey: String, occurrence: Int): String =
        "i:" + digestFields(listOf(joinedKey, occurrence.toString())).substring(0, 32)

    fun importedRowId(keyParts: List<String>): String = importedRowId(keyParts.joinToString("\u001f"), 0)

    /**
     * Maps with keys sorted, lists in order, integral numbers without a fraction ("2", not "2.0"),
     * other numbers in their shortest form; anything else as its text.
     */
    fun canonicalJson(value: Any?): String {
        val builder = StringBuilder()
        appendCanonical(builder, value)
        return builder.toString()
    }

    fun canonicalJsonExcluding(map: Map<*, *>, excludedKeys: Set<String>): String =
        canonicalJson(map.filterKeys { it !in excludedKeys })

    fun canonicalValueEquals(left: Any?, right: Any?): Boolean = canonicalJson(left) == canonicalJson(right)

    fun canonicalMapEqualsExcluding(left: Map<*, *>, right: Map<*, *>, excludedKeys: Set<String>): Boolean =
        canonicalJsonExcluding(left, excludedKeys) == canonicalJsonExcluding(right, excludedKeys)

    private fun appendCanonical(builder: StringBuilder, value: Any?) {
        when (value) {
            null -> builder.append("null")
            is Boolean -> builder.append(if (value) "true" else "false")
            is Int, is Long, is Short, is Byte -> builder.append(clampInteger((value as Number).toLong()))
            is Number -> appendDouble(builder, normalizeDouble(value.toDouble()))
            is String -> appendString(builder, value)
            is Map<*, *> -> {
                builder.append('{')
                value.entries.map { it.key.toString() to it.value }.sortedBy { it.first }.forEachIndexed { index, (key, item) ->
                    if (index > 0) builder.append(',')
                    appendString(builder, key)
                    builder.append(':')
                    appendCanonical(builder, item)
                }
                builder.append('}')
            }
            is Iterable<*> -> {
                builder.append('[')
                value.forEachIndexed { index, item ->
                    if (index > 0) builder.append(',')
                    appendCanonical(builder, item)
                }
                builder.append(']')
            }
            is Array<*> -> appendCanonical(builder, value.asList())
            else -> appendString(builder, value.toString())
        }
    }

    private fun appendDouble(builder: StringBuilder, value: Double) {
        if (value == Math.rint(value) && Math.abs(value) <= MAX_SAFE_INTEGER) {
            builder.append(value.toLong())
        } else {
            builder.append(value.toString().replace("E", "e"))
        }
    }

    private fun appendString(builder: StringBuilder, text: String) {
        builder.append('"')
        for (c in text) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000c' -> builder.append("\\f")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        builder.append('"')
    }
}
