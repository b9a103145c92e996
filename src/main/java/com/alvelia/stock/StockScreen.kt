/*
 * Holds one stock screen's settings (name, exchange, criteria strings, sort key, row limit) and,
 * in the companion, a shared list instanceAll that starts from the JSON text in
 * Setting.instance.stockScreenList, or from the built-in defaults when that text is empty. The
 * companion's save, move, deleteAtIndex and delete calls change instanceAll first and then write
 * the whole list back through saveAll, so the stored text follows the list after each successful
 * call. A screen is matched to stored ones first by object identity and then by name. Criteria in
 * the form "key:[low,high]" are matched by their key prefix, and all other criteria by exact text.
 */
package com.alvelia.stock

import unnamed.Dictionary
import unnamed.DictionaryList
import unnamed.EmptyEntries
import unnamed.createDictionary
import unnamed.mutableListSizedFor
import unnamed.newDictionaryList

class StockScreen {
    // Settings ---------------------------------------------------------------
    var name = stringEmpty
    var exchange = stringEmpty
    var criteriaList = mutableListOf<String>()
    var sortBy = stringEmpty
    var limit = 0

    // Computed Properties ----------------------------------------------------
    val hashText: String
        get() {
            // Recomputed on every read from the same map that toDictionary builds, so two screens
            // with equal settings give equal text whether or not they are the same object.
            return TextUtil.md5(Util.jsonEncode(toDictionary()))
        }

    /**
     * The keys written here must match the ones fromDictionary reads, or settings are lost on a
     * save and load round trip.
     */
    fun toDictionary(): Dictionary {

        return createDictionary(EmptyEntries).apply {
            put("name", this@StockScreen.name)
            put("exchange", this@StockScreen.exchange)
            put("criteriaList", this@StockScreen.criteriaList)
            put("sortBy", this@StockScreen.sortBy)
            put("limit", this@StockScreen.limit)
        }
    }

    /**
     * Returns this object when it is itself in instanceAll, otherwise the first stored screen with
     * the same name, or null when neither exists.
     */
    fun stockScreenInStorage() : StockScreen? {
        if (isInStorage()) {
            return this
        }

        return counterpartInStorage()
    }

