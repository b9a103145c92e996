package com.alvelia.stock

/**
 * Holds every text label for the stock, scan and screen views. Each label has two sources: Android
 * string resources, or a dictionary looked up by a string key. Every property in this file follows
 * that pattern.
 */
class Language {
    /**
     * Kept in the companion object so callers read labels as Language.name without an instance.
     * The state they depend on, useSystemLanguage and resources, is read at call time rather than
     * passed in.
     */
    companion object {

        /**
         * A getter with no backing field, so nothing is cached. Each read checks useSystemLanguage
         * again, and a change to it shows up on the next read. Callers that keep the returned
         * String keep the old text until they read again.
         */
        val stockSectionCategoryMain : String
            get() {
                // The flag is checked before the lookup, so only one source is consulted per read.
                // When it is true the dictionary is never touched, even if it holds this key.
                if (useSystemLanguage) {
                    // R.string.stockSectionCategoryMain is a generated constant. If the resource
                    // entry is removed, the build fails rather than the call failing at run time.
                    return resources.getString(R.string.stockSectionCategoryMain)
                }
                // The dictionary key is a plain string with no compile-time check. It must be
                // spelled exactly like the resource name and the property name. A typo here only
                // affects the non-system branch, so testing with the system language on will not
                // catch it.
                return lookupInDictionary("stockSectionCategoryMain")
            }

        val stockSectionCategoryEarnings : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryEarnings)
                }
                return lookupInDictionary("stockSectionCategoryEarnings")
            }

        val stockSectionCategoryOption : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryOption)
                }
                return lookupInDictionary("stockSectionCategoryOption")
            }

        val stockSectionCategoryNews : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryNews)
                }
                return lookupInDictionary("stockSectionCategoryNews")
            }

        val stockSectionCategoryFinancials : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryFinancials)
                }
                return lookupInDictionary("stockSectionCategoryFinancials")
            }

        val stockSectionCategoryAnalysts : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryAnalysts)
                }
                return lookupInDictionary("stockSectionCategoryAnalysts")
            }

        val stockSectionCategoryNote : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryNote)
                }
                return lookupInDictionary("stockSectionCategoryNote")
            }

        val stockSectionCategoryInsider : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryInsider)
                }
                return lookupInDictionary("stockSectionCategoryInsider")
            }

        /**
         * Although it sits among the section category labels, this key has no "Category" in it.
         * The resource name and the dictionary key must both use this shorter spelling.
         */
        val stockSectionAnalystRecommendation : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionAnalystRecommendation)
                }
                return lookupInDictionary("stockSectionAnalystRecommendation")
            }

        val stockSectionCategoryDiscussion : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryDiscussion)
                }
                return lookupInDictionary("stockSectionCategoryDiscussion")
            }

        val stockSectionCategoryAlert : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryAlert)
                }
                return lookupInDictionary("stockSectionCategoryAlert")
            }

        val stockSectionBusinessSummary : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionBusinessSummary)
                }
                return lookupInDictionary("stockSectionBusinessSummary")
            }

        val stockScanPeriodLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanPeriodLimit)
                }
                return lookupInDictionary("stockScanPeriodLimit")
            }

        val stockScanOccurredInLast : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanOccurredInLast)
                }
                return lookupInDictionary("stockScanOccurredInLast")
            }

        val stockScanNoResult : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanNoResult)
                }
                return lookupInDictionary("stockScanNoResult")
            }

        val stockScan : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan)
                }
                return lookupInDictionary("stockScan")
            }

        val stockScanOptions : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanOptions)
                }
                return lookupInDictionary("stockScanOptions")
            }

        /**
         * stockScreener and stockScreen below are separate keys with separate entries. Renaming
         * one does not touch the other.
         */
        val stockScreener : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreener)
                }
                return lookupInDictionary("stockScreener")
            }

        val stockScreen : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreen)
                }
                return lookupInDictionary("stockScreen")
            }

        val stockScreenGeneral : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenGeneral)
                }
                return lookupInDictionary("stockScreenGeneral")
            }

        val stockScreenLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenLimit)
                }
                return lookupInDictionary("stockScreenLimit")
            }

        val stockScreenCriteria : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenCriteria)
                }
                return lookupInDictionary("stockScreenCriteria")
            }

        val stockScreenResultLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenResultLimit)
                }
                return lookupInDictionary("stockScreenResultLimit")
            }

        val stockScreenRun : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenRun)
                }
                return lookupInDictionary("stockScreenRun")
            }

        val stockScreenSortBy : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortBy)
                }
                return lookupInDictionary("stockScreenSortBy")
            }

        /**
         * The name marks this as a format pattern, and the same holds for the other names ending
         * in Format. Both branches return whatever text their source holds, so the resource and
         * the dictionary entry have to agree on any placeholders. Otherwise formatting will differ
         * by source.
         */
        val stockScreenSortAscendingFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortAscendingFormat)
                }
                return lookupInDictionary("stockScreenSortAscendingFormat")
            }

        val stockScreenSortDescendingFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortDescendingFormat)
                }
                return lookupInDictionary("stockScreenSortDescendingFormat")
            }

        val stockScanType : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanType)
                }
                return lookupInDictionary("stockScanType")
            }

        val stockScanSource : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanSource)
                }
                return lookupInDictionary("stockScanSource")
            }

        val stockScanNoteworthy : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanNoteworthy)
                }
                return lookupInDictionary("stockScanNoteworthy")
            }

        val stockScanLastTradePeriod : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanLastTradePeriod)
                }
                return lookupInDictionary("stockScanLastTradePeriod")
            }

        val stockScanEndOfDay : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanEndOfDay)
                }
                return lookupInDictionary("stockScanEndOfDay")
            }

        val stockScanIntraday : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanIntraday)
                }
                return lookupInDictionary("stockScanIntraday")
            }

        val stockScanBeforeLastTrade : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanBeforeLastTrade)
                }
                return lookupInDictionary("stockScanBeforeLastTrade")
            }

        val stockScanGapUp : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGapUp)
                }
                return lookupInDictionary("stockScanGapUp")
            }

        val stockScanGapDown : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGapDown)
                }
                return lookupInDictionary("stockScanGapDown")
            }

        /**
         * The digits are part of the key, so the resource name and the dictionary key both contain
         * "52WeeksHigh" as written. The same applies to stockScan52WeeksLow.
         */
        val stockScan52WeeksHigh : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan52WeeksHigh)
                }
                return lookupInDictionary("stockScan52WeeksHigh")
            }

        val stockScan52WeeksLow : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan52WeeksLow)
                }
                return lookupInDictionary("stockScan52WeeksLow")
            }

        val stockScanGroupByCandlestickPattern : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGroupByCandlestickPattern)
                }
                return lookupInDictionary("stockScanGroupByCandlestickPattern")
            }

        val stockScanGroupByIndicator : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGroupByIndicator)
                }
                return lookupInDictionary("stockScanGroupByIndicator")
            }

        val stockScanGainersLosersPrice : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGainersLosersPrice)
                }
                return lookupInDictionary("stockScanGainersLosersPrice")
            }

        val stockScanGainersLosersMarketCap : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGainersLosersMarketCap)
                }
                return lookupInDictionary("stockScanGainersLosersMarketCap")
            }

        val stockScanLimitTo : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanLimitTo)
                }
                return lookupInDictionary("stockScanLimitTo")
            }

        val stockScreenDiscoveryExplainActive : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainActive)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainActive")
            }

        val stockScreenDiscoveryExplainGainers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainGainers)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainGainers")
            }

        val stockScreenDiscoveryExplainLosers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainLosers)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainLosers")
            }

        val stockScreenDiscoveryExplainSma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainSma50)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainSma50")
            }

        val stockScreenDiscoveryExplainDividend : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainDividend)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainDividend")
            }

        val stockScreenDiscoveryExplainLowPe : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainLowPe)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainLowPe")
            }

        val stockScreenDiscoveryScope : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryScope)
                }
                return lookupInDictionary("stockScreenDiscoveryScope")
            }

        val stockScreenDiscoveryRanking : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryRanking)
                }
                return lookupInDictionary("stockScreenDiscoveryRanking")
            }

        val stockScreenDiscoveryQuoteObservations : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteObservations)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteObservations")
            }

        /**
         * This entry and the Unavailable variant below are separate keys. Removing one from the
         * dictionary does not fall back to the other, because each getter looks up only its own
         * name.
         */
        val stockScreenDiscoveryDisplayedTotalFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDisplayedTotalFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryDisplayedTotalFormat")
            }

        val stockScreenDiscoveryDisplayedTotalUnavailableFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDisplayedTotalUnavailableFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryDisplayedTotalUnavailableFormat")
            }

        /**
         * The three quote-date labels, this one plus the Mixed and Unavailable variants, are
         * independent entries in both sources. They have to be kept in step when adding a language
         * to the dictionary.
         */
        val stockScreenDiscoveryQuoteDateFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDateFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDateFormat")
            }

        val stockScreenDiscoveryQuoteDatesMixedFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDatesMixedFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDatesMixedFormat")
            }

        val stockScreenDiscoveryQuoteDateUnavailable : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDateUnavailable)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDateUnavailable")
            }

        val stockScreenDiscoveryShareCriteria : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryShareCriteria)
                }
                return lookupInDictionary("stockScreenDiscoveryShareCriteria")
            }

        val stockScreenDiscoveryLargeCapGainers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLargeCapGainers)
                }
                return lookupInDictionary("stockScreenDiscoveryLargeCapGainers")
            }

        val stockScreenDiscoveryLargeCapLosers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLargeCapLosers)
                }
                return lookupInDictionary("stockScreenDiscoveryLargeCapLosers")
            }

        val stockScreenDiscoverySma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoverySma50)
                }
                return lookupInDictionary("stockScreenDiscoverySma50")
            }

        val stockScreenDiscoveryDividendPayers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDividendPayers)
                }
                return lookupInDictionary("stockScreenDiscoveryDividendPayers")
            }

        val stockScreenDiscoveryMostActive : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryMostActive)
                }
                return lookupInDictionary("stockScreenDiscoveryMostActive")
            }

        val stockScreenDiscoveryLowPe : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLowPe)
                }
                return lookupInDictionary("stockScreenDiscoveryLowPe")
            }

        val stockScreenDiscoveryGroupToday : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupToday)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupToday")
            }

        val stockScreenDiscoveryGroupTechnical : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupTechnical)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupTechnical")
            }

        val stockScreenDiscoveryGroupValueIncome : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupValueIncome)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupValueIncome")
            }

        /**
         * From here on the starter labels follow the same rule. Each property name, R.string name
         * and dictionary key must be identical, and a new label needs entries in both sources
         * before either setting of useSystemLanguage can show it.
         */
        val stockScreenStartersTitle : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStartersTitle)
                }
                return lookupInDictionary("stockScreenStartersTitle")
            }

        val stockScreenStarterHint : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterHint)
                }
                return lookupInDictionary("stockScreenStarterHint")
            }

        val stockScreenStarterSave : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterSave)
                }
                return lookupInDictionary("stockScreenStarterSave")
            }

        val stockScreenStarterFormatSaved : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterFormatSaved)
                }
                return lookupInDictionary("stockScreenStarterFormatSaved")
            }

        val stockScreenStarterExchange : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExchange)
                }
                return lookupInDictionary("stockScreenStarterExchange")
            }

        val stockScreenStarterExplainGapUp : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainGapUp)
                }
                return lookupInDictionary("stockScreenStarterExplainGapUp")
            }

        val stockScreenStarterExplainSma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainSma50)
                }
                return lookupInDictionary("stockScreenStarterExplainSma50")
            }

        val stockScreenStarterExplainYearHigh : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainYearHigh)
                }
                return lookupInDictionary("stockScreenStarterExplainYearHigh")
            }

        val stockScreenStarterExplainVolume : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainVolume)
                }
                return lookupInDictionary("stockScreenStarterExplainVolume")
            }

        val stockScreenStarterExplainReturn : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainReturn)
                }
                return lookupInDictionary("stockScreenStarterExplainReturn")
            }

        val stockScreenStarterExplainSignals : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainSignals)
                }
                return lookupInDictionary("stockScreenStarterExplainSignals")
            }
    }
}
