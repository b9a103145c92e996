/*
 * Runs the form POST with cookie extraction on Dispatchers.IO, then calls completionBlock on the
 * main thread with the answer text and the named cookie's value. If the request fails, the
 * background call never invokes its block, so both values stay stringEmpty.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HttpUtil.Companion.httpPostRequestExtractCookie(
    url: String,
    params: Map<String, String>,
    headers: Map<String, String>,
    cookieName: String,
    completionBlock: (String, String) -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch {
        var responseText = stringEmpty
        var cookieString = stringEmpty
        withContext(Dispatchers.IO) {
            extractCookieBackground(
                url,
                params,
                headers,
                cookieName
            ) { text, cookie ->
                responseText = text
                cookieString = cookie
            }
        }
        completionBlock(
            responseText,
            cookieString)
    }
}
