/*
 * A non-200 status or an IOException while connecting or reading yields null, and only payloads
 * whose schemaVersion number equals 1.0 are kept.
 */
package com.alvelia.stock

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches one research JSON file off the main thread, stores it, and refreshes the view.
suspend fun CryptoResearchViewController.fetchResearch(endpoint: String, url: String) {
    try {
        val data = withContext(Dispatchers.IO) {
            try {
                val connection = HttpUtil.openHttpConnection(server.Backend.url(url), "GET", 15000, 20000)
                try {
                    if (connection.responseCode == 200) {
                        Util.jsonOptionalDecode(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
                    } else {
                        null
                    }
                } catch (ignored: IOException) {
                    null
                } finally {
                    connection.disconnect()
                }
            } catch (ignored: IOException) {
                null
            }
        }
        if (data != null && CryptoResearchData.number(data.get("schemaVersion")) == 1.0) {
            // The overview endpoint fills overview, and any other endpoint name fills research.
            if (endpoint == "overview") {
                overview = data
            } else {
                research = data
            }
            val id = researchCoinID()
            // On a coin detail, an overview arriving while the held research names a different
            // coin resets lastResearch to 0.0.
            if (endpoint == "overview" && isCoinDetail && id != null && CryptoResearchData.number(research.get("coin")) != id.toDouble()) {
                lastResearch = 0.0
            }
        }
        // Skips rebuilding when the controller is detached or has no view.
        if (isAdded && view != null) {
            rebuild()
        }
    } finally {
        // Runs on every exit, including other exceptions and cancellation, so pending never keeps
        // the endpoint.
        pending.remove(endpoint)
    }
}
