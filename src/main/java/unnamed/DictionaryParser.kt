package unnamed

import java.io.Reader

class DictionaryParser {
    fun parse(reader: Reader): Any? = iw0(emptyList()).F(reader)
}
