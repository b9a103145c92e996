// Part of the stand-in for the app's back end: the V1 RPC. The form field v holds the app's
// Util.simpleEncrypt'ed JSON {action, apitimestamp, appversion, platform, params}; it is decoded with the
// app's own Util.simpleDecrypt, dispatched on controller/action, and answered in plain JSON with
// "result":"success" and the fields each caller reads.
package server

class V1Api(private val data: StockData) {

    private val stock = V1Stock(data)
    private val user = V1User(data)
    private val research = V1Research(data)

    fun handle(controller: String, v: String): Map<String, Any?> {
        val request = Json.decodeMap(AppCodec.decrypt(v)) ?: return error("malformed request")
        val action = request["action"] as? String ?: return error("no action")
        val params = request["params"]
        val answer = try {
            when (controller) {
                "stock", "ai" -> research.answer(action, params) ?: if (controller == "stock") stock.answer(controller, action, params) else user.answer(controller, action, params)
                "crypto" -> stock.answer(controller, action, params)
                "user", "sync", "app", "app/baby", "ads", "subscription", "fina", "upload", "stats" -> user.answer(controller, action, params)
                else -> null
            }
        } catch (e: Exception) {
            return error("$controller/$action failed: $e")
        }
        answer ?: return error("unknown action $controller/$action")
        // An answer that carries its own result (a refusal) keeps it.
        return linkedMapOf<String, Any?>("result" to "success").apply { putAll(answer) }
    }

    companion object {
        fun error(message: String, code: String? = null): Map<String, Any?> =
            linkedMapOf("result" to "error", "error" to message).apply { if (code != null) put("errorCode", code) }

        fun paramMap(params: Any?): Map<*, *> = params as? Map<*, *> ?: emptyMap<String, Any?>()

        /** A param as text; a whole number reads without a fraction (JSON numbers arrive as doubles). */
        fun string(params: Any?, key: String): String? = when (val value = paramMap(params)[key]) {
            null -> null
            is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
            else -> value.toString()
        }
    }
}
