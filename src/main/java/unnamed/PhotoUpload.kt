/*
 * Uploads an image with parameters on the IO dispatcher, then hands the resulting text to
 * completionBlock.
 */
package unnamed

import com.alvelia.stock.ImageInfo
import com.alvelia.stock.stringEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpPhotoUpload(url: String, params: Map<String, String>, headers: Map<String, String>, imageInfo: ImageInfo, completionBlock: (String) -> Unit) {
    val text = ResultHolder(stringEmpty)
    withContext(Dispatchers.IO) { runBackground(url, params, headers, imageInfo, text) }
    // Receives stringEmpty if no text was stored.
    completionBlock(text.value)
}
