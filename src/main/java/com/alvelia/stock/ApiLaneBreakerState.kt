package com.alvelia.stock

data class ApiLaneBreakerState(
    val consecutiveFailures: Int = 0,
    /** Breaker clock value until which the group stays open; null = closed. */
    val openUntilMs: Long? = null,
) {
    /**
     * Open only while now is strictly before openUntilMs; at that instant it counts as closed.
     */
    fun isOpen(nowMs: Long): Boolean = openUntilMs?.let { nowMs < it } == true
}
