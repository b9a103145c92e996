/*
 * Sends params as a POST body that asks for text/event-stream and reads the reply line by line,
 * forwarding each non-empty data payload to lineBlock on the main dispatcher. Any exception is
 * logged and its text is put in errorMessage instead of being rethrown, so callers learn of
 * failure only through that holder.
 */
package com.alvelia.stock

import android.util.Log
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun eventStreamRequestBody(url: String, connectTimeoutMillis: Int, readTimeoutMillis: Int, headers: Map<String, String>, params: Map<String, String>, errorMessage: ResultHolder<String>, lineBlock: (String) -> Unit) {
    try {
        val httpUrl = URL(url)
        // If this throws, no connection is opened and the exception text becomes errorMessage.
        HttpUtil.assertRequestAllowed(url)
        val connectionOrNull = httpUrl.openConnection()
        val httpUrlConnection = connectionOrNull as HttpURLConnection
        try {
        httpUrlConnection.requestMethod = "POST"
        httpUrlConnection.doOutput = true
        // Zero or negative timeouts leave the connection's defaults in place.
        if (connectTimeoutMillis > 0) {
            httpUrlConnection.connectTimeout = connectTimeoutMillis
        }
        if (readTimeoutMillis > 0) {
            httpUrlConnection.readTimeout = readTimeoutMillis
        }
        headers.forEach { (key, value) -> httpUrlConnection.setRequestProperty(key, value) }
        // Set after the caller's headers, so these values replace any Accept header the caller
        // passed.
        httpUrlConnection.setRequestProperty("Accept", "text/event-stream")
        httpUrlConnection.setRequestProperty("Accept-Encoding", "identity")
        var text = HttpUtil.httpPostText(params)
        val postData = text.toByteArray(Charsets.UTF_8)
        DataOutputStream(httpUrlConnection.outputStream).use { wr ->
            wr.write(postData)
            wr.flush()
        }
        BufferedReader(InputStreamReader(httpUrlConnection.inputStream)).use { reader ->
            var line = reader.readLine()
            while (line != null) {
                // Each non-empty "data: " payload of the event stream is handed to lineBlock on the main thread
                if (line.startsWith("data: ")) {
                    // Example: "data:  {x} " becomes "{x}"; a bare "data: " trims to empty and is
                    // skipped.
                    val jsonString = line.substring("data: ".length).trim()
                    if (jsonString.isNotEmpty()) {
                        // The read loop waits until lineBlock returns, so payloads arrive in
                        // stream order.
                        withContext(Dispatchers.Main) {
                        lineBlock(jsonString);
                    }
                    }
                }
                line = reader.readLine()
            }
            reader.close()
        }
        } finally {
            // Runs whether reading finished or threw, before the outer catch records any error.
            httpUrlConnection.disconnect()
        }
    } catch (e: Exception) {
        Log.i(" ---------------- ", e.toString())
        errorMessage.value = e.toString()
    }
}
