/*
 * Blocking half of the multipart POST, called from inside the IO-dispatcher block.
 */
package unnamed

import com.alvelia.stock.HttpUtil
import com.alvelia.stock.KeyValue

internal fun runBackground(url: String, keyValueList: List<KeyValue>, headers: Map<String, String>, response: ResultHolder<String>) {
    // A repeated callback overwrites the holder, so the last string wins.
    HttpUtil.httpMultipartPostRequestBackground(url, keyValueList, headers) { string ->
        response.value = string
    }
}
