package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

/**
 * Wire-row conversion: local rows to server changes and server rows to
 * typed local rows.
 */
object UserDataWire {
    // MARK: - Local → server
    /** A local row as a server change. Returns null for an unknown table or a row without a string id. */
    fun changeForRow(
        row: Map<String, Any?>,
        table: String,
        baseSeq: Long,
        importing: Boolean = false,
    ): Map<String, Any?>? {
        val columns = UserDataStore.ownColumnsOfTable(table) ?: return null
        val id = row["id"] as? String ?: return null
        val deleted = row["deletedAt"] != null
        val change = LinkedHashMap<String, Any?>()
        change["entity"] = table
        change["id"] = id
        change["baseSeq"] = baseSeq
        change["deleted"] = deleted
        change["createdAt"] = longValue(row["createdAt"])
        change["updatedAt"] = longValue(row["updatedAt"])
        change["sortIndex"] = longValue(row["sortIndex"])
        if (importing) change["import"] = true
        // A deletion carries only the shared fields, with no extra and no data.
        if (deleted) return change
        // An extra that is not a map is sent as null.
        change["extra"] = row["extra"] as? Map<*, *>

        // Typed data per the wire contract: int→Long, real→Double, bool→Boolean, text→String.
        val data = LinkedHashMap<String, Any?>(columns.size * 2)
        // Data keys follow the own-column order of the table. A missing int, real or bool value
        // becomes 0, 0.0 or false, and missing text becomes an empty string.
        for (column in columns) {
            val name = column.first
            data[name] = when (column.second) {
                "int" -> longValue(row[name])
                "bool" -> boolValue(row[name])
                "real" -> doubleValue(row[name])
                "text" -> (row[name] as? String) ?: stringEmpty
                else -> row[name]
            }
        }
        change["data"] = data
        return change
    }

    private fun isPlainNumber(value: Any?) = value is Number

    // Integral values within the exactly representable double range (2^53 - 1).
    private fun isWholeNumber(value: Any?) = (value as? Number)?.let {
        val d = it.toDouble()
        // For example, 3.0 passes, while 3.5 and 2^53 (9007199254740992) fail.
        d == floor(d) && abs(d) <= 9_007_199_254_740_991.0
    } == true

    /**
     * Any nonzero number counts as true, so 2 and -0.5 give true and 0.0 gives false.
     */
    private fun boolValue(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> UserDataCodec.nsStringBoolValue(value)
        else -> false
    }

    private fun doubleValue(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is Boolean -> if (value) 1.0 else 0.0
        is String -> UserDataCodec.nsStringDoubleValue(value)
        else -> 0.0
    }

    // Lenient conversion: NaN gives 0, longs and other numbers are clamped.
    internal fun longValue(value: Any?): Long = when (value) {
        is Int -> value.toLong()
        is Long -> UserDataCanonical.clampInteger(value)
        is Number -> value.toDouble().let { if (it.isNaN()) 0L else UserDataCanonical.clampInteger(it.toLong()) }
        is Boolean -> if (value) 1L else 0L
        is String -> UserDataCodec.nsStringIntegerValue(value)
        else -> 0L
    }

    // MARK: - Server → local
    /**
     * A server row as a typed row. Returns null for an unknown entity, a
     * missing or empty id, a non-integral seq, or, on a row that is not
     * deleted, missing data or any data column missing or mistyped.
     */
    fun rowFromServerRow(serverRow: Any?): UserDataWireRow? {
        val map = serverRow as? Map<*, *> ?: return null
        @Suppress("UNCHECKED_CAST")
        val raw = map as Map<String, Any?>
        val table = raw["entity"] as? String ?: return null
        val columns = UserDataStore.ownColumnsOfTable(table) ?: return null
        val id = raw["id"] as? String ?: return null
        // A seq that is fractional or beyond 2^53 - 1 rejects the whole row rather than
        // defaulting.
        if (id.isEmpty() || !isWholeNumber(raw["seq"])) return null
        val seq = (raw["seq"] as Number).toLong()

        // Only a boolean or numeric flag can mark the row as deleted; any
        // other value counts as not deleted.
        val deleted = when (val flag = raw["deleted"]) {
            is Boolean, is Number -> boolValue(flag)
            else -> false
        }
        val updatedAt = if (isWholeNumber(raw["updatedAt"])) (raw["updatedAt"] as Number).toLong() else 0L

        // Row order: id, timestamps and sort key (absent or non-integral → 0),
        // deletedAt, extra, then the typed columns in own-column order. A
        // deletion fills its columns with default values.
        val createdAt = if (isWholeNumber(raw["createdAt"])) (raw["createdAt"] as Number).toLong() else 0L
        val sortIndex = if (isWholeNumber(raw["sortIndex"])) (raw["sortIndex"] as Number).toLong() else 0L
        val row = LinkedHashMap<String, Any?>()
        row["id"] = id
        row["createdAt"] = createdAt
        row["updatedAt"] = updatedAt
        // The deletion stamp is at least 1, so a deletion with absent updatedAt still gets a
        // positive deletedAt.
        row["deletedAt"] = if (deleted) maxOf(updatedAt, 1L) else null
        row["sortIndex"] = sortIndex
        row["extra"] = raw["extra"] as? Map<*, *>
        val data = raw["data"] as? Map<*, *>
        // Data is required only for a live row. A deletion may omit it, and it never reads data
        // below, so the `data!!` is reached only when data is present.
        if (!deleted && data == null) return null
        for (column in columns) {
            val name = column.first
            val value = if (deleted) null else data!![name]
            row[name] = when (column.second) {
                "int" -> {
                    if (!deleted && !isWholeNumber(value)) return null
                    if (deleted) 0L else (value as Number).toLong()
                }
                "bool" -> {
                    if (!deleted && value !is Boolean) return null
                    if (deleted) false else value as Boolean
                }
                "real" -> {
                    // A real column accepts any number, integral or not, with no range check.
                    if (!deleted && !isPlainNumber(value)) return null
                    if (deleted) 0.0 else (value as Number).toDouble()
                }
                "text" -> {
                    if (!deleted && value !is String) return null
                    if (deleted) stringEmpty else value as String
                }
                else -> if (name == "symbols") {
                    if (!deleted && value !is List<*>) return null
                    if (deleted) emptyList<Any>() else value as List<*>
                } else {
                    if (!deleted && value !is Map<*, *>) return null
                    if (deleted) emptyMap<String, Any>() else value as Map<*, *>
                }
            }
        }
        // The seq is kept apart from the row map, which holds only local columns.
        return UserDataWireRow(table, seq, row)
    }
}
