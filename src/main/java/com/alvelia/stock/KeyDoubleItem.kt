/*
 * Pairs a string key with a double and an optional payload item. The factories differ only in
 * which fields they set, so key and item stay stringEmpty when not given.
 */
package com.alvelia.stock

class KeyDoubleItem {
    var key = stringEmpty
    var value = 0.0
    var item: Any = stringEmpty

    companion object {
        fun create(key: String, value: Double, item: Any): KeyDoubleItem {
            val keyItem = KeyDoubleItem()
            keyItem.key = key
            keyItem.value = value
            keyItem.item = item
            return keyItem
        }

        fun createWithKey(key: String, value: Double): KeyDoubleItem {
            val item = KeyDoubleItem()
            item.key = key
            item.value = value
            return item
        }

        fun create(value: Double): KeyDoubleItem {
            val item = KeyDoubleItem()
            item.key = stringEmpty
            item.value = value
            return item
        }
    }
}
