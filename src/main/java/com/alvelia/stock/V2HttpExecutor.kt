package com.alvelia.stock

import java.io.IOException

/** The low-level request executor: `execute(method, url, headers, body) -> response`. Injectable so a
 *  fake can stand in for tests. `headers` are applied as given. */
fun interface V2HttpExecutor {
    /**
     * Declared so implementations and fakes can throw IOException for transport faults.
     */
    @Throws(IOException::class)
    fun execute(
        method: String,
        url: String,
        headers: Map<String, String>,
        body: String?,
    ): V2RawResponse
}
