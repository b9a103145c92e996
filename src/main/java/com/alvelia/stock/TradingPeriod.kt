/*
 * Turns timestamp bounds from response dictionaries into TradingPeriod objects holding start and
 * end dates. create converts two Int timestamps directly, while the dictionary-based factories go
 * through createFromBounds, which drops entries without valid bounds. The list factory accepts
 * elements that are single maps or nested lists of maps.
 */
package com.alvelia.stock

class TradingPeriod {
    companion object {
        fun create(start: Int, end: Int) : TradingPeriod {
            return TradingPeriod().apply {
                this.start = Util.timestampToDate(start)
                this.end = Util.timestampToDate(end)
            }
        }

        fun currentRegularTradingPeriodFromDictionary(dictionary: Map<String, Any>?) : TradingPeriod? {
            if (dictionary == null) {
                return null
            }

            val regularPeriodDictionary = Util.dictionaryDictionary(dictionary, "regular")
            // An absent or empty "regular" entry yields null, and createFromBounds can still
            // return null for invalid bounds.
            if (regularPeriodDictionary.isEmpty()) {
                return null
            }
            return createFromBounds(regularPeriodDictionary)
        }

        fun tradingPeriodListFromDictionaryList(dictionaryList: List<Map<String, Any>>) : List<TradingPeriod> {
            // Each element's runtime type is checked: maps and maps inside nested lists become
            // periods, anything else is ignored, and invalid entries are dropped silently.
            // Example: [{start:100,end:200}, [{start:0,end:5}, {start:300,end:400}]] gives two
            // periods.
            return dictionaryList.fold(ArrayList<TradingPeriod>(dictionaryList.size)) { acc, element ->
                when(element as Any) {
                    is Map<*, *> -> {
                        createFromBounds(element)?.let {
                            acc.add(it)
                        }
                    }

                    is List<*> -> {
                        (element as List<*>).forEach() {child ->
                            (child as? Map<*, *>)?.let { map ->
                                createFromBounds(map)?.let {
                                    acc.add(it)
                                }
                            }
                        }
                    }
                }
                acc
            }
        }

        private fun createFromBounds(dictionary: Map<*, *>) : TradingPeriod? {
            // Any Number is accepted, so Int, Long or Double bounds all work, with toLong
            // truncating fractions.
            val start = dictionary["start"] as? Number
            start ?: return null
            val startLong = start.toLong()

            val end = dictionary["end"] as? Number
            end ?: return null
            val endLong = end.toLong()

            // Both bounds must be positive; start 0 returns null. Start is not checked against
            // end.
            if (startLong > 0 && endLong > 0) {
                return TradingPeriod().apply {
                    this.start = Util.dateFromTimestamp(startLong)
                    this.end = Util.dateFromTimestamp(endLong)
                }
            }
            else {
                return null
            }
        }
    }

    /**
     * Both fields stay dateEmpty until a factory sets them.
     */
    var start = dateEmpty
    var end = dateEmpty
}
