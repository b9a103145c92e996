/*
 * Immutable session snapshot: status, identity, scope, token presence, last problem and a restored
 * flag.
 */
package com.alvelia.stock

data class FinabaseSessionState(
    val status: FinabaseSessionStatus = FinabaseSessionStatus.NONE,
    val sessionId: String? = null,
    val user: V2Identity? = null,
    val scope: String? = null,
    val hasAccessToken: Boolean = false,
    val lastProblem: String? = null,
    val restored: Boolean = false,
) {
    /**
     * Only status decides this; token presence is ignored.
     */
    val isActive: Boolean
        get() = status == FinabaseSessionStatus.ACTIVE
}
