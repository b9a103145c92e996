package unnamed

import com.beust.klaxon.Klaxon

object FormatUtils {
    /** JSON text of value. */
    fun convertToJson(value: Any?): String = Klaxon().toJsonString(value)
}
