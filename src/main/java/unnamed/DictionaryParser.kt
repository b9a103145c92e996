/*
 * Reads JSON from the reader with Klaxon's default parser; the result is untyped.
 */
package unnamed

import com.beust.klaxon.Parser
import java.io.Reader

class DictionaryParser {
    fun parse(reader: Reader): Any? = Parser.default().parse(reader)
}
