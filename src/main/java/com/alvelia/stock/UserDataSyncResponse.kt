/*
 * Holds an integer status and an optional map body; retryAfter stays 0 unless it is set after
 * construction, including by the companion factory.
 */
package com.alvelia.stock

class UserDataSyncResponse(
    var status: Int = 0,
    var body: Map<String, Any>? = null
) {
    var retryAfter: Int = 0

    companion object {
        fun status(status: Int, body: Map<String, Any>?): UserDataSyncResponse {
            return UserDataSyncResponse(status = status, body = body)
        }
    }
}
