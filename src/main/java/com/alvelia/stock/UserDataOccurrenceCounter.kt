package com.alvelia.stock

/** Counts repeated keys: each call returns how often the key was seen before. */
class UserDataOccurrenceCounter {
    private val seen = HashMap<String, Int>()

    fun next(parts: List<String>): Int {
        // The parts are joined with the unit separator, so ["a,b"] and ["a","b"] stay distinct
        // keys.
        val joined = parts.joinToString("\u001f")
        val occurrence = seen[joined] ?: 0
        seen[joined] = occurrence + 1
        return occurrence
    }

    /** Same as [next] for a key already joined. */
    fun nextForJoinedKey(key: String): Int {
        // Shares counts with next: the first call returns 0 and the second returns 1.
        val occurrence = seen[key] ?: 0
        seen[key] = occurrence + 1
        return occurrence
    }
}
