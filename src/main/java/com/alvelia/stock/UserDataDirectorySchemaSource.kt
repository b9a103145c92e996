package com.alvelia.stock

import java.io.File

/** Reads schema files from a directory on disk. */
class UserDataDirectorySchemaSource(private val directory: File) : UserDataSchemaSource {
    override fun bytes(relativePath: String): ByteArray? {
        val file = File(directory, relativePath)
        // Returns null when the path is missing or is a directory.
        return if (file.isFile) file.readBytes() else null
    }
}
