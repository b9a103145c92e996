/*
 * Holds a display text and a format per key; addFieldMapping stores a new entry and replaces any
 * earlier one under the same key.
 */
package com.alvelia.stock

class FieldMapping(var text: String, var format: String) {

    companion object {
        fun addFieldMapping(mapping: MutableMap<String, FieldMapping>,
                            key: String, text: String, format: String) {
            mapping[key] = FieldMapping(text, format)
        }
    }
}
