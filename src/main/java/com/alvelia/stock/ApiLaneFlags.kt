/*
 * Decodes lane rollout flags from a server settings map, or from its stored JSON, and writes them
 * back as JSON with the same string-valued keys. fromJson decodes the text and passes the
 * resulting map to fromSetting. toJson emits lane, percent and groups in the form fromSetting
 * reads, so stored flags restore those values. summary gives a one-line readable form for logs and
 * toString.
 */
package com.alvelia.stock

import unnamed.JsonMaps

/**
 * Lane rollout flags decoded from the server settings map.
 */
data class ApiLaneFlags(
    val lane: ApiLane = ApiLane.V1,
    val percent: Int = 0,
    val minVersion: Double? = null,
    val groups: Set<ApiCallGroup> = emptySet(),
) {
    /**
     * Stricter than lane alone: v2 with 0 percent or no groups reads as off.
     */
    val laneOn: Boolean
        get() = lane == ApiLane.V2 && percent > 0 && groups.isNotEmpty()

    fun toJson(): String = JsonMaps.create().apply {
        put(LANE_KEY, lane.wireName)
        // Written as a string because fromSetting reads only String values and would drop a
        // number.
        put(PERCENT_KEY, percent.toString())
        // Left out when null rather than written as an empty value.
        minVersion?.let { put(MIN_VERSION_KEY, it.toString()) }
        // Groups are comma-joined in enum order, the format fromSetting splits.
        put(GROUPS_KEY, groups.sortedBy { it.ordinal }.joinToString(",") { it.wireName })
    }.toJsonString(false)

    val summary: String
        get() = "${lane.wireName} · $percent% · ${
            minVersion?.let { "≥ $it" } ?: "any version"
        } · ${
            if (groups.isEmpty()) "no groups" else groups.sortedBy { it.ordinal }.joinToString(",") { it.wireName }
        }"

    override fun toString(): String = "ApiLaneFlags($summary)"

    companion object {
        /**
         * All defaults: the v1 lane, 0 percent, no minimum version and no groups.
         */
        val NONE = ApiLaneFlags()

        const val LANE_KEY = "mobileApiLane"
        const val PERCENT_KEY = "mobileApiLanePercent"
        const val MIN_VERSION_KEY = "mobileApiLaneMinVersion"
        const val GROUPS_KEY = "mobileApiLaneGroups"

        /** Setting keys that carry the lane flags. */
        val KEYS: List<String> = listOf(LANE_KEY, PERCENT_KEY, MIN_VERSION_KEY, GROUPS_KEY)

        fun fromJson(text: String?): ApiLaneFlags {
            if (text.isNullOrEmpty()) return NONE
            // Text that decodes to anything but a map yields NONE.
            val map = FinabaseV2Transport.decodeJson(text) as? Map<*, *> ?: return NONE
            return fromSetting(map)
        }

        /**
         * Tolerant decode of the settings map: an unreadable percent reads as 0 and is clamped to
         * 0..100; unknown group names are skipped.
         */
        fun fromSetting(setting: Map<*, *>): ApiLaneFlags {
            // A non-string value reads as missing, and values are trimmed before use.
            fun str(key: String): String? = (setting[key] as? String)?.trim()
            // Only the exact value v2 selects V2, so V2 in capitals stays on V1. For percent, 150
            // becomes 100, and abc or 12.5 becomes 0. A minVersion of 5.2.1 gives 5.2. Groups "ai,
            // social,,x" give AI and SOCIAL, since blank and unknown names are skipped.
            return ApiLaneFlags(
                lane = if (str(LANE_KEY) == "v2") ApiLane.V2 else ApiLane.V1,
                percent = (str(PERCENT_KEY)?.toIntOrNull() ?: 0).coerceIn(0, 100),
                minVersion = parseLaneVersion(str(MIN_VERSION_KEY) ?: stringEmpty),
                groups = (str(GROUPS_KEY) ?: stringEmpty)
                    .split(",")
                    .mapNotNull { ApiCallGroup.fromWireName(it.trim()) }
                    .toSet(),
            )
        }
    }
}
