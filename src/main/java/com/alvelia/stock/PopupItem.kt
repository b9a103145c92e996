/*
 * Keeps the user's ordered list of popup menu items, stored in a setting as a JSON list of
 * identifiers, and restores each item's name and icon from a fixed built-in catalog. The companion
 * builds, in declaration order, the catalog, a lookup map keyed by identifier, the default item
 * list, the loaded working list (instanceAll) and a map over that list. Each builder reads the
 * ones built before it. When save, delete, deleteAtIndex or move changes instanceAll, it writes
 * the whole list back through saveAll. saveAll re-encodes the list and then reloads and rebuilds
 * all shared state, so the loaded items are replaced by fresh objects after each write.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper
import unnamed.createDictionary

/**
 * PopupItem does not override equals, so == between two items compares references. isInStorage,
 * indexOf and remove therefore match only the exact objects held in instanceAll.
 */
class PopupItem {
    /**
     * Drawable resource id copied from the catalog. It stays 0 when fromDictionary finds no
     * catalog entry for the identifier.
     */
    var icon = 0
    var identifier = stringEmpty
    var name = stringEmpty

    /**
     * Returns the first stored item, in instanceAll order, whose identifier matches this one,
     * which may be a different object. Returns null when there is none.
     */
    fun counterpartInStorage(): PopupItem? {
        for (storage in instanceAll) if (storage.identifier == this.identifier) return storage

        return null
    }

    /**
     * True only when this exact object is held in instanceAll. A copy with the same identifier,
     * such as one made by fromDictionary after a reload, gives false.
     */
    val isInStorage: Boolean
        get() {
            for (storage in instanceAll)
                if (storage == this)
                    return true

            return false
        }

    /**
     * Prefers this object when it is itself stored, and otherwise falls back to a stored item with
     * the same identifier. This lets delete remove the matching entry even when it is given a
     * copy.
     */
    fun popupItemInStorage(): PopupItem? {
        if (isInStorage) return this

        return counterpartInStorage()
    }

    /**
     * Only the identifier is written. Name and icon are not persisted and are restored from the
     * catalog when fromDictionary reads the entry back.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = createDictionary()
        dictionary["identifier"] = this.identifier
        return dictionary
    }

    companion object {
        /**
         * Sets icon to 0. A call with an identifier, an Int icon and a name resolves to the
         * overload below instead.
         */
        fun create(identifier: String, name: String = stringEmpty): PopupItem {
            val popupItem = PopupItem()
            popupItem.identifier = identifier
            popupItem.name = name
            popupItem.icon = 0
            return popupItem
        }

        fun create(identifier: String, icon: Int = 0, name: String = stringEmpty): PopupItem {
            val popupItem = PopupItem()
            popupItem.identifier = identifier
            popupItem.icon = icon
            popupItem.name = name
            return popupItem
        }

