/*
 * Maps account and session calls onto transport GET and DELETE paths, tagging every request with
 * the constructor's tag.
 */
package com.alvelia.stock

/**
 * Typed wrappers for the account and session endpoints.
 */
class FinabaseV2Api(private val transport: FinabaseV2Transport, val tag: Any? = null) {

    suspend fun me(bearerOverride: String? = null): V2Response =
        transport.get("/me", bearerOverride = bearerOverride, tag = tag)

    suspend fun sessions(): V2Response =
        transport.get("/auth/sessions", tag = tag)

    /**
     * The id is URL-encoded as one segment, with spaces as %20.
     */
    suspend fun revokeSession(id: String): V2Response =
        transport.delete("/auth/sessions/" + v2PathSegment(id), tag = tag)

    suspend fun revokeOtherSessions(): V2Response =
        transport.delete("/auth/sessions", tag = tag)
}
