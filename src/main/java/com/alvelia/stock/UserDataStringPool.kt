package com.alvelia.stock

/** Shares equal strings of up to 64 characters, keeping at most [limit] of them. */
class UserDataStringPool(private val limit: Int = 8192) {
    private val pool: HashMap<String, String> = HashMap()

    fun share(value: String): String {
        if (value.length > 64) return value
        val existing = pool[value]
        if (existing != null) return existing
        // Once the pool is full, new strings are returned unpooled; pooled ones are never evicted.
        if (pool.size < limit) pool[value] = value
        return value
    }
}
