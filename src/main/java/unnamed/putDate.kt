package unnamed

import com.alvelia.stock.Util
import java.util.Date

/** Stores date under key as whole seconds since 1970, as Util.dateFromTimestamp reads it back; a null date stores nothing. */
fun Util.Companion.putDate(date: Date?, dictionary: MutableMap<String, in Long>, key: String) {
    dateToTimestamp(date)?.let { dictionary[key] = it }
}

@JvmName("putDateOf")
fun putDate(util: Util.Companion, date: Date?, dictionary: MutableMap<String, in Long>, key: String) = util.putDate(date, dictionary, key)
