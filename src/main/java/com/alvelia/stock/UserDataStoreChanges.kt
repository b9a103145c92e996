package com.alvelia.stock

/** Counts and row ids of what a merge changed. */
class UserDataStoreChanges {
    /**
     * Counters start at zero; written and gone start empty.
     */
    var inserted: Int = 0
    var updated: Int = 0
    var deleted: Int = 0
    var unchanged: Int = 0

    // Ids of the rows this merge wrote and of the rows it deleted.
    val written: HashMap<String, MutableSet<String>> = HashMap()
    val gone: HashMap<String, MutableSet<String>> = HashMap()
}
