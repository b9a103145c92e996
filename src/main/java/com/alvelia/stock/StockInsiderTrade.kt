/*
 * Parses one insider trade from a loosely typed dictionary. It rejects an entry when the date does
 * not parse as a day or the kind is not one of three known codes. The insider, title and share
 * count fall back to the JSON helpers' defaults. Price, value, holdings after the trade and link
 * stay null when absent.
 */
package com.alvelia.stock

class StockInsiderTrade {
    var date: String = stringEmpty
    var insider: String = stringEmpty
    var title: String = stringEmpty
    var kind: StockInsiderTradeKind = StockInsiderTradeKind.Buy
    var shares: Double = 0.0
    var price: Double? = null
    var value: Double? = null
    var ownedAfter: Double? = null
    var link: String? = null

    companion object {
        fun fromDictionary(dictionary: Any?): StockInsiderTrade? {
            val item = StockResearchJson.dictionary(dictionary)
            val date = StockResearchJson.text(item["date"])
            val kind = StockResearchJson.text(item["kind"])
            // Returning null here means no trade object is ever built with a date that cannot be
            // parsed as a day.
            if (StockResearchFormat.dateFromDay(date) == null) return null
            val tradeKind = when (kind) {
                "buy" -> StockInsiderTradeKind.Buy
                "sale" -> StockInsiderTradeKind.Sale
                "exercise" -> StockInsiderTradeKind.Exercise
                else -> return null
            }
            return StockInsiderTrade().also {
                it.kind = tradeKind
                // Only the first ten characters are stored, so a longer date-time string keeps
                // just its leading part.
                it.date = date.take(10)
                it.insider = StockResearchJson.text(item["insider"])
                it.title = StockResearchJson.text(item["title"])
                it.shares = StockResearchJson.number(item["shares"])
                it.price = StockResearchJson.numberOrNull(item["price"])
                it.value = StockResearchJson.numberOrNull(item["value"])
                it.ownedAfter = StockResearchJson.numberOrNull(item["ownedAfter"])
                it.link = StockResearchJson.textOrNull(item["link"])
            }
        }
    }
}
