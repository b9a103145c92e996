/*
 * Immutable record of a sync run: outcome as text, trigger, counts, milliseconds and a date.
 */
package com.alvelia.stock

import java.util.Date

class UserDataSyncRunSummary(
    val outcome: String,
    val code: String?,
    val trigger: String,
    val pushed: Int,
    val pulled: Int,
    val refused: Int,
    val milliseconds: Int,
    val date: Date
)
