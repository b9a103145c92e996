/*
 * Fetches the URL's text on Dispatchers.IO, decoded with the given encoding name, and hands it to
 * completionBlock on the main thread; on failure the block receives stringEmpty.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HttpUtil.Companion.httpTextRequest(
    url: String,
    headers: Map<String, String>,
    encoding: String,
    completionBlock: (String) -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch {
        var responseText = stringEmpty
        withContext(Dispatchers.IO) {
            httpTextRequestBackground(
                url,
                headers,
                encoding) { responseText = it }
        }
        completionBlock(responseText)
    }
}
