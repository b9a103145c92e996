/*
 * Holds a fixed catalogue of stock exchanges, each with a lookup key, display text, country and
 * flag icon filename, and answers lookups by key against it. The companion rebuilds the 20-entry
 * list through create on every read of sharedStockExchangeList. Each call to exchangeName or
 * exchangeIconFileName therefore allocates the whole list and reads the current Language strings
 * for the four entries whose text comes from Language. Lookups match the key exactly and
 * case-sensitively, and return null when nothing matches.
 */
package com.alvelia.stock

/**
 * The fields are mutable and default to empty strings; instances are normally built through
 * create, which sets all four.
 */
class StockExchange {
    /**
     * Lookup key compared by exchangeName and exchangeIconFileName, e.g. "NYSE-NASDAQ" or "SS".
     */
    var name = ""
    /**
     * Display text; for combined keys it lists the members, e.g. "NYSE, NASDAQ".
     */
    var text = ""
    var country = ""
    /**
     * Asset filename such as "US.png"; several exchanges share the same icon.
     */
    var iconFilename = ""

    companion object {
        /**
         * Creates an instance with the no-argument constructor, fills all four fields inside also,
         * and returns that same instance.
         */
        fun create(name: String, text: String, country: String, iconFilename: String): StockExchange {
            return StockExchange().also {
                it.name = name
                it.text = text
                it.country = country
                it.iconFilename = iconFilename
            }
        }
        /**
         * Returns the display text of the first entry whose name equals exchange, e.g.
         * "NYSE-NASDAQ" gives "NYSE, NASDAQ". Combined keys are separate entries and are never
         * split, so "NYSE-AMEX" gives null.
         */
        fun exchangeName(exchange: String): String? {
            // Each call reads the property once, which builds a fresh list; the first match wins,
            // and the keys in the list are distinct.
            return sharedStockExchangeList.firstOrNull { it.name == exchange }?.text
        }
        /**
         * Same lookup as exchangeName but returns the icon filename, e.g. "TSX" gives "CA.png", or
         * null for an unknown key.
         */
        fun exchangeIconFileName(exchange: String): String? {
            return sharedStockExchangeList.firstOrNull { it.name == exchange }?.iconFilename
        }
        // Built anew on every access so the localized exchange names stay current.
        val sharedStockExchangeList: List<StockExchange>
            get() = listOf<StockExchange>(
                create(
                    name = "SP100",
                    text = "SP100",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "SP400",
                    text = "SP400",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "SP500",
                    text = "SP500",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "SP600",
                    text = "SP600",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "NYSE",
                    text = "NYSE",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "NASDAQ",
                    text = "NASDAQ",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "AMEX",
                    text = "AMEX",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "NYSE-NASDAQ",
                    text = "NYSE, NASDAQ",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "NYSE-NASDAQ-AMEX",
                    text = "NYSE, NASDAQ, AMEX",
                    country = "USA",
                    iconFilename = "US.png",
                ),
                create(
                    name = "TSX",
                    text = "TSX",
                    country = "Canada",
                    iconFilename = "CA.png",
                ),
                create(
                    name = "LSE",
                    text = "LSE",
                    country = "London",
                    iconFilename = "UK.png",
                ),
                create(
                    name = "ASX",
                    text = "ASX",
                    country = "Australian",
                    iconFilename = "AU.png",
                ),
                create(
                    name = "SS",
                    text = Language.exchangeShanghai,
                    country = "China",
                    iconFilename = "CN.png",
                ),
                create(
                    name = "SZ",
                    text = Language.exchangeShenzhen,
                    country = "China",
                    iconFilename = "CN.png",
                ),
                create(
                    name = "SS-SZ",
                    text = Language.exchangeShanghaiShenzhen,
                    country = "China",
                    iconFilename = "CN.png",
                ),
                create(
                    name = "HK",
                    text = Language.exchangeHongKong,
                    country = "Hongkong",
                    iconFilename = "HK.png",
                ),
                create(
                    name = "SI",
                    text = "SI",
                    country = "Singapore",
                    iconFilename = "SG.png",
                ),
                create(
                    name = "TW",
                    text = "TW",
                    country = "Taiwan",
                    iconFilename = "TW.png",
                ),
                create(
                    name = "NS",
                    text = "NSE",
                    country = "India",
                    iconFilename = "IN.png",
                ),
                create(
                    name = "NZ",
                    text = "NZX",
                    country = "New Zealand",
                    iconFilename = "NZ.png",
                ),
            )
    }
}
