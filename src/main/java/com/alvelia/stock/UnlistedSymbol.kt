/*
 * Keeps a user-editable list of unlisted symbols, stored as JSON in
 * Setting.instance.unlistedSymboldList, plus a symbol-to-StockQuote map built from that list. The
 * companion holds the in-memory list instanceAll, which is loaded at startup and falls back to a
 * built-in default list when the stored text is empty. Each mutating method (save, delete,
 * deleteAtIndex, move) changes instanceAll and then calls saveInstanceAll. That call writes the
 * JSON and rebuilds the quote map, so unlistedStockQuoteBySymbol reflects the latest edits. A
 * symbol counts as stored if the same object is in the list, or failing that, if an entry has the
 * same symbol.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.chartDictionary
import unnamed.dictionaryList
import unnamed.listNew

class UnlistedSymbol {
    var symbol = stringEmpty
    var name = stringEmpty
    var currency = stringEmpty
    var lastTrade = 0.0
    /**
     * Returns the first stored entry whose symbol equals this one's, which may be a different
     * object from this; returns null if there is none.
     */
    fun counterpartInStorage(): UnlistedSymbol? {
        instanceAll.forEach {
            if (it.symbol == symbol) {
                return it
            }
        }
        return null
    }

    /**
     * Checks reference identity: the class does not override equals, so == acts like ===, and a
     * copy with equal fields is not found.
     */
    fun isInStorage(): Boolean {
        instanceAll.forEach {
            if (it == this) {
                return true
            }
        }
        return false
    }

    fun toDictionary(): ChartDictionary {
        val sy = chartDictionary()
        sy["symbol"] = symbol
        sy["name"] = name
        sy["currency"] = currency
        sy["lastTrade"] = lastTrade
        return sy
    }

    /**
     * Prefers this exact object and otherwise falls back to a symbol match, so delete works with
     * either the stored instance or a copy of it.
     */
    fun unlistedSymbolInStorage(): UnlistedSymbol? {
        if (isInStorage()) {
            return this
        }
        return counterpartInStorage()
    }

    companion object {

        var defaultUnlistedSymbolList = buildDefaultUnlistedSymbolList()
        // Declared after the default list, which loadAll() falls back to.
        val instanceAll = loadAll()
        fun buildDefaultUnlistedSymbolList(): List<UnlistedSymbol> {
            val sy = mutableListOf<UnlistedSymbol>()
            sy.add(create("FINABASE", "My unlisted symbol can be used for portfolio tracking", 100.0))
            return sy
        }

        /**
         * Must be declared after instanceAll, because its builder reads that list during companion
         * initialization.
         */
        var sharedUnlistedSymbolStockQuoteDictionary = buildSharedUnlistedSymbolStockQuoteDictionary()
        /**
         * Duplicate symbols collapse to one key, and the later list entry wins. Every quote gets
         * the same fixed streamer value.
         */
        fun buildSharedUnlistedSymbolStockQuoteDictionary(): Map<String, StockQuote> {
            val sy = mutableMapOf<String, StockQuote>()
            instanceAll.forEach {
                val stockQuote = StockQuote()
                stockQuote.symbol = it.symbol
                stockQuote.name = it.name
                stockQuote.currency = it.currency
                stockQuote.lastTrade = it.lastTrade
                stockQuote.streamer = "s1"
                sy[it.symbol] = stockQuote
            }
            return sy
        }

        /**
         * Currency keeps its initial value; only symbol, name and lastTrade are set.
         */
        fun create(symbol: String, name: String, lastTrade: Double): UnlistedSymbol {
            val unlistedSymbol = UnlistedSymbol()
            unlistedSymbol.symbol = symbol
            unlistedSymbol.name = name
            unlistedSymbol.lastTrade = lastTrade
            return unlistedSymbol
        }

        fun delete(unlistedSymbol: UnlistedSymbol): Boolean {
            val unlistedSymbolInstance = unlistedSymbol.unlistedSymbolInStorage()
            if (unlistedSymbolInstance != null) {
                instanceAll.remove(unlistedSymbolInstance)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * An out-of-range index returns false without writing anything.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index < 0 || index >= instanceAll.count()) {
                return false
            }
            instanceAll.removeAt(index)
            saveInstanceAll()
            return true
        }

        fun fromDictionary(dictionary: Map<String, Any>): UnlistedSymbol {
            val unlistedSymbol = UnlistedSymbol()
            unlistedSymbol.symbol = Util.dictionaryString(dictionary, "symbol")
            unlistedSymbol.name = Util.dictionaryString(dictionary, "name")
            unlistedSymbol.currency = Util.dictionaryString(dictionary, "currency")
            unlistedSymbol.lastTrade = Util.dictionaryDouble(dictionary, "lastTrade")
            return unlistedSymbol
        }

        /**
         * Items that are not a MutableMap are skipped rather than failing the whole list.
         */
        fun fromDictionaryList(unlistedSymbolItemList: List<Map<String, Any>>): List<UnlistedSymbol> {
            val sy = listNew<UnlistedSymbol>(unlistedSymbolItemList)
            loop@ for (item in unlistedSymbolItemList) {
                val dictionary = item as? MutableMap<String, Any> ?: continue@loop
                sy.add(fromDictionary(dictionary))
            }
            return sy
        }

        /**
         * Rereads the list from the setting, discarding unsaved in-memory changes, then rebuilds
         * the quote map to match.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
            sharedUnlistedSymbolStockQuoteDictionary = buildSharedUnlistedSymbolStockQuoteDictionary()
        }

        fun isIdentifierUniqueInStorage(symbol: String): Boolean {
            return unlistedSymbolInStorageWithSymbol(symbol) == null
        }

        /**
         * An empty setting yields a copy of the default list. Otherwise entries are decoded, and
         * if decoding throws, the entries added before the exception are returned, which may be
         * none.
         */
        fun loadAll(): MutableList<UnlistedSymbol> {
            val sy = mutableListOf<UnlistedSymbol>()
            if (Setting.instance.unlistedSymboldList.isEmpty()) {
                sy.addAll(defaultUnlistedSymbolList)
                return sy
            }
            try {
                for (dictionary in Util.jsonListDecode(Setting.instance.unlistedSymboldList)) {
                    sy.add(fromDictionary(dictionary))
                }
            } catch (e: Exception) {
            }
            return sy
        }

        /**
         * Both indices are checked against the size before removal, so toIndex may be the last
         * slot. With [A, B, C], move(0, 2) removes A to leave [B, C], then inserts at index 2 to
         * give [B, C, A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex < 0 || fromIndex >= instanceAll.count() || toIndex < 0 || toIndex >= instanceAll.count()) {
                return false
            }
            val unlistedSymbol = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, unlistedSymbol)
            saveInstanceAll()
            return true
        }

        /**
         * There are three cases. The same object already stored is just persisted. An object
         * sharing a stored symbol replaces that entry in place and keeps its position. Anything
         * else is appended. Returns true in every case.
         */
        fun save(unlistedSymbol: UnlistedSymbol): Boolean {
            if (unlistedSymbol.isInStorage()) {
                saveInstanceAll()
                return true
            }
            val counterpartInStorage = unlistedSymbol.counterpartInStorage()
            if (counterpartInStorage != null) {
                val index = instanceAll.indexOf(counterpartInStorage)
                if (index != -1) {
                    instanceAll[index] = unlistedSymbol
                    saveInstanceAll()
                }
                return true
            } else {
                instanceAll.add(unlistedSymbol)
                saveInstanceAll()
                return true
            }
        }

        /**
         * Writes only the setting; unlike saveInstanceAll, it leaves instanceAll and the quote map
         * unchanged.
         */
        fun saveAll(allUnlistedSymbol: List<UnlistedSymbol>) {
            Setting.instance.unlistedSymboldList = Util.jsonEncode(toDictionaryList(allUnlistedSymbol))
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
            sharedUnlistedSymbolStockQuoteDictionary = buildSharedUnlistedSymbolStockQuoteDictionary()
        }

        fun toDictionaryList(unlistedSymbolList: List<UnlistedSymbol>): DictionaryList {
            val sy = dictionaryList()
            unlistedSymbolList.forEach {
                sy.add(it.toDictionary())
            }
            return sy
        }

        /**
         * Reads the cached map, so results change only after saveInstanceAll or instanceReset
         * rebuilds it.
         */
        fun unlistedStockQuoteBySymbol(symbol: String): StockQuote? {
            return sharedUnlistedSymbolStockQuoteDictionary[symbol]
        }

        fun unlistedSymbolInStorageWithSymbol(symbol: String): UnlistedSymbol? {
            instanceAll.forEach {
                if (it.symbol == symbol) {
                    return it
                }
            }
            return null
        }
    }
}
