package com.alvelia.stock

/**
 * Holds the user-facing strings for the stock screens. Each entry is resolved when it is read, not
 * when the class loads. A caller that keeps a returned String keeps the text of whichever source
 * was active at that read. Reading the property again is how a screen picks up a change.
 */
class Language {
    /**
     * All members are in the companion, so callers write Language.stockWatchlist without an
     * instance. Every property uses one identifier three times: as the property name, as the
     * R.string resource name and as the dictionary key. A new entry needs all three with the same
     * spelling. If the key and the resource name differ, the text shown depends on
     * useSystemLanguage alone.
     */
    companion object {
        /**
         * A get() with no initializer has no backing field, so useSystemLanguage is checked on
         * every access and nothing is cached. When it is true, the text is the packaged string
         * resource read through resources. Otherwise it comes from lookupInDictionary, using the
         * key written out as a literal. Both branches must give a non-null String, because the if
         * expression takes the declared String type.
         */
        val stockTradeOrderOrderSubmitted: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderOrderSubmitted)
        else
            lookupInDictionary("stockTradeOrderOrderSubmitted")
        /**
         * Only the name distinguishes this from stockTradeOrderOrderSubmitted. Copying a
         * neighbouring entry and forgetting to change one of its three identifiers makes one
         * branch return the neighbour's text. The code still compiles, so a test in each mode is
         * the only check.
         */
        val stockTradeOrderOrderUpdated: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderOrderUpdated)
        else
            lookupInDictionary("stockTradeOrderOrderUpdated")
        val stockTradeOrderStatusExpired: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusExpired)
        else
            lookupInDictionary("stockTradeOrderStatusExpired")
        val stockTradeOrderStatusFilled: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusFilled)
        else
            lookupInDictionary("stockTradeOrderStatusFilled")
        val stockTradeOrderStatusSubmitted: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusSubmitted)
        else
            lookupInDictionary("stockTradeOrderStatusSubmitted")
        val stockTradeOrderStop: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStop)
        else
            lookupInDictionary("stockTradeOrderStop")
        val stockTradeOrderStopLimit: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStopLimit)
        else
            lookupInDictionary("stockTradeOrderStopLimit")
        val stockTradeOrderStopMarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStopMarket)
        else
            lookupInDictionary("stockTradeOrderStopMarket")
        val stockTradeOrderSubmittingOrder: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderSubmittingOrder)
        else
            lookupInDictionary("stockTradeOrderSubmittingOrder")
        val stockTradeOrderTrailingStop: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderTrailingStop)
        else
            lookupInDictionary("stockTradeOrderTrailingStop")
        val stockTradeOrderTrailingStopPercent: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderTrailingStopPercent)
        else
            lookupInDictionary("stockTradeOrderTrailingStopPercent")
        val stockTradeOrderType: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderType)
        else
            lookupInDictionary("stockTradeOrderType")
        val stockTradeOrderUpdatingOrder: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderUpdatingOrder)
        else
            lookupInDictionary("stockTradeOrderUpdatingOrder")
        val stockTradePrice: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradePrice)
        else
            lookupInDictionary("stockTradePrice")
        val stockTrades: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrades)
        else
            lookupInDictionary("stockTrades")
        /**
         * Each trading-hours label below has its own key. Nothing here groups them, so a new
         * session label needs its own property, resource and dictionary entry.
         */
        val stockTradingHours: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHours)
        else
            lookupInDictionary("stockTradingHours")
        val stockTradingHoursAfterHours: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursAfterHours)
        else
            lookupInDictionary("stockTradingHoursAfterHours")
        val stockTradingHoursExtendedTrading: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursExtendedTrading)
        else
            lookupInDictionary("stockTradingHoursExtendedTrading")
        val stockTradingHoursOvernight: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursOvernight)
        else
            lookupInDictionary("stockTradingHoursOvernight")
        val stockTradingHoursPreMarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursPreMarket)
        else
            lookupInDictionary("stockTradingHoursPreMarket")
        val stockTradingHoursRegularSession: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursRegularSession)
        else
            lookupInDictionary("stockTradingHoursRegularSession")
        val stockTradingLeaderboard: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLeaderboard)
        else
            lookupInDictionary("stockTradingLeaderboard")
        val stockTradingLongOnly: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLongOnly)
        else
            lookupInDictionary("stockTradingLongOnly")
        val stockTradingLongShort: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLongShort)
        else
            lookupInDictionary("stockTradingLongShort")
        val stockTradingMoreVirtualFunds: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingMoreVirtualFunds)
        else
            lookupInDictionary("stockTradingMoreVirtualFunds")
        val stockTradingNewVirtualTrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingNewVirtualTrade)
        else
            lookupInDictionary("stockTradingNewVirtualTrade")
        val stockTradingShortOnly: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingShortOnly)
        else
            lookupInDictionary("stockTradingShortOnly")
        val stockTradingStrategies: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategies)
        else
            lookupInDictionary("stockTradingStrategies")
        val stockTradingStrategy: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategy)
        else
            lookupInDictionary("stockTradingStrategy")
        val stockTradingStrategyAction: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyAction)
        else
            lookupInDictionary("stockTradingStrategyAction")
        val stockTradingStrategyCondition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyCondition)
        else
            lookupInDictionary("stockTradingStrategyCondition")
        val stockTradingStrategyExampleCandlestick: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyExampleCandlestick)
        else
            lookupInDictionary("stockTradingStrategyExampleCandlestick")
        val stockTradingStrategyExampleIndicator: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyExampleIndicator)
        else
            lookupInDictionary("stockTradingStrategyExampleIndicator")
        val stockTradingVirtualFunds: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingVirtualFunds)
        else
            lookupInDictionary("stockTradingVirtualFunds")
        val stockTransaction: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransaction)
        else
            lookupInDictionary("stockTransaction")
        /**
         * The resource branch calls getString with no format arguments. Any placeholders in this
         * text therefore come back unfilled, and the caller has to substitute them.
         */
        val stockTransactionAtDate: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionAtDate)
        else
            lookupInDictionary("stockTransactionAtDate")
        val stockTransactionBought: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionBought)
        else
            lookupInDictionary("stockTransactionBought")
        val stockTransactionClosePosition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionClosePosition)
        else
            lookupInDictionary("stockTransactionClosePosition")
        /**
         * This name is used exactly as spelled, in the property, the R.string reference and the
         * key literal. Changing the spelling in only one of those places leaves the two branches
         * reading different entries. A rename has to change all three together.
         */
        val stockTransactionCommision: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionCommision)
        else
            lookupInDictionary("stockTransactionCommision")
        val stockTransactionCount: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionCount)
        else
            lookupInDictionary("stockTransactionCount")
        /**
         * The three position filters (all, closed, open) are independent strings. Their order on
         * screen is set by the caller, not here.
         */
        val stockTransactionPositionAll: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionAll)
        else
            lookupInDictionary("stockTransactionPositionAll")
        val stockTransactionPositionClosed: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionClosed)
        else
            lookupInDictionary("stockTransactionPositionClosed")
        val stockTransactionPositionOpen: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionOpen)
        else
            lookupInDictionary("stockTransactionPositionOpen")
        val stockTransactionSold: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionSold)
        else
            lookupInDictionary("stockTransactionSold")
        val stockTransactionType: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionType)
        else
            lookupInDictionary("stockTransactionType")
        val stockTrend: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrend)
        else
            lookupInDictionary("stockTrend")
        val stockTrendBearish: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendBearish)
        else
            lookupInDictionary("stockTrendBearish")
        val stockTrendBullish: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendBullish)
        else
            lookupInDictionary("stockTrendBullish")
        val stockTrendDiscover: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendDiscover)
        else
            lookupInDictionary("stockTrendDiscover")
        val stockTrendGainers: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendGainers)
        else
            lookupInDictionary("stockTrendGainers")
        val stockTrendLosers: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendLosers)
        else
            lookupInDictionary("stockTrendLosers")
        val stockTrending: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrending)
        else
            lookupInDictionary("stockTrending")
        val stockTrendingAfterHour: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingAfterHour)
        else
            lookupInDictionary("stockTrendingAfterHour")
        val stockTrendingDiscussion: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingDiscussion)
        else
            lookupInDictionary("stockTrendingDiscussion")
        val stockTrendingPremarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingPremarket)
        else
            lookupInDictionary("stockTrendingPremarket")
        val stockTrendingRegular: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingRegular)
        else
            lookupInDictionary("stockTrendingRegular")
        val stockTrendingStocks: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingStocks)
        else
            lookupInDictionary("stockTrendingStocks")
        /**
         * As resource names, stockTrendscore, stockTrend and stockTrending are separate entries
         * even though they share a prefix. Nothing here falls back from one to another when an
         * entry is absent.
         */
        val stockTrendscore: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendscore)
        else
            lookupInDictionary("stockTrendscore")
        val stockTwitCharts: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitCharts)
        else
            lookupInDictionary("stockTwitCharts")
        val stockTwitSuggested: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitSuggested)
        else
            lookupInDictionary("stockTwitSuggested")
        val stockTwitTrending: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitTrending)
        else
            lookupInDictionary("stockTwitTrending")
        val stockUnlistedCryptos: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedCryptos)
        else
            lookupInDictionary("stockUnlistedCryptos")
        val stockUnlistedStocks: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedStocks)
        else
            lookupInDictionary("stockUnlistedStocks")
        val stockUnlistedSymbolSampleName: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedSymbolSampleName)
        else
            lookupInDictionary("stockUnlistedSymbolSampleName")
        val stockUnrealizedGain: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnrealizedGain)
        else
            lookupInDictionary("stockUnrealizedGain")
        val stockUpcomingIPOs: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpcomingIPOs)
        else
            lookupInDictionary("stockUpcomingIPOs")
        val stockUpgrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpgrade)
        else
            lookupInDictionary("stockUpgrade")
        /**
         * Like stockTransactionAtDate, this is returned as stored, with no formatting applied
         * here. Whatever fills in the item values has to match the placeholders in both the
         * resource text and the dictionary text.
         */
        val stockUpgradeDowngradeChartItemFormat: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpgradeDowngradeChartItemFormat)
        else
            lookupInDictionary("stockUpgradeDowngradeChartItemFormat")
        /**
         * The dictionary key must keep the same letter case as the resource name. The literal is
         * passed unchanged, so a key written in a different case is a different string.
         */
        val stockUsTreasury: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUsTreasury)
        else
            lookupInDictionary("stockUsTreasury")
        val stockUserAllowViewVirtualTradings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserAllowViewVirtualTradings)
        else
            lookupInDictionary("stockUserAllowViewVirtualTradings")
        val stockUserBacktestings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserBacktestings)
        else
            lookupInDictionary("stockUserBacktestings")
        val stockUserNotSharingVirtualTradings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserNotSharingVirtualTradings)
        else
            lookupInDictionary("stockUserNotSharingVirtualTradings")
        val stockViewPdfReport: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockViewPdfReport)
        else
            lookupInDictionary("stockViewPdfReport")
        val stockVirtualTradingFund: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingFund)
        else
            lookupInDictionary("stockVirtualTradingFund")
        val stockVirtualTradingPosition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingPosition)
        else
            lookupInDictionary("stockVirtualTradingPosition")
        val stockVirtualTradingTriggered: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingTriggered)
        else
            lookupInDictionary("stockVirtualTradingTriggered")
        val stockVirtualTradingUnfilledOrders: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingUnfilledOrders)
        else
            lookupInDictionary("stockVirtualTradingUnfilledOrders")
        val stockWatched: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatched)
        else
            lookupInDictionary("stockWatched")
        val stockWatchlist: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlist)
        else
            lookupInDictionary("stockWatchlist")
        val stockWatchlistAndPortfolio: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistAndPortfolio)
        else
            lookupInDictionary("stockWatchlistAndPortfolio")
        val stockWatchlistName: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistName)
        else
            lookupInDictionary("stockWatchlistName")
        val stockWatchlistStocksScan: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistStocksScan)
        else
            lookupInDictionary("stockWatchlistStocksScan")
        /**
         * This is the last entry in the companion. Adding an entry after it follows the same
         * three-identifier pattern, and nothing else in this file has to change.
         */
        val stockWinningTrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWinningTrade)
        else
            lookupInDictionary("stockWinningTrade")
    }
}
