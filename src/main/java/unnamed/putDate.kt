package unnamed

import com.alvelia.stock.Util
import java.util.Date

/** Stores date under key as whole seconds since 1970; a null date stores nothing. */
fun Util.Companion.putDate(date: Date?, dictionary: MutableMap<String, Any>, key: String) = ChartKit.putDate(date, dictionary, key)

@JvmName("putDateOf")
fun putDate(util: Util.Companion, date: Date?, dictionary: MutableMap<String, Any>, key: String) = util.putDate(date, dictionary, key)
