/*
 * Provides number and text helpers for fundamental metrics, and the request paths for stock
 * research actions. loadAction and loadUncachedAction first return a debug response when one
 * exists, send gated actions through loadGatedAction, and send the rest as plain stock requests
 * with the symbol added to the params. A gated load first records the access generation and
 * statement, then checks the one-hour cache and lets StockDataAccess adjust the params before
 * sending. retryGatedLoad then delivers the reply on the main thread, or reloads once if the
 * generation moved in the meantime.
 */
package com.alvelia.stock

import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

const val ALTMAN_SAFE = 2.99

const val ALTMAN_DISTRESS = 1.81

/**
 * Both boundaries fall in Grey: 1.81 and 2.99 each give Grey, 1.80 gives Distress, 3.0 gives Safe,
 * and null gives null.
 */
fun altmanZoneOf(z: Double?): AltmanZone? {
    val value = z ?: return null
    if (value < ALTMAN_DISTRESS) return AltmanZone.Distress
    if (value > ALTMAN_SAFE) return AltmanZone.Safe
    return AltmanZone.Grey
}

/**
 * Percent values are fractions scaled by 100, so 0.123 gives 12.3%. Other values get a × suffix,
 * with no decimals from magnitude 100 up: 150.4 gives 150× and -12.34 gives -12.3×.
 */
fun formatMetricValue(value: Double?, format: MetricFormat): String {
    val value = value ?: return "—"
    if (!value.isFinite()) return "—"
    if (format == MetricFormat.Percent) {
        return String.format(Locale.US, "%.1f%%", value * 100)
    }
    val suffix = if (abs(value) >= 100) "%.0f×" else "%.1f×"
    return String.format(Locale.US, suffix, value)
}

/**
 * A value that fails the map cast, null included, yields a new empty LinkedHashMap rather than
 * null.
 */
internal fun dictionaryOf(value: Any?): Map<String, Any?> = value as? MutableMap<String, Any?> ?: LinkedHashMap()

internal fun listOrEmpty(value: Any?): List<Any?> = value as? List<Any?> ?: emptyList()

internal fun textOrNull(value: Any?): String? = (value as? String)?.takeIf { it.isNotEmpty() }

/**
 * Numbers and trimmed numeric strings become doubles, so " 2.5 " gives 2.5. The final check fails
 * for infinities and NaN, because abs(NaN) <= MAX_VALUE is false, so both give null.
 */
internal fun numberOrNull(value: Any?): Double? {
    val number = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull()
        else -> null
    } ?: return null
    return number.takeIf { abs(it) <= Double.MAX_VALUE }
}

object StockFundamentals {
    @Volatile
    var requestSenderForTests: ((Map<String, Any?>, OptionalOnlyJsonCompletionBlockType) -> RequestConnectionType?)? = null

    /**
     * Only capital letters, a hyphen and one capital letter are converted: ABC-D becomes ABC.D,
     * while ABC-DE and abc-d stay unchanged.
     */
    fun appSymbolFromFund(symbol: String): String {
        val pattern = "^[A-Z]+-[A-Z]$"
        return if (symbol.matches(Regex(pattern))) symbol.replace("-", ".") else symbol
    }

    /**
     * Params are sorted by key, so the same params in any insertion order give the same key. The
     * access state is part of the key, so different access statements never share a cached reply;
     * a null action or state is keyed as the empty string.
     */
    fun cacheKeyForAction(action: String?, params: Map<String, Any?>?, cacheState: String?): String {
        return HttpStock.apiDictionaryRequestCacheKey(
            mapOf(
                "controller" to "stock",
                "action" to (action ?: stringEmpty),
                "params" to (params?.toSortedMap() ?: sortedMapOf()),
                "access" to (cacheState ?: stringEmpty),
            )
        )
    }

    /**
     * Only a non-null reply of a cached load is stored, tagged with the generation captured when
     * the load began; the completion runs either way.
     */
    private fun completeGatedResponse(cached: Boolean, cacheKey: String, generation: Int, completionBlock: OptionalOnlyJsonCompletionBlockType, response: Map<String, Any?>?) {
        if (cached && response != null) {
            StockDataAccess.cacheResponse(cacheKey, response, generation)
        }
        completionBlock.invoke(response)
    }

    private fun sendGatedRequest(action: String, cached: Boolean, cacheKey: String, generation: Int, completionBlock: OptionalOnlyJsonCompletionBlockType, requestParams: Map<String, Any?>) {
        val requestDictionary = mapOf("controller" to "stock", "action" to action, "params" to requestParams)
        val callback = { response: Map<String, Any?>? -> completeGatedResponse(cached, cacheKey, generation, completionBlock, response) }
        // A test hook, when set, replaces the HTTP request and receives the same request
        // dictionary and callback.
        val sender = requestSenderForTests
        if (sender != null) {
            sender(requestDictionary, callback)
        } else {
            HttpStock.apiDictionaryRequest(requestDictionary) { response -> callback(response) }
        }
    }

