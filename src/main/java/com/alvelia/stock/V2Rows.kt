package com.alvelia.stock

/**
 * Helpers for turning `/v2` responses into legacy row dictionaries and for building cache keys
 * for `/v2` calls.
 */
internal object V2Rows {
    /**
     * The response body as a JSON object map. Returns an empty dictionary on a non-2xx
     * response.
     */
    fun body(response: V2Response): Map<String, Any?> {
        // A failed call and an empty success body both reach callers as an empty dictionary.
        if (!response.ok) return Util.emptyDictionary()
        return Util.dictionaryToJsonObject(response.json.toMutableMap())
    }

    /**
     * A cache key for a `/v2` action, built from the controller `v2`, the [action] name and its
     * [params].
     */
    fun cacheKey(action: String, params: Map<String, Any?>): String {
        // Params are nested under their own key rather than merged, so a param named `action` or
        // `controller` cannot overwrite those entries.
        return HttpStock.apiDictionaryRequestCacheKey(linkedMapOf("controller" to "v2", "action" to action, "params" to params))
    }
}
