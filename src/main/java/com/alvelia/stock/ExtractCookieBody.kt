/*
 * POSTs through HttpUtil and copies the response text and the value found for cookieName into the
 * given holders.
 */
package com.alvelia.stock

internal fun extractCookieBody(url: String, params: Map<String, String>, headers: Map<String, String>, cookieName: String, text: ResultHolder<String>, cookieValue: ResultHolder<String>) {
HttpUtil.httpPostRequestBackgroundExtractCookie(url, params, headers, cookieName) { response, value ->
text.value = response
cookieValue.value = value
}
}
