/*
 * Runs the streaming POST on the IO dispatcher and, when it returns, passes the recorded error
 * text to completionBlock.
 */
package com.alvelia.stock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun eventStreamRequest(completionBlock: (String) -> Unit, url: String, connectTimeoutMillis: Int, readTimeoutMillis: Int, headers: Map<String, String>, params: Map<String, String>, lineBlock: (String) -> Unit) {
var errorMessage: ResultHolder<String> = ResultHolder()
errorMessage.value = stringEmpty
withContext(Dispatchers.IO) {
eventStreamRequestBody(url, connectTimeoutMillis, readTimeoutMillis, headers, params, errorMessage, lineBlock)
}
// Runs in the caller's context, and receives stringEmpty unless the body caught an exception.
completionBlock(errorMessage.value!!);
}
