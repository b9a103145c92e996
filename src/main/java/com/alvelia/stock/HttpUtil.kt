package com.alvelia.stock

import android.os.Build
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both timeouts are in milliseconds: 15000 to connect, 30000 to read.
 */
const val HTTP_CONNECT_TIMEOUT_MILLIS = 15 * 1000 // 15 sec
const val HTTP_READ_TIMEOUT_MILLIS = 30 * 1000 // 30 sec

/**
 * HTTP over HttpURLConnection: form POSTs (text or JSON-decoded answer), multipart uploads, text
 * GETs, cookie extraction and server-sent event streams. The plain functions run the request on
 * Dispatchers.IO and call back on the main thread; the *Background ones run on the calling
 * thread. A request that fails calls nothing back, so the caller's default (an empty string or
 * map) stands. Every connection is opened through openHttpConnection.
 */
class HttpUtil {
    companion object {

        /**
         * True under tests (Robolectric): requests then go out only to this machine, and the
         * cloud push, credential restore and crash collection stay off.
         */
        @Volatile
        var isNetworkRefusedForTests: Boolean = Build.FINGERPRINT == "robolectric"

        /** While the network is refused for tests, only loopback hosts are allowed. */
        fun allowsRequest(url: String): Boolean {
            if (!isNetworkRefusedForTests) {
                return true
            }
            val host = try { URL(url).host.lowercase() } catch (e: Exception) { return false }
            return host == "localhost" || host == "127.0.0.1" || host == "[::1]" || host == "::1"
        }

        @Throws(IOException::class)
        fun assertRequestAllowed(url: String) {
            if (!allowsRequest(url)) {
                throw IOException("Network refused for tests: $url")
            }
        }

        /**
         * Zero or negative timeouts take HTTP_CONNECT_TIMEOUT_MILLIS and HTTP_READ_TIMEOUT_MILLIS.
         */
        @Throws(IOException::class)
        fun openHttpConnection(url: String, method: String, connectTimeoutMillis: Int, readTimeoutMillis: Int): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = if (connectTimeoutMillis > 0) connectTimeoutMillis else HTTP_CONNECT_TIMEOUT_MILLIS
            connection.readTimeout = if (readTimeoutMillis > 0) readTimeoutMillis else HTTP_READ_TIMEOUT_MILLIS
            return connection
        }

