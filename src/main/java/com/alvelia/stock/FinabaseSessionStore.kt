package com.alvelia.stock

/** One stored session record: write / read / clear. */
interface FinabaseSessionStore {
    fun write(session: StoredV2Session)
    /**
     * The nullable result means callers must handle there being no stored record.
     */
    fun read(): StoredV2Session?
    fun clear()
}
