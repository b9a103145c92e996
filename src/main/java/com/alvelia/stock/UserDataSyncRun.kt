/*
 * A mutable record of one sync run, filled in as the run proceeds: outcome starts as DONE,
 * counters at zero and collections empty.
 */
package com.alvelia.stock

class UserDataSyncRun {
    var outcome: UserDataSyncOutcome = UserDataSyncOutcome.DONE
    var code: String? = null
    var pushed: Int = 0
    var pulled: Int = 0
    val changedFamilies: MutableSet<String> = mutableSetOf()
    val adoptedFamilies: MutableSet<String> = mutableSetOf()
    var refused: Int = 0
    var skipped: Int = 0
    val invalidReasons: MutableMap<String, Int> = mutableMapOf()
    val legacyFamilies: MutableSet<String> = mutableSetOf()
    var retryAfter: Int = 0
    /**
     * Nothing here ties these four fields to the MASS_DELETE outcome; they stay null and zero
     * unless assigned.
     */
    var massDeleteFamily: String? = null
    var massDeleteEntity: String? = null
    var massDeleteCount: Int = 0
    var massDeleteLive: Int = 0
}
