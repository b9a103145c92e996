/*
 * Keeps the user's favorite actions as JSON in Setting.instance.favoriteActionList, and a second
 * home-screen list as JSON in Setting.instance.homeGroupedActionList. A fixed list of catalog
 * identifiers is resolved against PopupItem.sharedAllPopupItemDictionary into FavoriteAction
 * objects. The same lookup fills in name and icon when stored entries, which hold only an
 * identifier, are decoded. Changes to the classic list edit instanceAll, encode it back into
 * Setting, and then saveAll reloads instanceAll and rebuilds every companion list and dictionary.
 * The companion properties read one another, so their declaration order and the order inside the
 * rebuild methods matter.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.createDictionary

/**
 * Instances carry no behavior of their own beyond lookups against the companion's instanceAll,
 * which is the shared stored list.
 */
class FavoriteAction {
    /**
     * Properties are initialized top to bottom. Each of the next lines reads the ones above it:
     * the catalog list reads the identifier list, and loadAll reads defaultFavoriteActionList when
     * nothing is saved yet.
     */
    companion object {
        /**
         * Identifiers that may be offered as favorites, in catalog order.
         */
        var favoriteActionIdentifierList: MutableList<String> = buildFavoriteActionIdentifierList()
        /**
         * Catalog identifiers that resolve to a PopupItem with a non-empty identifier and name.
         */
        var allFavoriteActionList: MutableList<FavoriteAction> = buildAllFavoriteActionList()
        /**
         * Catalog lookup by identifier. With duplicate identifiers, associateBy keeps the last
         * one.
         */
        var sharedAllFavoriteActionDictionary = buildSharedAllFavoriteActionDictionary()

        var defaultFavoriteActionIdentifierList: MutableList<String> = buildDefaultFavoriteActionIdentifierList()
        var defaultFavoriteActionList: MutableList<FavoriteAction> = buildDefaultFavoriteActionList()

        /**
         * The classic stored list. saveAll replaces it with freshly decoded objects, so references
         * taken before a save stop matching isInStorage.
         */
        var instanceAll: MutableList<FavoriteAction> = loadAll()
        /**
         * Built from instanceAll and rebuilt only by resetSharedDictionary or instanceReset.
         * unusedFavoriteActionList depends on it being current.
         */
        var sharedFavoriteActionDictionary: Map<String, FavoriteAction> = buildSharedFavoriteActionDictionary()
        /** Cached list for the grouped home layout, loaded from [Setting.homeGroupedActionList]. */
        private var groupedInstanceAllCache: MutableList<FavoriteAction>? = null

        /**
         * Inserts newFavoriteActionName right after the first anchor found. If the primary anchor
         * is missing, the secondary one is used; if neither is found, the item is appended.
         */
        fun addFavoriteAction(newFavoriteActionName: String, afterPrimaryFavoriteActionName: String, secondaryFavoriteActionName: String) {
            // Adding needs a saved list. While the setting is empty and instanceAll shows the
            // defaults, this returns without change. The presence test runs on the decoded stored
            // list, not on instanceAll.
            if (Setting.instance.favoriteActionList.length <= 0) return
            // The duplicate check decodes the saved text again, so it sees only persisted items.
            if (loadAll().any { it.identifier == newFavoriteActionName }) return
            if (sharedAllFavoriteActionDictionary[newFavoriteActionName] == null) return

            // Example: with instanceAll [a, b, c] and primary anchor b at index 1, index 1 is
            // below size-1 (2), so the new item goes in at index 2, giving [a, b, new, c]. An
            // anchor that is last takes the append branch, which gives the same order.
            var favoriteActionIndexBeforeNewFavoriteAction = instanceAll.indexOfFirst { it.identifier == afterPrimaryFavoriteActionName }

            if (favoriteActionIndexBeforeNewFavoriteAction == -1) {
                favoriteActionIndexBeforeNewFavoriteAction = instanceAll.indexOfFirst { it.identifier == secondaryFavoriteActionName }
            }

            val allFavoriteActionDictionary = allFavoriteActionList.associateBy { it.identifier }
            allFavoriteActionDictionary[newFavoriteActionName]?.let { favoriteAction ->
                if (favoriteActionIndexBeforeNewFavoriteAction != -1 && favoriteActionIndexBeforeNewFavoriteAction < instanceAll.size - 1) {
                    instanceAll.add(favoriteActionIndexBeforeNewFavoriteAction + 1, favoriteAction)
                } else {
                    instanceAll.add(favoriteAction)
                }
            }

            // saveInstanceAll already calls resetSharedDictionary through saveAll, so the next
            // line rebuilds everything a second time.
            saveInstanceAll()
            resetSharedDictionary()
        }

        /**
         * Inserts newFavoriteActionName at the position of beforeFavoriteActionName, which pushes
         * the anchor one place down. It appends when the anchor is absent. The same guards apply:
         * a saved list must exist, the item must not already be stored, and it must be in the
         * catalog.
         */
        fun addFavoriteAction(newFavoriteActionName: String, beforeFavoriteActionName: String) {
            if (Setting.instance.favoriteActionList.length <= 0) return
            if (loadAll().any { it.identifier == newFavoriteActionName }) return
            val favoriteAction = sharedAllFavoriteActionDictionary[newFavoriteActionName] ?: return

            val favoriteActionIndex = instanceAll.indexOfFirst { it.identifier == beforeFavoriteActionName }
            if (favoriteActionIndex != -1) {
                instanceAll.add(favoriteActionIndex, favoriteAction)
            } else {
                instanceAll.add(favoriteAction)
            }

            saveInstanceAll()
            resetSharedDictionary()
        }

        /**
         * Keeps catalog order. Identifiers with no PopupItem, or with an empty identifier or name,
         * are skipped, so this list can be shorter than favoriteActionIdentifierList.
         */
        fun buildAllFavoriteActionList(): MutableList<FavoriteAction> {
            val list = mutableListOf<FavoriteAction>()

            val sharedAllPopupItemDictionary = PopupItem.sharedAllPopupItemDictionary

            for (favoriteActionIdentifier in favoriteActionIdentifierList) {
                val popupItem = sharedAllPopupItemDictionary[favoriteActionIdentifier]
                if (popupItem != null && popupItem.identifier.length > 0 && popupItem.name.length > 0)
                    list.add(create(popupItem.identifier, popupItem.icon, popupItem.name))
            }

            return list
        }

        /**
         * Order used for the list shown before anything is saved, and as the sort key in
         * seedGroupedListFromClassicList.
         */
        fun buildDefaultFavoriteActionIdentifierList(): MutableList<String> {
            return mutableListOf(
                "stockWatchlistList",
                "stockWatchlist",
                "stockAlerts",
                "stockPortfolio",
                "notifications",
                "virtualTrading",
                "stockTags",

                "notes",
                "stockPerformer",
                "marketOverview",
                "sectors",
                "stockFuture",
                "stockMaps",
                "marketMovers",
                "stockCurrency",
                "bitcoin",
                "commodityFuture",
                "usTreasury",
                "sp500Components",
                "globalMarket",
                "trendScore",
                "trendingStocks",
                "noteworthyStocks",

                "stockScreener",
                "stockMarketStockScan",
                "stockComparison",
                "stockWatchlistScan",
                "strategies",

                "consumerPriceIndex",

                "stockEarningsCalendarMarket",
                "congressTrading",
                "economy",
                "tradingHoursHolidays",
                "ipoCalendar",

                "discussion",
                "newsStream",
                "stockChartConfig",

                "tools",

                "knowledgeBase",
                "profile",
                "website",
                "settings"
            )
        }

        /**
         * Resolved like buildAllFavoriteActionList, but from the default identifiers. loadFromText
         * hands out these same objects when the saved text is empty.
         */
        fun buildDefaultFavoriteActionList(): MutableList<FavoriteAction> {
            val list = mutableListOf<FavoriteAction>()

            val sharedAllPopupItemDictionary = PopupItem.sharedAllPopupItemDictionary

            for (favoriteActionIdentifier in defaultFavoriteActionIdentifierList) {
                val popupItem = sharedAllPopupItemDictionary[favoriteActionIdentifier]
                if (popupItem != null && popupItem.identifier.length > 0 && popupItem.name.length > 0)
                    list.add(create(popupItem.identifier, popupItem.icon, popupItem.name))
            }

            return list
        }

        fun buildFavoriteActionIdentifierList(): MutableList<String> {
            return mutableListOf(
                "marketOverview",
                "stockWatchlist",
                "stockPortfolio",
                "stockPortfolioReport",
                "trendScore",
                "cryptoStatsCap",
                "cryptoConversion",
                "virtualTrading",
                "stockComparison",
                "marketMovers",
                "stockScreener",
                "sp500Components",
                "trendingStocks",
                "stockMaps",
                "indexGroup",
                "stockTags",
                "unlistedSymbols",
                "trendingSentimentStocks",
                "stockEarningsCalendarMarket",
                "stockEarningsCalendarUser",
                "upcomingEvents",
                "stockMarketStockScan",
                "stockWatchlistScan",
                "stockOptions",
                "stockCurrency",
                "stockFuture",
                "commodityFuture",
                "stockAlerts",
                "notifications",
                "stockIpos",
                "ipoCalendar",
                "economy",
                "congressTrading",
                "stockEtf",
                "stockChartConfig",
                "globalMarket",
                "usTreasury",
                "noteworthyStocks",
                "stockWatchlistList",
                "calculator",
                "tools",
                "discussion",
                "stockNotes",
                "bitcoin",
                "currencyConversion",
                "cagrCalculator",
                "dividendCalculator",
                "fairValueCalculator",
                "dcfCalculator",
                "backtestingList",
                "backtestingStocks",
                "backtestingStrategies",
                "tradingHoursHolidays",

                "symbolHistory",
                "articleHistory",

                "symbolMapping",
                "website",
                "datasync",
                "strategies",
                "aiChat",

                "knowledgeBase",
                "settings"
            )
        }

        /**
         * Depends on allFavoriteActionList already being built.
         */
        fun buildSharedAllFavoriteActionDictionary(): MutableMap<String, FavoriteAction> {
            return allFavoriteActionList.associateBy { it.identifier }.toMutableMap()
        }

        fun buildSharedFavoriteActionDictionary(): MutableMap<String, FavoriteAction> {
            return toFavoriteActionDictionary()
        }

        fun create(identifier: String, icon: Int, name: String): FavoriteAction {
            val favoriteAction = FavoriteAction()
            favoriteAction.identifier = identifier
            favoriteAction.icon = icon
            favoriteAction.name = name
            return favoriteAction
        }

        /**
         * Accepts either the stored object or any object with the same identifier. It returns
         * false when neither is in instanceAll.
         */
        fun delete(favoriteAction: FavoriteAction): Boolean {
            val favoriteActionInStore = favoriteAction.favoriteActionInStorage()
            if (favoriteActionInStore != null) {
                instanceAll.remove(favoriteActionInStore)
                saveInstanceAll()
                return true
            } else
                return false
        }

        /**
         * Indexes refer to the classic instanceAll, not to the grouped home list;
         * homeDeleteAtIndex picks the right one.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index >= 0 && index < instanceAll.size) {
                instanceAll.removeAt(index)
                saveInstanceAll()
                return true
            } else
                return false
        }

        /**
         * Returns the first match when identifiers repeat.
         */
        fun favoriteActionInStorageWithIdentifier(identifier: String): FavoriteAction? {
            return instanceAll.firstOrNull { it.identifier == identifier }
        }

        /**
         * Only the identifier is read from the dictionary. When no PopupItem matches, name and
         * icon keep their field defaults, and loadFromText then filters such entries by name
         * length.
         */
        fun fromDictionary(dictionary: Map<String, Any>): FavoriteAction {
            val favoriteAction = FavoriteAction()
            favoriteAction.identifier = Util.dictionaryString(dictionary, "identifier")
            val popupItem = PopupItem.sharedAllPopupItemDictionary[favoriteAction.identifier]
            if (popupItem != null) {
                favoriteAction.name = popupItem.name
                favoriteAction.icon = popupItem.icon
            }
            return favoriteAction
        }

        fun fromDictionaryList(favoriteActionItemList: List<Map<String, Any>>): MutableList<FavoriteAction> {
            val favoriteActionList = mutableListOf<FavoriteAction>()
            // Elements that fail the MutableMap check are skipped without error.
            for (dictionary2 in favoriteActionItemList)
                if (dictionary2 is MutableMap<*, *>) {
                    favoriteActionList.add(fromDictionary(dictionary2))
                }
            return favoriteActionList
        }

        fun isGroupedListActive(): Boolean = !Setting.instance.homeActionListClassic

        /**
         * Decoded once and cached. Later calls return the same mutable list, which
         * homeDeleteAtIndex and homeMove edit in place. groupedResetToDefault,
         * seedGroupedListFromClassicList and instanceReset clear the cache, and
         * resetSharedDictionary does not.
         */
        fun getGroupedInstanceAll(): MutableList<FavoriteAction> {
            return groupedInstanceAllCache ?: loadFromText(Setting.instance.homeGroupedActionList).also {
                groupedInstanceAllCache = it
            }
        }

        /** Favorites shown on the home screen: the grouped list when it is active, otherwise the classic list. */
        fun getHomeInstanceAll(): MutableList<FavoriteAction> = if (isGroupedListActive()) getGroupedInstanceAll() else instanceAll

        fun saveGroupedInstanceAll() {
            // Encodes the cached list, loading it first if the cache is empty.
            Setting.instance.homeGroupedActionList = Util.jsonEncode(toDictionaryList(getGroupedInstanceAll()))
        }

        fun saveHomeInstanceAll() {
            if (isGroupedListActive()) saveGroupedInstanceAll()
            else saveInstanceAll()
        }

        /**
         * In grouped mode the bounds check uses the grouped list's size. An out-of-range index
         * returns false with nothing saved.
         */
        fun homeDeleteAtIndex(index: Int): Boolean = if (!isGroupedListActive()) deleteAtIndex(index) else getGroupedInstanceAll().let { list ->
            if (index in 0 until list.size) {
                list.removeAt(index)
                saveGroupedInstanceAll()
                true
            } else false
        }

        /**
         * toIndex is a position in the list after the item is removed. Example: [a, b, c, d] with
         * move 0 to 2 removes a to give [b, c, d], then inserts it at 2 to give [b, c, a, d].
         */
        fun homeMove(fromIndex: Int, toIndex: Int): Boolean = if (!isGroupedListActive()) move(fromIndex, toIndex) else getGroupedInstanceAll().let { list ->
            if (fromIndex in 0 until list.size && toIndex in 0 until list.size) {
                val item = list.removeAt(fromIndex)
                list.add(toIndex, item)
                saveGroupedInstanceAll()
                true
            } else false
        }

        /**
         * With the setting cleared, the next getGroupedInstanceAll goes through loadFromText's
         * empty-text path and returns the default list.
         */
        fun groupedResetToDefault() {
            Setting.instance.homeGroupedActionList = stringEmpty
            groupedInstanceAllCache = null
        }

        /**
         * Seeds the grouped list from the classic `favoriteActionList`, sorted by the default order,
         * if the grouped list hasn't been persisted yet.
         */
        fun seedGroupedListFromClassicList() {
            // Runs only once the grouped list has no saved text and the classic list has some.
            if (Setting.instance.homeGroupedActionList.length > 0) return
            val classicJson = Setting.instance.favoriteActionList
            if (classicJson.isEmpty()) return

            val defaultOrder = buildDefaultFavoriteActionIdentifierList()
            // Identifiers missing from the default order sort to Int.MAX_VALUE, and because the
            // sort is stable they stay at the end in their classic order. Example: classic [tools,
            // aiChat, marketOverview, calculator] becomes [marketOverview, tools, calculator].
            val sorted = loadAll()
                .filter { it.identifier != "aiChat" }
                .sortedBy { defaultOrder.indexOf(it.identifier).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            Setting.instance.homeGroupedActionList = Util.jsonEncode(toDictionaryList(sorted))
            groupedInstanceAllCache = null
        }

        /**
         * Rebuilds every companion property in declaration order and drops the grouped cache. It
         * does not write anything to Setting.
         */
        fun instanceReset() {
            favoriteActionIdentifierList = buildFavoriteActionIdentifierList()
            allFavoriteActionList = buildAllFavoriteActionList()
            sharedAllFavoriteActionDictionary = buildSharedAllFavoriteActionDictionary()

            defaultFavoriteActionIdentifierList = buildDefaultFavoriteActionIdentifierList()
            defaultFavoriteActionList = buildDefaultFavoriteActionList()

            instanceAll = loadAll()
            sharedFavoriteActionDictionary = buildSharedFavoriteActionDictionary()
            groupedInstanceAllCache = null
        }

        fun isIdentifierUniqueInStorage(identifier: String): Boolean {
            return favoriteActionInStorageWithIdentifier(identifier) == null
        }

        fun loadAll(): MutableList<FavoriteAction> {
            return loadFromText(Setting.instance.favoriteActionList)
        }

        /**
         * Empty text yields a new list holding the shared default objects. When decoding or
         * conversion throws, the exception is swallowed and the entries collected so far are
         * returned, which may be none.
         */
        fun loadFromText(text: String): MutableList<FavoriteAction> {
            val favoriteActionList = mutableListOf<FavoriteAction>()

            if (text.length == 0) {
                favoriteActionList.addAll(defaultFavoriteActionList)
            } else {
                try {
                    val dictionaryFavoriteActionItemList = Util.jsonListDecode(text)
                    for (dictionary in dictionaryFavoriteActionItemList) {
                        val favoriteActionItem = fromDictionary(dictionary)
                        // Drops stored identifiers that no longer resolve to a named PopupItem.
                        if (favoriteActionItem.name.length > 0)
                            favoriteActionList.add(favoriteActionItem)
                    }
                } catch (ex: Exception) {
                }
            }
            return favoriteActionList
        }

        /**
         * Same remove-then-insert semantics as the example in homeMove, applied to instanceAll.
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex >= 0 && fromIndex < instanceAll.size && toIndex >= 0 && toIndex < instanceAll.size) {
                val movedFavoriteAction = instanceAll[fromIndex]
                instanceAll.removeAt(fromIndex)
                instanceAll.add(toIndex, movedFavoriteAction)
                saveInstanceAll()

                return true
            } else
                return false
        }

        fun removeFavoriteAction(favoriteActionName: String) {
            if (Setting.instance.favoriteActionList.length <= 0) return
            // This is a substring test on the raw JSON text, not an exact identifier match. The
            // loop below does the exact match, and it saves even when nothing matched.
            if (!Setting.instance.favoriteActionList.contains(favoriteActionName)) return

            for (item in instanceAll) {
                if (item.identifier == favoriteActionName) {
                    instanceAll.remove(item)
                    // The break stops iteration right after remove. Advancing the iterator after a
                    // structural change would throw ConcurrentModificationException.
                    break
                }
            }

            saveInstanceAll()
            resetSharedDictionary()
        }

        /**
         * Reloads instanceAll from the saved text first, so unsaved in-memory edits to it are
         * discarded. sharedFavoriteActionDictionary is built last because it reads the reloaded
         * instanceAll.
         */
        fun resetSharedDictionary() {
            instanceAll = loadAll()

            favoriteActionIdentifierList = buildFavoriteActionIdentifierList()
            allFavoriteActionList = buildAllFavoriteActionList()

            sharedAllFavoriteActionDictionary = buildSharedAllFavoriteActionDictionary()

            defaultFavoriteActionIdentifierList = buildDefaultFavoriteActionIdentifierList()
            defaultFavoriteActionList = buildDefaultFavoriteActionList()

            sharedFavoriteActionDictionary = buildSharedFavoriteActionDictionary()
        }

        /**
         * Clears the classic setting only. The grouped setting is kept, although instanceReset
         * drops its cache.
         */
        fun resetToDefault() {
            Setting.instance.favoriteActionList = stringEmpty
            instanceReset()
            resetSharedDictionary()
        }

        /**
         * Always returns true. The stored object is just re-persisted. Otherwise a stored item
         * with the same identifier is replaced in place, and a new identifier is appended.
         */
        fun save(favoriteAction: FavoriteAction): Boolean {
            if (favoriteAction.isInStorage()) {
                saveInstanceAll()
            } else {
                val favoriteActionInStore = favoriteAction.counterpartInStorage()
                if (favoriteActionInStore != null) {
                    val index = instanceAll.indexOf(favoriteActionInStore)
                    if (index != -1) {
                        instanceAll[index] = favoriteAction
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(favoriteAction)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * Only identifiers are persisted, so name and icon are re-derived from PopupItem on the
         * reload that follows.
         */
        fun saveAll(allFavoriteAction: MutableList<FavoriteAction>) {
            Setting.instance.favoriteActionList = Util.jsonEncode(toDictionaryList(allFavoriteAction))
            resetSharedDictionary()
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun toDictionaryList(favoriteActionList: List<FavoriteAction>): MutableList<ChartDictionary> {
            val dictionaryFavoriteActionList = mutableListOf<ChartDictionary>()
            for (favoriteAction in favoriteActionList)
                dictionaryFavoriteActionList.add(favoriteAction.toDictionary())

            return dictionaryFavoriteActionList
        }

        /**
         * associateBy keeps the last item for a repeated identifier.
         */
        fun toFavoriteActionDictionary(): MutableMap<String, FavoriteAction> {
            return instanceAll.associateBy { it.identifier }.toMutableMap()
        }

        /**
         * Catalog entries not present in the classic stored list, in catalog order.
         */
        fun unusedFavoriteActionList(): MutableList<FavoriteAction> {
            val list = mutableListOf<FavoriteAction>()

            for (favoriteAction in allFavoriteActionList) {
                if (sharedFavoriteActionDictionary[favoriteAction.identifier] == null)
                    list.add(favoriteAction)
            }

            return list
        }

        /** Home counterpart of [unusedFavoriteActionList]. */
        fun unusedHomeFavoriteActionList(): MutableList<FavoriteAction> {
            // Unlike unusedFavoriteActionList, this reads the current home list directly instead
            // of a cached dictionary.
            val usedKeys = getHomeInstanceAll().map { it.identifier }.toSet()
            return allFavoriteActionList.filter { it.identifier !in usedKeys }.toMutableList()
        }
    }

    /**
     * Icon value copied from PopupItem.icon; zero until one is assigned.
     */
    var icon: Int = 0
    var identifier: String = stringEmpty
    var name: String = stringEmpty

    /** Favorite action in Storage with the same identifier. */
    fun counterpartInStorage(): FavoriteAction? {
        return instanceAll.firstOrNull { it.identifier == identifier }
    }

    fun favoriteActionInStorage(): FavoriteAction? {
        return if (isInStorage()) this else counterpartInStorage()
    }

    /**
     * FavoriteAction does not override equals, so this is an identity check. A copy with the same
     * identifier counts as not in storage.
     */
    fun isInStorage(): Boolean {
        return instanceAll.any { it == this }
    }

    /**
     * Writes only the identifier; fromDictionary restores name and icon from PopupItem.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = createDictionary()
        dictionary["identifier"] = this.identifier
        return dictionary
    }
}
