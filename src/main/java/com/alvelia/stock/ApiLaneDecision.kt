package com.alvelia.stock

/** A lane choice and the reason it was made. */
data class ApiLaneDecision(val lane: ApiLane, val reason: String, val eligible: Boolean = false) {
    /**
     * Prints only the lane and the reason, e.g. "v2 (reason)"; eligible is left out.
     */
    override fun toString(): String = "${lane.wireName} ($reason)"
}
