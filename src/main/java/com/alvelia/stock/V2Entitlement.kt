package com.alvelia.stock

import java.util.Date

/** The entitlement object returned by `/me/entitlement`, condensed to the tier, the `realtimeData`
 *  capability flag and the optional expiry. */
class V2Entitlement(
    val tier: String,
    val realtimeData: Boolean,
    val expiresAt: Date? = null,
) {
    override fun toString(): String =
        "$tier · realtime ${if (realtimeData) "yes" else "no"} · expires ${expiresAt?.let { Util.timestamp(it).toString() } ?: "-"}"

    companion object {
        /** `null` only when the value is not an object carrying a string `tier`. `expiresAt` is read as
         *  Unix seconds. */
        fun tryParse(json: Any?): V2Entitlement? {
            val dict = (json as? Map<*, *>) ?: return null
            val tier = dict["tier"] as? String ?: return null
            val capabilities = dict["capabilities"] as? Map<*, *>
            // Seconds are turned into Date milliseconds: 1700000000 becomes 1700000000000. A
            // fraction is dropped by toLong, and a non-number leaves the expiry null.
            val expiresAt = (dict["expiresAt"] as? Number)?.toLong()?.let { Date(it * 1000L) }
            return V2Entitlement(
                tier = tier,
                realtimeData = capabilities?.get("realtimeData") == true,
                expiresAt = expiresAt,
            )
        }
    }
}
