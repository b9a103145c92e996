/*
 * A mutable string key-value pair, plus a helper that appends new pairs to lists.
 */
package com.alvelia.stock

class KeyValue (var key: String, var value: String) {
    companion object {
        fun addKey(key: String, value: String, list: MutableList<KeyValue>) {
            list.add(KeyValue(key, value))
        }
    }
}
