package com.alvelia.stock

/** The outcome of one `/v2` call. */
class V2Response private constructor(
    /** HTTP status (`null` when no request was made). */
    val status: Int?,
    /** The response payload. */
    val data: Any?,
    /** The problem returned by the server, if any. */
    val problem: ApiProblem?,
    /** Set when no request was made at all. */
    val failure: V2FailureKind?,
    val path: String,
) {
    /** The raw problem body, when one was captured. */
    internal var problemBody: Map<String, Any?>? = null

    /** Retry hint in seconds; 0 when absent. */
    internal var retryAfter: Int = 0

    /** Stable code for diagnostics: problem code / failure wire name / "ok" / http_<status>. */
    val code: String
        get() = problem?.code ?: failure?.wireName ?: if (ok) "ok" else "http_$status"

    /** The payload as a map with string keys (other keys are dropped). Empty when `data`
     *  isn't a map. */
    val json: Map<String, Any?>
        get() {
            // Each access builds a new map. Key order follows `data`, and entries with non-string
            // keys are skipped.
            val map = data as? Map<*, *> ?: return emptyMap()
            val result = LinkedHashMap<String, Any?>()
            for ((key, value) in map) {
                val name = key as? String ?: continue
                result[name] = value
            }
            return result
        }

    /** A copy of the payload as a list. Empty when `data` isn't a list. */
    val list: List<Any?>
        get() = (data as? List<*>)?.toList() ?: emptyList()

    /**
     * Null status, meaning no request was made, is never ok. For example, 204 is ok and 304 is
     * not.
     */
    val ok: Boolean
        get() = status != null && status in 200..299

    /**
     * No-session and refused are deliberate non-requests, so [isTransportFailure] excludes both.
     */
    val isNoSession: Boolean
        get() = failure == V2FailureKind.NO_SESSION
    val isRefused: Boolean
        get() = failure == V2FailureKind.REFUSED

    /** A transport-style failure: any failure kind other than no-session/refused, or a 5xx
     *  status when a request was made. */
    val isTransportFailure: Boolean
        get() = if (failure != null) failure != V2FailureKind.NO_SESSION && failure != V2FailureKind.REFUSED
        else (status ?: 0) >= 500

    /**
     * Example: `V2Response(200 ok /path)`, or `V2Response(- <failure wire name> /path)` when no
     * request was made.
     */
    override fun toString(): String = "V2Response(${status ?: "-"} $code $path)"

    /**
     * Each factory sets exactly one of data, problem or failure. [json] and [list] are empty for
     * problem and failed results.
     */
    companion object {
        /** A failure where no request was made. */
        fun failed(kind: V2FailureKind, path: String = stringEmpty): V2Response =
            V2Response(status = null, data = null, problem = null, failure = kind, path = path)

        fun ok(status: Int, data: Any?, path: String = stringEmpty): V2Response =
            V2Response(status = status, data = data, problem = null, failure = null, path = path)

        /**
         * [problem] may be null. [code] then falls back to `http_<status>`.
         */
        fun problem(status: Int, problem: ApiProblem?, path: String = stringEmpty): V2Response =
            V2Response(status = status, data = null, problem = problem, failure = null, path = path)
    }
}
