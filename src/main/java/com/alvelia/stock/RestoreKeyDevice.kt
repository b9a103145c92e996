package com.alvelia.stock

/**
 * Device-side create, read and clear of the Restore Key.
 */
interface RestoreKeyDevice {
    suspend fun create(optionsJson: String): String?
    suspend fun read(optionsJson: String): RestoreKeyRead
    suspend fun clear(): Boolean
}