        /**
         * Builds a fresh catalog in menu order on each call. The identifier "profile" appears
         * twice, and when the catalog is turned into a map the later entry overwrites the earlier
         * one.
         */
        fun buildAllPopupItemList(): List<PopupItem> {
            val allPopupItemList = arrayListOf<PopupItem>()

            allPopupItemList.add(create("favoriteActions", R.drawable.icon_gray_home, Language.homePage))
            allPopupItemList.add(create("marketOverview", R.drawable.icon_gray_global, Language.stockMenuMarketOverview))
            allPopupItemList.add(create("sectors", R.drawable.icon_gray_tune, Language.stockSectors))
            allPopupItemList.add(create("stockWatchlist", R.drawable.icon_gray_star, Language.stockWatchlist))
            allPopupItemList.add(create("stockPortfolio", R.drawable.icon_gray_pie_chart, Language.stockPortfolio))
            allPopupItemList.add(create("stockComparison", R.drawable.icon_gray_comparison, Language.stockComparison))
            allPopupItemList.add(create("sp500Components", R.drawable.icon_gray_spreadsheet, Language.stockListViewSp500))
            allPopupItemList.add(create("virtualTrading", R.drawable.icon_gray_virtual_trading, Language.stockMenuVirtualTrading))
            allPopupItemList.add(create("virtualTradingLeaderboard", R.drawable.icon_gray_leaderboard, Language.leaderboard))
            allPopupItemList.add(create("trendingStocks", R.drawable.icon_gray_hot, Language.stockTrendingStocks))
            allPopupItemList.add(create("trendScore", R.drawable.icon_gray_line_chart, Language.stockTrendscore))
            allPopupItemList.add(create("stockTags", R.drawable.icon_gray_tag, Language.stockStockTags))
            allPopupItemList.add(create("unlistedSymbols", R.drawable.icon_gray_bookmark, Language.stockUnlistedStocks))
            allPopupItemList.add(create("symbolCategory", R.drawable.icon_gray_portfolios, Language.stockStockCategories))
            allPopupItemList.add(create("profile", R.drawable.icon_gray_message, Language.profile))
            allPopupItemList.add(create("indexGroup", R.drawable.icon_gray_signal, Language.stockMarketIndices))
            allPopupItemList.add(create("stockMaps", R.drawable.icon_gray_template, Language.stockMarketMap))
            allPopupItemList.add(create("aiMarketSummary", R.drawable.icon_gray_line_chart, Language.aiMarketSummaryTitle))
            allPopupItemList.add(create("marketMovers", R.drawable.icon_gray_hot, Language.stockMenuMarketMovers))
            allPopupItemList.add(create("stockScreener", R.drawable.icon_gray_filter, Language.stockScreener))
            allPopupItemList.add(create("stockPerformer", R.drawable.icon_gray_premium, Language.stockPerformers))
            allPopupItemList.add(create("stockEarningsCalendarMarket", R.drawable.icon_gray_calendar, Language.stockEarningsCalendarMarket))
            allPopupItemList.add(create("stockEarningsCalendarUser", R.drawable.icon_gray_calendar, Language.stockEarningsCalendarUser))
            allPopupItemList.add(create("upcomingEvents", R.drawable.icon_gray_calendar, Language.upcomingEventsTitle))
            allPopupItemList.add(create("stockMarketStockScan", R.drawable.icon_gray_scan, Language.stockStockScanMarket))
            allPopupItemList.add(create("stockWatchlistScan", R.drawable.icon_gray_broadcast, Language.stockStockScanUser))
            allPopupItemList.add(create("stockOptions", R.drawable.icon_gray_history, Language.stockStockOptions))
            allPopupItemList.add(create("stockCurrency", R.drawable.icon_gray_currency, Language.stockMenuForex))
            allPopupItemList.add(create("stockFuture", R.drawable.icon_gray_chart, Language.stockFutures))
            allPopupItemList.add(create("commodityFuture", R.drawable.icon_gray_line_chart, Language.stockMenuCommodity))
            allPopupItemList.add(create("consumerPriceIndex", R.drawable.icon_gray_bar_chart, Language.stockConsumerPriceIndex))
            allPopupItemList.add(create("economy", R.drawable.icon_gray_line_chart, Language.economyTitle))
            allPopupItemList.add(create("congressTrading", R.drawable.icon_gray_user, Language.congressTitle))
            allPopupItemList.add(create("ipoCalendar", R.drawable.icon_gray_calendar, Language.ipoCalendarTitle))
            allPopupItemList.add(create("mortgageRates", R.drawable.icon_gray_bar_chart, Language.stockMortgageRates))
            allPopupItemList.add(create("stockAlerts", R.drawable.icon_gray_alert, Language.stockMenuAlerts))
            allPopupItemList.add(create("notifications", R.drawable.icon_gray_news, Language.stockMenuNotificationHistory))
            allPopupItemList.add(create("stockIpos", R.drawable.icon_gray_invoice, Language.stockUpcomingIPOs))
            allPopupItemList.add(create("noteworthyStocks", R.drawable.icon_gray_loading, Language.stockMenuNoteworthyStocks))
            allPopupItemList.add(create("stockEtf", R.drawable.icon_gray_barrel, Language.stockMenuETFs))
            allPopupItemList.add(create("strategies", R.drawable.icon_gray_test, Language.stockTradingStrategies))
            allPopupItemList.add(create("aiChat", R.drawable.icon_gray_rotate, Language.stockFinabaseAI))
            allPopupItemList.add(create("backtestingList", R.drawable.icon_gray_test, Language.stockBacktestings))
            allPopupItemList.add(create("backtestingStocks", R.drawable.icon_gray_test_list, Language.stockBacktestingStocks))
            allPopupItemList.add(create("backtestingStrategies", R.drawable.icon_gray_test_filter, Language.stockBacktestingStrategies))
            allPopupItemList.add(create("stockChartConfig", R.drawable.icon_gray_design, Language.stockManageChartSettings))
            allPopupItemList.add(create("globalMarket", R.drawable.icon_gray_global1, Language.stockWorldMarket))
            allPopupItemList.add(create("usTreasury", R.drawable.icon_gray_text, Language.stockUsTreasury))
            allPopupItemList.add(create("stockWatchlistList", R.drawable.icon_gray_photos, Language.stockAllWatchlist))
            allPopupItemList.add(create("newsStream", R.drawable.icon_gray_r_s_s, Language.stockMenuMarketNews))
            allPopupItemList.add(create("stockNotes", R.drawable.icon_gray_news1, Language.stockMenuNotes))
            allPopupItemList.add(create("note", R.drawable.icon_gray_edit_pencil, Language.notes))
            allPopupItemList.add(create("notes", R.drawable.icon_gray_news, Language.notes))
            allPopupItemList.add(create("bitcoin", R.drawable.icon_gray_crypto, Language.stockMenuBitcoin))
            allPopupItemList.add(create("symbolMapping", R.drawable.icon_gray_range, Language.stockSymbolMappings))
            allPopupItemList.add(create("currencyConversion", R.drawable.icon_gray_loop, Language.stockMenuCurrencyConverter))
            allPopupItemList.add(create("cagrCalculator", R.drawable.icon_gray_calculator, Language.calculatorCagrTitle))
            allPopupItemList.add(create("dividendCalculator", R.drawable.icon_gray_calculator, Language.calculatorDividendTitle))
            allPopupItemList.add(create("fairValueCalculator", R.drawable.icon_gray_calculator, Language.calculatorFairValueTitle))
            allPopupItemList.add(create("dcfCalculator", R.drawable.icon_gray_calculator, Language.calculatorDcfTitle))
            allPopupItemList.add(create("quickSearch", R.drawable.icon_gray_search, Language.stockQuickSearch))
            allPopupItemList.add(create("tradingHoursHolidays", R.drawable.icon_gray_clock, Language.stockMenuTradingHoursHolidays))
            allPopupItemList.add(create("discussion", R.drawable.icon_gray_discussion, Language.stockSocialDiscussion))
            allPopupItemList.add(create("knowledgeBase", R.drawable.icon_gray_education, Language.stockMenuKnowledgeCenter))
            allPopupItemList.add(create("symbolHistory", R.drawable.icon_gray_news, Language.stockMenuStockHistory))
            allPopupItemList.add(create("articleHistory", R.drawable.icon_gray_news, Language.articleHistory))
            allPopupItemList.add(create("calculator", R.drawable.icon_gray_calculator, Language.calculator))
            allPopupItemList.add(create("website", R.drawable.icon_gray_world, "Website: https://stockapp.example/"))
            // This second "profile" entry, with the user icon, is the one kept in
            // sharedAllPopupItemDictionary and used by fromDictionary.
            allPopupItemList.add(create("profile", R.drawable.icon_gray_user, Language.profile))
            allPopupItemList.add(create("datasync", R.drawable.icon_gray_refresh, Language.dataSync))
            allPopupItemList.add(create("settings", R.drawable.icon_gray_setting, Language.settings))
            return allPopupItemList
        }

