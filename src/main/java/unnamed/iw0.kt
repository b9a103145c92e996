package unnamed

import com.beust.klaxon.Parser
import com.beust.klaxon.PathMatcher
import java.io.Reader

/** Parses JSON text into maps (JsonObject), lists (JsonArray) and plain values. */
class iw0(private val pathMatchers: List<PathMatcher>) {
    fun F(reader: Reader): Any? = Parser.default(pathMatchers).parse(reader)
}
