/*
 * Describes the sections of the backtesting screen and keeps the user's section order and
 * visibility in settings. The default list sets the five sections and their titles. The user's
 * settings save only each section's identifier and hidden flag as JSON. On reading, the sections
 * are rebuilt in the saved order from fresh default objects, so titles always come from the
 * current language strings.
 */
package com.alvelia.stock

class BacktestingViewSection {

    //================================================================================
    // Properties
    //================================================================================

    var hidden = false
    var title = stringEmpty
    var name = stringEmpty
    var identifer = stringEmpty
    var sectionType = SectionType.Option

    companion object {

        /**
         * Returns false both when the matching section is hidden and when no section of that type
         * is in the list.
         */
        fun isSectionVisible(sectionType: SectionType, backtestingViewSectionList: List<BacktestingViewSection>): Boolean {
            return backtestingViewSectionList.firstOrNull { it.sectionType == sectionType }?.let { !it.hidden } ?: false
        }

        /**
         * Builds new objects on every call, so callers can change the result without touching
         * other copies.
         */
        fun defaultBacktestingViewSectionList(): MutableList<BacktestingViewSection> {
            return mutableListOf<BacktestingViewSection> ().apply {
                add (BacktestingViewSection ().apply {
                    sectionType = SectionType.Option
                    identifer = "Config"
                    name = Language.stockBacktestingOptionsTitle
                    title = name
                    hidden = false
                })
                add (BacktestingViewSection ().apply {
                    sectionType = SectionType.Strategy
                    identifer = "TestingIndicators"
                    name = Language.stockBacktestingStrategyDetails
                    title = name
                    hidden = false
                })
                add (BacktestingViewSection ().apply {
                    sectionType = SectionType.ResultSummary
                    identifer = "BacktestingResult"
                    name = Language.stockBacktestingResultTitle
                    title = name
                    hidden = false
                })
                add (BacktestingViewSection ().apply {
                    sectionType = SectionType.ResultChart
                    identifer = "StockChart"
                    name = Language.stockBacktestingShowTransactionsOnChart
                    title = name
                    hidden = false
                })
                add (BacktestingViewSection ().apply {
                    sectionType = SectionType.ResultList
                    identifer = "TestingTransaction"
                    name = Language.stockBacktestingTradeTransactions
                    title = name
                    hidden = false
                })
            }
        }

        /**
         * Rebuilds sections in the saved JSON order. Saved identifiers with no default section are
         * dropped. Defaults missing from the JSON are appended after the saved ones, in default
         * order, with their own hidden flag. For example, saved [StockChart hidden, Config] gives
         * StockChart (hidden), Config, then TestingIndicators, BacktestingResult and
         * TestingTransaction.
         */
        fun jsonToList(json: String): MutableList<BacktestingViewSection> {
            val resultList = mutableListOf<BacktestingViewSection> ()
            val defaultList = defaultBacktestingViewSectionList ()
            // The map and defaultList hold the same objects, so setting hidden through the map
            // changes the entry that may later be appended.
            val defaultMap = defaultList.associateBy { it.identifer }
            Util.jsonListDecode (json).forEach { item ->
                val identifer = Util.dictionaryString (item, "identifier")
                val hidden = Util.dictionaryBoolean (item, "hidden")
                val backtestingViewSection = defaultMap[identifer]
                if (backtestingViewSection != null) {
                    backtestingViewSection.hidden = hidden
                    resultList.add (backtestingViewSection)
                }
                // Removes the section from the leftovers so that it is not appended a second time
                // at the end. With no match, nothing is removed.
                defaultList.remove (backtestingViewSection)
            }
            if (defaultList.isNotEmpty ()) {
                resultList.addAll (defaultList)
            }
            return resultList
        }

        //================================================================================
        // Helpers
        //================================================================================

        fun listToJson(backtestingViewSectionList: List<BacktestingViewSection>): String {
            val resultList = mutableListOf<Map<String, Any>> ()
            backtestingViewSectionList.forEach { item ->
                val map = mutableMapOf<String, Any> ()
                map["identifier"] = item.identifer
                map["hidden"] = item.hidden
                resultList.add (map)
            }
            return Util.jsonEncode (resultList)
        }

        //================================================================================
        // Setting
        //================================================================================

        fun saveUserBacktestingViewSectionList(backtestingViewSectionList: List<BacktestingViewSection>) {
            Setting.instance.backtestingViewSections = listToJson (backtestingViewSectionList)
        }

        fun userBacktestingViewSectionList(): MutableList<BacktestingViewSection> {
            val userviewSections = Setting.instance.backtestingViewSections
            // An empty setting means nothing has been saved yet, so the defaults are used.
            return if (userviewSections.isEmpty ()) {
                defaultBacktestingViewSectionList ()
            } else {
                jsonToList (userviewSections)
            }
        }

    }
}
