package com.alvelia.stock

/** The `device` block sent with a push registration. Fields are clipped to their length limits
 *  (64 / 25 / 128) rather than refused; empty fields are omitted. */
class V2Device(
    val id: String,
    val platform: String, // 'ios' | 'android' | 'web' | 'other'; anything else → 'other'
    val appVersion: String,
    val name: String,
) {
    fun toJson(): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        if (id.isNotEmpty()) out["id"] = clip(id, 64)
        // An unknown platform is replaced, not refused. platform is always present, even when
        // every other field is empty.
        out["platform"] = if (platform in PLATFORMS) platform else "other"
        if (appVersion.isNotEmpty()) out["app_version"] = clip(appVersion, 25)
        if (name.isNotEmpty()) out["name"] = clip(name, 128)
        return out
    }

    companion object {
        val PLATFORMS = setOf("ios", "android", "web", "other")
        /**
         * A 70-char value keeps its first 64 chars when max is 64.
         */
        fun clip(value: String, max: Int): String =
            if (value.length <= max) value else value.substring(0, max)
    }
}