    /**
     * StockScreen does not override equals, so == here is an identity check: a copy with identical
     * settings is not counted as stored.
     */
    fun isInStorage() : Boolean {
        for (instance in instanceAll) {
            if (instance == this) {
                return true
            }
        }

        return false
    }
    fun counterpartInStorage() : StockScreen? {
        // When several stored screens share a name, the first one in list order wins.
        return instanceAll.find { it.name == name }
    }
    fun isCriteriaSelected(criteria: String) : Boolean {
        // A non-empty key switches to prefix matching. For example, if "volume:[1M,5M]" yields
        // "volume", a stored "volume:[500K,10M]" counts as selected even though its bounds differ.
        val key = TextUtil.extractString(criteria, "(.+):\\[.+\\]")

        if (key.isNotEmpty()) {
            // The trailing colon keeps a key from matching a longer key that begins with the same
            // letters.
            val keyPrefix = "$key:"

            return criteriaList.any { it.startsWith(keyPrefix)}
        }

        // Criteria without a range, such as "SMA-50:1", need an exact match.
        return criteriaList.any { it == criteria }
    }
    /**
     * Uses the same key rules as isCriteriaSelected and removes at most the first matching entry.
     * Unmatched input leaves the list unchanged.
     */
    fun removeCriteria(criteria: String) {
        var formulaInStorage = stringEmpty
        val key = TextUtil.extractString(criteria, "(.+):\\[.+\\]")

        if (key.isNotEmpty()) {
            val keyPrefix = "$key:"

            for (item in criteriaList) {
                if (item.startsWith(keyPrefix)) {
                    formulaInStorage = item
                    break
                }
            }
        } else {
            for (item in criteriaList) {
                if (criteria == item) {
                    formulaInStorage = item
                    break
                }
            }
        }

        if (formulaInStorage.isNotEmpty()) {
            criteriaList.remove(formulaInStorage)
        }
    }
    companion object {

        // Shared
        // ---------------------------------------------------
        val defaultStockScreenList: MutableList<StockScreen> = buildDefaultStockScreenList()
        /**
         * Must stay declared after defaultStockScreenList. Companion properties are set up in
         * order, and loadAll can read the default list, which would still be unset if the order
         * were swapped.
         */
        var instanceAll: MutableList<StockScreen> = loadAll()

        /**
         * False when any stored screen already uses the name, or when
         * StockScreenFormula.hasOtherScreenSharingName reports that the name is shared.
         */
        fun isIdentifierUniqueInStorage(name: String): Boolean {
            if (stockScreenInStorageWithName(name) != null) {
                return false
            }

            if (StockScreenFormula.hasOtherScreenSharingName(name)) {
                return false
            }

            return true
        }

        fun instanceReset() {
            // Reloads from the stored setting, or from the defaults when it is empty, so edits
            // that were never saved are dropped.
            instanceAll.replaceWith(loadAll())
        }
        fun stockScreenInStorageWithName(name: String): StockScreen? {
            return instanceAll.find { it.name == name }
        }

        fun sortByName(key: String): String {
            // Returns the display label for a sort key such as "volume.desc", or "" for an unknown
            // key. The whole mapping list is rebuilt on each call through the getter.
            return sharedSortByMappingList.find { it.key == key }?.let { it.value } ?: ""
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun fromDictionary(dictionary: Map<String, Any>) : StockScreen {
            val stockScreen = StockScreen().apply {
                name = Util.dictionaryString(dictionary, "name")
                exchange = Util.dictionaryString(dictionary, "exchange")
                criteriaList = Util.dictionaryStringList(dictionary, "criteriaList")
                sortBy = Util.dictionaryString(dictionary, "sortBy")
                limit = Util.dictionaryInt(dictionary, "limit")
            }

            return stockScreen;
        }
        fun toDictionaryList(stockScreenList: MutableList<StockScreen>) : DictionaryList {
            var arr = newDictionaryList()

            for (item in stockScreenList) {
                arr.add(item.toDictionary())
            }

            return arr
        }

        /**
         * Entries that fail the cast to a mutable map are skipped without error, so the result can
         * be shorter than the input.
         */
        fun fromDictionaryList(stockScreenItemList: List<Map<String, Any>>): MutableList<StockScreen> {
            val stockScreenCollection: MutableList<StockScreen> = mutableListSizedFor(stockScreenItemList)

            stockScreenItemList.forEach {
                (it as? MutableMap<String, Any>)?.let {
                    stockScreenCollection.add(fromDictionary(it))
                }
            }

            return stockScreenCollection
        }
        fun loadAll(): MutableList<StockScreen> {
            val allStockScreen = mutableListOf<StockScreen>()

            if (Setting.instance.stockScreenList.isEmpty()) {
                // toMutableList copies only the list. The StockScreen objects are shared, so
                // editing a default screen through instanceAll also changes the entry in
                // defaultStockScreenList.
                return defaultStockScreenList.toMutableList()
            }

            // When decoding fails partway, the screens decoded before the failure are kept. When
            // the decode call itself throws, the result is empty rather than the defaults.
            try {
                Util.jsonListDecode(Setting.instance.stockScreenList).forEach {
                    allStockScreen.add(fromDictionary(it))
                }
            } catch (e: Exception) {
                // malformed stored data: keep what was decoded so far
            }

            return allStockScreen
        }

        fun saveAll(allStockScreen: MutableList<StockScreen>) {
            // Every save serializes the full list, including screens that did not change.
            var arr = StockScreen.toDictionaryList(allStockScreen)
            Setting.instance.stockScreenList = Util.jsonEncode(arr)
        }

        /**
         * Handles three cases: the same object is already stored, so it is only persisted; a
         * stored screen has the same name, so this object replaces it at that index and keeps its
         * position; or no match exists, so the screen is appended. Every path returns true.
         */
        fun save(stockScreen: StockScreen): Boolean {

            if (stockScreen.isInStorage()) {
                saveInstanceAll()
            } else {
                val counterpart = stockScreen.counterpartInStorage()
                if (counterpart != null) {
                    // The counterpart was taken from instanceAll, so the index is normally found.
                    // The -1 guard skips the write when it is not.
                    val i = instanceAll.indexOf(counterpart)
                    if (i != -1) {
                        instanceAll[i] = stockScreen
                        saveInstanceAll()
                    }
                } else {
                    // not found, add as new
                    instanceAll.add(stockScreen)
                    saveInstanceAll()
                }
            }

            return true
        }

        /**
         * toIndex is a position in the list after the item has been removed. For example, for
         * [A,B,C], move(0,2) removes A to leave [B,C] and then inserts at 2, giving [B,C,A].
         */
        fun move(fromIndex: Int, toIndex: Int) : Boolean {

            if (fromIndex < 0 || fromIndex >= instanceAll.count()) {
                return false
            }

            if (toIndex < 0 || toIndex >= instanceAll.count()) {
                return false
            }

            val item = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, item)
            saveInstanceAll()

            return true
        }

        /**
         * An out-of-range index returns false and writes nothing.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index < 0 || index >= instanceAll.count()) {
                return false
            }

            instanceAll.removeAt(index)
            saveInstanceAll()

            return true
        }

        fun delete(stockScreen: StockScreen): Boolean {
            // Resolves by identity first and then by name, so a separate copy with the same name
            // deletes the stored screen.
            val inStorageStockScreen = stockScreen.stockScreenInStorage()

            if (inStorageStockScreen == null) {
                return false
            }

            instanceAll.remove(inStorageStockScreen)
            saveInstanceAll()

            return true
        }

        /**
         * Has no backing field and rebuilds the list on every access, so the labels follow the
         * current Language strings.
         */
        val sharedSortByMappingList: MutableList<KeyValuePair>
            get() = buildSortByMappingList()

        /**
         * Keys are "<field>.asc" or "<field>.desc", and labels put a caption into the ascending or
         * descending format. In the "%s %%" pattern, "%%" prints a literal percent sign, so a
         * caption "Change" becomes "Change %".
         */
        fun buildSortByMappingList(): MutableList<KeyValuePair> {
            return mutableListOf(
                KeyValuePair("marketCapitalization.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockMarketCap)),
                KeyValuePair("marketCapitalization.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockMarketCap)),

                KeyValuePair("volume.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockLabelVolume)),
                KeyValuePair("volume.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockLabelVolume)),

                KeyValuePair("changeInPercent.asc", String.format(Language.stockScreenSortAscendingFormat, String.format("%s %%", Language.stockLabelChange))),
                KeyValuePair("changeInPercent.desc", String.format(Language.stockScreenSortDescendingFormat, String.format("%s %%", Language.stockLabelChange))),

                KeyValuePair("symbol.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockSymbol)),
                KeyValuePair("symbol.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockSymbol)),

                KeyValuePair("lastTrade.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockPrice)),
                KeyValuePair("lastTrade.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockPrice)),

                KeyValuePair("change.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockLabelChange)),
                KeyValuePair("change.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockLabelChange)),

                KeyValuePair("peRatio.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockPeRatio)),
                KeyValuePair("peRatio.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockPeRatio)),

                KeyValuePair("earningsPerShare.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockEarningsPerShare)),
                KeyValuePair("earningsPerShare.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockEarningsPerShare)),

                KeyValuePair("priceSales.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockFinancialPricePerSale)),
                KeyValuePair("priceSales.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockFinancialPricePerSale)),

                KeyValuePair("dividend.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockDividendPerShare)),
                KeyValuePair("dividend.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockDividendPerShare)),

                KeyValuePair("dividendYield.asc", String.format(Language.stockScreenSortAscendingFormat, Language.stockDividendYield)),
                KeyValuePair("dividendYield.desc", String.format(Language.stockScreenSortDescendingFormat, Language.stockDividendYield)),

                KeyValuePair("Return-YTD.asc", String.format(Language.stockScreenSortAscendingFormat, "Return-YTD")),
                KeyValuePair("Return-YTD.desc", String.format(Language.stockScreenSortDescendingFormat, "Return-YTD")),

                KeyValuePair("Return-1Y.asc", String.format(Language.stockScreenSortAscendingFormat, "Return-1Y")),
                KeyValuePair("Return-1Y.desc", String.format(Language.stockScreenSortDescendingFormat, "Return-1Y")),

                KeyValuePair("Return-2Y.asc", String.format(Language.stockScreenSortAscendingFormat, "Return-2Y")),
                KeyValuePair("Return-2Y.desc", String.format(Language.stockScreenSortDescendingFormat, "Return-2Y")))
        }

        fun buildDefaultStockScreenList(): MutableList<StockScreen> {
            return defaultMainStockScreenList()
        }

        /**
         * Every default uses limit 50 and the sort key "marketCapitalization.desc", which is
         * present in the sort mapping, so sortByName finds a label for it. Range criteria use the
         * "key:[low,high]" form and the others end in ":1".
         */
        fun defaultMainStockScreenList(): MutableList<StockScreen> {

            val arr = mutableListOf<StockScreen>()

            var myStockScreen = StockScreen().apply {
                name = "Cross Up SMA-50"
                exchange = "NYSE"
                sortBy = "marketCapitalization.desc"
                limit = 50
                criteriaList.add("SMA-50:1")
                criteriaList.add("marketCapitalization:[500K,100B]")
            }
            arr.add(myStockScreen)

            myStockScreen = StockScreen().apply {
                name = "High Volume Stocks"
                exchange = "NYSE"
                criteriaList.add("volume:[500K,10M]")
                sortBy = "marketCapitalization.desc"
                limit = 50
            }
            arr.add(myStockScreen)

            myStockScreen = StockScreen().apply {
                name = "High Return Stocks"
                exchange = "NASDAQ"
                criteriaList.add("Return-1Y:[100,1000]")
                sortBy = "marketCapitalization.desc"
                limit = 50
            }
            arr.add(myStockScreen)

            myStockScreen = StockScreen().apply {
                name = "52 Weeks High"
                exchange = "NASDAQ"
                criteriaList.add("OneYearMaxMin:1")
                sortBy = "marketCapitalization.desc"
                limit = 50
            }
            arr.add(myStockScreen)

            myStockScreen = StockScreen().apply {
                name = "Gap Up 10%"
                exchange = "NASDAQ"
                criteriaList.add("GapUpDown-0_1:1")
                sortBy = "marketCapitalization.desc"
                limit = 50
            }
            arr.add(myStockScreen)

            myStockScreen = StockScreen().apply {
                name = "Chart Signal Scan"
                exchange = "NYSE-NASDAQ"
                criteriaList.add("EMA-10:1")
                criteriaList.add("MACD-26-12:1")
                criteriaList.add("CDLDOJI:1")
                sortBy = "marketCapitalization.desc"
                limit = 50
            }
            arr.add(myStockScreen)

            return arr
        }
    }

}
