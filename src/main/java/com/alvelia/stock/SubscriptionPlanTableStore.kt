/*
 * Keeps the last valid planTable response on disk with the time it was saved, and fetches a fresh
 * one on request. refresh hands each response to storeResponse, and returns a decoded table only
 * when the response was both valid and written. cachedTable reads that file back and ignores it
 * once it is more than thirty days old. Test hooks can replace the directory, the clock and the
 * request, and a debug table argument bypasses both disk and network.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import java.io.File

object SubscriptionPlanTableStore {
    private const val FILE_NAME = "planTable.json"
    var directoryForTests: File? = null
    /** Test-only: replaces the network request. */
    var requestBlockForTests: ((Map<String, Any>, (Any?, Throwable?) -> Unit) -> Unit)? = null
    var nowBlockForTests: (() -> Double)? = null

    private val file: File?
        get() {
            var directory = directoryForTests
            if (directory == null) {
                // Falls back to the app files directory; if that cannot be reached, file is null
                // and reads and writes do nothing.
                directory = try {
                    UiUtil.ctx.filesDir
                } catch (e: Exception) {
                    null
                }
                if (directory == null) return null
            }
            directory.mkdirs()
            return File(directory, FILE_NAME)
        }

    /**
     * Seconds since the epoch, in the same units as savedAt and SUBSCRIPTION_PLAN_TABLE_MAX_AGE.
     */
    private val now: Double
        get() = nowBlockForTests?.invoke() ?: (System.currentTimeMillis() / 1000.0)

    /** Synchronous: the last stored planTable, or null if none is stored or it is too old. */
    fun cachedTable(): SubscriptionPlanTable? {
        // While a debug table argument is set, the disk is ignored.
        SubscriptionPlanDebug.tableArgument?.let {
            return SubscriptionPlanTable.tableFromResponse(SubscriptionPlanDebug.response())
        }
        // An unreadable file counts as no cache.
        val string = try {
            file?.takeIf { it.isFile }?.readText()
        } catch (e: Exception) {
            null
        }
        if (string.isNullOrEmpty()) return null

        val wrapper = Util.jsonOptionalDecode(string) ?: return null
        // A stale entry is ignored here but left on disk.
        if (now - Util.dictionaryDouble(wrapper, "savedAt") > SUBSCRIPTION_PLAN_TABLE_MAX_AGE) return null

        return SubscriptionPlanTable.tableFromResponse(wrapper["response"])
    }

    /** Requests the plan table; a valid response is stored and the decoded table (or null) is delivered on the main looper. */
    fun refresh(completionBlock: ((SubscriptionPlanTable?) -> Unit)?) {
        val params = mutableMapOf<String, Any>()
        val body = linkedMapOf("controller" to "app", "action" to "planTable", "params" to params)
        val handler = Handler(Looper.getMainLooper())
        val onResponse: (Any?, Throwable?) -> Unit = { response, error ->
            var table: SubscriptionPlanTable? = null
            if (error == null && storeResponse(response)) {
                table = SubscriptionPlanTable.tableFromResponse(response)
            }
            handler.post { completionBlock?.invoke(table) }
        }
        // Precedence: test request hook, then debug table, then the network; every path posts the
        // result to the main looper.
        requestBlockForTests?.let {
            it(body, onResponse)
            return
        }
        if (SubscriptionPlanDebug.tableArgument != null) {
            val table = SubscriptionPlanTable.tableFromResponse(SubscriptionPlanDebug.response())
            handler.post { completionBlock?.invoke(table) }
            return
        }
        // This path always passes a null error, so validation and storage decide the result.
        HttpApp.apiDictionaryRequest(body) { response ->
            onResponse(response, null)
        }
    }


    /** Stores a validated response via a temp file and rename; returns false if it is invalid or not written. */
    fun storeResponse(response: Any?): Boolean {
        // Validating first stops an invalid response from overwriting a good cached one.
        if (SubscriptionPlanTable.tableFromResponse(response) == null) return false
        val wrapper = mapOf("savedAt" to now, "response" to response)
        val string = SubscriptionPlanJson.text(wrapper)
        val targetFile = file
        if (string.isEmpty() || targetFile == null) return false
        try {
            // The target is replaced only by a fully written temp file; a failed rename deletes
            // the temp file.
            val tempFile = File(targetFile.parentFile, "$FILE_NAME.tmp")
            tempFile.writeText(string)
            if (tempFile.renameTo(targetFile)) return true
            tempFile.delete()
        } catch (e: Exception) {
        }
        return false
    }

    fun removeStoredResponse() {
        try {
            file?.delete()
        } catch (e: Exception) {
        }
    }


}