        /**
         * These eight identifiers form the initial list when nothing usable is stored.
         */
        fun buildDefaultPopupItemIdentifierList(): List<String> {
            return listOf(
                    "stockWatchlist",
                    "quickSearch",
                    "stockScreener",
                    "stockMarketStockScan",
                    "stockWatchlistScan",
                    "newsStream",
                    "stockAlerts",
                    "stockTags")
        }

        /**
         * Looks up each default identifier in the catalog map and skips any that are missing, so
         * the result holds the catalog objects themselves in this order. All eight current
         * identifiers are in the catalog, giving eight items. It reads
         * sharedAllPopupItemDictionary, so that map must be built first.
         */
        fun buildDefaultPopupItemList(): List<PopupItem> {
            val defaultPopupItemList = arrayListOf<PopupItem>()

            for (popupItem in defaultPopupItemIdentifierList) {
                val popupItem = sharedAllPopupItemDictionary.get(key = popupItem)
                if (popupItem != null)
                    defaultPopupItemList.add(popupItem)
            }
            return defaultPopupItemList
        }

        /**
         * A later duplicate identifier overwrites an earlier one. For example, the two "profile"
         * entries leave only the second in the map.
         */
        fun buildSharedAllPopupItemDictionary(): MutableMap<String, PopupItem> {
            val sharedAllPopupItemDictionary = mutableMapOf<String, PopupItem>()
            for (popupItem in allPopupItemList) {
                sharedAllPopupItemDictionary[popupItem.identifier] = popupItem
            }
            return sharedAllPopupItemDictionary
        }

