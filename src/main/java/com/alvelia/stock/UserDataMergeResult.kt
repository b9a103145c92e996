package com.alvelia.stock

/** Outcome of [UserDataMerge.mergeKey]. */
class UserDataMergeResult(
    /** The value to write back; null when the family could not be merged. */
    val value: String?,
    val added: Int,
    val conflicts: Int,
    /** Why [value] is null. */
    val reason: String?
) {
    /**
     * False when merging failed or any conflict was counted.
     */
    val complete: Boolean get() = value != null && conflicts == 0
}
