/*
 * Immutable record of prompt-tracking counters and times; every field defaults to null or zero.
 */
package com.alvelia.stock

data class ReviewPromptSnapshot(
    val firstSeenAt: Long? = null,
    val positiveEvents: Int = 0,
    val lastPromptedAt: Long? = null,
    val lastPromptedVersion: String? = null,
    val lastNegativeAt: Long? = null
)