        /**
         * Maps the identifiers of the currently loaded items. It reads instanceAll, so it must run
         * after instanceAll is assigned.
         */
        fun buildSharedPopupItemDictionary(): MutableMap<String, PopupItem> {
            return toPopupItemDictionary()
        }

        /**
         * Returns false when neither this object nor any item with its identifier is stored.
         * Otherwise it removes that entry and persists the list.
         */
        fun delete(popupItem: PopupItem): Boolean {
            val popupItemInStorage = popupItem.popupItemInStorage()
            if (popupItemInStorage != null) {
                instanceAll.remove(element = popupItemInStorage)
                saveInstanceAll()
                return true
            } else {
                return false
            }
        }

        /**
         * Valid indexes run from 0 to size − 1. With 3 items, index 3 or −1 returns false and
         * nothing is written.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if ((index < 0) || (index >= instanceAll.size)) {
                return false
            } else {
                instanceAll.removeAt(index = index)
                saveInstanceAll()
                return true
            }
        }

        /**
         * When the identifier is not in the catalog, name and icon keep their initial values,
         * because only catalog entries supply them.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): PopupItem {
            val popupItem = PopupItem()
            popupItem.identifier = Util.dictionaryString(dictionary = dictionary, fieldName = "identifier")
            val sharedPopupItem = sharedAllPopupItemDictionary[popupItem.identifier]
            if (sharedPopupItem != null) {
                popupItem.name = sharedPopupItem.name
                popupItem.icon = sharedPopupItem.icon
            }
            return popupItem
        }

        /**
         * Entries that fail the map cast are skipped instead of aborting the whole list.
         */
        fun fromDictionaryList(popupItemItemList: List<MutableMap<String, Any>>): List<PopupItem> {
            val allPopupItem = arrayListOf<PopupItem>()

            for (anyObject in popupItemItemList) {
                val dictionary = (anyObject as Any?) as? MutableMap<String, Any> ?: continue
                val popupItem = fromDictionary(dictionary = dictionary)
                allPopupItem.add(popupItem)
            }
            return allPopupItem
        }

