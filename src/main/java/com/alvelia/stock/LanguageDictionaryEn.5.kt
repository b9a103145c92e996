package com.alvelia.stock

// Adds English stock, portfolio, crypto and section labels and messages to a map.
class LanguageDictionaryEn {

    /**
     * Writes fixed key/value pairs into result using indexed assignment, which replaces any value
     * already stored under the same key. Nothing is read or removed, so running this twice leaves
     * the same map. The map must be mutable. When another writer stores the same key, whichever
     * runs later decides the value that remains.
     */
    private fun fill5(result: MutableMap<String, String>) {
        // Keys are plain strings, so renaming one here leaves the old spelling absent from the map
        // unless something else writes it. Keep each key spelled exactly as written; only the text
        // on the right can change freely.
        result["stockMessageResetSectionSettings"] = "Would you like to reset to default section settings?"
        result["stockMessageSavedStockNotes"] = "Saved to your Stock Notes"
        result["stockMessageAddedToOptionWatchlist"] = "Added to your Option Watchlist"
        result["stockMessageRemovedFromOptionWatchlist"] = "Removed the Option from your Watchlist"
        result["stockMessageRemoveSelectedPortfolio"] = "Are you sure to delete the selected portfolio and its stocks?"
        result["stockMessageRemoveSelectedPortfolioStock"] = "Are you sure to delete the selected portfolio stock and its transactions?"

        // Unlike most setting labels, these two are lowercase phrases. The map returns exactly the
        // casing stored here.
        result["stockSettingAutoSyncOnAppStart"] = "auto sync on app start"
        result["stockSettingNotificationRequired"] = "notification service required"
        result["stockSettingResetData"] = "Reset All Data"
        result["stockSettingResetCache"] = "Reset Cache"
        result["stockSettingKeepScreenOn"] = "Keep Screen On"
        result["stockSettingIdleTimerDisabled"] = "Idle Timer Disabled"
        result["stockSettingAutoLockScreen"] = "Auto-Lock Screen"
        result["stockSettingRealtimeChartUpdate"] = "Realtime Chart Update"
        result["stockSettingClickToShowLargeChart"] = "Click to Show Fullscreen Chart"
        result["stockSettingPortraitFullscreenChart"] = "Portrait Fullscreen Chart"
        result["stockSettingRotateToShowLargeChart"] = "Rotate to Show Fullscreen Chart"
        result["stockSettingShowEventsOnLargeChart"] = "Show Events on Fullscreen Chart"
        result["stockSettingAutoZoomChartOnLargeChart"] = "Auto Zoom Chart on Fullscreen Chart"
        result["stockSettingChartOverviewLocation"] = "Chart Overview Location"
        result["stockSettingAutoScaleChartInDetailView"] = "Auto Scale Chart in Detail View"
        result["stockSettingSimplifiedChartInDetailView"] = "Simplified Chart in Detail View"
        result["stockSettingShowAlertsOnLargeChart"] = "Show Alerts on Fullscreen Chart"
        result["stockSettingBottomToolbarSize"] = "Bottom Toolbar Size"
        result["stockSettingDecimalPreference"] = "Decimal Preference"
        result["stockSettingHighContrastUpDownColor"] = "High Contrast Up / Down Color"
        result["stockSettingStockScreenResult"] = "Stock Screen Result"
        result["stockSettingStockScanResult"] = "Stock Scan Result"
        result["stockSettingCommodityListChart"] = "Commodity List Chart"
        result["stockSettingCurrencyListChart"] = "Currency List Chart"
        result["stockSettingMessageResetToDefault"] = "Are you sure to reset it to default?"
        result["stockSettingMessageResetCloudAndDeviceData"] = "Are you sure to reset the app data to default?"
        result["stockSettingStockSettings"] = "Stock Settings"
        result["stockSettingCryptoSettings"] = "Crypto Settings"
        result["stockSettingWatchlistListChartRange"] = "Watchlist List Chart Range"
        result["stockSettingWatchlistDetailChartRange"] = "Watchlist Detail Chart Range"
        result["stockSettingWatchlistChartRangePersistent"] = "Watchlist Chart Range Persistent"
        result["stockSettingWatchlistMaxCountInMenu"] = "Watchlist Max Count in Menu"
        result["stockSettingPortfolioMaxCountInMenu"] = "Portfolio Group Max Count in Menu"
        result["stockSettingStockChartExtraElement"] = "Chart Extra Elements"
        result["stockSettingStockQuoteDecimals"] = "Stock Quote Decimals"
        result["stockSettingCurrencyDecimals"] = "Currency Decimals"
        result["stockSettingTransactionPriceDecimal"] = "Portfolio Decimals"
        result["stockSettingStockExtendedHourChanges"] = "Stock Extended Hour Changes"
        result["stockSettingStockViewSwipeToSwitch"] = "Stock View Swipe to Switch"
        result["stockSettingFloatingViewScroll"] = "Floating View Scroll"

        result["stockSettingRangeSpecificChartSettings"] = "Range Specific Chart Settings"
        result["stockSettingHidePortfolioCharts"] = "Hide Portfolio Charts"
        result["stockSettingChartOutputImageFixedRatio"] = "Chart Output Image Fixed Ratio"
        result["stockSettingShowBottomToolbar"] = "Show Bottom Toolbar"
        result["stockSettingWatchlistIndexAlwaysOnTop"] = "Watchlist Index Always On Top"
        result["stockSettingWatchlistSortingPersistent"] = "Watchlist Sorting Persistent"
        result["stockSettingRevertLandscapeOrientation"] = "Revert Landscape Orientation"

        result["stockSettingRevertStockUpDownColor"] = "Revert Stock Up/Down Color"
        result["stockSettingDarkModeLightUpDownColor"] = "Dark Mode Light Up / Down Color"
        result["stockSettingColorizedPriceChange"] = "Colorized Price Change"
        result["stockSettingChartOutputImage"] = "Chart Output Image"
        result["stockSettingWhatIsNew"] = "What's New in This Version"

        result["stockSettingChartRangePreference"] = "Chart Range Preference"
        result["stockSettingShowPriceChangePercentageTop"] = "Show Change Percentage Top"

        result["stockSettingPortfolioShowPerformace"] = "Show Portfolio Performance"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "Portfolio Update with Extended Trading"
        result["stockSettingPortfolioHideCommissionField"] = "Portfolio Hide Commission Field"

        result["stockSettingEnableMarketNewsNotification"] = "Enable Market News Notification"
        result["stockSettingEnableSponsorNotification"] = "Enable Sponsor Notification"

        result["stockSettingShowCrossoversOnPriceChart"] = "Show Crossovers on Price Chart"
        result["stockSettingShowTargetLinesOnPriceChart"] = "Show Analyst Targets on Price Chart"
        result["stockSettingShowCostLineOnPriceChart"] = "Show Your Cost on Price Chart"
        result["stockSettingShowEarningsBadgeOnStockList"] = "Show Earnings & Ex-Dividend on Stock Lists"
        result["stockSettingShowBidAskOnPriceChart"] = "Show Bid/Ask on Price Chart"

        result["stockSettingRealtimeBidAskOnLargeChart"] = "Realtime Bid / Ask on Fullscreen Chart"

        result["stockSettingTransactionAlertPercentage"] = "Transaction Alert Percentage"

        result["stockSettingPortfolioChart"] = "Portfolio Chart"
        result["stockSettingShowPortfolioValue"] = "Show Portfolio Value"
        result["stockSettingWatchedPortfolio"] = "Watched Portfolio"

        result["stockSettingShowMarketValue"] = "Show Market Value"
        result["stockSettingShowCosts"] = "Show Costs"
        result["stockSettingShowCash"] = "Show Cash"
        result["stockSettingChineseSymbolName"] = "Chinese Symbol Name"
        result["stockSettingEditTransactionAlertPercentage"] = "Edit Transaction Alert Percentage"
        result["stockSettingResetCacheCompleted"] = "Reset Cache Completed!"

        result["stockLabelSymbol"] = "Symbol"
        result["stockLabelBelow"] = "Below"
        result["stockLabelAbove"] = "Above"
        result["stockLabelValue"] = "Value"
        result["stockLabelPrice"] = "Price"
        result["stockLabelChange"] = "Change"
        result["stockLabelPercentage"] = "Percentage"
        // "Summary" is also stored under stockSectionCategorySummary and stockSectionStockSummary.
        // Each key owns its own copy, so editing one label leaves the others unchanged.
        result["stockLabelSummary"] = "Summary"
        result["stockLabelDrop"] = "Drop"
        result["stockLabelRaise"] = "Raise"
        // The lowercase phrases "is below", "is above", "drops" and "raises" are stored under
        // their own keys, apart from the capitalized Below, Above, Drop and Raise. The casing
        // therefore depends on which key is used.
        result["stockLabelIsBelow"] = "is below"
        result["stockLabelIsAbove"] = "is above"
        result["stockLabelDrops"] = "drops"
        result["stockLabelRaises"] = "raises"
        result["stockLabelAmount"] = "Amount"
        result["stockLabelType"] = "Type"
        result["stockLabelName"] = "Name"
        result["stockLabelGain"] = "Gain"
        result["stockLabelDayGain"] = "Day Gain"
        result["stockLabelTotalGain"] = "Total Gain"
        result["stockLabelMktVal"] = "Mkt Val"
        result["stockLabelPortfolio"] = "Portfolio"
        result["stockLabelRealized"] = "Realized"
        // These portfolio entries use the stockPortfolio prefix, while the entries further down
        // use the bare portfolio prefix. Both sets live in the same map, so a key must be written
        // with its full prefix.
        result["stockPortfolioAllPosition"] = "All Positions"
        result["stockPortfolioOpenPosition"] = "Open Positions Only"
        result["stockPortfolioUpdateAllSymbols"] = "Update All Symbols"
        result["stockPortfolioOldSymbol"] = "Old Symbol"
        result["stockPortfolioNewSymbol"] = "New Symbol"
        // Inside a Kotlin string literal "\$" is a literal dollar sign, so the stored text holds
        // the positional specifiers %1$s and %2$s rather than a string template. With
        // String.format and the arguments "ABC" and "XYZ", the bracket reads "(ABC -> XYZ)".
        // Because the specifiers are numbered, a translation may put them in either order without
        // the arguments being swapped.
        result["stockPortfolioConfirmUpdateAllSymbols"] = "Are you sure to update stock symbol (%1\$s -> %2\$s) of all portfolios?"

        // Singular and plural wording use separate keys here, and likewise for manual dividends,
        // splits, positions, categories and cryptos. No plural rule is applied, so both forms need
        // updating together when the wording changes.
        result["stockDividend"] = "Dividend"
        result["stockDividends"] = "Dividends"

        result["stockCalculationAuto"] = "Auto"
        result["stockCalculationManual"] = "Manual"
        result["stockManualDividend"] = "Manual Dividend"
        result["stockManualDividends"] = "Manual Dividends"
        result["stockDividendEditManualOnly"] = "Only Manual Dividend can be edit!"
        result["stockSplit"] = "Split"
        result["stockSplits"] = "Splits"

        // This value is lowercase, while stockStockDetail below holds the title-case "Stock
        // Detail". The two keys stay independent.
        result["stockStockDetails"] = "stock details"
        result["stockTrendscore"] = "Trend Score"
        result["stockTrendDiscover"] = "Trend Discover / Analysis"
        result["stockTrending"] = "Trending"
        result["stockTrendingStocks"] = "Trending Stocks"
        result["stockEarningsStocks"] = "Earnings Stocks"
        result["stockHomeStocks"] = "Home Stocks"
        result["stockHomeCryptos"] = "Home Cryptos"
        result["stockSectorOverview"] = "Sector Overview"
        result["stockSectorMap"] = "Sectors"
        result["stockSymbolCategory"] = "Symbol Category"
        result["stockSymbolCategories"] = "Symbol Categories"
        result["stockStockCategory"] = "Stock Category"
        result["stockStockCategories"] = "Stock Categories"
        result["stockStockUnCategorized"] = "Uncategorized"
        result["stockCategoryStocks"] = "Category Stocks"
        result["stockCategoryCryptos"] = "Category Cryptos"
        result["stockStockTags"] = "Stock Tags"
        result["stockCryptoTags"] = "Crypto Tags"

        result["stockUnlistedStocks"] = "Unlisted Stocks"
        result["stockUnlistedCryptos"] = "Unlisted Cryptos"

        result["stockLow"] = "Low"
        result["stockMedium"] = "Medium"
        result["stockHigh"] = "High"
        result["stock52WeekRange"] = "52 Week Range"

        result["stockUpgrade"] = "Upgrade"
        result["stockDowngrade"] = "Downgrade"
        result["stockInitiated"] = "Initiated"

        result["stockLabelTransactionType"] = "Transaction Type"
        result["stockLabelSellShort"] = "Sell Short"
        result["stockLabelBuyToCover"] = "Buy to Cover"

        result["stockLabelLoanAmount"] = "Loan Amount"
        result["stockLabelDownPayment"] = "Down Payment"
        result["stockLabelInterestRate"] = "Interest Rate"
        result["stockLabelNumberOfPayment"] = "Number Of Payment"
        result["stockLabelAmortizedPayment"] = "Amortized Payment"
        result["stockLabelInterestAmount"] = "Interest Amount"
        result["stockLabelTotalPayment"] = "Total Payment"
        result["stockLabelPrincipalBalance"] = "Principal Balance"

        // stockLabelDividend and stockDividend both hold "Dividend", and stockLabelSplit and
        // stockSplit both hold "Split". Changing one of these pairs leaves the other entry as it
        // was.
        result["stockLabelDividend"] = "Dividend"
        result["stockLabelInterest"] = "Interest"
        result["stockLabelPrincipal"] = "Principal"
        result["stockLabelInterestPaid"] = "Int. Paid"
        result["stockLabelPrincipalPaid"] = "Prin. Paid"
        result["stockLabelSplit"] = "Split"

        result["stockLabelDate"] = "Date"
        result["stockLabelPeriod"] = "Period"
        result["stockLabelEstimate"] = "Estimate"
        result["stockLabelReported"] = "Reported"
        result["stockLabelSurprise"] = "Surprise"
        result["stockLabelSurprisePercentage"] = "Surprise %"

        result["stockLabelOpen"] = "Open"
        result["stockLabelClose"] = "Close"
        result["stockLabelPrevClose"] = "Prev Close"
        result["stockLabelLastTrade"] = "Last Trade"
        result["stockLabelHigh"] = "High"
        result["stockLabelLow"] = "Low"
        result["stockLabelVolume"] = "Volume"
        // Short and long forms of a label, such as Vol and Volume or EXT and Extended Hours, are
        // distinct keys. Shortening one leaves the other as written.
        result["stockLabelVol"] = "Vol"
        result["stockLabelAvgVol"] = "Avg Vol"

        result["stockLabelExtendedHours"] = "Extended Hours"
        result["stockLabelExtendedHoursAbbr"] = "EXT"
        result["stockLabelEPS"] = "EPS"
        result["stockLabelMktCap"] = "Mkt Cap"
        result["stockLabelCap"] = "Cap"
        result["stockLabelBeta"] = "Beta"
        result["stockLabelShortRate"] = "Short Rate"
        result["stockLabelShortRatio"] = "Short Ratio"
        result["stockLabelInstOwn"] = "Inst. Own"
        result["stockLabelDivYield"] = "Div & Yield"
        result["stockLabelPE"] = "P/E"
        result["stockLabelPeForward"] = "Forward P/E"
        result["stockLabelExDividendDate"] = "Ex Div Date"
        result["stockLabelEarningDate"] = "Earning Date"
        result["stockLabel1yrTarget"] = "1yr Est"
        result["stockLabelYtdReturn"] = "Ytd Return"
        result["stockLabel1yrReturn"] = "1yr Return"
        result["stockLabel6MonthReturn"] = "6mo Return"
        result["stockLabel3MonthReturn"] = "3mo Return"

        result["stockLabelFiftyDayMovingAverage"] = "50-day MA"
        result["stockLabelTowHundredDayMovingAverage"] = "200-day MA"
        result["stockLabelFiftyDayAverage"] = "50-day Avg"
        result["stockLabelTowHundredDayAverage"] = "200-day Avg"

        result["stockLabelOpenInt"] = "Open Int"
        result["stockLabelExpire"] = "Expire"
        result["stockLabelStrike"] = "Strike"

        // The trailing ".." and the space before it are part of the stored text.
        result["stockLabelLoadingCharts"] = "loading charts .."

        result["stockLabelSourceCurrency"] = "Source Currency"
        result["stockLabelTargetCurrency"] = "Target Currency"

        result["stockPriceDayRange"] = "Day Range"
        result["stockPrice52WeekRange"] = "52 week range"

        result["chartTechnicalAnalysis"] = "Technical Analysis"
        result["chartSystemChartSettings"] = "System Chart Settings"
        result["chartUserChartSettings"] = "User Chart Settings"

        result["stockAnalysis"] = "Analysis"
        result["stockAnalysisStrongSell"] = "Strong Sell"
        result["stockAnalysisSell"] = "Sell"
        result["stockAnalysisNeutral"] = "Neutral"
        result["stockAnalysisHold"] = "Hold"
        result["stockAnalysisBuy"] = "Buy"
        result["stockAnalysisStrongBuy"] = "Strong Buy"
        result["stockAnalysisMeanRecommendation"] = "Mean Recommendation"
        result["stockAnalysisShowHideNeutral"] = "Show / Hide Neutral"
        // The value "mon ago" contains no number and no format specifier.
        result["stockRecommendationMonthAgo"] = "mon ago"
        result["stockRecommendationThisMonth"] = "This Month"

        result["stockVirtualTradingFund"] = "Virtual Trading Fund"

        result["stockAddPortfolioPosition"] = "add portfolio position"
        result["stockAddVirtualTradingPosition"] = "Add Virtual Trading Position"
        result["stockVirtualTradingPosition"] = "virtual trading position"
        result["stockVirtualTradingUnfilledOrders"] = "Unfilled Orders"
        result["stockEditExchangeCommissionRates"] = "Edit exchange commission rates"
        result["stockAddToVirtualTradingPosition"] = "add position to virtual trading"
        result["stockAddToCalendar"] = "Add to Calendar"

        result["stockShowAllCrossoversCandlestick"] = "Show All Crossovers / Candlestick Patterns"
        result["stockShowLessCrossoversCandlestick"] = "Show Less Crossovers / Candlestick Patterns"
        result["stockNoAlerts"] = "No alerts, click to add."
        result["stockEditAlerts"] = "Edit Alerts"
        result["stockEditAlert"] = "Edit Alert"
        result["stockAddAlert"] = "Add Alert"
        result["stockRemoveAllAlerts"] = "Remove All Alerts"
        result["stockRemoveTriggeredAlerts"] = "Remove Triggered Alerts"
        result["stockResetTriggeredAlerts"] = "Reset Triggered Alerts"

        result["stockNoStockOptions"] = "No watched stock options, click to add."
        result["stockEditStockOptions"] = "Edit Stock Options"
        result["stockAddStockOption"] = "Add Stock Option"

        result["stockClickToEdit"] = "Click to Edit"
        result["stockClickToAssign"] = "Click to Assign"
        result["stockNoNotes"] = "No notes, click to add."

        result["stockDataNotAvailable"] = "data not available"
        result["stockChartDataNotAvailable"] = "chart data not available"

        result["stockSectionCategoryOverview"] = "Overview"
        result["stockSectionCategoryMain"] = "Main"
        result["stockSectionCategorySummary"] = "Summary"
        result["stockSectionCategoryNews"] = "News"
        result["stockSectionCategoryDiscussion"] = "Discussion"
        result["stockSectionCategoryAlert"] = "Alert"
        result["stockSectionCategoryFinancials"] = "Financials"
        result["stockSectionCategoryInsider"] = "Insider"
        result["stockSectionCategoryOption"] = "Options"
        result["stockSectionCategoryNote"] = "Note"
        result["stockSectionCategoryAnalysts"] = "Analysts"
        result["stockSectionCategoryEarnings"] = "Earnings"
        result["stockSectionCategoryOwnership"] = "Ownership"
        result["stockSectionConfig"] = "Section Config"

        result["stockSectionStockSummary"] = "Summary"
        result["stockSectionStockStatistics"] = "Statistics"
        result["stockSectionStockSentiment"] = "Sentiment"
        result["stockSectionStockTrade"] = "Trade"
        result["stockSectionStockVirtualTrade"] = "Virtual Trade"
        result["stockSectionStockBrokerTrade"] = "Broker Trade"
        result["stockSectionStockCharts"] = "Charts"
        // The Title key holds the longer "Crossovers / Candlestick Patterns", while the plain key
        // holds "Chart Patterns". Each is edited separately.
        result["stockSectionStockChartPatternsTitle"] = "Crossovers / Candlestick Patterns"
        result["stockSectionStockChartPatterns"] = "Chart Patterns"
        // The Title key and the plain Technical Analysis key hold the same text now, but either
        // one can change without affecting the other.
        result["stockSectionTechnicalAnalysisTitle"] = "Technical Analysis"
        result["stockSectionTechnicalAnalysis"] = "Technical Analysis"
        result["stockSectionRelatedNews"] = "Related News"
        result["stockSectionDiscussion"] = "Discussion"
        result["stockSectionEarningsAnnouncements"] = "Earnings Announcements"
        result["stockSectionCompanyProfile"] = "Company Profile"
        result["stockSectionStockDividend"] = "Stock Dividends"
        result["stockSectionStockSplit"] = "Stock Splits"
        result["stockSectionLinks"] = "Links"
        result["stockSectionBusinessSummary"] = "Business Summary"
        result["stockSectionAnalystRecommendation"] = "Analyst Recommendation"
        result["stockSectionUpgradeDowngradeHistory"] = "Upgrades & Downgrades"
        result["stockForecastTitle"] = "Analyst Forecast"
        result["stockForecastPriceTarget"] = "Price Target"
        result["stockForecastMedian"] = "Median"
        // The upside, downside and analysts entries each take one unnumbered %s. For example,
        // String.format("%s upside", "12.5%") gives "12.5% upside", and any extra argument is
        // ignored.
        result["stockForecastFormatUpside"] = "%s upside"
        result["stockForecastFormatDownside"] = "%s downside"
        result["stockForecastConsensus"] = "Analyst Consensus"
        result["stockForecastFormatAnalysts"] = "%s analysts"
        result["stockForecastRecommendationTrend"] = "Recommendation Trend"
        result["stockForecastLatestActions"] = "Latest Analyst Actions"
        result["stockForecastEstimates"] = "Revenue & EPS Estimates"
        result["stockForecastRevenue"] = "Revenue"
        result["stockForecastEps"] = "EPS"
        result["stockForecastGrowth"] = "Growth"
        result["stockForecastNextEarnings"] = "Next Earnings"
        result["stockForecastMaintains"] = "Maintains"
        result["stockForecastReiterates"] = "Reiterates"
        result["stockForecastNoCoverage"] = "No analyst coverage is available for this symbol."
        // This uses the same escaping as the symbol-update message and takes two positional
        // arguments: the first follows "Source:" and the second follows "Updated". The separator
        // is a non-ASCII middle dot, so this source file has to be compiled with an encoding that
        // keeps it.
        result["stockForecastFormatSource"] = "Source: %1\$s · Updated %2\$s"
        result["stockSectionSecFilings"] = "Sec Filings"
        result["stockSectionFundOwnership"] = "Fund Ownership"
        result["stockSectionInstitutionOwnership"] = "Institution Ownership"
        result["stockSectionInsiderHolders"] = "Insider Holders"
        result["stockSectionInsiderTransactions"] = "Insider Transactions"
        result["stockSectionInsiderTradings"] = "Insider Tradings"
        result["stockSectionStockAlerts"] = "Alerts"
        result["stockSectionWatchedStockOptions"] = "Watched Stock Options"
        result["stockSectionMyNotes"] = "Notes"
        result["stockPortfolioPassword"] = "Portfolio Password"
        result["stockPortfolioPasswordConfirm"] = "Password Confirm"
        result["stockPortfolioOverwriteImport"] = "Overwrite Portfolio when Importing"


        result["portfolioReports"] = "Portfolio Reports"
        result["portfolioComparison"] = "Portfolio Comparison"
        result["portfolioComparisonIncludeCash"] = "Portfolio Comparison Include Cash"
        result["portfolioStocks"] = "Portfolio Stocks"
        result["portfolioMap"] = "Portfolio Map"
        result["portfolioPerformance"] = "Portfolio Performance"
        // The text matches stockPortfolioUpdateAllSymbols except for casing. The two keys are
        // separate entries.
        result["portfolioUpdateAllSymbols"] = "Update all symbols"
        result["portfolioExport"] = "Export Portfolio"
        result["portfolioExportTo"] = "Export to"
        result["portfolioExportCSVFile"] = "CSV file"
        result["portfolioExportPDFFile"] = "PDF file"
        result["portfolioExportExcelFile"] = "Excel file"
        result["portfolioExportPositionsTransactions"] = "Portfolio charts, positions, transactions"
        result["portfolioExportPositionsDividendTransactions"] = "Portfolio positions, cashes, dividends, transactions"
        result["portfolioSaveToMainWatchlist"] = "Save to Main Watchlist"
        result["portfolioStocksOverwriteMainWatchlist"] = "Portfolio stocks - overwrite main watchlist"
        result["portfolioStocksAppendMainWatchlist"] = "Append to Main Watchlist"
        result["portfolioStocksCopiedToClipboard"] = "Copied data to clipboard."
        result["portfolioStocksUpdatedMainWatchlist"] = "Updated main watchlist."
        result["portfolioInputCurrentPortfolioValue"]  = "Please input your current portfolio value"
        result["portfolioAutoCalculatedCash"] = "Auto Calculated Cash"


        result["stockTradingNewVirtualTrade"] = "New Virtual Trade"
        result["stockTradingVirtualFunds"] = "Virtual Funds"
        result["stockTradingMoreVirtualFunds"] = "Buy More Virtual Funds"
        result["stockTradingLeaderboard"] = "Leaderboard"

        result["stockPosition"] = "Position"
        result["stockPositions"] = "Positions"

        result["stockSentimentTrendingStocks"] = "Trending Stocks"
        result["stockSentimentTrendingCryptos"] = "Trending Cryptos"

        result["stockStockDetail"] = "Stock Detail"
        result["stockInputSymbol"] = "Please input Symbol"

        result["cryptoCap"] = "Crypto Cap"
        result["cryptoCapTotal"] = "Total Crypto Cap"
        result["cryptocurrency"] = "Crypto"
        result["cryptocurrencies"] = "Cryptos"
        // cryptocurrencies and cryptoCryptos both hold "Cryptos". They are separate keys, so
        // editing one does not affect the other.
        result["cryptoCryptos"] = "Cryptos"
        result["cryptoStatsCap"] = "Crypto Cap Stats"
        result["cryptoStatsVolume"] = "Crypto Volume Stats"
        result["cryptoStatsExchange"] = "Crypto Exchange Stats"
        result["coinStatsCap"] = "Coin Cap Stats"

        result["addPositionToPortfolio"] = "add position to portfolio"

        result["stockAsk"] = "Ask"
        result["stockBid"] = "Bid"

        result["stockViewPdfReport"] = "View PDF Chart"
        result["stockPdfReport"] = "PDF Report"
        result["stockCustomizeChart"] = "Customize Chart"
        result["optionSymbolCopy"] = "Copy Option Symbol"
        result["portfolioReport"] = "Portfolio Report"
        result["autoGBXtoGBP"] = "Auto GBX To GBP Conversion"
        result["createdBy"] = "Created by"
        result["createOfStocks"] = "of Stocks"
        result["createOfCashTransactions"] = "of Cash Transactions"
        result["createOfTransactions"] = "of Transactions"
        result["stockCharts"] = "Stock Charts"
        result["stockPerformance"] = "Stock Performance"
        result["portfolioPositions"] = "Positions"
        result["portfolioPosition"] = "Portfolio Position"
        result["portfolioStockTransactions"] = "Stock Transactions"
        result["portfolioCashTransactions"] = "Cash Transactions"
        result["portfolioAssetAllocation"] = "Asset Allocation"
        result["stockMainWatchlist"] = "Main Watchlist"
        result["stockDiscussion"] = "Discussion"
        result["stockFinancialIncomeStatement"] = "Income Statement"
        result["stockFinancialBalanceSheet"] = "Balance Sheet"
        result["stockFinancialCashFlow"] = "Cash Flow"
        result["stockFinancialMetrics"] = "Metrics"
        result["viewStockNote"] = "Stock Notes"

        result["portfolioSummaryEnabled"] = "Show Summary Portfolio"
        result["portfolioPieChartShowCash"] = "Portfolio Pie Show Cash"
        result["portfolioShowCashMissing"] = "Show Portfolio Missing Cash"
        result["portfolioDividendEnabled"] = "Show Portfolio Calculated Dividend"
        result["portfolioCalculateProfit"] = "Portfolio Calculate Profit"
        result["portfolioCalculateSplit"] = "Portfolio Calculate Stock Split"
        result["portfolioStockTransactionAscending"] = "Portfolio Transaction Ascending"

        result["symbolLookup"] = "symbol lookup"
        result["sentiment"] = "Sentiment"
        result["stockWatched"] = "Stock Watched"

        result["stockImportFrom"] = "import from"
        result["stockMenuImportFrom"] = "Import from"

        result["homeWidgetIndexFuture"] = "Stock Index / Future"
        result["homeWidgetMajorCryptos"] = "Major Cryptos"

        result["interestEarned"] = "Interest Earned"
        result["interestPaid"] = "Interest Paid"
        result["otherEarned"] = "Other Earned"
        result["otherPaid"] = "Other Paid"
        result["profit"] = "Profit"
    }
}
