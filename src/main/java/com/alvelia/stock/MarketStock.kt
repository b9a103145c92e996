/*
 * Keeps named groups of quote symbols in one shared in-memory list, instanceAll, which is stored
 * as encoded text in Setting.instance.marketStockList. The list is loaded once, when the companion
 * is first used. If the setting is empty, it falls back to built-in regional groups. Each mutating
 * companion method edits instanceAll and then rewrites the whole setting through saveInstanceAll.
 * An item is matched to a stored one first by object identity and otherwise by exact title. Groups
 * convert to and from dictionaries for storage, and to StockQuote lists and StockQuoteGroup
 * objects.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList

class MarketStock {
    private var title = stringEmpty

    var symbolList: MutableList<String> = mutableListOf()

    fun getTitle(): String {
        return title
    }

    fun setTitle(value: String) {
        title = value
    }

    /**
     * Returns the first stored item whose title equals this one's, compared exactly and
     * case-sensitively. That item may be this object itself; the result is null when nothing
     * matches.
     */
    fun counterpartInStorage(): MarketStock? {
        for (item in instanceAll) {
            if (item.title == title) {
                return item
            }
        }
        return null
    }

    /**
     * Replaces the symbols with those of the given quotes, in order and with their case kept; an
     * empty input leaves no symbols.
     */
    fun fromStockQuoteList(stockQuoteList: List<StockQuote>) {
        this.symbolList.clear()
        for (stockQuote in stockQuoteList) {
            this.symbolList.add(stockQuote.symbol)
        }
    }

    /**
     * Tests identity, not title: MarketStock does not override equals, so == is reference equality
     * and a copy with the same title gives false.
     */
    fun isInStorage(): Boolean {
        for (item in instanceAll) {
            if (item == this) {
                return true
            }
        }
        return false
    }

    /**
     * Gives the stored object itself when this instance is in instanceAll, otherwise the stored
     * item with the same title. Delete therefore works with either the stored item or a detached
     * copy.
     */
    fun marketStockInStorage(): MarketStock? {
        return if (isInStorage()) this else counterpartInStorage()
    }

    /**
     * Builds the map that saveAll writes and fromDictionary reads back; both sides use the keys
     * title and symbolList.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary["title"] = this.title
        dictionary["symbolList"] = this.symbolList
        return dictionary
    }

    /**
     * Creates one new StockQuote per symbol with the symbol upper-cased, so btc.x becomes BTC.X.
     */
    fun toStockQuoteList(): MutableList<StockQuote> {
        val stockQuoteList = mutableListOf<StockQuote>()
        for (symbol in this.symbolList) {
            val stockQuote = StockQuote()
            stockQuote.symbol = symbol.uppercase()
            stockQuoteList.add(stockQuote)
        }
        return stockQuoteList
    }

    companion object {
        /**
         * Initialised before instanceAll, but loadAll builds its own fresh default objects, so
         * these instances are never the ones in instanceAll.
         */
        val defaultMarketStockList = defaultMainMarketStockList()

        /**
         * The single shared list that all companion methods read and edit.
         */
        val instanceAll = loadAll()

        fun defaultMainCryptoMarketStockList(): List<MarketStock> {
            val marketStockList = ArrayList<MarketStock>()
            val bitcoin = MarketStock()
            bitcoin.setTitle("Bitcoin")
            bitcoin.symbolList = mutableListOf(
                "BTC.X",
            )
            marketStockList.add(bitcoin)
            return marketStockList
        }

        fun defaultMainMarketStockList(): List<MarketStock> {
            return defaultMainStockMarketStockList()
        }

        /**
         * Each call builds new objects, so callers can edit the result freely; ^GDAXI appears in
         * both the Europe and Germany groups.
         */
        fun defaultMainStockMarketStockList(): List<MarketStock> {
            val marketStockList = ArrayList<MarketStock>()
            run {
                val unitedStates = MarketStock()
                unitedStates.setTitle("U.S.")
                unitedStates.symbolList = mutableListOf(
                    "^DJI",
                    "^IXIC",
                    "^GSPC",
                    "^RUT",
                )
                marketStockList.add(unitedStates)
            }
            run {
                val canada = MarketStock()
                canada.setTitle("Canada")
                canada.symbolList = mutableListOf(
                    "^GSPTSE",
                    "^SPTSECP",
                    "^SPTSECP3",
                    "^SPTSEM",
                )
                marketStockList.add(canada)
            }
            run {
                val asia = MarketStock()
                asia.setTitle("Asia")
                asia.symbolList = mutableListOf(
                    "^N225",
                    "^HSI",
                    "000001.SS",
                    "399001.SZ",
                )
                marketStockList.add(asia)
            }
            run {
                val europe = MarketStock()
                europe.setTitle("Europe")
                europe.symbolList = mutableListOf(
                    "^FTSE",
                    "^GDAXI",
                    "^FCHI",
                    "^ATX",
                )
                marketStockList.add(europe)
            }
            run {
                val germany = MarketStock()
                germany.setTitle("Germany")
                germany.symbolList = mutableListOf(
                    "^GDAXI",
                    "^TECDAX",
                    "^MDAXI",
                    "^SDAXI",
                )
                marketStockList.add(germany)
            }
            run {
                val australia = MarketStock()
                australia.setTitle("Australia")
                australia.symbolList = mutableListOf(
                    "^AXJO",
                    "^AXFJ",
                    "^AXMJ",
                    "^AXNJ",
                )
                marketStockList.add(australia)
            }
            return marketStockList
        }

        /**
         * Removes the stored object itself or the stored item with the same title, then persists.
         * It returns false and writes nothing when neither exists.
         */
        fun delete(marketStock: MarketStock): Boolean {
            val marketStockInStorage = marketStock.marketStockInStorage()
            if (marketStockInStorage != null) {
                instanceAll.remove(marketStockInStorage)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Out-of-range indexes, negatives included, return false without touching storage.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if ((index >= 0 && index < instanceAll.size)) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            }
            return false
        }

        fun fromDictionary(dictionary: Map<String, Any>): MarketStock {
            val marketStock = MarketStock()
            marketStock.setTitle(Util.dictionaryString(dictionary, "title"))
            marketStock.symbolList = Util.dictionaryStringList(dictionary, "symbolList")
            return marketStock
        }

        /**
         * Entries that fail the cast to MutableMap are dropped, so the result can be shorter than
         * the input.
         */
        fun fromDictionaryList(marketStockItemList: List<Map<String, Any>>): MutableList<MarketStock> {
            val marketStockList: MutableList<MarketStock> = marketStockItemList.mapNotNullTo(ArrayList()) { marketStockItem ->
                (marketStockItem as? MutableMap<String, Any>)?.let { fromDictionary(it) }
            }
            return marketStockList
        }

        /**
         * Reloads from the setting into the same list object, discarding in-memory edits that were
         * never saved; nothing is written.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        fun isIdentifierUniqueInStorage(title: String): Boolean {
            return marketStockInStorageWithTitle(title) == null
        }

        /**
         * An empty setting yields the built-in groups. Otherwise each decoded entry is converted
         * in order. If decoding or conversion throws, the exception is swallowed and only the
         * groups converted before it are returned, possibly none.
         */
        fun loadAll(): MutableList<MarketStock> {
            val marketStockList = mutableListOf<MarketStock>()
            if (Setting.instance.marketStockList.isEmpty()) {
                marketStockList.addAll(defaultMainMarketStockList())
            } else {
                try {
                    val marketStockItemList = Util.jsonListDecode(Setting.instance.marketStockList)
                    for (marketStockItem in marketStockItemList) {
                        marketStockList.add(fromDictionary(marketStockItem))
                    }
                } catch (e: Exception) {}
            }
            return marketStockList
        }

        fun marketStockInStorageWithTitle(title: String): MarketStock? {
            for (item in instanceAll) {
                if (item.getTitle() == title) {
                    return item
                }
            }
            return null
        }

        /**
         * Both indexes are checked against the size before removal. For [A, B, C], move(0, 2)
         * removes A to leave [B, C] and inserts at 2, giving [B, C, A]; move(2, 0) gives [C, A,
         * B].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if ((fromIndex >= 0 && fromIndex < instanceAll.size) && (toIndex >= 0 && toIndex < instanceAll.size)) {
                val item = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, item)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Handles three cases. If the object is already stored, only the setting is rewritten. If
         * a stored item has the same title, this object replaces it at that index. Otherwise it is
         * appended. The result is true in every case.
         */
        fun save(marketStock: MarketStock): Boolean {
            if (marketStock.isInStorage()) {
                saveInstanceAll()
            } else {
                val counterpart = marketStock.counterpartInStorage()
                if (counterpart != null) {
                    val index = instanceAll.indexOf(counterpart)
                    if (index != -1) {
                        instanceAll[index] = marketStock
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(marketStock)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * Overwrites the whole setting with the given list; nothing already stored is merged in.
         */
        fun saveAll(allMarketStock: List<MarketStock>) {
            Setting.instance.marketStockList = Util.jsonEncode(toDictionaryList(allMarketStock))
        }

        /**
         * Called after each mutation above so the setting mirrors instanceAll.
         */
        fun saveInstanceAll() {
            saveAll(MarketStock.instanceAll)
        }

        fun toDictionaryList(marketStockList: List<MarketStock>): DictionaryList {
            val marketStockItemList = DictionaryList()
            for (marketStock in marketStockList) {
                marketStockItemList.add(marketStock.toDictionary())
            }
            return marketStockItemList
        }

        /**
         * Builds one group per stored item, in list order, named by the item's title and holding a
         * reference back to the item.
         */
        fun toStockQuoteGroupList(): List<StockQuoteGroup> {
            val stockQuoteGroupList = ArrayList<StockQuoteGroup>()
            for (marketStock in MarketStock.instanceAll) {
                val stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.stockQuoteList = ArrayList()
                stockQuoteGroup.groupName = marketStock.getTitle()
                stockQuoteGroup.stockQuoteList =
                    StockUtil.symbolListToStockQuoteList(marketStock.symbolList)
                stockQuoteGroup.item = marketStock
                stockQuoteGroupList.add(stockQuoteGroup)
            }
            return stockQuoteGroupList
        }

        /**
         * Walks groups in order and skips empty symbols, breaking out of both loops once limit
         * quotes exist. With the default groups and limit 5, the four U.S. symbols come first and
         * then ^GSPTSE from Canada.
         */
        fun topStockQuoteList(limit: Int): List<StockQuote> {
            val stockQuoteList = ArrayList<StockQuote>()
            var count = 0
            for (marketStock in instanceAll) {
                for (symbol in marketStock.symbolList) {
                    if (symbol.isNotEmpty()) {
                        val stockQuote = StockQuote.create(symbol)
                        stockQuoteList.add(stockQuote)
                        count += 1
                        if (count == limit) {
                            break
                        }
                    }
                }
                if (count == limit) {
                    break
                }
            }
            return stockQuoteList
        }
    }
}
