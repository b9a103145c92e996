/*
 * Builds session metadata from `/v2` JSON: tryParse turns one map into a V2SessionInfo, and
 * listFrom applies it to each item of a response's `sessions` array, dropping any that fail. Only
 * a string `id` is required; other fields fall back to null, false or empty. Timestamp strings go
 * through parseIso8601, which tries a fixed list of UTC patterns in order.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Metadata of one of the caller's sessions. Timestamps arrive as ISO 8601 strings and are
 * parsed by [parseIso8601].
 */
internal class V2SessionInfo(
    val id: String,
    val current: Boolean,
    val clientId: String,
    val deviceId: String? = null,
    val platform: String? = null,
    val appVersion: String? = null,
    val clientName: String? = null,
    val scope: String = stringEmpty,
    val amr: String? = null,
    val createdAt: Date? = null,
    val lastSeenAt: Date? = null,
    val authenticatedAt: Date? = null,
    val expiresAt: Date? = null,
) {
    companion object {
        /**
         * Returns null when json isn't a map or lacks a string id; a non-string value under any
         * other key is treated as absent rather than failing the parse.
         */
        fun tryParse(json: Any?): V2SessionInfo? {
            val obj = json as? Map<String, Any?> ?: return null
            val id = obj["id"] as? String ?: return null
            fun str(k: String): String? = obj[k] as? String
            // A timestamp that matches no pattern becomes null instead of rejecting the whole
            // session.
            fun whenAt(k: String): Date? = str(k)?.let { parseIso8601(it) }
            // `current` is true only for a Boolean true; a string "true" or a missing key gives
            // false.
            return V2SessionInfo(
                id = id,
                current = obj["current"] == true,
                clientId = str("client_id") ?: stringEmpty,
                deviceId = str("device_id"),
                platform = str("platform"),
                appVersion = str("app_version"),
                clientName = str("client_name"),
                scope = str("scope") ?: stringEmpty,
                amr = str("amr"),
                createdAt = whenAt("created_at"),
                lastSeenAt = whenAt("last_seen_at"),
                authenticatedAt = whenAt("authenticated_at"),
                expiresAt = whenAt("expires_at"),
            )
        }

        /** Parse the `sessions` array out of the response. Unparseable items are skipped
         *  (no throw). */
        fun listFrom(response: V2Response): List<V2SessionInfo> {
            // A missing or non-list `sessions` value, or a response whose data isn't a map, yields
            // an empty list.
            val arr = response.json["sessions"] as? List<Any?> ?: return emptyList()
            return arr.mapNotNull { tryParse(it) }
        }

        // Accepted ISO 8601 forms, with and without milliseconds.
        private val ISO_PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
        )
        /**
         * Text without milliseconds fails the first pattern and is taken by the second; the quoted
         * 'Z' is literal, so numeric offsets such as +02:00 don't match.
         */
        fun parseIso8601(text: String): Date? {
            for (pattern in ISO_PATTERNS) {
                try {
                    // A fresh formatter per attempt, since SimpleDateFormat keeps mutable state;
                    // strict parsing rejects out-of-range fields such as month 13.
                    val fmt = SimpleDateFormat(pattern, Locale.ROOT)
                    fmt.timeZone = TimeZone.getTimeZone("UTC")
                    fmt.isLenient = false
                    return fmt.parse(text)
                } catch (_: Exception) {
                    // try next pattern
                }
            }
            // Reached only when every pattern failed.
            return null
        }
    }
}
