/*
 * Builds a weighted, toned link between two node ids from a loosely typed dictionary.
 */
package com.alvelia.stock

class FlowLink(val source: String, val target: String, val value: Double, val tone: FlowTone) {
    companion object {
        fun fromDictionary(dictionary: Map<String, Any>) = FlowLink(
            Util.dictionaryString(dictionary, "source"),
            Util.dictionaryString(dictionary, "target"),
            finiteDouble(dictionary, "value") ?: 0.0,
            flowTone(dictionary["tone"]))
    }
    /**
     * Joins both ids, e.g. "a>b", so any links with the same source and target share a key.
     */
    val key get() = "$source>$target"
}
