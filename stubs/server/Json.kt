// Part of the stand-in for the app's back end: JSON in and out (Gson).
package server

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal object Json {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val mapType = object : TypeToken<Map<String, Any?>>() {}.type

    fun encode(value: Any?): String = gson.toJson(value)

    /** A JSON object, or null when [text] is not one. */
    fun decodeMap(text: String): Map<String, Any?>? =
        try { gson.fromJson<Map<String, Any?>>(text, mapType) } catch (e: Exception) { null }
}
