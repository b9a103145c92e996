/*
 * Sends the app's HTTP traffic: raw text fetches of any URL, either directly or through a backend
 * proxy action, and structured API calls. Each API call's JSON envelope is encrypted into a single
 * "v" form field and posted to a controller URL. Text fetches choose GBK or default decoding by
 * URL, and fall back from the proxy to a direct fetch when the proxy answers with an empty map.
 * API calls pass three gates in turn: required keys, then ViewAs, then the test network switch. A
 * failed gate reports through the same completion block with an empty result instead of failing,
 * and all requests share the headers from httpHeaders.
 */
package com.alvelia.stock

class HttpClient {

    companion object {

        /**
         * Picks the proxy route or the direct route; both end by handing response text to
         * completionBlock.
         */
        fun httpTextRequest (url: String, httpProxy: Boolean, completionBlock: (String) -> Unit) {
            if (httpProxy) {
                proxyHttpTextRequest (url, completionBlock)
            } else {
                directHttpTextRequest (url, completionBlock)
            }
        }

        fun httpTextRequest (url: String, completionBlock: (String) -> Unit) {
            httpTextRequest (url, httpProxy = false, completionBlock = completionBlock)
        }

        fun proxyHttpTextRequest (url: String, completionBlock: (String) -> Unit) {
            proxyHttpTextRequest (url, stringEmpty, completionBlock = completionBlock)
        }

        /**
         * Puts only non-empty values into the proxy params, so an empty referer (as the
         * three-argument overload passes) sends no "referer" key; the "gbk" flag is set by the
         * same isGbkSite test the direct route uses.
         */
        fun proxyHttpTextRequest (url: String, referer: String, completionBlock: (String) -> Unit) {
            var params: MutableMap<String, Any?> = mutableMapOf()
            if (url.length > 0) {
                params ["url"] = url
            }
            if (referer.length > 0) {
                params ["referer"] = referer
            }
            if (isGbkSite(url)) {
                params ["gbk"] = "true"
            }
            apiDictionaryRequest (
                "https://a.backend.example/v1",
                mutableMapOf ( "controller"  to  "stock",
                               "action"      to  "proxyProxy",
                               "params"      to  params ),
                completionBlock = { result ->
                    // An empty proxy result falls back to a direct request; otherwise the
                    // proxy's "data" text is forwarded.
                    if (result.isNotEmpty()) {
                        // A missing or non-string "data" value yields stringEmpty rather than
                        // null, so callers always get a String.
                        val data = result ["data"] as? String
                        completionBlock (data ?: stringEmpty)
                    } else {
                        directHttpTextRequest (url, completionBlock)
                    }
                }
            )
        }

        // Supplies canned responses while the network is refused for tests.
        @Volatile
        var testResponder: ((Map<String, Any?>) -> Map<String, Any?>?)? = null

        /**
         * The gate order matters: a dictionary without "controller" or "action" never reaches
         * ViewAs, and the test switch is checked only after ViewAs allows the request. For
         * example, a dictionary holding only "controller" completes at once with an empty
         * LinkedHashMap.
         */
        fun apiDictionaryRequest (baseUrl: String, dictionary: Map<String, Any?>, connectTimeoutMillis: Int, readTimeoutMillis: Int, readErrorBody: Boolean, completionBlock: (Map<String, Any?>) -> Unit) {
            val controller  = dictionary ["controller"]
            val action      = dictionary ["action"]
            val params      = dictionary ["params"]

            if ((controller == null) || (action == null)) {
                completionBlock (LinkedHashMap<String, Any?> ())
                return
            }

            if (!ViewAs.isRequestAllowed (controller, action)) {
                completionBlock (LinkedHashMap<String, Any?> ())
                return
            }

            // The controller forms the path and the action travels inside the encrypted body, so
            // baseUrl ".../v1" with controller "stock" posts to ".../v1/stock" after
            // server.Backend.url rewrites it.
            val urlPrefix = server.Backend.url("$baseUrl/$controller")

            // The allow-list is checked against "$urlPrefix/$action", while the real POST targets
            // urlPrefix alone; testResponder receives the original dictionary, and a null answer
            // from it becomes an empty map.
            if (HttpUtil.isNetworkRefusedForTests && !HttpUtil.allowsRequest("$urlPrefix/$action")) {
                completionBlock (
                    testResponder?.invoke (dictionary) ?: LinkedHashMap<String, Any?> ()
                )
                return
            }

            val requestJson = apiRequestJson (action, params)

            // The whole envelope is encrypted as one value rather than field by field.
            val httpParams = mapOf<String, Any?>("v" to Util.simpleEncrypt (requestJson))

            HttpUtil.httpPostDictionaryRequest (
                urlPrefix, httpParams, httpHeaders(),
                connectTimeoutMillis = connectTimeoutMillis,
                readTimeoutMillis = readTimeoutMillis,
                readErrorBody = readErrorBody,
                completionBlock = completionBlock
            )
        }

        fun apiDictionaryRequest (baseUrl: String, dictionary: Map<String, Any?>, connectTimeoutMillis: Int, readTimeoutMillis: Int, completionBlock: (Map<String, Any?>) -> Unit) =
            apiDictionaryRequest (baseUrl, dictionary, connectTimeoutMillis, readTimeoutMillis, false, completionBlock)

        /**
         * Passes 0 for both timeouts and does not ask for the error body.
         */
        fun apiDictionaryRequest (baseUrl: String, dictionary: Map<String, Any?>, completionBlock: (Map<String, Any?>) -> Unit) =
            apiDictionaryRequest (baseUrl, dictionary, 0, 0, completionBlock)

        /**
         * Hashes the caller's dictionary rather than the sent envelope, so apitimestamp stays out
         * and repeats of the same call share a key, while a different param value gives a
         * different key; stringEmpty marks a dictionary that apiDictionaryRequest would reject.
         */
        fun apiDictionaryRequestCacheKey (dictionary: Map<String, Any?>): String {
            val controller  = dictionary ["controller"]
            val action      = dictionary ["action"]

            if ((controller == null) || (action == null)) {
                return stringEmpty
            }

            return TextUtil.md5 (Util.dictionaryToJson (dictionary))
        }

        /**
         * Uploads an image together with the encrypted request for `dictionary` and hands
         * the response text to the completion block. Without an allowed request, the
         * completion block gets an empty string.
         */
        fun apiDictionaryUploadBitmap (baseUrl: String,
                                       dictionary: Map<String, Any?>,
                                       imageInfo: ImageInfo,
                                       completionBlock: ((String) -> Unit)? = null) {
            val headers = httpHeaders()
            val controller  = dictionary ["controller"]
            val action      = dictionary ["action"]
            val params      = dictionary ["params"]

            if (!ViewAs.isRequestAllowed (controller, action)) {
                completionBlock?.invoke (stringEmpty)
                return
            }

            val urlPrefix = server.Backend.url("$baseUrl/$controller")

            // Under the test switch an upload completes with stringEmpty; testResponder is not
            // consulted here.
            if (HttpUtil.isNetworkRefusedForTests && !HttpUtil.allowsRequest("$urlPrefix/$action")) {
                completionBlock?.invoke (stringEmpty)
                return
            }

            val requestJson = apiRequestJson (action, params)
            val httpParams = mapOf<String, Any?>("v" to Util.simpleEncrypt (requestJson))
            // The wrapper lambda lets HttpUtil always get a non-null block while a null
            // completionBlock is simply skipped.
            HttpUtil.httpPhotoUpload (
                url = urlPrefix,
                httpParams = httpParams,
                headers = headers,
                imageInfo = imageInfo,
                completionBlock = { responseText: String -> completionBlock?.invoke (responseText) }
            )
        }

        // apitimestamp defaults to the current timestamp.
        fun apiRequestJson (action: Any?, params: Any?, apitimestamp: Long = Util.timestamp()): String {
            // Builds the envelope shared by every API call. A null params leaves the "params" key
            // out, so action "list" with null params encodes only action, apitimestamp, appversion
            // and platform.
            val request: MutableMap<String, Any?> = mutableMapOf()
            request ["action"]          = action
            request ["apitimestamp"]    = apitimestamp
            request ["appversion"]      = AppUtil.getAppVersion()
            request ["platform"]        = "android"
            if (params != null) {
                request ["params"]      = params
            }

            return Util.jsonEncode (request)
        }

        /**
         * Chooses the decoding by URL alone; both branches rewrite the URL through
         * server.Backend.url before fetching.
         */
        fun directHttpTextRequest (url: String, completionBlock: (String) -> Unit) {
            if (isGbkSite(url)) {
                directHttpTextGbkRequest (url, completionBlock)
                return
            }
            directHttpTextUtfRequest (url, completionBlock)
        }

        // GBK decoding is used only for MITBBS sites.
        fun isGbkSite (url: String): Boolean =
            url.contains ("mitbbs.")

        fun directHttpTextGbkRequest (url: String, completionBlock: (String) -> Unit) {
            HttpUtil.httpTextRequest (server.Backend.url(url), httpHeaders(), "GBK", completionBlock)
        }

        fun directHttpTextUtfRequest (url: String, completionBlock: (String) -> Unit) {
            HttpUtil.httpTextRequest (server.Backend.url(url), httpHeaders(), completionBlock)
        }

        /**
         * Builds a new map of fixed browser-style headers on each call; every request in this file
         * and in its wrappers sends these.
         */
        fun httpHeaders (): Map<String, String> =
            mapOf (
                "User-Agent"        to  "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Safari/537.36",
                "Accept"            to  "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
                "Accept-Language"   to  "en-US,en;q=0.9,zh-CN;q=0.8,zh;q=0.7",
                "Accept-Encoding"   to  "gzip,deflate",
                "Accept-Charset"    to  "ISO-8859-1,utf-8;q=0.7,*;q=0.7",
                "Keep-Alive"        to  "115",
                "Connection"        to  "keep-alive",
                "Referer"           to  "https://finance.yahoo.com/",
            )
    }
}
