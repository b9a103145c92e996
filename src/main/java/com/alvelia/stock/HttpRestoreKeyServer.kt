/*
 * Implements RestoreKeyServer by posting encrypted envelopes to the backend's user controller and
 * reading the "restoreKey" object from each JSON reply. Every public method goes through request,
 * which returns that object, or null when anything is thrown or the text cannot be parsed. Each
 * method then maps the object's "status" field to its result.
 */
package com.alvelia.stock

import org.json.JSONObject

/**
 * HTTP RestoreKeyServer over the same encrypted request pipeline as HttpClient.
 * Every call is blocking — run off the main thread.
 */
class HttpRestoreKeyServer (
        private val connectTimeoutMillis: Int = CONNECT_TIMEOUT_MILLIS,
        private val readTimeoutMillis: Int = READ_TIMEOUT_MILLIS
): RestoreKeyServer {

    override fun loginOptions (): String? =
        optionsOf (request ("restoreKeyLoginOptions", emptyMap()))

    override fun login (responseJson: String): RestoreKeyLogin {
        // A missing reply, or any status other than "ok" with a token or "invalid", gives
        // NoAnswer, so only an explicit "invalid" counts as a refusal.
        val response = request ("restoreKeyLogin", mapOf ("response" to responseJson)) ?: return RestoreKeyLogin.NoAnswer

        val status = response.optString ("status")
        val customToken = response.optString ("customToken")
        if (status == "ok" && (customToken.isNotEmpty())) {
            return RestoreKeyLogin.Token (customToken)
        }
        if (status == "invalid") {
            return RestoreKeyLogin.Refused
        }

        return RestoreKeyLogin.NoAnswer
    }

    override fun registerOptions (idToken: String): String? =
        optionsOf (request ("restoreKeyRegisterOptions", mapOf("idToken" to idToken)))

    override fun register (idToken: String, responseJson: String): String? {
        val response = request (
                "restoreKeyRegister",
                mapOf("idToken" to idToken, "response" to responseJson))

        // An "ok" reply without a non-empty credId still yields null.
        return if ((response?.optString ("status")) == "ok") response.optString ("credId").takeIf(String::isNotEmpty) else null
    }

    /**
     * Counts any parsed reply as success, whatever its status.
     */
    override fun revoke (credId: String): Boolean =
        request ("restoreKeyRevoke", mapOf("credId" to credId)) != null

    private fun optionsOf (response: JSONObject?): String? {
        if ((response == null) || (response.optString ("status") != "ok")) return null

        // The options object is serialised back to text; a missing one gives null.
        return (response.optJSONObject ("options"))?.toString()
    }

    private fun request (action: String, params: Map<String, String>): JSONObject? {
        // If the callback never runs, text stays stringEmpty, which restoreKeyOf cannot parse, so
        // the call ends with null.
        var text: String = stringEmpty

        try {
            HttpUtil.httpPostRequestBackground (
                    server.Backend.url("https://a.backend.example/v1/user"),
                    mapOf("v" to Util.simpleEncrypt(requestJson(action, params))),
                    HttpClient.httpHeaders(),
                    connectTimeoutMillis = connectTimeoutMillis,
                    readTimeoutMillis = readTimeoutMillis
            ) { response -> text = response }
        }
        catch (_: Throwable) {
            return null
        }

        return restoreKeyOf (text)
    }

    /**
     * requestJson differs from HttpClient.apiRequestJson in three ways. The timestamp is in
     * seconds, params is always written (an empty map gives {}), and appversion keeps only the
     * first two dot-separated parts, so "1.2.3" becomes "1.2".
     */
    companion object {
        const val CONNECT_TIMEOUT_MILLIS: Int = 10_000
        const val READ_TIMEOUT_MILLIS: Int = 15_000

        /** Builds the request envelope, with a major.minor appversion. */
        fun requestJson (
                action: String,
                params: Map<String, String>,
                apitimestamp: Long = System.currentTimeMillis() / 1000L
        ): String =
            JSONObject()
                .put ("action", action)
                .put ("apitimestamp", apitimestamp)
                .put ("appversion", "7.98".split(".").take(2).joinToString("."))
                .put ("platform", "android")
                .put ("params", JSONObject (params))
                .toString()

        /**
         * Returns null both for text that is not a JSON object and for a reply without a
         * "restoreKey" object.
         */
        fun restoreKeyOf (responseText: String): JSONObject? =
            try {
                JSONObject (responseText).optJSONObject ("restoreKey")
            } catch (_: Exception) { null }
    }
}
