/*
 * Keeps a session in memory: write records every session in writes and makes it current, clear
 * counts calls and drops it, read returns the current one.
 */
package com.alvelia.stock

class InMemoryFinabaseSessionStore : FinabaseSessionStore {
    var value: StoredV2Session? = null
    val writes = mutableListOf<StoredV2Session>()
    var clears = 0

    override fun read(): StoredV2Session? = value

    override fun write(session: StoredV2Session) {
        writes.add(session)
        value = session
    }

    override fun clear() {
        clears += 1
        value = null
    }
}
