/*
 * Holds the optional alert fields as nullable values and turns them into a map keyed by field
 * name, in which every key is present even when its value is null. The companion builds an
 * instance from a loosely typed row by passing each entry through the v2String, v2Int, v2Finite or
 * v2Flag helper. KEYS lists the same twelve names that toJson writes.
 */
package com.alvelia.stock

/**
 * Every field defaults to null, so a bare constructor call yields an instance whose map holds
 * twelve null values.
 */
class V2AlertExpected(
    val symbol: String? = null,
    val fieldTypeId: Int? = null,
    val compareTypeId: Int? = null,
    val indicatorParam: String? = null,
    val indicatorChartType: Int? = null,
    val compareValue: Number? = null,
    val repeat: Int? = null,
    val extended: Int? = null,
    val sound: String? = null,
    val email: String? = null,
    val sms: String? = null,
    val note: String? = null,
) {
    /**
     * Unlike V2AlertInput.toJson, null values are kept as entries rather than dropped, so the key
     * set always equals KEYS; mapOf keeps insertion order, so iteration follows the listed order.
     */
    fun toJson(): Map<String, Any?> = mapOf(
        "symbol" to symbol,
        "fieldTypeId" to fieldTypeId,
        "compareTypeId" to compareTypeId,
        "indicatorParam" to indicatorParam,
        "indicatorChartType" to indicatorChartType,
        "compareValue" to compareValue,
        "repeat" to repeat,
        "extended" to extended,
        "sound" to sound,
        "email" to email,
        "sms" to sms,
        "note" to note,
    )

    /**
     * KEYS and toJson must change together when a field is added, or the two sets drift apart.
     */
    companion object {
        /** Keys written by [toJson]. */
        val KEYS: Set<String> = setOf(
            "symbol", "fieldTypeId", "compareTypeId", "indicatorParam", "indicatorChartType",
            "compareValue", "repeat", "extended", "sound", "email", "sms", "note",
        )

        /** Reads the fields from a legacy-shaped alert row. */
        fun fromLegacyRow(row: Map<*, *>) = V2AlertExpected(
            symbol = v2String(row["symbol"]),
            fieldTypeId = v2Int(row["fieldTypeId"]),
            compareTypeId = v2Int(row["compareTypeId"]),
            indicatorParam = v2String(row["indicatorParam"]),
            indicatorChartType = v2Int(row["indicatorChartType"]),
            compareValue = v2Finite(row["compareValue"]),
            repeat = v2Flag(row["repeat"]),
            extended = v2Flag(row["extended"]),
            sound = v2String(row["sound"]),
            email = v2String(row["email"]),
            sms = v2String(row["sms"]),
            note = v2String(row["note"]),
        )
    }
}
