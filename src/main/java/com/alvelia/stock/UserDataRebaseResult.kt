package com.alvelia.stock

/**
 * Rebased rows per table plus the resulting row changes.
 */
class UserDataRebaseResult(
    /** Rows keyed by table name. */
    val tables: Map<String, List<Map<String, Any>>>,
    val changes: List<UserDataRowChange>,
)
