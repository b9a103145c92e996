/*
 * Describes an alert with five required fields and twelve optional ones, and turns it into a map
 * that leaves out every optional field that is null. The companion builds an instance from a
 * loosely typed row. A required field whose helper yields null falls back to stringEmpty or 0,
 * while trailing fields follow their own rule in fromLegacyRowTrailing. KEYS names all seventeen
 * keys that toJson can write.
 */
package com.alvelia.stock

class V2AlertInput(
    val deviceId: String,
    val symbol: String,
    val fieldTypeId: Int,
    val compareTypeId: Int,
    val compareValue: Number,
    val symbolTypeId: Int? = null,
    val indicatorParam: String? = null,
    val indicatorChartType: Int? = null,
    val trailingEntry: Number? = null,
    val trailingBase: Number? = null,
    val trailingTarget: Number? = null,
    val repeat: Int? = null,
    val extended: Int? = null,
    val sound: String? = null,
    val email: String? = null,
    val sms: String? = null,
    val note: String? = null,
) {
    /**
     * Required fields are always written, and each optional one only when it is non-null, so the
     * key set is a subset of KEYS; for example, an input with only note set yields six keys.
     */
    fun toJson(): Map<String, Any> {
        val m = mutableMapOf<String, Any>(
            "deviceId" to deviceId,
            "symbol" to symbol,
        )
        // symbolTypeId is inserted between symbol and fieldTypeId, so the insertion-ordered
        // mutable map lists its keys in the same order as KEYS.
        symbolTypeId?.let { m["symbolTypeId"] = it }
        m["fieldTypeId"] = fieldTypeId
        m["compareTypeId"] = compareTypeId
        m["compareValue"] = compareValue
        indicatorParam?.let { m["indicatorParam"] = it }
        indicatorChartType?.let { m["indicatorChartType"] = it }
        trailingEntry?.let { m["trailingEntry"] = it }
        trailingBase?.let { m["trailingBase"] = it }
        trailingTarget?.let { m["trailingTarget"] = it }
        repeat?.let { m["repeat"] = it }
        extended?.let { m["extended"] = it }
        sound?.let { m["sound"] = it }
        email?.let { m["email"] = it }
        sms?.let { m["sms"] = it }
        note?.let { m["note"] = it }
        return m
    }

    companion object {
        /**
         * These keys are listed in the order toJson inserts them; every key that toJson can emit
         * must appear here.
         */
        val KEYS: Set<String> = setOf(
            "deviceId", "symbol", "symbolTypeId", "fieldTypeId", "compareTypeId", "compareValue",
            "indicatorParam", "indicatorChartType", "trailingEntry", "trailingBase", "trailingTarget",
            "repeat", "extended", "sound", "email", "sms", "note",
        )

        /**
         * Tells an absent key apart from a present but unusable value: a value accepted by
         * v2Finite is returned as is, a present key whose value v2Finite turns into null becomes
         * 0, and a missing key stays null, so toJson later omits it.
         */
        private fun fromLegacyRowTrailing(row: Map<*, *>, key: String): Number? {
            v2Finite(row[key])?.let { return it }
            // For example, a row mapping trailingBase to null gives 0, because containsKey is
            // true, while a row without trailingBase gives null.
            return if (row.containsKey(key)) 0 else null
        }

        /**
         * Maps a legacy-shaped alert row. Trailing fields fall back to 0 when the key is
         * present but its value is not a finite number.
         */
        fun fromLegacyRow(row: Map<*, *>) = V2AlertInput(
            deviceId = v2String(row["deviceId"]) ?: stringEmpty,
            symbol = v2String(row["symbol"]) ?: stringEmpty,
            symbolTypeId = v2Int(row["symbolTypeId"]),
            fieldTypeId = v2Int(row["fieldTypeId"]) ?: 0,
            compareTypeId = v2Int(row["compareTypeId"]) ?: 0,
            compareValue = v2Finite(row["compareValue"]) ?: 0,
            indicatorParam = v2String(row["indicatorParam"]),
            indicatorChartType = v2Int(row["indicatorChartType"]),
            trailingEntry = fromLegacyRowTrailing(row, "trailingEntry"),
            trailingBase = fromLegacyRowTrailing(row, "trailingBase"),
            trailingTarget = fromLegacyRowTrailing(row, "trailingTarget"),
            repeat = v2Flag(row["repeat"]),
            extended = v2Flag(row["extended"]),
            sound = v2String(row["sound"]),
            email = v2String(row["email"]),
            sms = v2String(row["sms"]),
            note = v2String(row["note"]),
        )
    }
}