        /**
         * True when at least one item is loaded.
         */
        val hasPopupItem: Boolean
            get() {
                return instanceAll.isNotEmpty()
            }

        /**
         * These companion properties are initialized in declaration order: catalog, lookup map,
         * default identifiers, default items, loaded items, then the loaded-items map. Each
         * builder reads properties declared above it, so reordering them would make a builder read
         * one that is not yet set.
         */
        var allPopupItemList = PopupItem.buildAllPopupItemList()

        /**
         * Identifier-to-item map over the catalog. fromDictionary takes names and icons from it,
         * and buildDefaultPopupItemList takes items from it.
         */
        var sharedAllPopupItemDictionary = PopupItem.buildSharedAllPopupItemDictionary()

        /**
         * Lists catalog items whose identifier is not in the loaded list. The identity check keeps
         * only the entry the map holds for each identifier. As a result the first "profile" entry
         * is never listed, and each identifier appears at most once.
         */
        val unusedPopupItemList: List<PopupItem>
            get() {
                val unusedPopupItemList = arrayListOf<PopupItem>()
                for (popupItem in allPopupItemList) {
                    val inUsed = sharedPopupItemDictionary.get(key = popupItem.identifier)
                    if (inUsed == null && sharedAllPopupItemDictionary[popupItem.identifier] === popupItem)
                        unusedPopupItemList.add(popupItem)
                }
                return unusedPopupItemList
            }

        var defaultPopupItemIdentifierList = PopupItem.buildDefaultPopupItemIdentifierList()

        var defaultPopupItemList = PopupItem.buildDefaultPopupItemList()

        /**
         * The working list that save, delete, deleteAtIndex and move change in place before
         * persisting.
         */
        var instanceAll = PopupItem.loadAll()

        /**
         * Rebuilds every shared property in the same order as the declarations. instanceAll is
         * loaded again after the defaults and lookup map are rebuilt, so both the default branch
         * and fromDictionary read the new ones.
         */
        fun resetSharedDictionary() {
            instanceAll = PopupItem.loadAll()
            allPopupItemList = PopupItem.buildAllPopupItemList()
            sharedAllPopupItemDictionary = PopupItem.buildSharedAllPopupItemDictionary()
            defaultPopupItemIdentifierList = PopupItem.buildDefaultPopupItemIdentifierList()
            defaultPopupItemList = PopupItem.buildDefaultPopupItemList()
            instanceAll = PopupItem.loadAll()
            sharedPopupItemDictionary = PopupItem.buildSharedPopupItemDictionary()
        }

        /**
         * Map from identifier to loaded item. unusedPopupItemList uses it to hide items that are
         * already in the list.
         */
        var sharedPopupItemDictionary = PopupItem.buildSharedPopupItemDictionary()

        /**
         * True when no loaded item has this identifier.
         */
        fun isIdentifierUniqueInStorage(identifier: String): Boolean {
            return PopupItem.popupItemInStorageWithIdentifier(identifier = identifier) == null
        }

        /**
         * Returns a new list on each call. In the default branch it copies defaultPopupItemList,
         * so the loaded items are the catalog objects themselves. Otherwise every stored entry
         * becomes a new object through fromDictionary.
         */
        fun loadAll(): MutableList<PopupItem> {
            val popupItemList = mutableListOf<PopupItem>()

            // Nothing stored yet: start with the default items
            if (Setting.instance.bottomPopupList.isEmpty()) {
                popupItemList.addAll(elements = PopupItem.defaultPopupItemList)
                return popupItemList
            }

            try {
                val popupItemItemList = Util.jsonListDecode(json = Setting.instance.bottomPopupList)

                for (dictionary in popupItemItemList) {
                    popupItemList.add(fromDictionary(dictionary = dictionary))
                }
            } catch (error: Exception) {
                return popupItemList
            }

            return popupItemList
        }

