package com.alvelia.stock

/**
 * Each entry below exposes one user-visible text under a fixed name. The text comes either from
 * the Android string resources or from the in-app dictionary, depending on useSystemLanguage.
 * Entries run in alphabetical order of their names, so a new one goes in at its sorted place.
 */
class Language {
    /**
     * Keeping the entries in the companion object lets callers write Language.stockSortByName
     * without creating an instance.
     */
    companion object {
        /**
         * This is a val with a custom getter and no backing field, so nothing is cached. Every
         * read checks useSystemLanguage again and repeats the lookup. Flipping the flag changes
         * every later read at once, but a string already read and held elsewhere does not change.
         */
        val stockSettingNotificationRequired: String get() {
            // The flag selects between the two sources for this single read. The same branch shape
            // repeats in every entry, and a new entry needs both branches to cover both settings.
            if (useSystemLanguage) {
                // Resources.getString resolves the text for the current configuration's locale.
                // The R.string id is checked at compile time, so removing the resource breaks the
                // build rather than failing at runtime.
                return resources.getString(R.string.stockSettingNotificationRequired)
            } else {
                // The dictionary key is a plain string and is not checked by the compiler. It is
                // spelled exactly like the property and the R.string name. Renaming one of the
                // three without the others compiles, yet the two branches would then look up
                // different entries.
                return lookupInDictionary("stockSettingNotificationRequired")
            }
        }
        val stockSettingPortfolioChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioChart)
            } else {
                return lookupInDictionary("stockSettingPortfolioChart")
            }
        }
        val stockSettingPortfolioHideCommissionField: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioHideCommissionField)
            } else {
                return lookupInDictionary("stockSettingPortfolioHideCommissionField")
            }
        }
        val stockSettingPortfolioMaxCountInMenu: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioMaxCountInMenu)
            } else {
                return lookupInDictionary("stockSettingPortfolioMaxCountInMenu")
            }
        }
        /**
         * The key must stay byte for byte as written here, including "Performace", because it has
         * to match the resource name and the dictionary entry. Correcting the spelling in only one
         * place would split the two sources.
         */
        val stockSettingPortfolioShowPerformace: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioShowPerformace)
            } else {
                return lookupInDictionary("stockSettingPortfolioShowPerformace")
            }
        }
        val stockSettingPortfolioUpdateWithExtendedTrading: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioUpdateWithExtendedTrading)
            } else {
                return lookupInDictionary("stockSettingPortfolioUpdateWithExtendedTrading")
            }
        }
        val stockSettingPortraitFullscreenChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortraitFullscreenChart)
            } else {
                return lookupInDictionary("stockSettingPortraitFullscreenChart")
            }
        }
        val stockSettingRangeSpecificChartSettings: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRangeSpecificChartSettings)
            } else {
                return lookupInDictionary("stockSettingRangeSpecificChartSettings")
            }
        }
        val stockSettingRealtimeBidAskOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRealtimeBidAskOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingRealtimeBidAskOnLargeChart")
            }
        }
        val stockSettingRealtimeChartUpdate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRealtimeChartUpdate)
            } else {
                return lookupInDictionary("stockSettingRealtimeChartUpdate")
            }
        }
        val stockSettingResetCache: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetCache)
            } else {
                return lookupInDictionary("stockSettingResetCache")
            }
        }
        /**
         * This is a separate key from stockSettingResetCache. One text does not stand in for the
         * other, and each needs its own resource and dictionary entry.
         */
        val stockSettingResetCacheCompleted: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetCacheCompleted)
            } else {
                return lookupInDictionary("stockSettingResetCacheCompleted")
            }
        }
        val stockSettingResetData: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetData)
            } else {
                return lookupInDictionary("stockSettingResetData")
            }
        }
        val stockSettingRevertLandscapeOrientation: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRevertLandscapeOrientation)
            } else {
                return lookupInDictionary("stockSettingRevertLandscapeOrientation")
            }
        }
        val stockSettingRevertStockUpDownColor: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRevertStockUpDownColor)
            } else {
                return lookupInDictionary("stockSettingRevertStockUpDownColor")
            }
        }
        val stockSettingRotateToShowLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRotateToShowLargeChart)
            } else {
                return lookupInDictionary("stockSettingRotateToShowLargeChart")
            }
        }
        val stockSettingShowAlertsOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowAlertsOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingShowAlertsOnLargeChart")
            }
        }
        val stockSettingShowBidAskOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowBidAskOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowBidAskOnPriceChart")
            }
        }
        val stockSettingShowBottomToolbar: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowBottomToolbar)
            } else {
                return lookupInDictionary("stockSettingShowBottomToolbar")
            }
        }
        val stockSettingShowCash: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCash)
            } else {
                return lookupInDictionary("stockSettingShowCash")
            }
        }
        val stockSettingShowCostLineOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCostLineOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowCostLineOnPriceChart")
            }
        }
        val stockSettingShowCosts: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCosts)
            } else {
                return lookupInDictionary("stockSettingShowCosts")
            }
        }
        val stockSettingShowCrossoversOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCrossoversOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowCrossoversOnPriceChart")
            }
        }
        val stockSettingShowEarningsBadgeOnStockList: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowEarningsBadgeOnStockList)
            } else {
                return lookupInDictionary("stockSettingShowEarningsBadgeOnStockList")
            }
        }
        val stockSettingShowEventsOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowEventsOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingShowEventsOnLargeChart")
            }
        }
        val stockSettingShowMarketValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowMarketValue)
            } else {
                return lookupInDictionary("stockSettingShowMarketValue")
            }
        }
        val stockSettingShowPortfolioValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowPortfolioValue)
            } else {
                return lookupInDictionary("stockSettingShowPortfolioValue")
            }
        }
        val stockSettingShowPriceChangePercentageTop: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowPriceChangePercentageTop)
            } else {
                return lookupInDictionary("stockSettingShowPriceChangePercentageTop")
            }
        }
        val stockSettingShowTargetLinesOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowTargetLinesOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowTargetLinesOnPriceChart")
            }
        }
        val stockSettingSimplifiedChartInDetailView: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingSimplifiedChartInDetailView)
            } else {
                return lookupInDictionary("stockSettingSimplifiedChartInDetailView")
            }
        }
        val stockSettingStockChartExtraElement: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockChartExtraElement)
            } else {
                return lookupInDictionary("stockSettingStockChartExtraElement")
            }
        }
        val stockSettingStockExtendedHourChanges: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockExtendedHourChanges)
            } else {
                return lookupInDictionary("stockSettingStockExtendedHourChanges")
            }
        }
        /**
         * This key ends in "Decimals", while stockSettingTransactionPriceDecimal ends in
         * "Decimal". The two are distinct entries and cannot share one name.
         */
        val stockSettingStockQuoteDecimals: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockQuoteDecimals)
            } else {
                return lookupInDictionary("stockSettingStockQuoteDecimals")
            }
        }
        val stockSettingStockScanResult: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockScanResult)
            } else {
                return lookupInDictionary("stockSettingStockScanResult")
            }
        }
        val stockSettingStockScreenResult: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockScreenResult)
            } else {
                return lookupInDictionary("stockSettingStockScreenResult")
            }
        }
        val stockSettingStockSettings: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockSettings)
            } else {
                return lookupInDictionary("stockSettingStockSettings")
            }
        }
        val stockSettingStockViewSwipeToSwitch: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockViewSwipeToSwitch)
            } else {
                return lookupInDictionary("stockSettingStockViewSwipeToSwitch")
            }
        }
        val stockSettingTransactionAlertPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingTransactionAlertPercentage)
            } else {
                return lookupInDictionary("stockSettingTransactionAlertPercentage")
            }
        }
        /**
         * This key is singular ("Decimal") and is kept apart from stockSettingStockQuoteDecimals;
         * each looks up its own text.
         */
        val stockSettingTransactionPriceDecimal: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingTransactionPriceDecimal)
            } else {
                return lookupInDictionary("stockSettingTransactionPriceDecimal")
            }
        }
        val stockSettingWatchedPortfolio: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchedPortfolio)
            } else {
                return lookupInDictionary("stockSettingWatchedPortfolio")
            }
        }
        val stockSettingWatchlistChartRangePersistent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistChartRangePersistent)
            } else {
                return lookupInDictionary("stockSettingWatchlistChartRangePersistent")
            }
        }
        val stockSettingWatchlistDetailChartRange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistDetailChartRange)
            } else {
                return lookupInDictionary("stockSettingWatchlistDetailChartRange")
            }
        }
        val stockSettingWatchlistIndexAlwaysOnTop: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistIndexAlwaysOnTop)
            } else {
                return lookupInDictionary("stockSettingWatchlistIndexAlwaysOnTop")
            }
        }
        val stockSettingWatchlistListChartRange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistListChartRange)
            } else {
                return lookupInDictionary("stockSettingWatchlistListChartRange")
            }
        }
        val stockSettingWatchlistMaxCountInMenu: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistMaxCountInMenu)
            } else {
                return lookupInDictionary("stockSettingWatchlistMaxCountInMenu")
            }
        }
        val stockSettingWatchlistSortingPersistent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistSortingPersistent)
            } else {
                return lookupInDictionary("stockSettingWatchlistSortingPersistent")
            }
        }
        val stockSettingWhatIsNew: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWhatIsNew)
            } else {
                return lookupInDictionary("stockSettingWhatIsNew")
            }
        }
        /**
         * From here on the names drop the "stockSetting" prefix. The lookup pattern is the same,
         * and the order stays alphabetical across the whole list.
         */
        val stockShares: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShares)
            } else {
                return lookupInDictionary("stockShares")
            }
        }
        /**
         * This entry and stockShowLessCrossoversCandlestick are separate keys, so each source
         * needs both texts present.
         */
        val stockShowAllCrossoversCandlestick: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShowAllCrossoversCandlestick)
            } else {
                return lookupInDictionary("stockShowAllCrossoversCandlestick")
            }
        }
        val stockShowLessCrossoversCandlestick: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShowLessCrossoversCandlestick)
            } else {
                return lookupInDictionary("stockShowLessCrossoversCandlestick")
            }
        }
        val stockSocialDiscussion: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSocialDiscussion)
            } else {
                return lookupInDictionary("stockSocialDiscussion")
            }
        }
        val stockSortByAccountValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAccountValue)
            } else {
                return lookupInDictionary("stockSortByAccountValue")
            }
        }
        /**
         * stockSortByAfterHourChange and stockSortByAfterHourChangeInPercent are two separate
         * keys. Each one is looked up on its own in both sources.
         */
        val stockSortByAfterHourChange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAfterHourChange)
            } else {
                return lookupInDictionary("stockSortByAfterHourChange")
            }
        }
        val stockSortByAfterHourChangeInPercent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAfterHourChangeInPercent)
            } else {
                return lookupInDictionary("stockSortByAfterHourChangeInPercent")
            }
        }
        val stockSortByChange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByChange)
            } else {
                return lookupInDictionary("stockSortByChange")
            }
        }
        val stockSortByChangePercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByChangePercentage)
            } else {
                return lookupInDictionary("stockSortByChangePercentage")
            }
        }
        val stockSortByDayGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByDayGain)
            } else {
                return lookupInDictionary("stockSortByDayGain")
            }
        }
        val stockSortByDayGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByDayGainPercentage)
            } else {
                return lookupInDictionary("stockSortByDayGainPercentage")
            }
        }
        val stockSortByFromFiftyTwoWeekHigh: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByFromFiftyTwoWeekHigh)
            } else {
                return lookupInDictionary("stockSortByFromFiftyTwoWeekHigh")
            }
        }
        val stockSortByGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByGain)
            } else {
                return lookupInDictionary("stockSortByGain")
            }
        }
        val stockSortByGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByGainPercentage)
            } else {
                return lookupInDictionary("stockSortByGainPercentage")
            }
        }
        val stockSortByMarketCap: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByMarketCap)
            } else {
                return lookupInDictionary("stockSortByMarketCap")
            }
        }
        val stockSortByName: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByName)
            } else {
                return lookupInDictionary("stockSortByName")
            }
        }
        val stockSortByPrice: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByPrice)
            } else {
                return lookupInDictionary("stockSortByPrice")
            }
        }
        val stockSortByRealizedGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByRealizedGain)
            } else {
                return lookupInDictionary("stockSortByRealizedGain")
            }
        }
        val stockSortByRealizedGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByRealizedGainPercentage)
            } else {
                return lookupInDictionary("stockSortByRealizedGainPercentage")
            }
        }
        val stockSortBySymbol: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortBySymbol)
            } else {
                return lookupInDictionary("stockSortBySymbol")
            }
        }
        val stockSortByTargetPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByTargetPercentage)
            } else {
                return lookupInDictionary("stockSortByTargetPercentage")
            }
        }
        val stockSortByVolume: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByVolume)
            } else {
                return lookupInDictionary("stockSortByVolume")
            }
        }
        /**
         * This is an ordinary looked-up text like its neighbours. It has the same two-branch shape
         * and no special handling.
         */
        val stockSortNoSort: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortNoSort)
            } else {
                return lookupInDictionary("stockSortNoSort")
            }
        }
        val stockSortRealizedPositions: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortRealizedPositions)
            } else {
                return lookupInDictionary("stockSortRealizedPositions")
            }
        }
        val stockSp500: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSp500)
            } else {
                return lookupInDictionary("stockSp500")
            }
        }
        /**
         * getString performs no quantity selection, so the singular and plural forms are two keys,
         * this one and stockSplits. Callers pick between them; this class does not.
         */
        val stockSplit: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSplit)
            } else {
                return lookupInDictionary("stockSplit")
            }
        }
        /**
         * This is the plural counterpart of stockSplit. The two keys differ by one letter and must
         * not be merged.
         */
        val stockSplits: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSplits)
            } else {
                return lookupInDictionary("stockSplits")
            }
        }
        val stockStatementByRegion: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementByRegion)
            } else {
                return lookupInDictionary("stockStatementByRegion")
            }
        }
        val stockStatementBySegment: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementBySegment)
            } else {
                return lookupInDictionary("stockStatementBySegment")
            }
        }
        /**
         * This is the last entry. Any new entry follows the same three-way naming (property,
         * R.string id, dictionary key) so that both branches resolve to the same text.
         */
        val stockStatementFormatUpdated: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementFormatUpdated)
            } else {
                return lookupInDictionary("stockStatementFormatUpdated")
            }
        }
    }
}
