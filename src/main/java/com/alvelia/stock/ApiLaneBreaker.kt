/*
 * Tracks v2 call outcomes per call group and tells whether each group's breaker is open. Every
 * public method holds the instance lock, so the state map is never read while record is changing
 * it. record swaps in a new immutable state instead of changing one in place. isOpen checks the
 * stored deadline against the injected clock, so an expired deadline can stay in the map but still
 * reads as closed.
 */
package com.alvelia.stock

import android.os.SystemClock

/**
 * Per-group v2 circuit breaker: [threshold] consecutive transport failures open the group for
 * [openForMs]; any other recorded response closes it again. No-session responses and groups
 * without a v1 twin are not recorded.
 */
class ApiLaneBreaker(
    val threshold: Int = 3,
    val openForMs: Long = 10 * 60_000L,
    private val nowMs: () -> Long = { SystemClock.elapsedRealtime() },
) {
    private val states = mutableMapOf<ApiCallGroup, ApiLaneBreakerState>()

    /** Cumulative breaker openings. */
    var opens: Int = 0
        private set

    @Synchronized
    fun isOpen(group: ApiCallGroup): Boolean = states[group]?.isOpen(nowMs()) == true

    @Synchronized
    fun record(group: ApiCallGroup, response: V2Response) {
        // A no-session response returns before any state is read. It neither counts as a failure
        // nor closes an open group.
        if (response.isNoSession) return
        if (!group.hasV1Twin) return
        val prior = stateOf(group)
        if (!response.isTransportFailure) {
            // An entry is replaced only when it holds something. A group that never failed keeps
            // no map entry.
            if (prior.consecutiveFailures != 0 || prior.openUntilMs != null) {
                states[group] = ApiLaneBreakerState()
            }
            return
        }
        val failures = prior.consecutiveFailures + 1
        // With threshold 3, the failure count goes 1, then 2, and the third failure opens the
        // group. The count then resets to 0, so after the window ends, three new failures are
        // needed to open it again.
        if (failures >= threshold) {
            opens++
            states[group] = ApiLaneBreakerState(
                consecutiveFailures = 0,
                openUntilMs = nowMs() + openForMs,
            )
            FinabaseV2Log.status(
                "breaker ${group.wireName} OPEN for ${openForMs / 1000} s after $failures transport failures"
            )
        } else {
            // Keeps any earlier openUntilMs, so a failure recorded after an open window carries
            // the old deadline forward.
            states[group] = ApiLaneBreakerState(failures, prior.openUntilMs)
        }
    }

    @Synchronized
    fun reset() = states.clear()

    @Synchronized
    fun snapshot(): Map<ApiCallGroup, ApiLaneBreakerState> = states.toMap()

    @Synchronized
    fun stateOf(group: ApiCallGroup): ApiLaneBreakerState = states[group] ?: ApiLaneBreakerState()
}
