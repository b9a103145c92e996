/*
 * Describes the stock detail screen as an ordered list of categories, each holding sections, and
 * builds default layouts for stocks, crypto and futures. The user's stock layout is read from a
 * JSON setting; it falls back to the stock defaults when that setting is empty or rejected. The
 * companion caches derived lists in shared fields, which are computed in declaration order when
 * the class loads and rebuilt by reloadSharedData. Later fields read earlier ones: decoding needs
 * the identifier map, and the main section list reads the cached user list. Serialization keeps
 * only identifier, hidden flag and sections, so decoding recovers title and type from the
 * identifier.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.DictionaryListFactory
import unnamed.ViewLayoutHelper

/**
 * One tab-like group of the detail screen. Instances come from the default builders or from
 * decoding saved JSON, and the builders below mutate hidden and the sections' title flags in
 * place.
 */
class StockDetailSectionCategory {
    var title = stringEmpty
    /**
     * Key used by buildStockDetailSectionCategory and fromDictionary to recover title and
     * categoryType, so it must stay stable across saved configurations.
     */
    var identifier = stringEmpty
    /**
     * Defaults to Main, which is also what a decoded category with an unknown identifier ends up
     * with.
     */
    var categoryType = StockDetailSectionCategoryType.Main
    /**
     * Set by the builders for empty or fully hidden categories and by decoding from the saved
     * "hidden" value; the visible lists filter on it.
     */
    var hidden = false
    var sectionList: MutableList<StockDetailSection> = mutableListOf()

    /**
     * Copies only the four scalar fields; the clone keeps its own fresh empty sectionList, which
     * fromDictionary then replaces with the decoded sections.
     */
    fun shallowClone(): StockDetailSectionCategory {
        val o = StockDetailSectionCategory()
        o.title = this.title
        o.identifier = this.identifier
        o.categoryType = this.categoryType
        o.hidden = this.hidden
        return o
    }

    /**
     * Writes identifier, hidden and the encoded sections but not title or categoryType;
     * fromDictionary rebuilds those from the identifier through sharedStockDetailSectionCategory.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ViewLayoutHelper.newDictionary()
        dictionary.put("identifier", this.identifier)
        dictionary.put("hidden", this.hidden)
        dictionary.put("sectionList", StockDetailSection.toDictionaryList(this.sectionList))
        return dictionary
    }


    /**
     * Shared fields are initialised top to bottom. The identifier map comes first because decoding
     * the saved setting looks categories up in it. The user list comes before the main stock
     * section list, which reads its first entry.
     */
    companion object {
        /**
         * Identifier-keyed templates taken from the stock defaults. fromDictionary restores titles
         * and types from this map, so any identifier missing here decodes as a blank Main
         * category.
         */
        var sharedStockDetailSectionCategory = buildStockDetailSectionCategory()
        var sharedUserVisibleNavStockDetailSectionCategoryList = userVisibleNavStockDetailSectionCategoryList()
        var sharedFutureNavStockDetailSectionCategoryList = navFutureDetailSectionCategoryList()
        /**
         * Holds the user's full list including its first category; mainStockDetailSectionList
         * reads index 0 of this field.
         */
        var sharedUserStockDetailSectionCategoryList = userStockDetailSectionCategoryList()
        var sharedCyrptoReadOnlyDetailSectionCategoryList = buildCyrptoReadOnlyDetailSectionCategoryList()
        var sharedCyrptoReadOnlyMainDetailSectionList = buildCyrptoReadOnlyMainDetailSectionList()
        var sharedMainStockDetailSectionList = mainStockDetailSectionList()
        var sharedMainFutureDetailSectionList = mainFutureDetailSectionList()

        fun reloadSharedData() {
            this.sharedStockDetailSectionCategory = this.buildStockDetailSectionCategory()
            this.sharedUserVisibleNavStockDetailSectionCategoryList = this.userVisibleNavStockDetailSectionCategoryList()
            this.sharedFutureNavStockDetailSectionCategoryList = this.navFutureDetailSectionCategoryList()
            this.sharedUserStockDetailSectionCategoryList = this.userStockDetailSectionCategoryList()
            this.sharedCyrptoReadOnlyDetailSectionCategoryList = this.buildCyrptoReadOnlyDetailSectionCategoryList()
            this.sharedCyrptoReadOnlyMainDetailSectionList = this.buildCyrptoReadOnlyMainDetailSectionList()
            this.sharedMainStockDetailSectionList = this.mainStockDetailSectionList()
            this.sharedMainFutureDetailSectionList = this.mainFutureDetailSectionList()
        }

        /**
         * Maps identifier to category for the stock default layout; with duplicate identifiers the
         * later category would overwrite the earlier one.
         */
        fun buildStockDetailSectionCategory(): MutableMap<String, StockDetailSectionCategory> {
            val ret = mutableMapOf<String, StockDetailSectionCategory>()
            for (stockDetailSection in defaultDetailSectionCategoryList()) {
                ret[stockDetailSection.identifier] = stockDetailSection
            }
            return ret
        }

        /**
         * Read-only crypto navigation: drops the Main category, hides categories with no sections,
         * marks a lone section's title hidden, then keeps only the visible categories. For
         * example, the Ai category holding just AiAnalysis stays visible, with its single section
         * set to hideTitle.
         */
        fun buildCyrptoReadOnlyDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()
            val sectionList = defaultCryptoDetailSectionCategoryList()
            val subList = sectionList.filter { it.categoryType != StockDetailSectionCategoryType.Main }.toMutableList()
            for (category in subList) {
                if (category.sectionList.isEmpty()) {
                    category.hidden = true
                } else if (category.sectionList.count() == 1) {
                    category.sectionList.first().hideTitle = true
                }
            }
            val showList = subList.filter { it.hidden == false }
            ret.addAll(showList)
            return ret
        }

