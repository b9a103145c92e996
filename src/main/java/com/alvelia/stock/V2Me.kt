package com.alvelia.stock

import java.util.Date

/**
 * Identity of the current session: ids, scope, optional profile fields, the authentication
 * methods (`amr`) and when the session authenticated.
 */
internal class V2Me(
    val id: String,
    val clientId: String,
    val sessionId: String,
    val scope: String,
    val email: String? = null,
    val name: String? = null,
    val provider: String? = null,
    val amr: List<String> = emptyList(),
    val authTime: Date? = null,
) {
    companion object {
        /** Builds a [V2Me] from a JSON map; null when [json] isn't a map or has no string `id`. */
        fun tryParse(json: Any?): V2Me? {
            // The cast is unchecked, so a map with non-string keys still passes; lookups by string
            // key then just miss.
            val o = json as? Map<String, Any?> ?: return null
            val id = o["id"] as? String ?: return null
            // Only `id` is required. Other missing or wrong-typed fields become empty strings or
            // null, non-string `amr` entries are dropped, and fractional `auth_time` seconds are
            // truncated.
            return V2Me(
                id = id,
                clientId = o["client_id"] as? String ?: stringEmpty,
                sessionId = o["session_id"] as? String ?: stringEmpty,
                scope = o["scope"] as? String ?: stringEmpty,
                email = o["email"] as? String,
                name = o["name"] as? String,
                provider = o["provider"] as? String,
                amr = (o["amr"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                // `auth_time` is in seconds since the epoch.
                authTime = (o["auth_time"] as? Number)?.let { Date(it.toLong() * 1000L) },
            )
        }
    }
}
