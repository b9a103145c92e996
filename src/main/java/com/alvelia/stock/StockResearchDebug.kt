/*
 * In development builds, readIntent maps each intent extra whose key starts with the prefix to a
 * file path for the action named by the rest of the key, storing it in a process-wide map. An
 * empty path or "live" removes that action's entry, and each extra is removed from the intent once
 * read. responseForAction then returns the file decoded as JSON, or null outside development
 * builds, when no path is mapped, or when reading or decoding throws.
 */
package com.alvelia.stock

import android.content.Intent

import java.io.File

/** Development-build hook that serves research action responses from files named in intent extras. */
object StockResearchDebug {
    private const val EXTRA_PREFIX = "researchDebugResponse_"
    private val pathByAction = mutableMapOf<String, String>()

    fun readIntent(intent: Intent?) {
        if (!DEVELOPMENT) return
        intent ?: return

        val extras = intent.extras ?: return
        extras.keySet().filter { it.startsWith(EXTRA_PREFIX) }.forEach { key ->
            val action = key.removePrefix(EXTRA_PREFIX)
            val path = extras.getString(key)
            if (path.isNullOrEmpty() || path == "live") pathByAction.remove(action)
            else pathByAction[action] = path
            intent.removeExtra(key)
        }
    }

    fun responseForAction(action: String): Map<String, Any?>? {
        if (!DEVELOPMENT) return null
        val path = pathByAction[action] ?: return null
        return try {
            Util.jsonOptionalDecode(File(path).readText())
        } catch (e: Exception) {
            null
        }
    }
}