        /**
         * Eight crypto categories in this order: Main, Overview, Summary, Trendscore, Ai, News,
         * Discussion, Alerts. Index 0 must stay Main, because
         * buildCyrptoReadOnlyMainDetailSectionList reads ret[0].
         */
        fun defaultCryptoDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()

            var mainStockDetailSectionCategory = StockDetailSectionCategory()
            mainStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Main
            mainStockDetailSectionCategory.title = Language.stockSectionCategoryMain
            // "Main" is the category the nav builders drop by type; its sections are shown above
            // the tab navigation instead.
            mainStockDetailSectionCategory.identifier = "Main"
            mainStockDetailSectionCategory.hidden = false

            mainStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockSummary", "StockStatistics", "PortfolioPosition", "StockPerformance", "TechnicalAnalysis"))
            ret.add(mainStockDetailSectionCategory)
            var newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Overview
            newStockDetailSectionCategory.title = Language.stockSectionCategoryOverview
            newStockDetailSectionCategory.identifier = "Overview"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockCharts", "StockChartPatterns"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Summary
            newStockDetailSectionCategory.title = Language.stockSectionCategorySummary
            // Unlike the stock layout, the crypto Summary category keeps the Summary title and
            // holds only SymbolLinks and BusinessSummary.
            newStockDetailSectionCategory.identifier = "Summary"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("SymbolLinks", "BusinessSummary"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Trendscore
            newStockDetailSectionCategory.title = "Trendscore"
            newStockDetailSectionCategory.identifier = "Trendscore"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Trendscore"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Ai
            newStockDetailSectionCategory.title = "AI"
            newStockDetailSectionCategory.identifier = "Ai"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("AiAnalysis"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.News
            newStockDetailSectionCategory.title = Language.stockSectionCategoryNews
            newStockDetailSectionCategory.identifier = "News"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("RelatedNews"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Discussion
            newStockDetailSectionCategory.title = Language.stockSectionCategoryDiscussion
            newStockDetailSectionCategory.identifier = "Discussion"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Discussion"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Alert
            newStockDetailSectionCategory.title = Language.stockSectionCategoryAlert
            // Identifier "Alerts" differs from the Alert category type; code that looks categories
            // up by identifier must use the plural.
            newStockDetailSectionCategory.identifier = "Alerts"
            newStockDetailSectionCategory.hidden = false
            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(listOf("Alerts"))
            ret.add(newStockDetailSectionCategory)

            return ret
        }

        /**
         * Copies the sections of the first crypto category, which is Main, into a new list and
         * appends a TabNav marker after them. toMutableList gives a new list, so the append does
         * not grow the category's own sectionList.
         */
        fun buildCyrptoReadOnlyMainDetailSectionList(): MutableList<StockDetailSection> {
            val ret = defaultCryptoDetailSectionCategoryList()
            if (ret.isNotEmpty()) {
                val sectionList = ret[0].sectionList.toMutableList()
                appendStockDetailSection(StockDetailSectionType.TabNav, sectionList)
                return sectionList
            }
            return mutableListOf()
        }

        /**
         * Builds the stock nav categories from the saved configuration, or from the stock defaults
         * when none is stored. A decoded list first gets an Ai category if it lacks one. The
         * result excludes Main but, unlike the visible variant, still contains the hidden
         * categories.
         */
        fun userNavStockDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val stockDetailSectionCategoryConfig = savedStockDetailSectionCategoryConfig()
            val sectionList = if (stockDetailSectionCategoryConfig.count() == 0) defaultDetailSectionCategoryList() else jsonToList(stockDetailSectionCategoryConfig).also { ensureAiStockDetailSectionCategory(it) }
            val subList = sectionList.filter { it.categoryType != StockDetailSectionCategoryType.Main }.toMutableList()
            for (category in subList) {
                // An empty category is hidden; a category with exactly one section hides that
                // section's title, since the tab title already names it.
                if (category.sectionList.isEmpty()) {
                    category.hidden = true
                } else if (category.sectionList.count() == 1) {
                    category.sectionList.first().hideTitle = true
                }
                // Also hides a category whose sections are all hidden. For example, a one-section
                // category whose section has hidden true first gets hideTitle set and is then
                // hidden here too.
                if (category.sectionList.filter { !it.hidden }.isEmpty()) {
                    category.hidden = true
                }
            }
            return subList
        }

        /**
         * Same categories as userNavStockDetailSectionCategoryList minus those marked hidden,
         * returned as a new list.
         */
        fun userVisibleNavStockDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()
            val subList = userNavStockDetailSectionCategoryList().filter { !it.hidden }
            ret.addAll(subList)
            return ret
        }

