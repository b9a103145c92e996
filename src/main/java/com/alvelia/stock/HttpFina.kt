/*
 * Forwards API calls, cache keys and headers to HttpClient with a fixed base URL, so callers pass
 * only the controller/action dictionary.
 */
package com.alvelia.stock

class HttpFina {
    companion object {
        // Fire-and-forget: the response is discarded.
        fun apiDictionaryRequest (dictionary: Map<String, Any?>) =
            HttpClient.apiDictionaryRequest (
                "https://a.backend.example/v1",
                dictionary,
                { _ -> }
            )

        /**
         * Uses HttpClient's key, so the same dictionary sent through HttpStock gets the same key.
         */
        fun apiDictionaryRequestCacheKey (dictionary: Map<String, Any?>): String =
            HttpClient.apiDictionaryRequestCacheKey (dictionary)

        fun httpHeaders (): Map<String, String> =
            HttpClient.httpHeaders()

        fun apiDictionaryRequest (dictionary: Map<String, Any?>, completionBlock: (Map<String, Any?>) -> Unit) =
            HttpClient.apiDictionaryRequest (
                "https://a.backend.example/v1",
                dictionary,
                completionBlock
            )

    }
}