    // Retries once when the access generation changed while the request was running.
    private fun retryGatedLoad(generation: Int, completionBlock: OptionalOnlyJsonCompletionBlockType, retryCount: Int, action: String, symbol: String, params: Map<String, Any?>?, cached: Boolean, response: Map<String, Any?>?) {
        // Only a reply whose result field is success is passed on; anything else reaches the
        // completion as null.
        val validResponse = response?.takeIf { Util.dictionaryString(it, "result") == "success" }
        UiUtil.runInMainThread {
            when {
                // Example: generation 4 at start and still 4 now delivers the reply. If it became
                // 5, the first attempt reloads with retryCount 1, and a second mismatch ends with
                // null.
                StockDataAccess.generation == generation -> completionBlock.invoke(validResponse)
                retryCount == 0 -> loadGatedAction(action, symbol, params, cached, retryCount = 1, completionBlock)
                else -> completionBlock.invoke(null)
            }
        }
    }

    private fun loadGatedAction(action: String, symbol: String, params: Map<String, Any?>?, cached: Boolean, retryCount: Int, completionBlock: OptionalOnlyJsonCompletionBlockType) {
        StockDataAccess.startObserving()
        val statement = StockDataAccessStatement.currentStatement
        // Read before any request so retryGatedLoad can tell whether access changed while this
        // load was in flight.
        val generation = StockDataAccess.generation
        val requestParams = LinkedHashMap<String, Any?>()
        params?.let { requestParams.putAll(it) }
        // The symbol argument overrides any symbol already present in params.
        requestParams["symbol"] = symbol
        val cacheKey = cacheKeyForAction(action, requestParams, statement.cacheState)
        val cache = CacheManager.appCacheOneHour
        val callback = { response: Map<String, Any?>? ->
            retryGatedLoad(generation, completionBlock, retryCount, action, symbol, params, cached, response)
        }
        // A cache hit still passes through retryGatedLoad, so it gets the same success check and
        // main-thread delivery as a network reply.
        if (cached) {
            castDictionaryOrNull(cache.objectForKey(cacheKey))?.let { response ->
                callback(response)
                return
            }
        }
        // StockDataAccess may change the params for the statement before sending; the cache key
        // keeps the params from before that step.
        StockDataAccess.requestParams(requestParams, statement) { requestParams ->
            sendGatedRequest(action, cached, cacheKey, generation, callback, requestParams)
        }
    }

    fun loadAction(action: String, symbol: String, params: Map<String, Any?>?, completionBlock: OptionalOnlyJsonCompletionBlockType) {
        // A debug response skips the network and is delivered on the main thread, as null unless
        // its result is success.
        StockResearchDebug.responseForAction(action)?.let { debugResponse ->
            UiUtil.runInMainThread { completionBlock(if (Util.dictionaryString(debugResponse, "result") == "success") debugResponse else null) }
            return
        }
        if (StockDataAccess.isGatedAction(action)) {
            loadGatedAction(action, symbol, params, true, 0, completionBlock)
            return
        }
        val requestParams = LinkedHashMap<String, Any?>()
        params?.let { requestParams.putAll(it) }
        requestParams["symbol"] = symbol
        val requestDictionary = mapOf(
            "controller" to "stock",
            "action" to action,
            "params" to requestParams,
        )
        CacheUtil.cachedSuccessApiResponseProcess(
            requestDictionary,
            CacheManager.appCacheOneHour,
            null,
            { response ->
                completionBlock(response)
            },
        )
    }

    fun loadAction(action: String, symbol: String, completionBlock: OptionalOnlyJsonCompletionBlockType) {
        loadAction(action, symbol, null, completionBlock)
    }

    fun loadUncachedAction(action: String, symbol: String, params: Map<String, Any?>?, completionBlock: OptionalOnlyJsonCompletionBlockType) {
        StockResearchDebug.responseForAction(action)?.let { debugResponse ->
            UiUtil.runInMainThread { completionBlock(if (Util.dictionaryString(debugResponse, "result") == "success") debugResponse else null) }
            return
        }
        if (StockDataAccess.isGatedAction(action)) {
            loadGatedAction(action, symbol, params, false, 0, completionBlock)
            return
        }
        val requestParams = LinkedHashMap<String, Any?>()
        params?.let { requestParams.putAll(it) }
        requestParams["symbol"] = symbol
        val requestDictionary = mapOf(
            "controller" to "stock",
            "action" to action,
            "params" to requestParams,
        )
        // No cache is read or written here; only a success reply is passed on, otherwise null.
        HttpStock.apiDictionaryRequest(requestDictionary) { response ->
            completionBlock(if (Util.dictionaryString(response, "result") == "success") response else null)
        }
    }

    fun isAvailable(stockQuote: StockQuote): Boolean {
        return stockQuote.symbol.isNotEmpty() &&
            stockQuote.isIndex == false &&
            stockQuote.isCrypto == false &&
            stockQuote.isFuture == false &&
            stockQuote.isCurrency == false &&
            stockQuote.isTreasury == false
    }

    /**
     * Unlike formatMetricValue, the value is already in percent units: 12.5 gives 12.50%.
     */
    fun weightText(value: Double?): String {
        val value = value ?: return "—"
        if (!value.isFinite()) return "—"
        return String.format(Locale.US, "%.2f%%", value)
    }
}
