/*
 * Static helpers that check, read and write a whole text file by path, reading as UTF-8.
 */
package com.alvelia.stock

import java.io.File
import java.io.IOException

class FileUtil {
    companion object {
        fun fileExists(filename: String): Boolean {
            return File(filename).exists();
        }
        @Throws(IOException::class)
        fun readTextFile(filename: String): String {
            return File(filename).readText(Charsets.UTF_8);
        }
        fun writeTextFile(filename: String, content: String) {
            // Overwrites any existing content; writeText's default charset is UTF-8.
            File(filename).writeText(content);
        }
    }
}
