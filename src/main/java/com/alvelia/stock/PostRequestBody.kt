/*
 * Puts the response from HttpUtil's background POST into the holder that postRequest reads
 * afterwards.
 */
package com.alvelia.stock

internal fun postRequestBody(url: String, params: Map<String, String>, headers: Map<String, String>, text: ResultHolder<String>) {
HttpUtil.httpPostRequestBackground(url, params, headers) { response ->
text.value = response
}
}
