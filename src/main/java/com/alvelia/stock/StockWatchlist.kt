/*
 * Keeps a shared, ordered list of named symbol watchlists in memory (instanceAll), loaded from a
 * JSON string in Setting and written back there after every change. Each watchlist converts to and
 * from dictionaries for that JSON, and to StockQuote lists for display. Settings point at a
 * watchlist with a reference string built by watchlistReference, the "wathclist" prefix, a colon
 * and the name. stockWatchlistByName turns such references, "[All Watchlists]" and portfolio names
 * back into watchlists. Every companion mutation changes instanceAll and then calls
 * saveInstanceAll, which serializes, repairs references to missing watchlists and posts
 * "watchlistListUpdated".
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.LayoutParamsHelper
import unnamed.createDictionary

/**
 * Storage matches a watchlist either by object identity (isInStorage) or by exact, case-sensitive
 * name (counterpartInStorage), so two stored watchlists with the same name make only the first one
 * reachable by name.
 */
class StockWatchlist {
    var name: String = stringEmpty
    /**
     * Symbols are kept as given, in insertion order and with duplicates; only toStockQuoteList
     * uppercases them and only getDistinctSymbolList removes repeats.
     */
    var symbolList: MutableList<String> = mutableListOf()

    constructor()

    /**
     * Returns the first stored watchlist whose name equals this one's, which may be a different
     * object; save uses it to put an edited copy into the stored slot. Null when no stored name
     * matches.
     */
    fun counterpartInStorage(): StockWatchlist? {
        for (itemInStorage in instanceAll) {
            if (itemInStorage.name == name) {
                return itemInStorage
            }
        }
        return null
    }

    /**
     * Only the non-empty case clears the existing list object in place, so other holders of that
     * same list see it emptied and refilled. The empty case assigns a new list. Quote order and
     * duplicates are kept.
     */
    fun fromStockQuoteList(stockQuoteList: List<StockQuote>) {
        if (symbolList.isEmpty()) {
            symbolList = mutableListOf()
        } else {
            symbolList.clear()
        }
        for (stockQuote in stockQuoteList) {
            this.symbolList.add(stockQuote.symbol)
        }
    }

    /**
     * mutableMapOf keeps insertion order, so the first occurrence decides the position, e.g. [A,
     * B, A, C] gives [A, B, C]. Comparison is case-sensitive, so "aapl" and "AAPL" both stay.
     */
    fun getDistinctSymbolList(): List<String> {
        val map = mutableMapOf<String, String>()
        for (symbol in symbolList) {
            map[symbol] = "1"
        }
        return map.keys.toMutableList()
    }

    /**
     * The class does not override equals, so == here is reference identity, and a copy with the
     * same name is not found; counterpartInStorage covers that case.
     */
    fun isInStorage(): Boolean {
        for (itemInStorage in instanceAll) {
            if (itemInStorage == this) {
                return true
            }
        }
        return false
    }

    /**
     * Prefers the exact stored object, then falls back to a same-named one, and is null when
     * neither exists.
     */
    fun stockWatchlistInStorage(): StockWatchlist? {
        if (this.isInStorage()) {
            return this
        }
        return this.counterpartInStorage()
    }

    /**
     * The keys "name" and "symbolList" must match those read in fromDictionary for saveAll and
     * loadAll to round-trip.
     */
    fun toDictionary(): ChartDictionary {
        val sy = createDictionary()
        sy["name"] = name
        sy["symbolList"] = symbolList
        return sy
    }

    /**
     * Each symbol yields a new StockQuote with only its symbol set, uppercased, e.g. "btc.x"
     * becomes "BTC.X"; duplicates give duplicate quotes.
     */
    fun toStockQuoteList(): MutableList<StockQuote> {
        val arrayList = mutableListOf<StockQuote>()
        for (symbol in symbolList) {
            val quote = StockQuote()
            val upperSymbol = symbol.uppercase()
            quote.symbol = upperSymbol
            arrayList.add(quote)
        }
        return arrayList
    }

