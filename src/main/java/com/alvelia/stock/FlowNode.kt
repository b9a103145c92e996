/*
 * Builds a chart node with a column index, tone and emphasis flag from a loosely typed dictionary.
 */
package com.alvelia.stock

class FlowNode(val id: String, val title: String, val value: Double, val column: Int, val tone: FlowTone, val strong: Boolean = false) {
    companion object {
        fun fromDictionary(dictionary: Map<String, Any>) = FlowNode(
            Util.dictionaryString(dictionary, "id"),
            Util.dictionaryString(dictionary, "title"),
            finiteDouble(dictionary, "value") ?: 0.0,
            (finiteDouble(dictionary, "column") ?: 0.0).toInt(),
            flowTone(dictionary["tone"]),
            dictionary["strong"] == true)
    }
}
