package com.alvelia.stock

import java.net.URLEncoder
import java.util.ArrayList
import java.util.LinkedHashMap

/** Letters/digits/`.`/`_`/`:`/`-`, 1…128 characters. */
fun isV2DeviceUuid(deviceUuid: String?): Boolean {
    if (deviceUuid.isNullOrEmpty() || deviceUuid.length > 128) return false
    return deviceUuid.all { ch ->
        (ch in 'A'..'Z') || (ch in 'a'..'z') || (ch in '0'..'9')
            || ch == '.' || ch == '_' || ch == ':' || ch == '-'
    }
}

/** A local refusal, logged and returned as a failed response. */
internal fun refused(path: String, why: String): V2Response {
    // The reason reaches only the log; the returned response carries just the kind and path.
    FinabaseV2Log.status("$path refused: $why")
    return V2Response.failed(V2FailureKind.REFUSED, path)
}

/**
 * Non-string values, numbers included, give null and are not converted.
 */
internal fun v2String(value: Any?): String? = value as? String

/** A finite number, or null. */
internal fun v2Finite(value: Any?): Number? = when (value) {
    is Int, is Long -> value
    is Double -> value.takeIf { it.isFinite() }
    is Float -> value.toDouble().takeIf { it.isFinite() }
    is Number -> value.takeIf { it.toDouble().isFinite() }
    is String -> value.trim().toDoubleOrNull()?.takeIf { it.isFinite() }
    else -> null
}

/** An integer; finite fractions are truncated. */
internal fun v2Int(value: Any?): Int? = when (value) {
    is Int -> value
    is Long -> value.toInt()
    is Double -> value.takeIf { it.isFinite() }?.toInt()
    is Float -> value.toDouble().takeIf { it.isFinite() }?.toInt()
    is Number -> value.toInt()
    is String -> value.trim().toIntOrNull()
        ?: value.trim().toDoubleOrNull()?.toInt()
    else -> null
}

/** A boolean, a number (nonzero is 1), or "true"/"false"/"1"/"0"; anything else is absent. */
internal fun v2Flag(value: Any?): Int? = when (value) {
    is Boolean -> if (value) 1 else 0
    is Number -> if (value.toDouble() != 0.0) 1 else 0
    is String -> when (value.lowercase()) {
        "true", "1" -> 1
        "false", "0" -> 0
        else -> null
    }
    else -> null
}

/** The value URL-encoded as one path segment. */
fun v2PathSegment(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

/** A copy of the row keeping only its string keys. */
private fun v2RowCopy(row: Map<*, *>): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for ((key, value) in row) {
        // Non-string keys are dropped, not turned into text.
        val name = key as? String ?: continue
        map[name] = value
    }
    return map
}

/** The map rows under [key]; other entries and non-string keys are skipped. */
internal fun v2Rows(body: Map<String, Any?>, key: String, stringIds: Boolean = false): List<Map<String, Any?>> {
    val rows = ArrayList<Map<String, Any?>>()
    (body[key] as? List<*>)?.forEach { row ->
        val map = row as? Map<*, *> ?: return@forEach
        // With stringIds, numeric ids are turned into text; otherwise the row is copied as is.
        rows.add(if (stringIds) v2RowWithStringId(map) else v2RowCopy(map))
    }
    return rows
}

/** A bounded nonzero decimal identity, whatever its type. */
fun v2RowId(id: Any?): String? {
    val text = when (id) {
        null -> return null
        is Number -> id.toLong().toString()
        else -> id.toString().trim()
    }
    // Example: 42 and "007" pass; "-5", "1.5", "abc" and 13-digit values give null. A Double 1.9
    // becomes "1" through toLong.
    if (text.isEmpty() || text.length > 12 || !text.all { it in '0'..'9' }) return null
    // All-zero text such as "000" is not an identity.
    return if (text.all { it == '0' }) null else text
}

/** An own row with its numeric id adopted as text. */
fun v2RowWithStringId(row: Map<*, *>): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for ((key, value) in row) {
        val name = key as? String ?: continue
        map[name] = value
    }
    val id = map["id"]
    // Only Number ids are rewritten: 7.0 becomes "7" and 7.9 truncates to "7"; string ids stay as
    // given.
    if (id is Number) map["id"] = id.toLong().toString()
    return map
}
