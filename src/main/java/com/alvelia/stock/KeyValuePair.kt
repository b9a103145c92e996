package com.alvelia.stock

class KeyValuePair (var key: String, var value: String) {
    companion object {
        /**
         * With duplicate keys the first match wins. An empty list yields stringEmpty.
         */
        fun valueOf (key: String, list: List<KeyValuePair>): String {
            for (kvp in list) {
                if (kvp.key == key) return kvp.value
            }
            
            // falls back to the first entry when no key matches
            if (!list.isEmpty()) return list[0].value
            
            return stringEmpty
        }
    }
}
