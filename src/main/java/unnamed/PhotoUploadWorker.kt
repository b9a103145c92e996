/*
 * Blocking half of the photo upload; Kotlin picks this runBackground overload by its ImageInfo
 * parameter.
 */
package unnamed

import com.alvelia.stock.HttpUtil
import com.alvelia.stock.ImageInfo

internal fun runBackground(url: String, params: Map<String, String>, headers: Map<String, String>, imageInfo: ImageInfo, text: ResultHolder<String>) {
    HttpUtil.httpPhotoUploadBackground(url, params, headers, imageInfo) { t ->
        text.value = t
    }
}
