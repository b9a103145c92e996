package com.alvelia.stock

/**
 * Push device registration. [endpoint], [appName] and [appVersion] are always sent; every other
 * field is optional.
 */
class V2PushRegistration(
    val endpoint: String,
    val appName: String,
    val appVersion: String,
    val deviceToken: String? = null,
    val deviceName: String? = null,
    val deviceModel: String? = null,
    val deviceVersion: String? = null,
    val premium: Boolean? = null,
) {
    /** Wire JSON body for the registration request. */
    fun toJson(): Map<String, Any> {
        // The three required keys are always present, even when their values are empty strings.
        val o = mutableMapOf<String, Any>("endpoint" to endpoint, "appName" to appName, "appVersion" to appVersion)
        // Optional device fields are sent only when non-empty.
        if (!deviceToken.isNullOrEmpty()) o["deviceToken"] = deviceToken
        if (!deviceName.isNullOrEmpty()) o["deviceName"] = deviceName
        if (!deviceModel.isNullOrEmpty()) o["deviceModel"] = deviceModel
        if (!deviceVersion.isNullOrEmpty()) o["deviceVersion"] = deviceVersion
        // `premium = false` is still sent; only null leaves the key out.
        premium?.let { o["premium"] = it }
        return o
    }

    companion object {
        /**
         * Every key [toJson] can emit; keep it in step with [toJson].
         */
        val KEYS = setOf(
            "endpoint", "appName", "appVersion", "deviceToken",
            "deviceName", "deviceModel", "deviceVersion", "premium",
        )
    }
}
