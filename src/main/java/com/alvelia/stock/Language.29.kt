package com.alvelia.stock

// String lookups that read each label from system resources when the system
// language is in use, and otherwise from the dictionary.
class Language {
    /**
     * Every label here follows one pattern. The property name, the R.string name and the
     * dictionary key are the same text, so renaming one label means renaming all three together.
     */
    companion object {
        /**
         * This is a computed getter with no backing field, so it reads useSystemLanguage on every
         * access. A change to that flag shows on the next read. Code that stores the returned
         * String keeps whatever language was active when it was stored.
         */
        val stockLabelStrike: String
            get() {
                // R.string.stockLabelStrike is checked when the code compiles, so a missing system
                // resource fails the build rather than the app at run time. The dictionary key is
                // only a string and gets no such check.
                return if (useSystemLanguage) resources.getString(R.string.stockLabelStrike) else lookupInDictionary("stockLabelStrike")
            }
        val stockLabelSummary: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSummary) else lookupInDictionary("stockLabelSummary")
            }
        val stockLabelSurprise: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSurprise) else lookupInDictionary("stockLabelSurprise")
            }
        val stockLabelSurprisePercentage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSurprisePercentage) else lookupInDictionary("stockLabelSurprisePercentage")
            }
        val stockLabelSymbol: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSymbol) else lookupInDictionary("stockLabelSymbol")
            }
        val stockLabelTargetCurrency: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTargetCurrency) else lookupInDictionary("stockLabelTargetCurrency")
            }
        val stockLabelTotalGain: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTotalGain) else lookupInDictionary("stockLabelTotalGain")
            }
        val stockLabelTotalPayment: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTotalPayment) else lookupInDictionary("stockLabelTotalPayment")
            }
        /**
         * The key keeps the exact spelling of the resource name. It has to match character for
         * character, or the two branches will look up different entries.
         */
        val stockLabelTowHundredDayAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTowHundredDayAverage) else lookupInDictionary("stockLabelTowHundredDayAverage")
            }
        /**
         * This uses the same spelling as the key above and has the same rule: the resource name
         * and dictionary key must stay identical to the property name.
         */
        val stockLabelTowHundredDayMovingAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTowHundredDayMovingAverage) else lookupInDictionary("stockLabelTowHundredDayMovingAverage")
            }
        val stockLabelTransactionType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTransactionType) else lookupInDictionary("stockLabelTransactionType")
            }
        val stockLabelType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelType) else lookupInDictionary("stockLabelType")
            }
        val stockLabelValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelValue) else lookupInDictionary("stockLabelValue")
            }
        val stockLabelVol: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelVol) else lookupInDictionary("stockLabelVol")
            }
        val stockLabelVolume: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelVolume) else lookupInDictionary("stockLabelVolume")
            }
        val stockLabelYtdReturn: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelYtdReturn) else lookupInDictionary("stockLabelYtdReturn")
            }
        /**
         * The name does not start with the stockLabel prefix, but it follows the same rule. The
         * resource name and dictionary key are this exact text.
         */
        val stockLastTradeTargetPercent: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLastTradeTargetPercent) else lookupInDictionary("stockLastTradeTargetPercent")
            }
        val stockListChangedListMode: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListChangedListMode) else lookupInDictionary("stockListChangedListMode")
            }
        val stockListViewModeCompactCard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeCompactCard) else lookupInDictionary("stockListViewModeCompactCard")
            }
        val stockListViewModeCompactChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeCompactChart) else lookupInDictionary("stockListViewModeCompactChart")
            }
        val stockListViewModeHeatMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeHeatMap) else lookupInDictionary("stockListViewModeHeatMap")
            }
        val stockListViewModeLargeCard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeLargeCard) else lookupInDictionary("stockListViewModeLargeCard")
            }
        val stockListViewModeLargeChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeLargeChart) else lookupInDictionary("stockListViewModeLargeChart")
            }
        val stockListViewModeQuoteLine: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeQuoteLine) else lookupInDictionary("stockListViewModeQuoteLine")
            }
        val stockListViewModeSummaryChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeSummaryChart) else lookupInDictionary("stockListViewModeSummaryChart")
            }
        val stockListViewModeVisualMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeVisualMap) else lookupInDictionary("stockListViewModeVisualMap")
            }
        /**
         * The key keeps the property name's casing exactly. Both the resource and the dictionary
         * entry must use this form.
         */
        val stockListViewSp500: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewSp500) else lookupInDictionary("stockListViewSp500")
            }
        val stockLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLow) else lookupInDictionary("stockLow")
            }
        val stockMainWatchlist: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMainWatchlist) else lookupInDictionary("stockMainWatchlist")
            }
        val stockManageAccounts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageAccounts) else lookupInDictionary("stockManageAccounts")
            }
        val stockManageChartSettings: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageChartSettings) else lookupInDictionary("stockManageChartSettings")
            }
        val stockManageWatchlists: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageWatchlists) else lookupInDictionary("stockManageWatchlists")
            }
        val stockManualDividend: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManualDividend) else lookupInDictionary("stockManualDividend")
            }
        val stockManualDividends: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManualDividends) else lookupInDictionary("stockManualDividends")
            }
        /**
         * The key keeps the spelling of the property name. A dictionary entry under any other
         * spelling will not be found by this getter.
         */
        val stockMarjorCurrency: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarjorCurrency) else lookupInDictionary("stockMarjorCurrency")
            }
        val stockMarket: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarket) else lookupInDictionary("stockMarket")
            }
        val stockMarketCap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketCap) else lookupInDictionary("stockMarketCap")
            }
        val stockMarketData: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketData) else lookupInDictionary("stockMarketData")
            }
        val stockMarketIndices: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketIndices) else lookupInDictionary("stockMarketIndices")
            }
        val stockMarketMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketMap) else lookupInDictionary("stockMarketMap")
            }
        val stockMarketPrice: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketPrice) else lookupInDictionary("stockMarketPrice")
            }
        val stockMarketStockScan: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketStockScan) else lookupInDictionary("stockMarketStockScan")
            }
        val stockMarketTrendingNews: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketTrendingNews) else lookupInDictionary("stockMarketTrendingNews")
            }
        val stockMarketValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketValue) else lookupInDictionary("stockMarketValue")
            }
        val stockMedium: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMedium) else lookupInDictionary("stockMedium")
            }
        /**
         * From here down, the stockMenu labels follow the same rule. Each key is the property name
         * unchanged, and each value is re-read on every access.
         */
        val stockMenuAlerts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuAlerts) else lookupInDictionary("stockMenuAlerts")
            }
        val stockMenuBitcoin: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuBitcoin) else lookupInDictionary("stockMenuBitcoin")
            }
        val stockMenuChangeChartRange: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuChangeChartRange) else lookupInDictionary("stockMenuChangeChartRange")
            }
        val stockMenuChangeWatchlistName: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuChangeWatchlistName) else lookupInDictionary("stockMenuChangeWatchlistName")
            }
        val stockMenuCommodities: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCommodities) else lookupInDictionary("stockMenuCommodities")
            }
        val stockMenuCommodity: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCommodity) else lookupInDictionary("stockMenuCommodity")
            }
        val stockMenuCopyToClipboard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCopyToClipboard) else lookupInDictionary("stockMenuCopyToClipboard")
            }
        val stockMenuCryptoAlerts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoAlerts) else lookupInDictionary("stockMenuCryptoAlerts")
            }
        val stockMenuCryptoConversion: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoConversion) else lookupInDictionary("stockMenuCryptoConversion")
            }
        val stockMenuCryptoGainersLosers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoGainersLosers) else lookupInDictionary("stockMenuCryptoGainersLosers")
            }
        val stockMenuCryptoNotes: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoNotes) else lookupInDictionary("stockMenuCryptoNotes")
            }
        val stockMenuCurrencyConverter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCurrencyConverter) else lookupInDictionary("stockMenuCurrencyConverter")
            }
        val stockMenuDowJonesComponents: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuDowJonesComponents) else lookupInDictionary("stockMenuDowJonesComponents")
            }
        /**
         * The key keeps the capitalised ETFs in the property name, and the resource and dictionary
         * entry must match that case.
         */
        val stockMenuETFs: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuETFs) else lookupInDictionary("stockMenuETFs")
            }
        val stockMenuForex: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuForex) else lookupInDictionary("stockMenuForex")
            }
        val stockMenuGainersLosers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuGainersLosers) else lookupInDictionary("stockMenuGainersLosers")
            }
        val stockMenuImportFrom: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuImportFrom) else lookupInDictionary("stockMenuImportFrom")
            }
        val stockMenuKnowledgeCenter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuKnowledgeCenter) else lookupInDictionary("stockMenuKnowledgeCenter")
            }
        val stockMenuManageAccounts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuManageAccounts) else lookupInDictionary("stockMenuManageAccounts")
            }
        val stockMenuMarketMovers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketMovers) else lookupInDictionary("stockMenuMarketMovers")
            }
        val stockMenuMarketNews: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketNews) else lookupInDictionary("stockMenuMarketNews")
            }
        val stockMenuMarketOverview: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketOverview) else lookupInDictionary("stockMenuMarketOverview")
            }
        val stockMenuMortgageCalculator: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMortgageCalculator) else lookupInDictionary("stockMenuMortgageCalculator")
            }
        val stockMenuNewsHeadline: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNewsHeadline) else lookupInDictionary("stockMenuNewsHeadline")
            }
        val stockMenuNotes: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotes) else lookupInDictionary("stockMenuNotes")
            }
        val stockMenuNoteworthyStocks: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNoteworthyStocks) else lookupInDictionary("stockMenuNoteworthyStocks")
            }
        val stockMenuNotificationHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotificationHistory) else lookupInDictionary("stockMenuNotificationHistory")
            }
        val stockMenuNotifications: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotifications) else lookupInDictionary("stockMenuNotifications")
            }
        val stockMenuPortfolios: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuPortfolios) else lookupInDictionary("stockMenuPortfolios")
            }
        val stockMenuPortfoliosOnDevice: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuPortfoliosOnDevice) else lookupInDictionary("stockMenuPortfoliosOnDevice")
            }
        /**
         * The key keeps the capitalised RSS in the property name, and the resource and dictionary
         * entry must match that case.
         */
        val stockMenuRSSFeed: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuRSSFeed) else lookupInDictionary("stockMenuRSSFeed")
            }
        val stockMenuScanByCandlestickPatterns: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuScanByCandlestickPatterns) else lookupInDictionary("stockMenuScanByCandlestickPatterns")
            }
        val stockMenuScanByIndicators: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuScanByIndicators) else lookupInDictionary("stockMenuScanByIndicators")
            }
        val stockMenuStockFutures: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockFutures) else lookupInDictionary("stockMenuStockFutures")
            }
        val stockMenuStockHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockHistory) else lookupInDictionary("stockMenuStockHistory")
            }
        val stockMenuStockOptions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockOptions) else lookupInDictionary("stockMenuStockOptions")
            }
        val stockMenuStockOverview: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockOverview) else lookupInDictionary("stockMenuStockOverview")
            }
        val stockMenuStockWatchlists: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockWatchlists) else lookupInDictionary("stockMenuStockWatchlists")
            }
        val stockMenuTools: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuTools) else lookupInDictionary("stockMenuTools")
            }
    }
}
