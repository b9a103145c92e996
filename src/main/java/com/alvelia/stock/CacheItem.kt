/*
 * Pairs a cached value with the moment after which it counts as expired.
 */
package com.alvelia.stock

import java.util.Date

class CacheItem constructor(value: Any, expireAt: Date)  {
    val expireAt: Date
    val value: Any

    init {
        this.value = value
        this.expireAt = expireAt
    }
}