        /**
         * Both indexes must lie in 0 through size − 1. The item is removed and then reinserted at
         * toIndex in the shortened list. For example, [A, B, C, D] with move(0, 2) gives [B, C, A,
         * D].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if ((fromIndex < 0) || (fromIndex >= instanceAll.size))
                return false

            if ((toIndex < 0) || (toIndex >= instanceAll.size))
                return false

            val fromItem = instanceAll[fromIndex]
            instanceAll.removeAt(index = fromIndex)
            instanceAll.add(index = toIndex, element = fromItem)

            saveInstanceAll()
            return true
        }

        /**
         * Returns the first loaded item with this identifier, or null.
         */
        fun popupItemInStorageWithIdentifier(identifier: String): PopupItem? {
            for (item in instanceAll) {
                if (item.identifier == identifier)
                    return item
            }
            return null
        }

        /**
         * Overwrites the stored list with stringEmpty and rebuilds all shared state twice, first
         * through instanceReset and then through resetSharedDictionary, without calling saveAll.
         */
        fun resetToDefault() {
            Setting.instance.bottomPopupList = stringEmpty

            instanceReset()
            resetSharedDictionary()
        }


        /**
         * Covers three cases. The exact stored object just triggers a rewrite. An item whose
         * identifier matches a stored one replaces that entry at the same index. Any other item is
         * appended at the end. The method returns true in every case.
         */
        fun save(popupItem: PopupItem): Boolean {
            if (popupItem.isInStorage) {
                saveInstanceAll()
            } else {
                val counterpart = popupItem.counterpartInStorage()

                if (counterpart != null) {
                    // The counterpart was taken from instanceAll, so indexOf finds it by
                    // reference.
                    val counterpartIndex = instanceAll.indexOf(element = counterpart)
                    if (counterpartIndex != -1) {
                        instanceAll[counterpartIndex] = popupItem
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(element = popupItem)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * After writing, resetSharedDictionary reloads instanceAll from the setting. Callers
         * holding earlier item objects will then get false from isInStorage.
         */
        fun saveAll(allPopupItem: List<PopupItem>) {
            Setting.instance.bottomPopupList = Util.jsonEncode(toDictionaryList(popupItemList = allPopupItem))
            resetSharedDictionary()
        }

        /**
         * Persists the current working list. save, delete, deleteAtIndex and move call this after
         * changing instanceAll.
         */
        fun saveInstanceAll() {
            saveAll(allPopupItem = instanceAll)
        }

        /**
         * The output keeps the input order, which is the order loadAll restores.
         */
        fun toDictionaryList(popupItemList: List<PopupItem>): ChartDictionaryList {
            val popupItemListDictionary = LayoutParamsHelper.createList()

            for (popupItem in popupItemList) {
                val popupItemDictionary = popupItem.toDictionary()
                popupItemListDictionary.add(popupItemDictionary)
            }
            return popupItemListDictionary
        }

        /**
         * If the loaded list holds duplicate identifiers, the map keeps the last one.
         */
        fun toPopupItemDictionary(): MutableMap<String, PopupItem> {
            val popupItemDictionary = mutableMapOf<String, PopupItem>()
            for (popupItem in instanceAll) {
                popupItemDictionary[popupItem.identifier] = popupItem
            }
            return popupItemDictionary
        }

        /**
         * Runs the same rebuild sequence as resetSharedDictionary, without its first early load of
         * instanceAll.
         */
        fun instanceReset() {
            allPopupItemList = buildAllPopupItemList()
            sharedAllPopupItemDictionary = buildSharedAllPopupItemDictionary()
            defaultPopupItemIdentifierList = buildDefaultPopupItemIdentifierList()
            defaultPopupItemList = buildDefaultPopupItemList()
            instanceAll = loadAll()
            sharedPopupItemDictionary = buildSharedPopupItemDictionary()
        }
    }
}
