/*
 * Blocking half of the dictionary POST: passes timeouts and readErrorBody through to HttpUtil and
 * decodes the reply as JSON.
 */
package unnamed

import com.alvelia.stock.HttpUtil
import com.alvelia.stock.Util

internal fun runBackground(url: String, params: Map<String, String>, headers: Map<String, String>, connectTimeoutMillis: Int, readTimeoutMillis: Int, readErrorBody: Boolean, dictionary: ResultHolder<Map<String, String>>) {
    HttpUtil.httpPostRequestBackground(url, params, headers, connectTimeoutMillis, readTimeoutMillis, readErrorBody) { string ->
        val dic: Map<String, String> = Util.jsonDecode(string) as Map<String, String>
        // At runtime the cast checks only for a Map, because erasure leaves key and value types
        // unverified.
        dictionary.value = dic
    }
}
