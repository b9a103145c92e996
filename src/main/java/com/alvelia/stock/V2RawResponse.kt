package com.alvelia.stock

/**
 * The raw wire result of one `/v2` request: HTTP status, the undecoded body string and the
 * optional `Retry-After` value.
 */
class V2RawResponse(
    val status: Int,
    val body: String,
    /** The raw `Retry-After` header value, if any; carried as an opaque string. */
    val retryAfter: String? = null,
)
