/*
 * Keeps the catalog of home-screen widgets and the user's chosen list, persisted as JSON in
 * Setting.instance.homeWidgetList, where each entry stores only identifier and enabled; name and
 * type are restored from the catalog on load. The companion holds derived lists that are built
 * once at initialization and rebuilt by resetSharedDictionary after every write. The exception is
 * instanceAll, which delete, move and save change in place before writing it. Lookups in storage
 * match by reference first and by identifier second.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.createChartDictionary
import unnamed.createDictionaryList

/**
 * A widget's identity in storage is its identifier, while == on instances compares references
 * because equals is not overridden.
 */
class HomeWidget {
    var identifier = stringEmpty
    var name = stringEmpty
    var type = HomeWidgetType.IndexFuture
    var enabled = true

    /**
     * Returns the first stored widget with the same identifier, which may be a different object
     * than this one; null when none matches.
     */
    fun counterpartInStorage(): HomeWidget? {
        for (homeWidget in instanceAll) {
            if (homeWidget.identifier == identifier) {
                return homeWidget
            }
        }
        return null
    }

    /**
     * Prefers this exact object when it sits in instanceAll, so a widget edited in place is found,
     * and falls back to an identifier match.
     */
    fun homeWidgetInStorage(): HomeWidget? {
        if (isInStorage()) {
            return this
        }
        return counterpartInStorage()
    }

    /**
     * Reference check: a separate object with the same identifier returns false here.
     */
    fun isInStorage(): Boolean {
        for (homeWidget in instanceAll) {
            if (homeWidget == this) {
                return true
            }
        }
        return false
    }

    /**
     * Only identifier and enabled are written; fromDictionary refills name and type from the
     * catalog, so they need no storage.
     */
    fun toDictionary(): ChartDictionary {
        val dict = createChartDictionary()
        dict.put("identifier", identifier)
        dict.put("enabled", enabled)
        return dict
    }

