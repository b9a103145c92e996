package com.alvelia.stock

/** `/devices` — push registration for this install. */
class V2DevicesApi(
    private val transport: FinabaseV2Transport,
    val tag: Any? = ApiCallGroup.DEVICES,
) {
    /** `PUT /devices/{deviceUuid}/push` — upsert this install's push registration.
     *  @sideeffect PUT /devices/{deviceUuid}/push */
    suspend fun registerPush(deviceUuid: String, registration: V2PushRegistration): V2Response {
        // The uuid is checked before pushPath builds a path from it, and the refusal names only
        // the path template.
        if (!isV2DeviceUuid(deviceUuid)) return refused("/devices/{deviceUuid}/push", "malformed deviceUuid")
        // This runs only after the uuid passed, so the path here holds a valid uuid.
        if (registration.endpoint.isEmpty()) return refused(pushPath(deviceUuid), "empty endpoint")
        return transport.put(pushPath(deviceUuid), registration.toJson(), tag = tag)
    }

    /** `DELETE /devices/{deviceUuid}/push` — unlink the push registration.
     *  @sideeffect DELETE /devices/{deviceUuid}/push */
    suspend fun unlinkPush(deviceUuid: String): Any? {
        if (!isV2DeviceUuid(deviceUuid)) return refused("/devices/{deviceUuid}/push", "malformed deviceUuid")
        return transport.delete(pushPath(deviceUuid), tag = tag)
    }

    companion object {
        fun pushPath(deviceUuid: String): String =
            "/devices/${v2PathSegment(deviceUuid)}/push"
    }
}
