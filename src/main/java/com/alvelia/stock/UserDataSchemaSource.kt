package com.alvelia.stock

/** Reads schema bytes by relative path. */
interface UserDataSchemaSource {
    /**
     * Returns the bytes stored under relativePath, or null when they can't be read.
     */
    fun bytes(relativePath: String): ByteArray?
}