    /**
     * The initializers run top to bottom and each depends on those above it. The default list and
     * loadAll read the catalog, the user list may fall back to the default list, and the enabled
     * list filters the user list. Reordering them would read fields that are not yet set.
     */
    companion object {
        var sharedAllHomeWidgetDictionary = buildSharedAllHomeWidgetDictionary()
        var defaultHomeWidgetList = buildDefaultHomeWidgetList()
        var instanceAll = loadAll()
        var sharedUserHomeWidgetList = userHomeWidgetList()
        var sharedHomeWidgetDictionary = toHomeWidgetDictionary()
        var sharedEnabledHomeWidgetList = enabledHomeWidgetList()

        /**
         * Enables a widget by inserting it just before the widget named by identifierBefore, then
         * saves the enabled list as the user's list. Identifiers that are already enabled or
         * absent from the catalog are ignored without saving. E.g. enabled [indexFuture,
         * sectorMap, newsHeadline] with ("watchlist", "sectorMap") gives index 1 and [indexFuture,
         * watchlist, sectorMap, newsHeadline].
         */
        fun addHomeWidget(identifier: String, identifierBefore: String) {
            var homeWidget: HomeWidget? = sharedEnabledHomeWidgetList.firstOrNull {
                it.identifier == identifier
            }
            if (homeWidget != null) {
                return
            }
            var insertIndex = sharedEnabledHomeWidgetList.indexOfFirst {
                it.identifier == identifierBefore
            }
            if (insertIndex == -1) {
                // Without the anchor widget, insert before the last one (or at the start of an empty list)
                insertIndex = if (sharedEnabledHomeWidgetList.isEmpty()) 0 else sharedEnabledHomeWidgetList.size - 1
            }
            // A fresh catalog instance is used, and create marks it enabled, so the inserted entry
            // is stored as enabled.
            homeWidget = allHomeWidgetList().firstOrNull { it.identifier == identifier }
            if (homeWidget != null) {
                sharedEnabledHomeWidgetList.add(insertIndex, homeWidget)
            } else {
                return
            }
            // Only enabled widgets are written, so entries the user had disabled drop out of the
            // setting; saving also rebuilds every shared list.
            saveUserHomeWidgetList(sharedEnabledHomeWidgetList)
        }

        /**
         * Builds 14 new, enabled instances on every call, so objects from two calls are never
         * reference-equal.
         */
        fun allHomeWidgetList(): List<HomeWidget> {
            val allHomeWidgetList = mutableListOf<HomeWidget>()
            allHomeWidgetList.add(
                create(
                    "indexFuture",
                    HomeWidgetType.IndexFuture,
                    Language.homeWidgetIndexFuture
                )
            )
            allHomeWidgetList.add(create("watchlist", HomeWidgetType.Watchlist, Language.watchlist))
            allHomeWidgetList.add(
                create(
                    "newsHeadline",
                    HomeWidgetType.NewsHeadline,
                    Language.stockMenuNewsHeadline
                )
            )
            allHomeWidgetList.add(
                create(
                    "sectorOverview",
                    HomeWidgetType.SectorOverview,
                    Language.stockSectorOverview
                )
            )
            allHomeWidgetList.add(
                create(
                    "sectorMap",
                    HomeWidgetType.SectorMap,
                    Language.stockSectorMap
                )
            )
            allHomeWidgetList.add(
                create(
                    "trendingStocks",
                    HomeWidgetType.TrendingStocks,
                    Language.stockTrendingStocks
                )
            )
            allHomeWidgetList.add(
                create(
                    "earningStocks",
                    HomeWidgetType.EarningStocks,
                    Language.stockEarningsStocks
                )
            )
            allHomeWidgetList.add(
                create(
                    "homeStocks",
                    HomeWidgetType.HomeStocks,
                    Language.stockHomeStocks
                )
            )
            allHomeWidgetList.add(
                create(
                    "cryptoCap",
                    HomeWidgetType.CryptoCap,
                    Language.cryptoCapTotal
                )
            )
            allHomeWidgetList.add(
                create(
                    "majorCryptos",
                    HomeWidgetType.MajorCryptos,
                    Language.homeWidgetMajorCryptos
                )
            )
            allHomeWidgetList.add(
                create(
                    "portfolios",
                    HomeWidgetType.Portfolios,
                    Language.stockAllPortfolios
                )
            )
            allHomeWidgetList.add(
                create(
                    "portfolio",
                    HomeWidgetType.Portfolio,
                    Language.stockPortfolioFirst
                )
            )
            allHomeWidgetList.add(
                create(
                    "portfolio1",
                    HomeWidgetType.Portfolio1,
                    Language.stockPortfolioSecond
                )
            )
            allHomeWidgetList.add(
                create(
                    "portfolio2",
                    HomeWidgetType.Portfolio2,
                    Language.stockPortfolioThird
                )
            )
            return allHomeWidgetList
        }

        /**
         * Identifiers offered for selection; cryptoCap and majorCryptos are not in it, so
         * getAvailableHomeWidgetList never returns them.
         */
        fun availableHomeWidgetIdentifierList(): List<String> {
            return listOf(
                "indexFuture",
                "sectorOverview",
                "sectorMap",
                "trendingStocks",
                "earningStocks",
                "homeStocks",
                "watchlist",
                "portfolios",
                "portfolio",
                "portfolio1",
                "portfolio2",
                "newsHeadline"
            )
        }

        /**
         * Resolves the default identifiers against the catalog, skipping any that are missing, so
         * the default list shares its objects with sharedAllHomeWidgetDictionary.
         */
        fun buildDefaultHomeWidgetList(): MutableList<HomeWidget> {
            val defaultHomeWidgetList = mutableListOf<HomeWidget>()
            for (identifier in defaultHomeWidgetIdentifierList()) {
                val homeWidget =
                    sharedAllHomeWidgetDictionary[identifier]
                if (homeWidget != null) {
                    defaultHomeWidgetList.add(homeWidget)
                }
            }
            return defaultHomeWidgetList
        }

        /**
         * Keys the catalog by identifier; every later lookup of name, type and available widgets
         * goes through this map.
         */
        fun buildSharedAllHomeWidgetDictionary(): Map<String, HomeWidget> {
            val allHomeWidgetList = mutableMapOf<String, HomeWidget>()
            for (homeWidget in allHomeWidgetList()) {
                allHomeWidgetList[homeWidget.identifier] = homeWidget
            }
            return allHomeWidgetList
        }

        fun create(identifier: String, type: HomeWidgetType, name: String): HomeWidget {
            val homeWidget = HomeWidget()
            homeWidget.identifier = identifier
            homeWidget.type = type
            homeWidget.name = name
            homeWidget.enabled = true
            return homeWidget
        }

        /**
         * The seven identifiers used when the setting is empty, through defaultHomeWidgetList.
         */
        fun defaultHomeWidgetIdentifierList(): List<String> {
            return listOf(
                "indexFuture",
                "sectorOverview",
                "sectorMap",
                "trendingStocks",
                "homeStocks",
                "portfolio",
                "newsHeadline"
            )
        }

        /**
         * Removes the stored object found by reference or, failing that, by identifier; returns
         * false when neither matches. indexOf finds deleteItem because it was taken from
         * instanceAll.
         */
        fun delete(homeWidget: HomeWidget): Boolean {
            val deleteItem =
                homeWidget.homeWidgetInStorage() ?: return false
            instanceAll.removeAt(instanceAll.indexOf(deleteItem))
            saveInstanceAll()
            return true
        }

        /**
         * Out-of-range indices return false without touching storage.
         */
        fun deleteAtIndex(index: Int): Boolean {
            if (index < 0 || index >= instanceAll.size) {
                return false
            }
            instanceAll.removeAt(index)
            saveInstanceAll()
            return true
        }

        /**
         * Returns a new mutable list, so addHomeWidget can insert into it without changing
         * sharedUserHomeWidgetList.
         */
        fun enabledHomeWidgetList(): MutableList<HomeWidget> {
            val list = mutableListOf<HomeWidget>()
            for (item in sharedUserHomeWidgetList) {
                if (item.enabled) {
                    list.add(item)
                }
            }
            return list
        }

        /**
         * Unknown identifiers keep an empty name and the default IndexFuture type, since only a
         * catalog match fills those fields.
         */
        fun fromDictionary(dictionary: Map<String, Any>): HomeWidget {
            val item = HomeWidget()
            item.identifier =
                Util.dictionaryString(dictionary, "identifier")
            item.enabled = Util.dictionaryBoolean(dictionary, "enabled")
            val sharedItem = sharedAllHomeWidgetDictionary[item.identifier]
            if (sharedItem != null) {
                item.name = sharedItem.name
                item.type =
                    sharedItem.type
            }
            return item
        }

        fun fromDictionaryList(homeWidgetItemList: List<Map<String, Any>>): List<HomeWidget> {
            // Entries for which tryCast yields null are dropped rather than failing the whole
            // list.
            val list = homeWidgetItemList.mapNotNull { tryCast<Map<String, Any>>(it) }.map {
                fromDictionary(
                    it
                )
            }
            return list
        }

        /**
         * Sets enabled on the shared catalog objects themselves, taken from the user's matching
         * entry, or false when the user list lacks the identifier. E.g. a user list without
         * watchlist marks the catalog's watchlist object disabled.
         */
        fun getAvailableHomeWidgetList(): List<HomeWidget> {
            val availableItemList = mutableListOf<HomeWidget>()
            for (identifier in availableHomeWidgetIdentifierList()) {
                val availableItem =
                    sharedAllHomeWidgetDictionary[identifier]
                if (availableItem != null) {
                    availableItem.enabled =
                        sharedUserHomeWidgetList.firstOrNull { it.identifier == availableItem.identifier }?.enabled ?: false
                    availableItemList.add(availableItem)
                }
            }
            return availableItemList
        }

        /**
         * Matches by identifier only; if identifiers repeat, the first one wins.
         */
        fun homeWidgetInStorageWithIdentifier(identifier: String): HomeWidget? {
            return instanceAll.firstOrNull({ it.identifier == identifier })
        }

        /**
         * Rereads instanceAll from the setting through loadAll; the shared lists are not rebuilt
         * here.
         */
        fun instanceReset() {
            instanceAll.replaceWith(loadAll())
        }

        fun isIdentifierUniqueInStorage(identifier: String): Boolean {
            return (homeWidgetInStorageWithIdentifier(identifier) == null)
        }

        fun jsonToList(json: String): List<HomeWidget> {
            return fromDictionaryList(Util.jsonListDecode(json))
        }

        fun listToJson(homeWidgetList: List<HomeWidget>): String {
            return Util.jsonEncode(toDictionaryList(homeWidgetList))
        }

        /**
         * Any exception ends the loop and keeps the widgets decoded before it, so a damaged
         * setting yields a partial or empty list instead of an error.
         */
        fun loadAll(): MutableList<HomeWidget> {
            val ls = mutableListOf<HomeWidget>()
            try {
                for (dictionary in Util.jsonListDecode(Setting.instance.homeWidgetList)) {
                    ls.add(fromDictionary(dictionary))
                }
            } catch (e: Exception) {
            }
            return ls
        }

        /**
         * toIndex is the position after removal but is checked against the size before removal,
         * which still fits because add accepts an index equal to the size. E.g. [A, B, C] with
         * move(0, 2) removes A to get [B, C], then adds it at 2 for [B, C, A].
         */
        fun move(fromIndex: Int, toIndex: Int): Boolean {
            if (fromIndex < 0 || fromIndex >= instanceAll.size) {
                return false
            }
            if (toIndex < 0 || toIndex >= instanceAll.size) {
                return false
            }
            val homeWidget = instanceAll[fromIndex]
            instanceAll.removeAt(fromIndex)
            instanceAll.add(toIndex, homeWidget)
            saveInstanceAll()
            return true
        }

        /**
         * Rebuilds the derived lists in the same order as the initializers and leaves instanceAll
         * untouched. The catalog gets new objects, so widgets taken from it earlier are no longer
         * the ones in the map.
         */
        fun resetSharedDictionary() {
            sharedAllHomeWidgetDictionary = buildSharedAllHomeWidgetDictionary()
            defaultHomeWidgetList = buildDefaultHomeWidgetList()
            sharedUserHomeWidgetList = userHomeWidgetList()
            sharedHomeWidgetDictionary = toHomeWidgetDictionary()
            sharedEnabledHomeWidgetList = enabledHomeWidgetList()
        }

        /**
         * Clearing the setting makes userHomeWidgetList fall back to the defaults. instanceReset
         * must run before resetSharedDictionary so that toHomeWidgetDictionary sees the reloaded
         * instanceAll.
         */
        fun resetToDefault() {
            Setting.instance.homeWidgetList = stringEmpty
            instanceReset()
            resetSharedDictionary()
        }

        /**
         * An object already in instanceAll was edited in place and only needs writing; otherwise
         * it replaces the stored widget with its identifier, or is appended when there is none.
         * Returns true in every case.
         */
        fun save(homeWidget: HomeWidget): Boolean {
            if (homeWidget.isInStorage()) {
                saveInstanceAll()
            } else {
                val counterpart =
                    homeWidget.counterpartInStorage()
                if (counterpart != null) {
                    val index = instanceAll.indexOf(counterpart)
                    if (index != -1) {
                        instanceAll[index] = homeWidget
                        saveInstanceAll()
                    }
                } else {
                    instanceAll.add(homeWidget)
                    saveInstanceAll()
                }
            }
            return true
        }

        /**
         * Writes the same setting as saveUserHomeWidgetList, so whichever runs last decides both
         * the stored list and the user list.
         */
        fun saveAll(allHomeWidget: List<HomeWidget>) {
            Setting.instance.homeWidgetList = Util.jsonEncode(toDictionaryList(allHomeWidget))
            resetSharedDictionary()
        }

        fun saveInstanceAll() {
            saveAll(instanceAll)
        }

        fun saveUserHomeWidgetList(homeWidgetList: List<HomeWidget>) {
            val json = listToJson(homeWidgetList)
            Setting.instance.homeWidgetList = json
            resetSharedDictionary()
        }

        fun toDictionaryList(homeWidgetList: List<HomeWidget>): DictionaryList {
            val resultList = createDictionaryList()
            for (homeWidget in homeWidgetList) {
                resultList.add(homeWidget.toDictionary())
            }
            return resultList
        }

        /**
         * A later widget with a repeated identifier replaces the earlier one.
         */
        fun toHomeWidgetDictionary(): Map<String, HomeWidget> {
            val dictionary = mutableMapOf<String, HomeWidget>()
            for (homeWidget in instanceAll) {
                dictionary[homeWidget.identifier] = homeWidget
            }
            return dictionary
        }

        /**
         * An empty setting returns defaultHomeWidgetList itself, not a copy; otherwise the JSON is
         * decoded into new objects.
         */
        fun userHomeWidgetList(): List<HomeWidget> {
            val json =
                Setting.instance.homeWidgetList
            if (json.isEmpty()) {
                return defaultHomeWidgetList
            }
            return jsonToList(json)
        }
    }

}
