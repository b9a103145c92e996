/*
 * Runs one HTTP call over HttpUtil's connection: it sets the headers, writes an optional UTF-8
 * body, and returns the status, body text and Retry-After value even for error statuses.
 */
package com.alvelia.stock

import java.io.IOException

// Sends a single request and returns its status, body and Retry-After header.

class HttpUrlConnectionV2Executor(
    private val connectTimeoutMillis: Int = 15_000,
    private val readTimeoutMillis: Int = 20_000
): V2HttpExecutor {

    @Throws(IOException::class)
    override fun execute (method: String, url: String, headers: Map<String, String>, body: String?): V2RawResponse {
        HttpUtil.assertRequestAllowed (url)
        val connection = HttpUtil.openHttpConnection (url, method, connectTimeoutMillis, readTimeoutMillis)

        try {
            for ((name, value) in headers) {
                connection.setRequestProperty (name, value)
            }

            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { stream ->
                    stream.write (body.toByteArray(Charsets.UTF_8))
                }
            }

            val status = connection.responseCode
            // Statuses of 400 and above are read from the error stream; a null stream gives an
            // empty body rather than an exception.
            val errorStream = if (status >= 400) connection.errorStream else connection.inputStream
            val data = errorStream?.let { p ->
                (p.bufferedReader (Charsets.UTF_8).use { s ->
                    s.readText()
                })
            }
            return V2RawResponse (status,
                    data ?: stringEmpty,
                connection.getHeaderField ("Retry-After"))
        } finally {
            // Runs on success and on a thrown IOException alike, and the exception still reaches
            // the caller.
            connection.disconnect()
        }
    }
}
