/*
 * Pairs a string key with any value, and filters lists of such pairs by matching typed words
 * against the start of the key's words.
 */
package com.alvelia.stock

class KeyObjectItem {
    var key = stringEmpty
    var value: Any = stringEmpty

    companion object {
        fun createWithKey(key: String, value: Any): KeyObjectItem {
            val item = KeyObjectItem()

            item.key = key
            item.value = value

            return item
        }

        /**
         * Returns the values of the kept entries, not the entries, in input order. With no filter
         * words every value is kept. For example, filter words ap and in match a key whose words
         * are apple and inc.
         */
        fun filteredTextObjectList(
            textObjectList: List<KeyObjectItem>,
            filterText: String
        ): MutableList<Any> {
            val result = arrayListOf<Any>()
            val filterWordList = TextUtil.normalizedLowercaseWordList(filterText)
            // an item is kept only when every filter word starts one of its key's words
            itemLoop@ for (item in textObjectList) {
                val keyWordList = TextUtil.normalizedLowercaseWordList(item.key)
                for (filterWord in filterWordList) {
                    // Any key word may match each filter word, and one key word may satisfy
                    // several filter words.
                    val firstMatchWord = keyWordList.firstOrNull { word -> word.startsWith(filterWord) }
                    if (firstMatchWord == null) {
                        continue@itemLoop
                    }
                }
                result.add(item.value)
            }

            return result
        }
    }
}