        /**
         * Future nav categories without Main. Empty categories are only flagged hidden, not
         * removed, so callers must still check hidden.
         */
        fun navFutureDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val sectionList = defaultFutureDetailSectionCategoryList()
            val subList = sectionList.filter { it.categoryType != StockDetailSectionCategoryType.Main }.toMutableList()
            for (category in subList) {
                if (category.sectionList.isEmpty()) {
                    category.hidden = true
                } else if (category.sectionList.count() == 1) {
                    category.sectionList.first().hideTitle = true
                }
            }
            return subList
        }

        /**
         * Single entry point for the stock defaults; the identifier map, the user fallback and the
         * nav builder all go through it.
         */
        fun defaultDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            return defaultStockDetailSectionCategoryList()
        }

        /**
         * Twelve stock categories: Main, Overview, Summary (titled as Earnings), Financials,
         * Analysts, Discussion, News, Insider (titled as Ownership), Trendscore, Ai, Alerts,
         * Options. Main must remain first, because the default user list's index 0 feeds
         * mainStockDetailSectionList.
         */
        fun defaultStockDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()

            var mainStockDetailSectionCategory = StockDetailSectionCategory()
            mainStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Main
            mainStockDetailSectionCategory.title = Language.stockSectionCategoryMain
            mainStockDetailSectionCategory.identifier = "Main"
            mainStockDetailSectionCategory.hidden = false

            mainStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockSummary", "StockStatistics", "StockTrade", "StockSitePromo", "PortfolioPosition", "VirtualTradingPosition",
                    "StockQuickView", "StockPerformance", "TechnicalAnalysis"))
            ret.add(mainStockDetailSectionCategory)
            var newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Overview
            newStockDetailSectionCategory.title = Language.stockSectionCategoryOverview
            newStockDetailSectionCategory.identifier = "Overview"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockCharts", "StockComparison", "StockChartPatterns", "StockPeer", "MyNotes"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Summary
            newStockDetailSectionCategory.title = Language.stockSectionCategoryEarnings
            newStockDetailSectionCategory.identifier = "Summary"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("EarningsAnnouncements", "QuarterlyEstimates", "EarningsCalls", "StockDividend", "StockSplit", "BusinessSummary",
                    "SecFilings"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Financials
            newStockDetailSectionCategory.title = Language.stockSectionCategoryFinancials
            newStockDetailSectionCategory.identifier = "Financials"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Valuation", "Scorecard", "Financials"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Analysts
            newStockDetailSectionCategory.title = Language.stockSectionCategoryAnalysts
            // savedStockDetailSectionCategoryConfig rejects any saved layout without a category of
            // this identifier, so renaming it would discard every stored configuration.
            newStockDetailSectionCategory.identifier = "Analysts"
            newStockDetailSectionCategory.hidden = false
            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(listOf("AnalystForecast", "AnalystTrend"))
            // Adds two more analyst sections that are already marked hidden, after the two visible
            // ones.
            newStockDetailSectionCategory.sectionList.addAll(hiddenAnalystSectionList())
            ret.add(newStockDetailSectionCategory)

            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Discussion
            newStockDetailSectionCategory.title = Language.stockSectionCategoryDiscussion
            newStockDetailSectionCategory.identifier = "Discussion"
            newStockDetailSectionCategory.hidden = false
            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Discussion"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.News
            newStockDetailSectionCategory.title = Language.stockSectionCategoryNews
            newStockDetailSectionCategory.identifier = "News"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("RelatedNews"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Insider
            newStockDetailSectionCategory.title = Language.stockSectionCategoryOwnership
            newStockDetailSectionCategory.identifier = "Insider"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("FundHoldings", "Institutional13F", "InstitutionOwnership", "FundOwnership", "Leadership", "CeoPay", "Board",
                    "InsiderActivity", "CongressTrades", "InsiderTrading", "InsiderHolders"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Trendscore
            newStockDetailSectionCategory.title = "Trendscore"
            newStockDetailSectionCategory.identifier = "Trendscore"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Trendscore"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Ai
            newStockDetailSectionCategory.title = "AI"
            newStockDetailSectionCategory.identifier = "Ai"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("AiAnalysis"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Alert
            newStockDetailSectionCategory.title = Language.stockSectionCategoryAlert
            newStockDetailSectionCategory.identifier = "Alerts"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("Alerts"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.StockOption
            newStockDetailSectionCategory.title = Language.stockSectionCategoryOption
            newStockDetailSectionCategory.identifier = "Options"
            newStockDetailSectionCategory.hidden = false
            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(listOf("WatchedStockOptions"))
            ret.add(newStockDetailSectionCategory)
            return ret
        }

        /**
         * Mutates the given list in place and returns early when any Ai category already exists,
         * so repeated calls add at most one. For example, with [Main, Overview, Trendscore,
         * Alerts] the Trendscore index is 2 and Ai is inserted at 3; with no Trendscore it is
         * appended at index count.
         */
        fun ensureAiStockDetailSectionCategory(stockDetailSectionCategoryList: MutableList<StockDetailSectionCategory>) {
            val aiStockDetailSectionCategoryList = stockDetailSectionCategoryList.filter { it.categoryType == StockDetailSectionCategoryType.Ai }
            if (aiStockDetailSectionCategoryList.isNotEmpty()) {
                return
            }
            val aiSectionCategory = StockDetailSectionCategory()
            aiSectionCategory.categoryType = StockDetailSectionCategoryType.Ai
            aiSectionCategory.title = "AI"
            aiSectionCategory.identifier = "Ai"
            aiSectionCategory.hidden = false
            aiSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(listOf("AiAnalysis"))
            // insert right after the Trendscore category, or at the end when there is none
            val index = stockDetailSectionCategoryList.indexOfFirst { it.categoryType == StockDetailSectionCategoryType.Trendscore }.takeIf { it >= 0 }?.let { it + 1 } ?: stockDetailSectionCategoryList.count()
            stockDetailSectionCategoryList.add(index, aiSectionCategory)
        }

        /**
         * For each identifier found in StockDetailSection.sharedStockDetailSection, sets hidden on
         * the value shallowClone returns rather than on the map entry itself. Identifiers missing
         * from the map are skipped, so the result can hold zero, one or two sections.
         */
        fun hiddenAnalystSectionList(): MutableList<StockDetailSection> {
            val ret = mutableListOf<StockDetailSection>()
            val identifierList = listOf("AnalystRecommendation", "UpgradeDowngradeHistory")
            for (identifier in identifierList) {
                val stockDetailSection = StockDetailSection.sharedStockDetailSection[identifier] ?: continue
                val newStockDetailSection = stockDetailSection.shallowClone()
                newStockDetailSection.hidden = true
                ret.add(newStockDetailSection)
            }
            return ret
        }

        /**
         * Result order: main future sections, TabNav marker, the given category's sections, then a
         * Footer marker. For a category holding one section after a four-section main list, that
         * gives seven entries with TabNav at index 4.
         */
        fun futureDetailSectionListWithMainStockDetailSectionList(stockDetailSectionCategory: StockDetailSectionCategory): MutableList<StockDetailSection> {
            val ret = mainFutureDetailSectionList()
            ret += stockDetailSectionCategory.sectionList
            appendStockDetailSection(StockDetailSectionType.Footer, ret)
            return ret
        }

        /**
         * Same layout as the future variant, but the leading part comes from
         * mainStockDetailSectionList, so it follows the cached user configuration rather than
         * fixed defaults.
         */
        fun stockDetailSectionListWithMainStockDetailSectionList(stockDetailSectionCategory: StockDetailSectionCategory): MutableList<StockDetailSection> {
            val ret = mainStockDetailSectionList()
            ret += stockDetailSectionCategory.sectionList
            appendStockDetailSection(StockDetailSectionType.Footer, ret)
            return ret
        }

        /**
         * Uses the template for the decoded identifier to restore title and categoryType, then
         * overrides hidden and sectionList from the dictionary. An identifier not in the map
         * yields a category with empty title and empty identifier and the Main type.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): StockDetailSectionCategory {
            val identifier = Util.dictionaryString(dictionary, "identifier")
            // The template is cloned before any field is set, so decoding never modifies the entry
            // stored in sharedStockDetailSectionCategory.
            val itemStockDetailCategory = sharedStockDetailSectionCategory[identifier] ?: StockDetailSectionCategory()
            val ret = itemStockDetailCategory.shallowClone()
            ret.hidden = Util.dictionaryBoolean(dictionary, "hidden")
            ret.sectionList = StockDetailSection.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "sectionList"))
            return ret
        }

        /**
         * Decodes each entry in order, so the resulting category order is the saved order.
         */
        fun fromDictionaryList(stockDetailSectionCategoryItemList: List<Map<String, Any?>>): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()
            for (item in stockDetailSectionCategoryItemList) {
                val itemDict = item as? Map<String, Any?> ?: continue
                ret += fromDictionary(itemDict)
            }
            return ret
        }

        fun toDictionaryList(stockDetailSectionCategoryList: List<StockDetailSectionCategory>): DictionaryList {
            val ret = DictionaryListFactory.newDictionaryList()
            for (stockDetailSectionCategory in stockDetailSectionCategoryList) {
                ret.add(stockDetailSectionCategory.toDictionary())
            }
            return ret
        }

        /**
         * Paired with jsonToList. Together they round-trip identifier, hidden and sections, while
         * titles and types come back from the current templates.
         */
        fun listToJson(stockDetailSectionCategoryList: List<StockDetailSectionCategory>): String {
            val jsonArray = toDictionaryList(stockDetailSectionCategoryList)
            return Util.jsonEncode(jsonArray)
        }

        fun jsonToList(json: String): MutableList<StockDetailSectionCategory> {
            val jsonArray = Util.jsonListDecode(json)
            return StockDetailSectionCategory.fromDictionaryList(jsonArray)
        }

        /**
         * Returns the raw JSON setting, or an empty string when nothing is stored. A non-empty
         * setting is decoded just to check for an "Analysts" category. If that category is
         * missing, the stored setting is cleared as well, so later reads also see it as empty and
         * callers fall back to the defaults.
         */
        fun savedStockDetailSectionCategoryConfig(): String {
            val stockDetailSectionCategoryList = Setting.instance.stockDetailSectionCategoryList
            if (stockDetailSectionCategoryList.count() > 0) {
                val ary = StockDetailSectionCategory.jsonToList(stockDetailSectionCategoryList)
                val anaylstDetailCategory = ary.firstOrNull { it.identifier == "Analysts" }
                // a saved config without the Analysts category is discarded
                if (anaylstDetailCategory == null) {
                    Setting.instance.stockDetailSectionCategoryList = stringEmpty
                    return stringEmpty
                }
                return stockDetailSectionCategoryList
            }
            return stockDetailSectionCategoryList
        }

        /**
         * Stores the encoded list, then rebuilds all shared caches so the nav lists and main
         * sections reflect the new layout immediately.
         */
        fun saveUserStockDetailSectionCategoryList(stockDetailSectionCategoryList: List<StockDetailSectionCategory>) {
            val s = StockDetailSectionCategory.listToJson(stockDetailSectionCategoryList)
            Setting.instance.stockDetailSectionCategoryList = s
            reloadSharedData()
        }

        /**
         * Full user layout, including its first category, taken from the saved configuration or
         * the stock defaults; a decoded list gets an Ai category added when missing. Every
         * SitePromo and Trade section in it is flagged hideSetting.
         */
        fun userStockDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val stockDetailSectionCategoryConfig = savedStockDetailSectionCategoryConfig()
            val stockDetailSectionCategoryList = if (stockDetailSectionCategoryConfig.count() == 0) defaultDetailSectionCategoryList() else jsonToList(stockDetailSectionCategoryConfig).also { ensureAiStockDetailSectionCategory(it) }
            for (stockDetailSectionCategory in stockDetailSectionCategoryList) {
                for (stockDetailSection in stockDetailSectionCategory.sectionList) {
                    if (stockDetailSection.sectionType == StockDetailSectionType.SitePromo || stockDetailSection.sectionType == StockDetailSectionType.Trade) {
                        stockDetailSection.hideSetting = true
                    }
                }
            }
            return stockDetailSectionCategoryList
        }

        /**
         * Appends a section with only sectionType set; the TabNav and Footer entries built this
         * way are position markers, not content sections.
         */
        fun appendStockDetailSection(sectionType: StockDetailSectionType, toList: MutableList<StockDetailSection>) {
            val stockDetailSection = StockDetailSection()
            stockDetailSection.sectionType = sectionType
            toList += stockDetailSection
        }

        /**
         * Takes index 0 of the cached user list as the main sections, copies them into a new list
         * and appends TabNav. An empty cached list makes the index access throw. The cache must
         * already be initialised, which the field order and reloadSharedData guarantee.
         */
        fun mainStockDetailSectionList(): MutableList<StockDetailSection> {
            val mainStockDetailSectionList = sharedUserStockDetailSectionCategoryList[0].sectionList.toMutableList()
            appendStockDetailSection(StockDetailSectionType.TabNav, mainStockDetailSectionList)
            return mainStockDetailSectionList
        }

        /**
         * Built from fresh future defaults on every call rather than from a cache, so it never
         * depends on user settings.
         */
        fun mainFutureDetailSectionList(): MutableList<StockDetailSection> {
            val mainFutureDetailSectionList = defaultFutureDetailSectionCategoryList()[0].sectionList.toMutableList()
            appendStockDetailSection(StockDetailSectionType.TabNav, mainFutureDetailSectionList)
            return mainFutureDetailSectionList
        }

        /**
         * Four future categories: Main, Overview, News, Alerts. Main stays first because
         * mainFutureDetailSectionList reads index 0.
         */
        fun defaultFutureDetailSectionCategoryList(): MutableList<StockDetailSectionCategory> {
            val ret = mutableListOf<StockDetailSectionCategory>()

            var mainStockDetailSectionCategory = StockDetailSectionCategory()
            mainStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Main
            mainStockDetailSectionCategory.title = Language.stockSectionCategoryMain
            mainStockDetailSectionCategory.identifier = "Main"
            mainStockDetailSectionCategory.hidden = false

            mainStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockSummary", "StockStatistics", "StockPerformance", "TechnicalAnalysis"))
            ret.add(mainStockDetailSectionCategory)
            var newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Overview
            newStockDetailSectionCategory.title = Language.stockSectionCategoryOverview
            newStockDetailSectionCategory.identifier = "Overview"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("StockCharts", "StockChartPatterns"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.News
            newStockDetailSectionCategory.title = Language.stockSectionCategoryNews
            newStockDetailSectionCategory.identifier = "News"
            newStockDetailSectionCategory.hidden = false

            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(
                listOf("RelatedNews"))
            ret.add(newStockDetailSectionCategory)
            newStockDetailSectionCategory = StockDetailSectionCategory()
            newStockDetailSectionCategory.categoryType = StockDetailSectionCategoryType.Alert
            newStockDetailSectionCategory.title = Language.stockSectionCategoryAlert
            newStockDetailSectionCategory.identifier = "Alerts"
            newStockDetailSectionCategory.hidden = false
            newStockDetailSectionCategory.sectionList = StockDetailSection.stockDetailSectionListByIdentifierList(listOf("Alerts"))
            ret.add(newStockDetailSectionCategory)

            return ret
        }

    }
}
