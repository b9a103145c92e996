/*
 * Gives stock code a thin entry point to HttpClient: API calls go to a fixed base URL, uploads and
 * cache keys pass straight through, and text fetches take the direct or proxy route.
 */
package com.alvelia.stock

class HttpStock {
    companion object {
        // Fire-and-forget: the response is discarded.
        fun apiDictionaryRequest (dictionary: Map<String, Any?>) =
            HttpClient.apiDictionaryRequest (
                "https://a.backend.example/v1",
                dictionary,
                { _ -> }
            )

        fun apiDictionaryRequestCacheKey (dictionary: Map<String, Any?>): String =
            HttpClient.apiDictionaryRequestCacheKey (dictionary)

        /**
         * Unlike the API calls here, uploads take their baseUrl from the caller.
         */
        fun apiDictionaryUploadBitmap (baseUrl: String,
                                       dictionary: Map<String, Any?>,
                                       imageInfo: ImageInfo,
                                       completionBlock: ((String) -> Unit)? = null) =
            HttpClient.apiDictionaryUploadBitmap (
                baseUrl, dictionary, imageInfo, completionBlock)

        fun httpHeaders (): Map<String, String> =
            HttpClient.httpHeaders()

        // Direct or proxied raw text request.
        fun httpTextRequest (url: String, httpProxy: Boolean, completionBlock: (String) -> Unit) {
            // The proxy route uses the empty-referer overload, so no "referer" is sent, and an
            // empty proxy reply falls back to a direct fetch.
            if (httpProxy) {
                HttpClient.proxyHttpTextRequest (url, completionBlock)
            } else {
                HttpClient.directHttpTextRequest (url, completionBlock)
            }
        }

        /**
         * The completion block gets an empty map when HttpClient's gates reject the dictionary, so
         * callers must read an empty map as no data.
         */
        fun apiDictionaryRequest (dictionary: Map<String, Any?>, completionBlock: (Map<String, Any?>) -> Unit) =
            HttpClient.apiDictionaryRequest (
                "https://a.backend.example/v1",
                dictionary,
                completionBlock
            )

        // Direct, non-proxied raw text request.
        fun httpTextRequest (url: String, completionBlock: (String) -> Unit) =
            httpTextRequest (
                url,
                httpProxy = false,
                completionBlock = completionBlock
            )

    }
}
