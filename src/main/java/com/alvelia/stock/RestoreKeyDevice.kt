package com.alvelia.stock

/**
 * Device-side create, read and clear of the Restore Key. Every result is untyped.
 */
interface RestoreKeyDevice {
    suspend fun create(optionsJson: String): Any?
    suspend fun read(optionsJson: String): Any?
    suspend fun clear(): Any?
}
