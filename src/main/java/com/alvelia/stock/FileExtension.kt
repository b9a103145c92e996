/*
 * Streams a file's bytes into another file, overwriting it, and closes both streams even if
 * copying fails.
 */
package com.alvelia.stock

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.copyTo(file: File) {
    FileInputStream(this).use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output, DEFAULT_BUFFER_SIZE)
        }
    }
}
