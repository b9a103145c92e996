/*
 * Keeps the tool catalog that the server sends in a JSON file in the app's files directory, tagged
 * with the app version, and holds the parsed catalog in memory. currentCatalog reads that file
 * once, lazily. refresh sends the request, saves a usable reply to disk, then on the main thread
 * swaps in the new catalog and reports whether its content differs from before. Callers that
 * arrive while a request is running are queued and all get that same result. The test overrides
 * reset all in-memory state when set.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import java.io.File

object ToolCatalogStore {
    /**
     * Seconds after which a started request no longer counts as in flight, so a reply that never
     * comes cannot block refreshes forever.
     */
    private const val REQUEST_GUARD = 60.0
    /**
     * Callbacks from every refresh call made while one request runs; all of them receive the same
     * changed flag when it finishes.
     */
    private val waitingBlocks = mutableListOf<(Boolean) -> Unit>()

    /**
     * Each test override setter calls forgetCurrent, so cached catalog, timestamps and queued
     * callbacks are dropped whenever one changes.
     */
    var appVersionForTests: String? = null
        set(value) {
            field = value
            forgetCurrent()
        }

    var directoryForTests: File? = null
        set(value) {
            field = value
            forgetCurrent()
        }

    /**
     * Stands in for the network call: it gets the request map and must call back with a response
     * or an error.
     */
    var requestBlockForTests: ((Map<String, Any?>, (Any?, Throwable?) -> Unit) -> Unit)? = null
        set(value) {
            field = value
            forgetCurrent()
        }

    private var current: ToolCatalog? = null
    private var currentContent: Map<String, Any?>? = null
    private var loaded = false
    private var lastRefreshTime = 0.0
    private var requestTime = 0.0

    val currentCatalog: ToolCatalog?
        get() {
            // loaded is set before reading, so a missing or rejected file is not read again on
            // each access; current then stays null until a refresh succeeds or forgetCurrent runs.
            if (!loaded) {
                loaded = true
                val response = storedResponse()
                current = catalogFromResponse(response)
                currentContent = if (current != null) contentFromResponse(response) else null
            }
            return current
        }

    fun refresh(completionBlock: ((Boolean) -> Unit)?) {
        completionBlock?.let { waitingBlocks.add(it) }
        // The callback is already queued, so a caller arriving mid-request just waits for the
        // running one.
        if (isRequestInFlight()) return

        requestTime = System.currentTimeMillis() / 1000.0
        val request = linkedMapOf(
            "controller" to "app",
            "action" to "toolCatalog",
            "params" to linkedMapOf<String, Any>(),
        )
        val handler = Handler(Looper.getMainLooper())
        // Loads the stored catalog so the change check compares against it
        currentCatalog
        // The reply is written to disk wherever the callback runs; only the in-memory update and
        // the callbacks are posted to the main thread.
        val block: (Any?, Throwable?) -> Unit = { response, error ->
            val stored = error == null && storeResponse(response)
            handler.post {
                val contentChanged: Boolean
                if (stored) {
                    // With no usable stored catalog, the bundled data is the baseline, so a first
                    // download equal to it reports no change.
                    val oldContent = if (current != null) currentContent else ToolCatalog.bundledDictionary()
                    val newContent = contentFromResponse(response)
                    // Compared as serialized JSON text; a failed serialization on one side only
                    // counts as changed.
                    contentChanged = contentText(newContent) != contentText(oldContent)
                    current = catalogFromResponse(response)
                    currentContent = newContent
                    loaded = true
                    lastRefreshTime = System.currentTimeMillis() / 1000.0
                } else {
                    contentChanged = false
                }
                // Clearing the start time lets the next refresh send a new request at once instead
                // of waiting out the 60-second guard.
                requestTime = 0.0
                // The list is copied and cleared before the callbacks run, so a callback that
                // calls refresh again is queued for the next request.
                val pairedBlocks = waitingBlocks.toList()
                waitingBlocks.clear()
                pairedBlocks.forEach { it(contentChanged) }
            }
        }

        val requestBlock = requestBlockForTests
        if (requestBlock != null) {
            requestBlock(request, block)
        } else {
            // The network path always passes a null error; a bad reply is caught later when
            // storeResponse rejects it.
            HttpApp.apiDictionaryRequest(request) { response -> block(response, null) }
        }
    }

    fun refreshIfDue(completionBlock: ((Boolean) -> Unit)?) {
        val now = System.currentTimeMillis() / 1000.0
        // Due when a request is in flight (the caller joins it), when no refresh has succeeded
        // yet, or after 600 seconds. Example: last refresh at 1000 and now 1500 gives 500, not
        // due, so the callback gets false at once.
        val due = isRequestInFlight() || lastRefreshTime <= 0 || (now - lastRefreshTime) >= 600.0
        if (due) {
            refresh(completionBlock)
        } else {
            completionBlock?.invoke(false)
        }
    }

    fun removeStoredResponse() {
        try {
            getFile()?.delete()
        } catch (_: Exception) {
            // ignore
        }
        forgetCurrent()
    }

    /**
     * Writes only replies that give a usable catalog, rewrapped with the app version and a success
     * result so storedResponse and contentFromResponse accept the file later.
     */
    fun storeResponse(response: Any?): Boolean {
        if (catalogFromResponse(response) == null) return false
        val content = contentFromResponse(response) ?: return false
        val json = mapOf(
            "appVersion" to appVersion,
            "response" to mapOf(
                "result" to "success",
                "groupList" to content["groupList"],
                "toolList" to content["toolList"],
            ),
        )
        val raw = SubscriptionPlanJson.text(json)
        val file = getFile()

        if (raw.isEmpty() || file == null) return false
        return try {
            // Write to a temporary file first so a failed write leaves the stored file intact
            val tempFile = File(file.parentFile, "$FILE_NAME.tmp")
            tempFile.writeText(raw, Charsets.UTF_8)
            if (tempFile.renameTo(file)) {
                true
            } else {
                tempFile.delete()
                false
            }
        } catch (_: Exception) {
            false
        }
    }

    fun storedCatalog(): ToolCatalog? {
        return catalogFromResponse(storedResponse())
    }

    /**
     * The lists are copied before parsing; a catalog that is not usable gives null, just like a
     * malformed reply.
     */
    fun catalogFromResponse(response: Any?): ToolCatalog? {
        val content = contentFromResponse(response) ?: return null
        val dictionary = linkedMapOf(
            "groupList" to ArrayList(content["groupList"] as List<Any?>),
            "toolList" to ArrayList(content["toolList"] as List<Any?>),
        )
        val catalog = ToolCatalog.fromDictionary(dictionary)
        return if (catalog.isUsable) catalog else null
    }

    private fun contentFromResponse(response: Any?): Map<String, Any?>? {
        if (response !is Map<*, *>) return null
        val dictionary = response as Map<String, Any?>
        if ((dictionary["result"] as? String) != "success") return null
        // A reply counts only with result "success" and both lists present; other keys are
        // dropped.
        val groupList = dictionary["groupList"] as? List<Any?> ?: return null
        val toolList = dictionary["toolList"] as? List<Any?> ?: return null
        return mapOf("groupList" to groupList, "toolList" to toolList)
    }

    private fun contentText(content: Map<String, Any?>?): String {
        return if (content != null) SubscriptionPlanJson.text(content) else stringEmpty
    }

    private fun storedResponse(): Any? {
        val raw = try {
            getFile()?.takeIf { it.isFile }?.readText(Charsets.UTF_8)
        } catch (_: Exception) {
            null
        }
        if (raw.isNullOrEmpty()) return null
        val json = Util.jsonOptionalDecode(raw) ?: return null
        // A file written by a different app version is ignored, so after an update the catalog is
        // null until a refresh stores a new one.
        if ((json["appVersion"] as? String) != appVersion) return null
        return json["response"]
    }

    private fun getFile(): File? {
        val dir = directoryForTests ?: run {
            try {
                UiUtil.ctx.filesDir
            } catch (_: Exception) {
                null
            }
        }
        if (dir == null) return null

        // The directory is created if needed, so a write cannot fail just because it is missing.
        dir.mkdirs()
        return File(dir, FILE_NAME)
    }

    private fun forgetCurrent() {
        current = null
        currentContent = null
        loaded = false
        lastRefreshTime = 0.0
        requestTime = 0.0
        waitingBlocks.clear()
    }

    private fun isRequestInFlight(): Boolean {
        val now = System.currentTimeMillis() / 1000.0
        // now >= requestTime ignores a start time in the future. Example: a start at 1000 is in
        // flight at 1030 but not at 1060.
        return requestTime > 0 && now >= requestTime && (now - requestTime) < REQUEST_GUARD
    }

    private val appVersion: String
        get() = appVersionForTests ?: AppUtil.getAppVersion()

    private const val FILE_NAME = "toolCatalog.json"
}
