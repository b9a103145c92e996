package com.alvelia.stock

import com.beust.klaxon.Parser
import java.io.IOException
import java.io.StringReader
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChartDictionary

/**
 * The shared v2 transport: per-request Bearer, JSON in/out, [ApiProblem]
 * parsing, `Retry-After`, and a single retry after an `invalid_token`
 * refresh.
 */
class FinabaseV2Transport(
    /** Base URL that request paths are appended to. */
    val baseUrl: String,
    private val executor: V2HttpExecutor = HttpUrlConnectionV2Executor(),
    private val accessToken: (suspend () -> String?)? = null,
    private val refresh: (suspend () -> Boolean)? = null,
    /** Observes every response; a failing observer is logged and ignored. */
    private val onResponse: ((V2Response, tag: Any?) -> Unit)? = null,
    /** Dispatcher for the blocking executor call. */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    /** The signed-in owner; a different owner after a refresh stops the retry. */
    private val sessionOwner: (() -> String?)? = null,
) {
    /** Observes a response without affecting it. */
    private fun notify(response: V2Response, tag: Any?) {
        try { onResponse?.invoke(response, tag) } catch (e: Exception) {
            FinabaseV2Log.status("response observer failed: ${e.javaClass.simpleName}")
        }
    }

    /**
     * Each call returns exactly one response and reports exactly one response to the observer. A
     * 401 that is retried is never reported; only the final response is.
     */
    suspend fun send(
        method: String,
        path: String,
        body: Map<String, Any?>? = null,
        query: Map<String, Any?>? = null,
        auth: V2Auth = V2Auth.BEARER,
        bearerOverride: String? = null,
        tag: Any? = null,
        carriesUserData: Boolean = false,
    ): V2Response {
        // Development builds refuse bodies carrying a `userId` key unless
        // the caller declares that it carries user data.
        if (DEVELOPMENT) {
            if (!carriesUserData) {
                if (carriesUserId(body))
                    error("v2 bodies never carry userId ($method $path)")
            }
        }
        // The owner seen before the first send; checked again after a refresh.
        val startedOwner = sessionOwner?.invoke()
        var retried = false
        var presentedToken = bearerOverride
        while (true) {
            // For non-Bearer auth, bearerOverride is sent as given, and no Authorization header is
            // sent when it is null.
            if (auth == V2Auth.BEARER && presentedToken == null) {
                presentedToken = safeAccessToken()
                // No token: a local `noSession` failure, nothing is sent.
                if (presentedToken == null) {
                    val response = V2Response.failed(V2FailureKind.NO_SESSION, path)
                    notify(response, tag)
                    return response
                }
            }
            val response = once(method, path, body, query, presentedToken)
            // One retry at most, and only with a token this transport fetched.
            val triggersRetry = !retried
                && bearerOverride == null
                && auth == V2Auth.BEARER
                && response.status == 401
                && response.problem?.code == "invalid_token"
                && refresh != null
            // Because of short-circuiting, refresh runs only when every retry condition holds. A
            // refresh that fails or returns false hands back the original 401.
            if (triggersRetry && safeRefresh()) {
                // The owner changed during the refresh: no retry.
                if (sessionOwner?.invoke() != startedOwner) {
                    notify(response, tag)
                    return response
                }
                retried = true
                // Because retried is now true, the next pass cannot loop again, whatever the
                // second response is.
                presentedToken = null   // re-read the fresh token
                continue
            }
            notify(response, tag)
            return response
        }
    }

    /**
     * These helpers leave carriesUserData false, so in development builds a body containing userId
     * fails here.
     */
    suspend fun post(
        path: String,
        body: Map<String, Any?>? = null,
        auth: V2Auth = V2Auth.BEARER,
        bearerOverride: String? = null,
        tag: Any? = null,
    ) = send("POST", path, body, null, auth, bearerOverride, tag)

    suspend fun put(
        path: String,
        body: Map<String, Any?>? = null,
        auth: V2Auth = V2Auth.BEARER,
        bearerOverride: String? = null,
        tag: Any? = null,
    ) = send("PUT", path, body, null, auth, bearerOverride, tag)

    suspend fun get(
        path: String,
        query: Map<String, Any?>? = null,
        auth: V2Auth = V2Auth.BEARER,
        bearerOverride: String? = null,
        tag: Any? = null,
    ) = send("GET", path, null, query, auth, bearerOverride, tag)

    suspend fun delete(
        path: String,
        query: Map<String, Any?>? = null,
        auth: V2Auth = V2Auth.BEARER,
        bearerOverride: String? = null,
        tag: Any? = null,
    ) = send("DELETE", path, null, query, auth, bearerOverride, tag)

    /** A missing or failing token source yields no token. */
    private suspend fun safeAccessToken(): String? {
        val source = accessToken ?: return null
        return try { source() } catch (e: Exception) {
            FinabaseV2Log.status("access token source failed: ${e.javaClass.simpleName}")
            null
        }
    }

    /** A missing or failing refresh counts as not refreshed. */
    private suspend fun safeRefresh(): Boolean {
        val refreshFn = refresh ?: return false
        return try { refreshFn() } catch (e: Exception) {
            FinabaseV2Log.status("refresh failed: ${e.javaClass.simpleName}")
            false
        }
    }

    /** One HTTP exchange, with every failure mapped to a [V2Response]. */
    private suspend fun once(
        method: String,
        path: String,
        body: Map<String, Any?>?,
        query: Map<String, Any?>?,
        token: String?,
    ): V2Response {
        // The path is concatenated as is, so baseUrl and path must agree on the separating slash.
        val url = baseUrl + path + queryText(query)
        val headers = mutableMapOf(
            "Accept" to "application/json, application/problem+json",
            // A browser-like User-Agent on every call.
            "User-Agent" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Safari/537.36",
        )
        var bodyJSON: String? = null
        if (body != null) {
            // Any non-null body is encoded and gets a Content-Type, even an empty map.
            bodyJSON = encodeJson(body)
            headers["Content-Type"] = "application/json"
        }
        if (token != null) headers["Authorization"] = "Bearer $token"
        return try {
            // The executor does blocking I/O, so it runs on the IO dispatcher.
            val raw = withContext(ioDispatcher) {
                executor.execute(method, url, headers, bodyJSON)
            }
            val status = raw.status
            val responseBody = raw.body
            val json = if (responseBody.isNullOrBlank()) null else decodeJson(responseBody)
            // A 2xx with a non-empty, non-JSON body is a malformed reply,
            // not a clean success.
            if (!responseBody.isNullOrBlank() && json == null && status in 200..299) {
                FinabaseV2Log.status("$method $path → $status (malformed body)")
                V2Response.failed(V2FailureKind.MALFORMED, path = path)
            } else if (status in 200..299) {
                V2Response.ok(status, json ?: mapOf<String, Any?>(), path = path).also {
                    it.retryAfter = retryAfterSeconds(raw.retryAfter)
                }
            } else {
                val problem = ApiProblem.tryParse(json, status)
                // This fallback code, such as http_503, is only logged and is not stored on the
                // response.
                val code = problem?.code ?: "http_$status"
                FinabaseV2Log.status("$method $path → $status $code")
                // Only the string-keyed entries of an object body are kept.
                @Suppress("UNCHECKED_CAST")
                val problemBody = (json as? Map<*, *>)?.filterKeys { it is String } as Map<String, Any?>?
                V2Response.problem(status, problem, path = path).also {
                    it.problemBody = problemBody
                    it.retryAfter = retryAfterSeconds(raw.retryAfter)
                }
            }
        } catch (e: SocketTimeoutException) {
            FinabaseV2Log.status("$method $path failed: timeout")
            V2Response.failed(V2FailureKind.TIMEOUT, path = path)
        } catch (e: NetworkRefusedForTestsException) {
            FinabaseV2Log.status("$method $path refused (test network guard)")
            V2Response.failed(V2FailureKind.REFUSED, path = path)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (e: IOException) {
            FinabaseV2Log.status("$method $path failed: network (${e.javaClass.simpleName})")
            V2Response.failed(V2FailureKind.NETWORK, path = path)
        } catch (e: Exception) {
            FinabaseV2Log.status("$method $path failed: ${e.javaClass.simpleName}")
            V2Response.failed(V2FailureKind.UNKNOWN, path = path)
        }
    }

    companion object {
        /** `Retry-After` as integer seconds clamped to `0..86400`; forms
         * without leading digits give 0. */
        fun retryAfterSeconds(value: String?): Int {
            // For example, "  120abc" gives 120 and "Wed, 21 Oct" gives 0.
            val leadingDigits = Regex("""^\s*([+-]?\d+)""")
                .find(value ?: stringEmpty)?.groupValues?.get(1) ?: return 0
            // Digits too long for a Long fail to parse and give 0, not the maximum.
            val seconds = leadingDigits.toLongOrNull() ?: 0L
            // A negative value gives 0, and 90000 gives 86400.
            return seconds.coerceIn(0, 86_400).toInt()
        }

        /** Recursively scans maps and lists, up to depth 8, for a `userId` key. */
        fun carriesUserId(value: Any?, depth: Int = 0): Boolean {
            // Containers up to depth 8 are scanned, which is nine levels counting the top. A
            // userId nested deeper than that is not detected.
            if (depth > 8) return false
            if (value is Map<*, *>) {
                return value.any {
                    it.key == "userId" || carriesUserId(it.value, depth + 1) }
            }
            if (value is List<*>) return value.any { carriesUserId(it, depth + 1) }
            return false
        }

        /** Percent-encoded query string; entries with null values are skipped. */
        fun queryText(query: Map<String, Any?>?): String {
            if (query.isNullOrEmpty()) return stringEmpty
            val items = query.mapNotNull { (key, value) ->
                val text = value?.toString() ?: return@mapNotNull null
                "${URLEncoder.encode(key, "UTF-8")}=" +
                    URLEncoder.encode(text, "UTF-8")
            }
            // For example, {a=1, b=null, q="x y"} gives "?a=1&q=x+y". If every value is null the
            // result is "", so no bare "?" is appended.
            return if (items.isEmpty()) stringEmpty else "?" + items.joinToString("&")
        }

        /** Parses JSON text. Returns `null` for malformed input. */
        fun decodeJson(text: String): Any? = try {
            Parser.default().parse(StringReader(text))
        } catch (e: Exception) {
            null
        }

        /** Encodes a request body as JSON text. */
        fun encodeJson(body: Map<String, Any?>): String =
            ChartDictionary(body).toJson(false)
    }

}
