/*
 * Runs a multipart POST on the IO dispatcher, then hands the response text to completionBlock.
 */
package unnamed

import com.alvelia.stock.KeyValue
import com.alvelia.stock.stringEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpMultipartPostRequest(url: String, keyValueList: List<KeyValue>, headers: Map<String, String>, completionBlock: (String) -> Unit) {
    val response = ResultHolder(stringEmpty)
    withContext(Dispatchers.IO) { runBackground(url, keyValueList, headers, response) }
    // Receives stringEmpty if the worker never stored a response.
    completionBlock(response.value)
}
