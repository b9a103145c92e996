/*
 * Serializes a stored session to JSON and back. fromJson rejects text that is not a map or lacks a
 * non-empty refresh_token, while a missing session_id or client_id becomes an empty string and uid
 * may stay null.
 */
package com.alvelia.stock

import unnamed.ViewLayoutHelper

// Refresh token, session_id and client_id, plus the linked uid.
class StoredV2Session(
    val refreshToken: String,
    val sessionId: String,
    val clientId: String,
    val uid: String?
) {
    fun toJson(): String {
        val dict = ViewLayoutHelper.newDictionary().apply {
            put("refresh_token", refreshToken)
            put("session_id", sessionId)
            put("client_id", clientId)
            put("uid", uid)
        }
        return dict.toJsonString(false)
    }

    companion object {
        fun fromJson(text: String): StoredV2Session? {
            val dict = FinabaseV2Transport.decodeJson(text) as? Map<*, *> ?: return null
            val refreshToken = dict["refresh_token"] as? String ?: return null
            if (refreshToken.isEmpty()) return null
            return StoredV2Session(
                refreshToken,
                dict["session_id"] as? String ?: "",
                dict["client_id"] as? String ?: "",
                dict["uid"] as? String
            )
        }
    }

    /**
     * Shows only a FinabaseV2Log.short form of sessionId and leaves the refresh token out of the
     * text.
     */
    override fun toString() = "StoredV2Session(${FinabaseV2Log.short(sessionId)})"
}
