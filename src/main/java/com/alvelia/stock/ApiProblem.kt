package com.alvelia.stock

/**
 * RFC 9457 problem body, optionally carrying an OAuth2 error.
 */
class ApiProblem(
    val type: String,
    val title: String,
    val status: Int,
    val detail: String? = null,
    val instance: String? = null,
    val error: String? = null,
    val errorDescription: String? = null,
) {
    /** Short code: the last path segment of the type, else the error, else the type. */
    val code: String
        get() {
            val slash = type.lastIndexOf('/')
            // A trailing slash leaves no segment, so the code falls back to error, then type. For
            // example, "a/b/not-found" gives "not-found".
            return if (slash >= 0 && slash < type.length - 1) {
                type.substring(slash + 1)
            } else {
                error ?: type
            }
        }

    /** True when the body carries an OAuth2 error. */
    val isOAuthError: Boolean
        get() = error != null || type.contains("/problems/oauth/")

    override fun toString(): String = "ApiProblem($status $code)"

    companion object {
        /** Decode the problem envelope from a raw body, or null when absent. */
        fun tryParse(body: Any?, status: Int? = null): ApiProblem? {
            // Anything but a map is not a problem body.
            val dict = body as? Map<*, *> ?: return null
            val parsedType = dict["type"] as? String
            val parsedTitle = dict["title"] as? String
            val parsedError = dict["error"] as? String
            // At least one of type, title or error must be present to treat the body as a problem.
            if (parsedType == null && parsedTitle == null && parsedError == null) {
                return null
            }
            // Decoded JSON numbers may arrive as Long or Double; toInt truncates, so 404.0 becomes
            // 404.
            val parsedStatus: Int? = if (dict["status"] is Int) {
                (dict["status"] as Int)
            } else if (dict["status"] is Number) {
                (dict["status"] as Number).toInt()
            } else {
                // With no status in the body, the caller's HTTP status is used.
                status
            }
            // Without any status the body is not a problem.
            parsedStatus ?: return null

            // A missing type becomes "about:blank", as RFC 9457 defines. The title falls back to
            // error, then "Error".
            return ApiProblem(
                type = parsedType ?: "about:blank",
                title = parsedTitle ?: parsedError ?: "Error",
                status = parsedStatus,
                detail = dict["detail"] as? String,
                instance = dict["instance"] as? String,
                error = parsedError,
                errorDescription = dict["error_description"] as? String,
            )
        }
    }
}
