package com.alvelia.stock

/** The `/alerts` and `/notifications` endpoints. Ids and device uuids are validated locally; a malformed
 *  value is refused without sending a request. */
class V2AlertsApi(
    private val transport: FinabaseV2Transport,
    val tag: Any? = ApiCallGroup.ALERTS,
) {
    /** @sideeffect POST /alerts */
    suspend fun create(alert: V2AlertInput): V2Response {
        return transport.post("/alerts", mapOf("alert" to alert.toJson()), tag = tag)
    }

    /** @sideeffect DELETE /alerts/{id} */
    suspend fun delete(id: String, deviceUuid: String? = null): V2Response {
        // A malformed id returns the refusal before any request is made, and only the validated
        // value goes into the path.
        val safeId = v2RowId(id) ?: return refused("/alerts/{id}", "malformed id")
        // An empty deviceUuid is treated like null, so no query parameter is sent.
        if (!deviceUuid.isNullOrEmpty() && !isV2DeviceUuid(deviceUuid)) {
            return refused("/alerts/{id}", "malformed deviceUuid")
        }
        val params = if (deviceUuid.isNullOrEmpty()) null else mapOf("deviceUuid" to deviceUuid)
        return transport.delete("/alerts/${v2PathSegment(safeId)}", params, tag = tag)
    }

    /** Deletes the device's alerts, optionally only for one symbol and/or only triggered ones.
     *  @sideeffect DELETE /alerts */
    suspend fun deleteMany(
        deviceUuid: String,
        symbol: String? = null,
        triggeredOnly: Boolean = false,
    ): V2Response {
        if (!isV2DeviceUuid(deviceUuid)) return refused("/alerts", "malformed deviceUuid")
        // linkedMapOf keeps insertion order, so the query lists deviceUuid, then symbol, then
        // status.
        val params = linkedMapOf("deviceUuid" to deviceUuid)
        if (!symbol.isNullOrEmpty()) params["symbol"] = symbol
        // When triggeredOnly is false, no status is sent, so every alert of the device matches (or
        // every alert for the symbol, if one is given).
        if (triggeredOnly) params["status"] = "triggered"
        return transport.delete("/alerts", params, tag = tag)
    }

    /** @sideeffect GET /alerts */
    suspend fun list(deviceUuid: String): V2Response {
        if (!isV2DeviceUuid(deviceUuid)) return refused("/alerts", "malformed deviceUuid")
        return transport.get("/alerts", mapOf("deviceUuid" to deviceUuid), tag = tag)
    }

    /** @sideeffect GET /notifications */
    suspend fun notifications(deviceUuid: String? = null, page: Int? = null): V2Response {
        // With no arguments the request carries an empty parameter map.
        if (!deviceUuid.isNullOrEmpty() && !isV2DeviceUuid(deviceUuid)) {
            return refused("/notifications", "malformed deviceUuid")
        }
        val params = linkedMapOf<String, String>()
        if (!deviceUuid.isNullOrEmpty()) params["deviceUuid"] = deviceUuid
        if (page != null) params["page"] = page.toString()
        return transport.get("/notifications", params, tag = tag)
    }

    /** @sideeffect PUT /alerts/{id} */
    suspend fun update(
        id: String,
        alert: V2AlertInput,
        expected: V2AlertExpected? = null,
    ): V2Response {
        val safeId = v2RowId(id) ?: return refused("/alerts/{id}", "malformed id")
        val body = linkedMapOf<String, Any?>("alert" to alert.toJson())
        // Without expected, the body holds only alert.
        if (expected != null) body["expected"] = expected.toJson()
        return transport.put("/alerts/${v2PathSegment(safeId)}", body, tag = tag)
    }

    companion object {
        /** The reply's `alert` object with its id as a string, or `null` when it is not an object. */
        fun alertRowFrom(response: V2Response): Map<String, Any?>? {
            // A missing or non-object alert yields null rather than an error.
            val row = response.json["alert"] as? Map<*, *> ?: return null
            return v2RowWithStringId(row)
        }

        fun alertRowsFrom(response: V2Response): List<Map<String, Any?>> = alertRowsFrom(response.json)

        fun notificationRowsFrom(response: V2Response): List<Map<String, Any?>> =
            notificationRowsFrom(response.json)

        fun alertRowsFrom(body: Map<String, Any?>): List<Map<String, Any?>> =
            v2Rows(body, "alerts", true)

        fun notificationRowsFrom(body: Map<String, Any?>): List<Map<String, Any?>> =
            v2Rows(body, "notifications")
    }
}
