/*
 * Forwards user-data requests to the transport under `/userdata`, after checking the body for
 * `userId`. A body that carries `userId`, at top level or in a row of `changes`, is logged and
 * answered locally with a 400 problem response without reaching the transport. Other calls pass
 * the method, body, key-sorted query and group tag straight through.
 */
package com.alvelia.stock

import java.util.TreeMap

/** User-data calls under `/userdata`. */
class V2UserDataApi(
    private val transport: FinabaseV2Transport,
    val tag: Any? = ApiCallGroup.USER_DATA,
) {
    /**
     * Sends [method] to `/userdata/{path}`. Any body that carries `userId`
     * (top-level or inside a `changes` row) is refused up front with a 400 problem.
     */
    suspend fun userData(
        method: String,
        path: String,
        query: Map<String, String>? = null,
        body: Map<String, Any?>? = null,
    ): V2Response {
        val fullPath = "/userdata/$path"
        // For example, `{"changes":[{"userId":1}]}` gives true. A null body, a `changes` value
        // that is not a list, or rows that are not maps give false.
        val carriesUserId =
            body?.containsKey("userId") == true ||
                (body?.get("changes") as? List<*>)?.any {
                    (it as? Map<*, *>)?.containsKey("userId") == true
                } ==
                true
        if (carriesUserId) {
            FinabaseV2Log.status("$method $fullPath refused: body carries userId")
            return V2Response.problem(
                status = 400,
                problem =
                    ApiProblem.tryParse(
                        mapOf(
                            "type" to "https://api.example/problems/invalid_request",
                            "title" to "Invalid request",
                            "status" to 400,
                        ),
                        status = 400,
                    ),
                path = fullPath,
            )
        }
        // Copying the query into a `TreeMap` orders the parameters by key, so the same map always
        // yields the same order.
        return transport.send(
            method = method,
            path = fullPath,
            body = body,
            query = query?.let { TreeMap(it) },
            tag = tag,
        )
    }
}
