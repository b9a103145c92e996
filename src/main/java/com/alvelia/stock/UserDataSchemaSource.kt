package com.alvelia.stock

/** Reads schema bytes by relative path. */
interface UserDataSchemaSource {
    /**
     * Returns the bytes stored under relativePath.
     */
    fun bytes(relativePath: String): ByteArray
}
