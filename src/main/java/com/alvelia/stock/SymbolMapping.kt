/*
 * Keeps the list of symbol-to-display-name mappings, persisted as JSON in
 * Setting.instance.symbolNameMappingList and held in memory in instanceAll. Loading falls back to
 * a built-in list of index symbols when the setting is empty, and save, delete, deleteAtIndex and
 * move each edit instanceAll and then write it back. An object counts as stored only if that same
 * instance is in instanceAll, while a counterpart is any stored mapping with the same symbol.
 * sharedSymbolNameDictionary is a snapshot taken when the companion is initialized.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.chartDictionaryListOf
import unnamed.chartDictionaryOf

class SymbolMapping {
    var symbol = stringEmpty
    var name = stringEmpty

    companion object {
        /**
         * Declared first because loadAll reads it; companion properties initialize top to bottom,
         * so placing it below instanceAll would let loadAll see it uninitialized.
         */
        val defaultSymbolMappingList: List<SymbolMapping> = defaultSymbolMappingList()
        val instanceAll: MutableList<SymbolMapping> = loadAll()
        /**
         * Built once from instanceAll at initialization; later edits to instanceAll do not change
         * this map.
         */
        val sharedSymbolNameDictionary: Map<String, String> = toSymbolNameDictionary()

        /**
         * Rereads the setting into instanceAll via replaceWith; the val itself keeps the same list
         * reference.
         */
        fun instanceReset() = instanceAll.replaceWith(loadAll())

        /**
         * Builds a new list on every call; the four Shanghai, Shenzhen, Hong Kong and Nikkei names
         * switch to Chinese text when the current language code starts with zh-Hans, and all other
         * names stay as written.
         */
        fun defaultSymbolMappingList(): MutableList<SymbolMapping> {
            val list = mutableListOf<SymbolMapping>()

            // Dow, Nasdaq, S&P, Russell
            list +=
                    listOf(
                            create("^DJI", "DOW J"),
                            create("^IXIC", "NASDAQ"),
                            create("^GSPC", "S&P 500"),
                            create("^RUT", "Russell"),
                            create("^VIX", "VIX")
                    )

            // TSX
            list += create("^GSPTSE", "S&P/TSX")
            list += create("^SPTSECP", "S&P/TSX 60")

            // DAX
            list += listOf(create("^TECDAX", "TECDAX"), create("^MDAXI", "MID CAP"), create("^SDAXI", "SDAX PERF"))

            // HSI Shanghai Shenzhen N225 TWII (Taiwan) AORD AXJO AXKO Nz
            val isChinese = AppUtil.getCurrentLanguageCode().startsWith("zh-Hans")
            list += create("000001.SS", if (isChinese) "上证指数" else "Shanghai")
            list += create("399001.SZ", if (isChinese) "深证成指" else "Shenzhen")
            list += create("^HSI", if (isChinese) "恒生指数" else "Hong Kong")
            list += create("^N225", if (isChinese) "日经指数" else "Nikkei")
            list += create("^TWII", "Taiwan")
            list += create("^AORD", "Australia")
            list += create("^AXJO", "ASX 200")
            list += create("^AXKO", "ASX 300")
            list += create("^NZGI", "New Zealand")

            // Europe
            list +=
                    listOf(
                            create("^ATX", "ATX"),
                            create("^FCHI", "CAC 40"),
                            create("^GDAXI", "DAX"),
                            create("^AEX", "AEX")
                    )

            list += create("^OSEAX", "OSE")
            list += create("^SSMI", "Swiss")
            list += create("^FTSE", "FTSE 100")

            // Others
            list += create("^BVSP", "IBOVESPA")

            // US Treasury bill and bond index
            list +=
                    listOf(
                            create("^FVX", "5 Year"),
                            create("^TNX", "10 Year"),
                            create("^TYX", "30 Year")
                    )

            return list
        }

        fun loadAll(): MutableList<SymbolMapping> {
            val list = mutableListOf<SymbolMapping>()
            // An empty setting yields a new list holding the default mappings, so adding to or
            // removing from instanceAll leaves defaultSymbolMappingList as it was.
            if (Setting.instance.symbolNameMappingList.isEmpty()) {
                return defaultSymbolMappingList.toMutableList()
            }
            // If decoding throws, the exception is swallowed and whatever was added before the
            // failure, possibly nothing, is returned; an empty result is not replaced by the
            // defaults here.
            try {
                for (item in Util.jsonListDecode(Setting.instance.symbolNameMappingList)) {
                    list += fromDictionary(item)
                }
            } catch (e: Exception) {
                // invalid json
            }
            return list
        }

        fun saveAll(allSymbolMapping: List<SymbolMapping>) {
            // Replaces the stored JSON wholesale with the given list, in its order.
            Setting.instance.symbolNameMappingList = Util.jsonEncode(toDictionaryList(allSymbolMapping))
        }

        fun saveInstanceAll() = saveAll(instanceAll)

        fun delete(symbolMapping: SymbolMapping): Boolean {
            // Removes the stored instance itself, or else the first stored mapping with the same
            // symbol; returns false when neither exists.
            val counterpartSymbolMapping = symbolMapping.symbolMappingInStorage()
            if (counterpartSymbolMapping != null) {
                instanceAll.remove(counterpartSymbolMapping)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Out-of-range indexes, including negatives, change nothing and return false.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            }
            return false
        }

        fun create(symbol: String, name: String) =
                SymbolMapping().also {
                    it.symbol = symbol
                    it.name = name
                }

        /**
         * Only the symbol and name keys are read, through Util.dictionaryString; other keys are
         * ignored.
         */
        fun fromDictionary(dictionary: Map<String, Any>): SymbolMapping {
            return SymbolMapping().also {
                it.symbol = Util.dictionaryString(dictionary, "symbol")
                it.name = Util.dictionaryString(dictionary, "name")
            }
        }

        fun fromDictionaryList(symbolMappingItemList: List<Map<String, Any>>): List<SymbolMapping> {
            // Presized to the input count; skipped items leave the result shorter.
            val list = ArrayList<SymbolMapping>(symbolMappingItemList.size)
            for (item in symbolMappingItemList) {
                // Items that are not mutable dictionaries are skipped.
                val dictionary = item as? MutableMap<String, Any> ?: continue
                list += fromDictionary(dictionary)
            }
            return list
        }

        fun toSymbolNameDictionary(): Map<String, String> {
            val dict = mutableMapOf<String, String>()
            for (symbolMapping in instanceAll) {
                // With duplicate symbols the later entry's name overwrites the earlier one, so two
                // ^DJI entries keep the second name.
                dict[symbolMapping.symbol] = symbolMapping.name
            }
            return dict
        }

        /**
         * True when no stored mapping has this symbol; matching is exact and case-sensitive.
         */
        fun isIdentifierUniqueInStorage(symbol: String) = symbolMappingInStorageWithSymbol(symbol) == null

        /**
         * Handles three cases: an instance already stored is just written out, since its fields
         * may have been edited in place; an unstored mapping whose symbol matches a stored one
         * takes that slot, so a new ^DJI object replaces the stored ^DJI entry at the same
         * position; otherwise it is appended. Returns true in every case.
         */
        fun save(symbolMapping: SymbolMapping): Boolean {
            if (symbolMapping.isInStorage) {
                saveInstanceAll()
            } else {
                // replace counterpart
                val counterpart = symbolMapping.counterpartInStorage()
                if (counterpart != null) {
                    val index = instanceAll.indexOf(counterpart)
                    if (index != -1) {
                        instanceAll[index] = symbolMapping
                        saveInstanceAll()
                    }
                } else {
                    // add new
                    instanceAll.add(symbolMapping)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * Returns the first match, so with duplicate symbols the later entries are never found
         * here.
         */
        fun symbolMappingInStorageWithSymbol(symbol: String): SymbolMapping? {
            for (mapping in instanceAll) {
                if (mapping.symbol == symbol) {
                    return mapping
                }
            }
            return null
        }

        /**
         * Both indexes must already be in range; the item is removed, then inserted at toIndex in
         * the shortened list, so moving 0 to 2 in [A,B,C] gives [B,C,A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex >= 0 && fromIndex < instanceAll.size && toIndex >= 0 && toIndex < instanceAll.size) {
                val symbolName = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, symbolName)
                saveInstanceAll()
                return true
            }
            return false
        }

        /**
         * Keeps the input order, which is the order saveAll persists.
         */
        fun toDictionaryList(symbolMappingList: List<SymbolMapping>): ChartDictionaryList {
            val list = chartDictionaryListOf()
            for (symbolMapping in symbolMappingList) {
                list.add(symbolMapping.toDictionary())
            }
            return list
        }
    }

    /**
     * Matches by symbol only, so it can return this very instance when it is stored.
     */
    fun counterpartInStorage() = instanceAll.firstOrNull { it.symbol == symbol }

    /**
     * Uses == on a class without its own equals, so only the same object counts, not a copy with
     * equal fields.
     */
    val isInStorage: Boolean
        get() = instanceAll.any { it == this }

    /**
     * Prefers this instance when it is stored, and otherwise falls back to the first entry with
     * the same symbol.
     */
    fun symbolMappingInStorage(): SymbolMapping? {
        if (isInStorage) {
            return this
        }
        return counterpartInStorage()
    }

    /**
     * Writes only symbol and name, the same keys fromDictionary reads, so saving and loading keep
     * both fields.
     */
    fun toDictionary(): ChartDictionary {
        return chartDictionaryOf(emptyMap<String, Any>()).also {
            it.put("symbol", symbol)
            it.put("name", name)
        }
    }
}
