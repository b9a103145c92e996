/*
 * Holds two feature flags, metric history and ETF comparison. load either answers at once from the
 * stored flags or uses the waiting list so that only one HttpClient.apiDictionaryRequest is sent;
 * applyResponse parses the reply and answers every queued callback, and reset clears both flags
 * and the queue.
 */
package com.alvelia.stock

// Feature flags fetched once from stock.researchFeatures; callers that ask while
// the request is in flight are queued and answered together.
object StockResearchFeatures {
    var loaded = false
        private set
    var metric = false
        private set
    var etf = false
        private set
    private var waiting: MutableList<(Boolean, Boolean) -> Unit>? = null

    fun load(completion: (metricHistory: Boolean, etfComparison: Boolean) -> Unit) {
        UiUtil.runInMainThread {
            if (loaded) {
                completion(metric, etf)
                return@runInMainThread
            }
            // A non-null list means a request is already in flight, so this caller only joins the
            // queue.
            val pending = waiting
            if (pending != null) {
                pending.add(completion)
                return@runInMainThread
            }
            waiting = mutableListOf(completion)
            HttpClient.apiDictionaryRequest("https://api.stockresearch.example/v1", mapOf(
                "controller" to "stock",
                "action" to "researchFeatures",
                "params" to mutableMapOf<String, Any?>(),
            ), 10000, 10000) { response ->
                UiUtil.runInMainThread {
                    applyResponse(response)
                }
            }
        }
    }

    fun applyResponse(response: Map<String, Any?>) {
        val ok = Util.dictionaryString(response, "result") == "success"
        metric = ok && isOn(response["metricHistory"])
        etf = ok && isOn(response["etfComparison"])
        // Example: result "success", metricHistory 1 and etfComparison false give metric true, etf
        // false and loaded true. If neither flag is on, loaded stays false and the next load sends
        // the request again.
        loaded = metric || etf

        // The list is copied and cleared before the callbacks run, so a callback that calls load
        // starts a fresh queue instead of changing the list being iterated.
        val callbacks = waiting?.toList() ?: emptyList()
        waiting = null
        callbacks.forEach { it(metric, etf) }
    }

    fun reset() {
        waiting = null
        loaded = false
        metric = false
        etf = false
    }

    // Accepts a boolean flag or a numeric one (non-zero means on).
    fun isOn(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        else -> false
    }
}