        /** The form body: key=value pairs, URL-encoded in UTF-8 and joined with "&". A null value is sent empty. */
        fun httpPostText(params: Map<String, Any?>): String =
            params.entries.joinToString("&") { (key, value) ->
                URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString() ?: stringEmpty, "UTF-8")
            }

        // ---- form POST

        fun httpPostRequest(url: String, params: Map<String, String>, headers: Map<String, String>, completionBlock: (String) -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { postRequest(completionBlock, url, params, headers) }
        }

        fun httpPostRequestBackground(
            url: String,
            params: Map<String, Any?>,
            headers: Map<String, String>,
            connectTimeoutMillis: Int = 0,
            readTimeoutMillis: Int = 0,
            readErrorBody: Boolean = false,
            completionBlock: (String) -> Unit
        ) {
            val response = httpRequestBackground(url, "POST", headers, "application/x-www-form-urlencoded",
                httpPostText(params).toByteArray(Charsets.UTF_8), connectTimeoutMillis, readTimeoutMillis, readErrorBody, Charsets.UTF_8) ?: return
            completionBlock(response.first)
        }

        /** The answer is JSON-decoded; completionBlock gets an empty map when the request failed. */
        fun httpPostDictionaryRequest(
            url: String,
            httpParams: Map<String, Any?>,
            headers: Map<String, String>,
            connectTimeoutMillis: Int = 0,
            readTimeoutMillis: Int = 0,
            readErrorBody: Boolean = false,
            completionBlock: (Map<String, Any?>) -> Unit
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                postDictionaryRequest(url, httpParams, headers, connectTimeoutMillis, readTimeoutMillis, readErrorBody, completionBlock)
            }
        }

        private suspend fun postDictionaryRequest(
            url: String,
            params: Map<String, Any?>,
            headers: Map<String, String>,
            connectTimeoutMillis: Int,
            readTimeoutMillis: Int,
            readErrorBody: Boolean,
            completionBlock: (Map<String, Any?>) -> Unit
        ) {
            // Starts as an empty map, so completionBlock gets an empty map when nothing was stored
            // during the IO call.
            val dictionary = ResultHolder<Map<String, Any?>>(mutableMapOf())
            withContext(Dispatchers.IO) {
                // The response string is JSON-decoded before being stored.
                httpPostRequestBackground(url, params, headers, connectTimeoutMillis, readTimeoutMillis, readErrorBody) { string ->
                    dictionary.value = Util.jsonDecode(string)
                }
            }
            completionBlock(dictionary.value!!)
        }

        // ---- cookie

        /** completionBlock gets the answer's text and the value of the cookie named cookieName ("" if not set). */
        fun httpPostRequestBackgroundExtractCookie(url: String, params: Map<String, Any?>, headers: Map<String, String>, cookieName: String, completionBlock: (String, String) -> Unit) {
            val response = httpRequestBackground(url, "POST", headers, "application/x-www-form-urlencoded",
                httpPostText(params).toByteArray(Charsets.UTF_8), 0, 0, false, Charsets.UTF_8) ?: return
            var cookieValue = stringEmpty
            for (setCookie in response.second) {
                val pair = setCookie.substringBefore(";").split("=", limit = 2)
                if (pair.size == 2 && pair[0].trim() == cookieName) {
                    cookieValue = pair[1].trim()
                }
            }
            completionBlock(response.first, cookieValue)
        }

        fun extractCookieBackground(url: String, params: Map<String, Any?>, headers: Map<String, String>, cookieName: String, completionBlock: (String, String) -> Unit) =
            httpPostRequestBackgroundExtractCookie(url, params, headers, cookieName, completionBlock)

        // ---- text GET

        fun httpTextRequest(url: String, headers: Map<String, String>, completionBlock: (String) -> Unit) =
            httpTextRequest(url, headers, "UTF-8", completionBlock)

        fun httpTextRequestBackground(url: String, headers: Map<String, String>, encoding: String, completionBlock: (String) -> Unit) {
            val response = httpRequestBackground(url, "GET", headers, null, null, 0, 0, false, Charset.forName(encoding)) ?: return
            completionBlock(response.first)
        }

        // ---- multipart

        suspend fun httpMultipartPostRequest(url: String, keyValueList: List<KeyValue>, headers: Map<String, String>, completionBlock: (String) -> Unit) {
            val response = ResultHolder(stringEmpty)
            withContext(Dispatchers.IO) {
                httpMultipartPostRequestBackground(url, keyValueList, headers) { string -> response.value = string }
            }
            // Runs back on the caller's context; gets stringEmpty if no result was stored.
            completionBlock(response.value!!)
        }

        fun httpMultipartPostRequestBackground(url: String, keyValueList: List<KeyValue>, headers: Map<String, String>, completionBlock: (String) -> Unit) =
            multipartPostBackground(url, keyValueList, null, headers, completionBlock)

        /** Uploads the image as a multipart file part, with each param as a text part. */
        fun httpPhotoUpload(url: String, httpParams: Map<String, Any?>, headers: Map<String, String>, imageInfo: ImageInfo, completionBlock: (String) -> Unit) {
            CoroutineScope(Dispatchers.Main).launch {
                val text = ResultHolder(stringEmpty)
                withContext(Dispatchers.IO) {
                    httpPhotoUploadBackground(url, httpParams, headers, imageInfo) { t -> text.value = t }
                }
                // Runs back on the main thread after the IO work; receives stringEmpty if nothing
                // was stored.
                completionBlock(text.value!!)
            }
        }

        fun httpPhotoUploadBackground(url: String, params: Map<String, Any?>, headers: Map<String, String>, imageInfo: ImageInfo, completionBlock: (String) -> Unit) {
            val keyValueList = params.map { (key, value) -> KeyValue(key, value?.toString() ?: stringEmpty) }
            multipartPostBackground(url, keyValueList, imageInfo, headers, completionBlock)
        }

        private fun multipartPostBackground(url: String, keyValueList: List<KeyValue>, imageInfo: ImageInfo?, headers: Map<String, String>, completionBlock: (String) -> Unit) {
            val boundary = "Boundary-" + UUID.randomUUID().toString()
            val body = java.io.ByteArrayOutputStream()
            for (keyValue in keyValueList) {
                body.write("--$boundary\r\nContent-Disposition: form-data; name=\"${keyValue.key}\"\r\n\r\n${keyValue.value}\r\n".toByteArray(Charsets.UTF_8))
            }
            if (imageInfo != null) {
                body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"${imageInfo.fieldName}\"; filename=\"${imageInfo.originalFilename}\"\r\n" +
                        "Content-Type: ${imageInfo.contentType}\r\n\r\n").toByteArray(Charsets.UTF_8))
                body.write(imageInfo.imageData)
                body.write("\r\n".toByteArray(Charsets.UTF_8))
            }
            body.write("--$boundary--\r\n".toByteArray(Charsets.UTF_8))
            val response = httpRequestBackground(url, "POST", headers, "multipart/form-data; boundary=$boundary",
                body.toByteArray(), 0, 0, false, Charsets.UTF_8) ?: return
            completionBlock(response.first)
        }

        // ---- server-sent events

        /**
         * lineBlock gets each non-empty "data: " payload on the main thread, in stream order;
         * completionBlock then gets "" or the text of the failure that ended the stream.
         */
        fun httpPostEventStreamRequest(
            url: String,
            params: Map<String, String>,
            headers: Map<String, String>,
            connectTimeoutMillis: Int,
            readTimeoutMillis: Int,
            lineBlock: (String) -> Unit,
            completionBlock: (String) -> Unit
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                eventStreamRequest(completionBlock, url, connectTimeoutMillis, readTimeoutMillis, headers, params, lineBlock)
            }
        }

        // ---- the one place requests are sent

        /**
         * Sends the request and returns the answer's text with its Set-Cookie values, or null when
         * it failed (refused for tests, no connection, or a 4xx/5xx status unless readErrorBody).
         * Bodies sent gzip or deflate compressed (the browser-like headers ask for it) are
         * unpacked.
         */
        private fun httpRequestBackground(
            url: String,
            method: String,
            headers: Map<String, String>,
            contentType: String?,
            body: ByteArray?,
            connectTimeoutMillis: Int,
            readTimeoutMillis: Int,
            readErrorBody: Boolean,
            charset: Charset
        ): Pair<String, List<String>>? {
            try {
                assertRequestAllowed(url)
                val connection = openHttpConnection(url, method, connectTimeoutMillis, readTimeoutMillis)
                try {
                    headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
                    if (contentType != null && headers.keys.none { it.equals("Content-Type", ignoreCase = true) }) {
                        connection.setRequestProperty("Content-Type", contentType)
                    }
                    if (body != null) {
                        connection.doOutput = true
                        connection.outputStream.use { it.write(body) }
                    }
                    val status = connection.responseCode
                    val stream: InputStream? = if (status >= 400 && readErrorBody) connection.errorStream else connection.inputStream
                    val text = stream?.let { decodedStream(connection, it).reader(charset).use { reader -> reader.readText() } } ?: stringEmpty
                    val cookieList = connection.headerFields.entries
                        .filter { it.key != null && it.key.equals("Set-Cookie", ignoreCase = true) }
                        .flatMap { it.value }
                    return Pair(text, cookieList)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
                return null
            }
        }

        private fun decodedStream(connection: HttpURLConnection, stream: InputStream): InputStream =
            when (connection.contentEncoding?.lowercase()) {
                "gzip" -> GZIPInputStream(stream)
                "deflate" -> InflaterInputStream(stream)
                else -> stream
            }
    }
}
