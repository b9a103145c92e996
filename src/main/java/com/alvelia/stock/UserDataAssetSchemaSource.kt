package com.alvelia.stock

import android.content.Context

/**
 * Reads bundled user-data schema files from the app's `assets/userdata/`
 * folder; returns null when a file can't be read.
 */
class UserDataAssetSchemaSource(private val context: Context) : UserDataSchemaSource {
    override fun bytes(relativePath: String): ByteArray? =
        try {
            // use closes the asset stream even when reading throws.
            context.assets.open("userdata/$relativePath").use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
}
