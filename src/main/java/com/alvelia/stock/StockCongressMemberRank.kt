/*
 * Builds one member ranking entry from a decoded JSON dictionary using the StockResearchJson
 * readers. congressChamberOf maps the chamber text, and any value other than "senate" or "house"
 * becomes Unknown.
 */
package com.alvelia.stock

/** A member of Congress ranked by disclosed trades in the feed. */
class StockCongressMemberRank {
    var member = stringEmpty
    var chamber = StockCongressChamber.Unknown
    var trades = 0
    var buys = 0
    var sales = 0
    var others = 0

    companion object {
        fun fromDictionary(dictionary: Map<*, *>): StockCongressMemberRank {
            val map = StockResearchJson.dictionary(dictionary)
            return StockCongressMemberRank().apply {
                member = StockResearchJson.text(map["member"])
                chamber = congressChamberOf(map["chamber"])
                // trades is read as its own field, not summed from buys, sales and others, so
                // nothing here makes the parts add up to it.
                trades = StockResearchJson.integer(map["trades"])
                buys = StockResearchJson.integer(map["buys"])
                sales = StockResearchJson.integer(map["sales"])
                others = StockResearchJson.integer(map["others"])
            }
        }
    }
}
