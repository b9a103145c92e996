package com.alvelia.stock

/**
 * Manual lane override: V1 pins v1 for every group, V2 skips the flag checks,
 * NONE leaves the decision to the flags.
 */
enum class ApiLaneOverride(val wireName: String) {
    NONE("none"),
    V1("v1"),
    V2("v2"),
    ;

    internal companion object {
        /**
         * Input is trimmed and lowercased, so " V2 " parses as V2; null, empty, "none" and unknown
         * values all give NONE.
         */
        fun parse(value: String?): ApiLaneOverride = when (value?.trim()?.lowercase()) {
            "v1" -> V1
            "v2" -> V2
            else -> NONE
        }
    }
}
