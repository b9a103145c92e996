/*
 * Runs postRequestBody on the IO dispatcher, then hands whatever text the holder then has to
 * completionBlock in the caller's context.
 */
package com.alvelia.stock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postRequest(completionBlock: (String) -> Unit, url: String, params: Map<String, String>, headers: Map<String, String>) {
var text: ResultHolder<String> = ResultHolder()
text.value = stringEmpty
withContext(Dispatchers.IO) {
postRequestBody(url, params, headers, text)
}
completionBlock(text.value!!);
}
