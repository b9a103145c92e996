/*
 * Pairs a notice level with the reason it was chosen.
 */
package com.alvelia.stock

/** Result of [evaluateUpdateNotice]. */
data class UpdateNoticeDecision(val level: UpdateNoticeLevel, val reason: String) {
    override fun toString(): String = "${level.wireName} ($reason)"
}
