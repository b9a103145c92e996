/*
 * Sends a POST with parameters and timeouts on the IO dispatcher, then hands the decoded response
 * map to completionBlock.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpPostDictionaryRequest(
    url: String,
    params: Map<String, String>,
    headers: Map<String, String>,
    connectTimeoutMillis: Int,
    readTimeoutMillis: Int,
    readErrorBody: Boolean,
    completionBlock: (Map<String, String>) -> Unit
) {
    // Starts as an empty map, which completionBlock receives if the worker stores nothing.
    val dictionary = ResultHolder<Map<String, String>>(mutableMapOf())
    withContext(Dispatchers.IO) { runBackground(url, params, headers, connectTimeoutMillis, readTimeoutMillis, readErrorBody, dictionary) }
    completionBlock(dictionary.value)
}
