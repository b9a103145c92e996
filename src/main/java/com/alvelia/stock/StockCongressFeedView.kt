/*
 * Parses a loosely typed dictionary into a congressional trade feed: trades, an update day, and
 * member and symbol rankings. fromDictionary fills every field in one pass. It drops ranking rows
 * that are not maps, have an empty member or symbol, or lack a positive trade count, so both
 * ranking lists hold only usable rows.
 */
package com.alvelia.stock

import unnamed.jsonArrayIterator

class StockCongressFeedView {
    var trades = listOf<StockCongressTrade>()
    var updatedAt: String? = null
    var members = listOf<StockCongressMemberRank>()
    var symbols = listOf<StockCongressSymbolRank>()
    /**
     * The feed counts as empty when it has no trades, even if rankings are present.
     */
    val isEmpty get() = trades.isEmpty()

    companion object {
        fun fromDictionary(dictionary: Any?): StockCongressFeedView {
            val json = StockResearchJson
            val map = json.dictionary(dictionary)
            val value = StockCongressFeedView()
            value.trades = congressTradesOf(map["trades"])
            value.updatedAt = congressDayOrNull(map["updatedAt"])
            val memberList = ArrayList<StockCongressMemberRank>()
            for (item in jsonArrayIterator(map, "members", json)) {
                if (item is Map<*, *>) {
                    val rank = StockCongressMemberRank.fromDictionary(item)
                    if (rank.member.isNotEmpty() && rank.trades > 0) {
                        memberList.add(rank)
                    }
                }
            }
            value.members = memberList
            val symbolList = ArrayList<StockCongressSymbolRank>()
            for (item in jsonArrayIterator(map, "symbols", StockResearchJson)) {
                if (item is Map<*, *>) {
                    val rank = StockCongressSymbolRank.fromDictionary(item)
                    if (rank.symbol.isNotEmpty() && rank.trades > 0) {
                        symbolList.add(rank)
                    }
                }
            }
            value.symbols = symbolList
            return value
        }
    }
}