    companion object {
        /**
         * Filled once, when the companion object is first used, from loadAll. It is a val, so
         * every method changes this same list object rather than replacing it.
         */
        val instanceAll: MutableList<StockWatchlist> = loadAll()

        fun defaultMainCryptoWachlistList(): List<StockWatchlist> {
            // Names and symbols come entirely from the bundled asset file, decoded like saved
            // settings.
            val contentFromAssets = AppUtil.loadJsonFromAsset("json/defaultCryptoWatchlist.json")
            return StockWatchlist.fromDictionaryList(Util.jsonListDecode(contentFromAssets))
        }

        fun defaultMainCryptoWachlistList1(): List<StockWatchlist> {
            val watchlistList = mutableListOf<StockWatchlist>()
            // Calling this overwrites the scan and backtesting settings so that they point at the
            // "Main Watchlist" built below, in the same form watchlistReference produces.
            Setting.instance.stockScanWatchlistName = String.format("%s:%s", "wathclist", "Main Watchlist")
            Setting.instance.backtestingStocksWatchlistName = String.format("%s:%s", "wathclist", "Main Watchlist")

            val mainWatchlist = StockWatchlist()
            mainWatchlist.name = "Main Watchlist"
            mainWatchlist.symbolList = mutableListOf()

            mainWatchlist.symbolList.add("BTC.X")
            mainWatchlist.symbolList.add("ETH.X")
            mainWatchlist.symbolList.add("SOL.X")
            mainWatchlist.symbolList.add("BNB.X")
            val list = mainWatchlist.symbolList
            list.addAll(listOf("XRP.X", "STETH.X", "ADA.X", "DOGE.X", "AVAX.X", "ARB.X", "LINK.X", "OP.X", "SHIB.X", "TIA.X", "SUI.X", "DOT.X", "APT.X", "UNI.X", "POL.X", "MATIC.X", "TRX.X", "WBTC.X", "NEAR.X", "SEI.X", "PYTH.X", "BCH.X", "XLM.X", "ICP.X", "LTC.X", "IMX.X", "HBAR.X", "MANTLE.X", "CBETH.X", "RNDR.X", "ALT.X", "ONDO.X", "FIL.X", "LEO.X", "ATOM.X", "ETC.X", "ZETA.X", "INJ.X", "CRO.X", "GRT.X", "STX.X", "RUNE.X", "RONIN.X", "VET.X", "FLR.X", "DYDX.X"))
            // The first watchlist added becomes the main one once stored, because
            // getMainStockWatchlist returns index 0.
            watchlistList.add(mainWatchlist)

            val stockWatchlist = StockWatchlist()
            stockWatchlist.name = "Bitcoin on Major Exchanges"
            stockWatchlist.symbolList = mutableListOf()
            stockWatchlist.symbolList.add("BTC-USDBITFINEX.X")
            stockWatchlist.symbolList.add("BTC-USDCOINBASE.X")
            stockWatchlist.symbolList.add("BTC-USDBITSTAMP.X")
            stockWatchlist.symbolList.add("BTC-USDLAKEBTC.X")
            val list2 = stockWatchlist.symbolList
            list2.addAll(listOf("BTC-USDGEMINI.X", "BTC-USDHITBTC.X", "BTC-USDPOLONIEX.X", "BTC-USDBITTREX.X", "BTC-USDITBIT.X", "BTC-USDKRAKEN.X", "BTC-USDGATECOIN.X", "BTC-USDQUOINE.X", "BTC-USDCEXIO.X", "BTC-USDEXMO.X", "BTC-USDOKCOIN.X", "BTC-USDCOINROOM.X", "BTC-USDYOBIT.X"))
            watchlistList.add(stockWatchlist)

            val stockWatchlist2 = StockWatchlist()
            stockWatchlist2.name = "Major Trading Pairs on Binance"
            stockWatchlist2.symbolList = mutableListOf()
            stockWatchlist2.symbolList.add("BTC-USDTBINANCE.X")
            watchlistList.add(stockWatchlist2)

            return watchlistList
        }

        /**
         * Reached through defaultWachlistList whenever loadAll finds nothing usable in Setting.
         */
        fun defaultMainStockWatchlistList(): MutableList<StockWatchlist> {
            val contentFromAssets = AppUtil.loadJsonFromAsset("json/defaultStockWatchlist.json")
            return StockWatchlist.fromDictionaryList(Util.jsonListDecode(contentFromAssets))
        }

        fun defaultMainStockWatchlistList1(): List<StockWatchlist> {
            val watchlistList = mutableListOf<StockWatchlist>()
            // Like the crypto builder, this overwrites both settings to reference "Main Watchlist"
            // as a side effect of building the defaults.
            Setting.instance.stockScanWatchlistName = String.format("%s:%s", "wathclist", "Main Watchlist")
            Setting.instance.backtestingStocksWatchlistName = String.format("%s:%s", "wathclist", "Main Watchlist")

            val mainWatchlist = StockWatchlist()
            mainWatchlist.name = "Main Watchlist"
            mainWatchlist.symbolList = mutableListOf()

            mainWatchlist.symbolList.add("^DJI")
            mainWatchlist.symbolList.add("^IXIC")
            mainWatchlist.symbolList.add("^GSPC")
            mainWatchlist.symbolList.add("AAPL")
            val list = mainWatchlist.symbolList
            list.addAll(listOf("GOOG", "AMZN", "MSFT", "META", "NFLX", "TSLA", "NVDA", "AMD", "PDD", "LLY", "SPY", "TQQQ", "BRK-A"))
            mainWatchlist.symbolList.add("BTC.X")
            watchlistList.add(mainWatchlist)

            val stockWatchlist = StockWatchlist()
            // This watchlist's name comes from Language, so its reference string depends on that
            // text.
            stockWatchlist.name = Language.homeWidgetMajorCryptos
            stockWatchlist.symbolList = mutableListOf()
            stockWatchlist.symbolList.add("BTC.X")
            stockWatchlist.symbolList.add("ETH.X")
            stockWatchlist.symbolList.add("ADA.X")
            val list2 = stockWatchlist.symbolList
            list2.addAll(listOf("XRP.X", "DOT.X", "BNB.X", "LTC.X", "LINK.X", "BCH.X", "XLM.X", "DOGE.X", "EOS.X", "XMR.X", "ETC.X", "ATOM.X", "TRX.X"))
            stockWatchlist.symbolList.add("XTZ.X")
            stockWatchlist.symbolList.add("NEO.X")
            watchlistList.add(stockWatchlist)

            val stockWatchlist2 = StockWatchlist()
            stockWatchlist2.name = "Dow Jones Components"
            // toMutableList copies the mapping list, so later edits to this watchlist leave
            // StockMapping unchanged.
            stockWatchlist2.symbolList = StockMapping.dowComponentStockSymbolList.toMutableList()
            watchlistList.add(stockWatchlist2)

            val stockWatchlist3 = StockWatchlist()
            stockWatchlist3.name = "S&P 500 Components"
            stockWatchlist3.symbolList = StockMapping.spComponentStockSymbolList.toMutableList()
            watchlistList.add(stockWatchlist3)

            return watchlistList
        }

        /**
         * The loadAll fallback always yields the stock defaults from the asset, not the crypto
         * ones.
         */
        fun defaultWachlistList(): MutableList<StockWatchlist> {
            return StockWatchlist.defaultMainStockWatchlistList()
        }

        /**
         * Removes the exact object or else the first same-named one. It persists and returns true
         * only when something was removed; otherwise storage and settings are untouched.
         */
        fun delete(stockWatchlist: StockWatchlist): Boolean {
            val itemInStorage = stockWatchlist.stockWatchlistInStorage()
            if (itemInStorage != null) {
                instanceAll.remove(itemInStorage)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * An index outside instanceAll returns false without saving.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index in instanceAll.indices) {
                instanceAll.removeAt(index)
                StockWatchlist.saveInstanceAll()
                return true
            }
            return false
        }

        fun fromDictionary(dictionary: Map<String, Any>): StockWatchlist {
            val stockWatchlist = StockWatchlist()
            stockWatchlist.name = Util.dictionaryString(dictionary, "name")
            stockWatchlist.symbolList = Util.dictionaryStringList(dictionary, "symbolList")
            return stockWatchlist
        }

        fun fromDictionaryList(stockWatchlistItemList: List<Map<String, Any>>): MutableList<StockWatchlist> {
            val arrayList = mutableListOf<StockWatchlist>()
            for (item in stockWatchlistItemList) {
                val dictionary = item as? Map<String, Any> ?: continue
                arrayList.add(StockWatchlist.fromDictionary(dictionary))
            }
            return arrayList
        }

        /**
         * Union of all stored watchlists' symbols in first-seen order across storage order, e.g.
         * [A, B] and [B, C] give [A, B, C]. Backs the synthetic "[All Watchlists]" watchlist.
         */
        fun getAllDistinctSymbolList(): MutableList<String> {
            val map = mutableMapOf<String, String>()
            for (stockWatchlist in instanceAll) {
                for (symbol in stockWatchlist.symbolList) {
                    map[symbol] = "1"
                }
            }
            return map.keys.toMutableList()
        }

        /**
         * With empty storage this returns a new unnamed, empty watchlist that is not added to
         * instanceAll.
         */
        fun getMainStockWatchlist(): StockWatchlist {
            return if (instanceAll.isNotEmpty()) {
                instanceAll[0]
            } else {
                StockWatchlist()
            }
        }

        /**
         * instanceAll is a val, so reloading goes through a call on the existing list instead of
         * reassignment. Anything holding a reference to that list keeps the same object.
         */
        fun instanceReset() {
            instanceAll.replaceWith(StockWatchlist.loadAll())
        }

        /**
         * The reserved check trims and ignores case, but the storage check is exact. So " [all
         * watchlists] " is rejected, while "main watchlist" is accepted even when "Main Watchlist"
         * is stored.
         */
        fun isIdentifierUniqueInStorage(name: String): Boolean {
            if (isReservedWatchlistName(name)) {
                return false
            }
            return stockWatchlistInStorageWithName(name) == null
        }

        /**
         * Blank names count as not reserved; whether they are allowed is left to the caller.
         */
        fun isReservedWatchlistName(name: String): Boolean {
            val s = name.trim()
            if (s.isEmpty()) {
                return false
            }
            return s.equals("[All Watchlists]", ignoreCase = true)
        }

        /**
         * An empty setting returns the defaults without parsing. A decoding exception discards
         * every entry parsed so far, and zero entries also fall back to the defaults. The defaults
         * are returned but not written to Setting here.
         */
        fun loadAll(): MutableList<StockWatchlist> {
            var savedStockWatchlistItemList = mutableListOf<StockWatchlist>()
            if (Setting.instance.stockWatchlists.isEmpty()) {
                return defaultWachlistList()
            }
            try {
                val jsonArray = Util.jsonListDecode(Setting.instance.stockWatchlists)
                for (dictionary in jsonArray) {
                    savedStockWatchlistItemList.add(StockWatchlist.fromDictionary(dictionary))
                }
            } catch (e: Exception) {
                savedStockWatchlistItemList = mutableListOf()
            }
            return if (savedStockWatchlistItemList.isEmpty()) {
                defaultWachlistList()
            } else savedStockWatchlistItemList
        }

        /**
         * Quotes flagged isIndex are skipped and do not count toward limit. A limit of 0 or less
         * means no limit, e.g. limit 3 stops after the third non-index quote.
         */
        fun mainStockWatchlistNonIndexStockQuoteList(limit: Int = 0): List<StockQuote> {
            val arrayList = mutableListOf<StockQuote>()
            for (stockQuote in getMainStockWatchlist().toStockQuoteList()) {
                if (stockQuote.isIndex) {
                    continue
                }
                arrayList.add(stockQuote)
                if (limit > 0 && arrayList.size >= limit) {
                    break
                }
            }
            return arrayList
        }

        fun move(fromIndex: Int, toIndex: Int): Boolean {
            // Both indices are checked against the size before removal. The later insert at
            // toIndex on the shortened list lands the item exactly at toIndex, e.g. [A,B,C,D] with
            // move(0,2) gives [B,C,A,D].
            if (fromIndex in instanceAll.indices && toIndex in instanceAll.indices) {
                val stockWatchlist = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, stockWatchlist)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Colons become hyphens because references put a colon between prefix and name and
         * stockWatchlistByName splits on it, e.g. " A:B " becomes "A-B".
         */
        fun normalizeWatchlistName(name: String): String {
            return name.trim().replace(":", "-")
        }

        /**
         * Only settings exactly equal to oldReference change, so every setting sharing that
         * reference is updated in one call.
         */
        fun replaceWatchlistReference(oldReference: String, newReference: String) {
            val setting = Setting.instance
            if (setting.stockScanWatchlistName == oldReference) {
                setting.stockScanWatchlistName = newReference
            }
            if (setting.stockCalendarWatchlistName == oldReference) {
                setting.stockCalendarWatchlistName = newReference
            }
            if (setting.backtestingStocksWatchlistName == oldReference) {
                setting.backtestingStocksWatchlistName = newReference
            }
        }

        // Points setting references to watchlists that no longer exist at the first watchlist.
        fun resetDanglingWatchlistReferences(allStockWatchlist: List<StockWatchlist>) {
            // Formatting an empty name yields just the prefix with its colon. The fallback is
            // empty when the list is empty or the first name is empty, so dangling references are
            // then cleared rather than redirected.
            val kPrefix = watchlistReference(stringEmpty)
            val name = allStockWatchlist.firstOrNull()?.name ?: stringEmpty
            val fullFallbackValue = if (name.length > 0) watchlistReference(name) else stringEmpty
            val setting = Setting.instance
            val referenceList = listOf(setting.stockScanWatchlistName, setting.stockCalendarWatchlistName, setting.backtestingStocksWatchlistName)
            for (reference in referenceList) {
                // Non-prefixed values such as portfolio names, "[All Portfolios]" or an empty
                // string are left alone, as is a reference already equal to the fallback.
                if (!reference.startsWith(kPrefix) || reference == fullFallbackValue) {
                    continue
                }

                val lastPathComponent = reference.substring(kPrefix.length)
                // The synthetic all-watchlists reference stays valid although no stored watchlist
                // carries that name.
                if (lastPathComponent == "[All Watchlists]") {
                    continue
                }

                var exists = false
                for (itemInStorage in allStockWatchlist) {
                    if (itemInStorage.name == lastPathComponent) {
                        exists = true
                        break
                    }
                }

                // Matching is exact and case-sensitive. With the first watchlist "Main" and stored
                // names [Main, Tech], a setting "wathclist:Old" becomes "wathclist:Main".
                if (!exists) {
                    replaceWatchlistReference(reference, fullFallbackValue)
                }
            }
        }

        /**
         * There are three cases. An already stored object only needs persisting. A same-named copy
         * replaces the stored item at its index, so order is kept. Otherwise the watchlist is
         * appended. The result is always true.
         */
        fun save(stockWatchlist: StockWatchlist): Boolean {
            if (stockWatchlist.isInStorage()) {
                saveInstanceAll()
            } else {
                val itemInStorage = stockWatchlist.counterpartInStorage()
                if (itemInStorage != null) {
                    val index = instanceAll.indexOf(itemInStorage)
                    if (index != -1) {
                        instanceAll[index] = stockWatchlist
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(stockWatchlist)
                    saveInstanceAll()
                }
            }
            return true
        }

        fun saveAll(allStockWatchlist: List<StockWatchlist>) {
            // Serialize first, then repair references against the list just written, then notify,
            // so observers see settings consistent with the stored list.
            Setting.instance.stockWatchlists = Util.jsonEncode(StockWatchlist.toDictionaryList(allStockWatchlist))
            StockWatchlist.resetDanglingWatchlistReferences(allStockWatchlist)
            NotificationCenter.postNotification("watchlistListUpdated")
        }

        fun saveInstanceAll() {
            StockWatchlist.saveAll(instanceAll)
        }

        /**
         * A quote is skipped only when its non-empty symbol equals an existing one exactly
         * (case-sensitive). Quotes with an empty symbol are always appended.
         */
        fun smartAddStockQuote(stockQuote: StockQuote, stockQuoteList: MutableList<StockQuote>) {
            if (stockQuote.symbol.length > 0) {
                for (quote in stockQuoteList) {
                    if (stockQuote.symbol == quote.symbol) {
                        return
                    }
                }
            }
            stockQuoteList.add(stockQuote)
        }

        /**
         * Expects a full reference, not a bare name, and never returns null. Unknown or empty
         * input falls back to the main watchlist. Stored names return the stored object itself, so
         * edits change storage, while the all-watchlists and portfolio results are new objects
         * outside instanceAll.
         */
        fun stockWatchlistByName(name: String): StockWatchlist {
            if (name.length > 0) {
                val sectionName = TextUtil.extractString(name, "(.+):")
                val resourceName = TextUtil.extractString(name, ":(.+)")
                if (sectionName == "wathclist") {
                    if (resourceName == "[All Watchlists]") {
                        val stockWatchlist = StockWatchlist()
                        stockWatchlist.name = "[All Watchlists]"
                        stockWatchlist.symbolList = StockWatchlist.getAllDistinctSymbolList()
                        return stockWatchlist
                    }

                    for (itemInStorage in instanceAll) {
                        if (resourceName == itemInStorage.name) {
                            return itemInStorage
                        }
                    }
                    return getMainStockWatchlist()
                } else {
                    // Without the watchlist prefix, the whole string is compared to portfolio
                    // names before the "[All Portfolios]" special case, so a portfolio with that
                    // exact name wins.
                    val portfolioList = Portfolio.instanceAll
                    for (portfolio in portfolioList) {
                        if (portfolio.name == name) {
                            val stockWatchlist = StockWatchlist()
                            stockWatchlist.name = portfolio.name
                            stockWatchlist.symbolList = PortfolioUtil.portfolioSymbolList(portfolio).toMutableList()
                            return stockWatchlist
                        }
                    }
                    if (name == "[All Portfolios]") {
                        val stockWatchlist2 = StockWatchlist()
                        stockWatchlist2.name = name
                        stockWatchlist2.symbolList = PortfolioUtil.portfolioListSymbolList(portfolioList)
                        return stockWatchlist2
                    }
                    return getMainStockWatchlist()
                }
            }
            return getMainStockWatchlist()
        }

        /**
         * Returns the first exact, case-sensitive match, or null.
         */
        fun stockWatchlistInStorageWithName(name: String): StockWatchlist? {
            for (itemInStorage in instanceAll) {
                if (itemInStorage.name == name) {
                    return itemInStorage
                }
            }
            return null
        }

        /**
         * Inverse of fromDictionaryList: each watchlist becomes its toDictionary map, in list
         * order.
         */
        fun toDictionaryList(stockWatchlistList: List<StockWatchlist>): ChartDictionaryList {
            val arrayList = LayoutParamsHelper.createList()
            for (next in stockWatchlistList) {
                arrayList.add(next.toDictionary())
            }
            return arrayList
        }

        /**
         * Acts only when both names are non-empty and different and no stored watchlist still has
         * the old name, so it must be called after the rename is stored. E.g. renaming "Tech" to
         * "Growth" turns "wathclist:Tech" into "wathclist:Growth".
         */
        fun updateWatchlistReferencesForRename(oldName: String, newName: String) {
            if (oldName.length == 0) {
                return
            }
            if (newName.length == 0) {
                return
            }
            if (oldName != newName && stockWatchlistInStorageWithName(oldName) == null) {
                replaceWatchlistReference(watchlistReference(oldName), watchlistReference(newName))
            }
        }

        /**
         * For example, "Tech" gives "wathclist:Tech". An empty name gives only the prefix and
         * colon, which resetDanglingWatchlistReferences uses as its prefix.
         */
        fun watchlistReference(name: String): String {
            return String.format("%s:%s", "wathclist", name)
        }
    }
}
