/*
 * Builds one symbol ranking entry from a decoded JSON dictionary, reading the symbol, the number
 * of members and the trade counts by side through StockResearchJson.
 */
package com.alvelia.stock

/** A symbol ranked by the congressional trades disclosed in it, with how many members traded it. */
class StockCongressSymbolRank {
    var symbol = stringEmpty
    var members = 0
    var trades = 0
    var buys = 0
    var sales = 0
    var others = 0

    companion object {
        fun fromDictionary(dictionary: Map<*, *>): StockCongressSymbolRank {
            val map = StockResearchJson.dictionary(dictionary)
            return StockCongressSymbolRank().apply {
                symbol = StockResearchJson.text(map["symbol"])
                members = StockResearchJson.integer(map["members"])
                // trades is its own field rather than the sum of buys, sales and others, so
                // nothing here makes the parts add up to it.
                trades = StockResearchJson.integer(map["trades"])
                buys = StockResearchJson.integer(map["buys"])
                sales = StockResearchJson.integer(map["sales"])
                others = StockResearchJson.integer(map["others"])
            }
        }
    }
}
