/*
 * Turns one loosely typed dictionary into a congressional trade record, or rejects it.
 * fromDictionary reads each field through StockResearchJson and the day and chamber helpers, then
 * fills a fresh StockCongressTrade inside apply. The mutable properties with defaults let the
 * object start empty and be filled field by field.
 */
package com.alvelia.stock

class StockCongressTrade {
    /**
     * These defaults stay in place on a record built directly; fromDictionary always overwrites
     * chamber and side.
     */
    var chamber = StockCongressChamber.Unknown
    var member = stringEmpty
    var district = stringEmpty
    var symbol = stringEmpty
    var asset = stringEmpty
    var assetType = stringEmpty
    var side = StockCongressSide.Buy
    var partial = false
    var owner: String? = null
    var transactionDate = stringEmpty
    var disclosureDate: String? = null
    var amountLow: Double? = null
    var amountHigh: Double? = null
    var amount = stringEmpty
    var link: String? = null

    companion object {
        /**
         * Returns null when congressDayOrNull cannot read the transaction day, when member or
         * symbol text is empty, or when side is not exactly "buy", "sale" or "exchange". Owner,
         * disclosureDate, link and the amount bounds may stay null.
         */
        fun fromDictionary(value: Any?): StockCongressTrade? {
            val dictionary = StockResearchJson.dictionary(value)
            val member = StockResearchJson.text(dictionary["member"])
            val symbol = StockResearchJson.text(dictionary["symbol"])
            val transactionDate = congressDayOrNull(dictionary["transactionDate"]) ?: return null
            if (member.isEmpty() || symbol.isEmpty()) return null
            return StockCongressTrade().apply {
                // apply is inline, so this return null exits fromDictionary itself and drops the
                // half-filled trade for any other side text, such as "Sale".
                side = when (StockResearchJson.text(dictionary["side"])) {
                    "buy" -> StockCongressSide.Buy
                    "sale" -> StockCongressSide.Sale
                    "exchange" -> StockCongressSide.Exchange
                    else -> return null
                }
                chamber = congressChamberOf(dictionary["chamber"])
                this.member = member
                district = StockResearchJson.text(dictionary["district"])
                this.symbol = symbol
                asset = StockResearchJson.text(dictionary["asset"])
                assetType = StockResearchJson.text(dictionary["assetType"])
                partial = StockResearchJson.boolean(dictionary["partial"])
                owner = StockResearchJson.textOrNull(dictionary["owner"])
                this.transactionDate = transactionDate
                disclosureDate = congressDayOrNull(dictionary["disclosureDate"])
                amountLow = StockResearchJson.numberOrNull(dictionary["amountLow"])
                amountHigh = StockResearchJson.numberOrNull(dictionary["amountHigh"])
                amount = StockResearchJson.text(dictionary["amount"])
                link = StockResearchJson.textOrNull(dictionary["link"])
            }
        }
    }
}
