package com.alvelia.stock

/**
 * Holds user-facing labels. Each one is resolved at the moment it is read, either from Android
 * string resources or from the in-app dictionary, depending on useSystemLanguage.
 */
class Language {

    /**
     * Every label is a companion member, so callers read Language.stockSector and similar without
     * creating an instance. The class itself holds no state.
     */
    companion object {

        /**
         * Every getter below follows one pattern. Each is a custom getter with no backing field,
         * so the useSystemLanguage check and the lookup run again on every read. Flipping
         * useSystemLanguage therefore changes the next read, but text already copied into a view
         * keeps its old value until it is read again. The property name, the R.string name and the
         * dictionary key are the same word on purpose, and they must stay in step. A wrong
         * R.string name stops the build, but a wrong key literal still compiles and silently looks
         * up a different entry.
         */
        val stockSectionCategoryOverview: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategoryOverview) else lookupInDictionary("stockSectionCategoryOverview") }

        /**
         * Adding a label means copying this getter pattern. It also means adding the same name to
         * the string resources and to the dictionary, because either branch can be taken at
         * runtime.
         */
        val stockSectionCategoryOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategoryOwnership) else lookupInDictionary("stockSectionCategoryOwnership") }

        val stockSectionCategorySummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategorySummary) else lookupInDictionary("stockSectionCategorySummary") }

        val stockSectionCompanyProfile: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCompanyProfile) else lookupInDictionary("stockSectionCompanyProfile") }

        val stockSectionConfig: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionConfig) else lookupInDictionary("stockSectionConfig") }

        val stockSectionDiscussion: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionDiscussion) else lookupInDictionary("stockSectionDiscussion") }

        val stockSectionEarningsAnnouncements: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionEarningsAnnouncements) else lookupInDictionary("stockSectionEarningsAnnouncements") }

        val stockSectionFundOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionFundOwnership) else lookupInDictionary("stockSectionFundOwnership") }

        val stockSectionInsiderHolders: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderHolders) else lookupInDictionary("stockSectionInsiderHolders") }

        val stockSectionInsiderTradings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderTradings) else lookupInDictionary("stockSectionInsiderTradings") }

        val stockSectionInsiderTransactions: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderTransactions) else lookupInDictionary("stockSectionInsiderTransactions") }

        val stockSectionInstitutionOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInstitutionOwnership) else lookupInDictionary("stockSectionInstitutionOwnership") }

        val stockSectionLinks: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionLinks) else lookupInDictionary("stockSectionLinks") }

        val stockSectionManageGroups: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionManageGroups) else lookupInDictionary("stockSectionManageGroups") }

        val stockSectionMyNotes: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionMyNotes) else lookupInDictionary("stockSectionMyNotes") }

        val stockSectionRelatedNews: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionRelatedNews) else lookupInDictionary("stockSectionRelatedNews") }

        val stockSectionSecFilings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionSecFilings) else lookupInDictionary("stockSectionSecFilings") }

        val stockSectionStockAlerts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockAlerts) else lookupInDictionary("stockSectionStockAlerts") }

        val stockSectionStockBrokerTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockBrokerTrade) else lookupInDictionary("stockSectionStockBrokerTrade") }

        val stockSectionStockChartPatterns: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockChartPatterns) else lookupInDictionary("stockSectionStockChartPatterns") }

        /**
         * This is a separate key from stockSectionStockChartPatterns. The title text is not
         * derived from the section text, so each needs its own resource and dictionary entry.
         */
        val stockSectionStockChartPatternsTitle: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockChartPatternsTitle) else lookupInDictionary("stockSectionStockChartPatternsTitle") }

        val stockSectionStockCharts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockCharts) else lookupInDictionary("stockSectionStockCharts") }

        val stockSectionStockDividend: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockDividend) else lookupInDictionary("stockSectionStockDividend") }

        val stockSectionStockSentiment: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSentiment) else lookupInDictionary("stockSectionStockSentiment") }

        val stockSectionStockSplit: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSplit) else lookupInDictionary("stockSectionStockSplit") }

        val stockSectionStockStatistics: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockStatistics) else lookupInDictionary("stockSectionStockStatistics") }

        val stockSectionStockSummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSummary) else lookupInDictionary("stockSectionStockSummary") }

        val stockSectionStockTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockTrade) else lookupInDictionary("stockSectionStockTrade") }

        val stockSectionStockVirtualTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockVirtualTrade) else lookupInDictionary("stockSectionStockVirtualTrade") }

        val stockSectionTechnicalAnalysis: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionTechnicalAnalysis) else lookupInDictionary("stockSectionTechnicalAnalysis") }

        /**
         * This has its own key, apart from stockSectionTechnicalAnalysis, in the same way as the
         * chart patterns title above.
         */
        val stockSectionTechnicalAnalysisTitle: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionTechnicalAnalysisTitle) else lookupInDictionary("stockSectionTechnicalAnalysisTitle") }

        val stockSectionUpgradeDowngradeHistory: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionUpgradeDowngradeHistory) else lookupInDictionary("stockSectionUpgradeDowngradeHistory") }

        val stockSectionWatchedStockOptions: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionWatchedStockOptions) else lookupInDictionary("stockSectionWatchedStockOptions") }

        /**
         * The singular stockSector and the plural stockSectors further down are two keys. Renaming
         * one does not touch the other.
         */
        val stockSector: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSector) else lookupInDictionary("stockSector") }

        val stockSectorMap: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorMap) else lookupInDictionary("stockSectorMap") }

        /**
         * This starts the period labels, from OneDay through YearToDate. They are listed
         * alphabetically, not in time order, so the order here does not reflect how they are
         * shown.
         */
        val stockSectorOneDay: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneDay) else lookupInDictionary("stockSectorOneDay") }

        val stockSectorOneMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneMonth) else lookupInDictionary("stockSectorOneMonth") }

        val stockSectorOneWeek: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneWeek) else lookupInDictionary("stockSectorOneWeek") }

        val stockSectorOneYear: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneYear) else lookupInDictionary("stockSectorOneYear") }

        val stockSectorOverview: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOverview) else lookupInDictionary("stockSectorOverview") }

        val stockSectorPerformance: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorPerformance) else lookupInDictionary("stockSectorPerformance") }

        val stockSectorSixMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorSixMonth) else lookupInDictionary("stockSectorSixMonth") }

        val stockSectorSummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorSummary) else lookupInDictionary("stockSectorSummary") }

        val stockSectorThreeMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorThreeMonth) else lookupInDictionary("stockSectorThreeMonth") }

        val stockSectorUpDown: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorUpDown) else lookupInDictionary("stockSectorUpDown") }

        val stockSectorYearToDate: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorYearToDate) else lookupInDictionary("stockSectorYearToDate") }

        /**
         * This is the plural label. It has its own entry and is not built from stockSector.
         */
        val stockSectors: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectors) else lookupInDictionary("stockSectors") }

        val stockSelectStock: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSelectStock) else lookupInDictionary("stockSelectStock") }

        val stockSell: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSell) else lookupInDictionary("stockSell") }

        /**
         * This is not the same key as stockSectionStockSentiment. Both can exist with different
         * wording, and each must be present in both sources.
         */
        val stockSentiment: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentiment) else lookupInDictionary("stockSentiment") }

        val stockSentimentTrendingCryptos: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentimentTrendingCryptos) else lookupInDictionary("stockSentimentTrendingCryptos") }

        val stockSentimentTrendingStocks: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentimentTrendingStocks) else lookupInDictionary("stockSentimentTrendingStocks") }

        val stockSettingAutoLockScreen: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoLockScreen) else lookupInDictionary("stockSettingAutoLockScreen") }

        val stockSettingAutoScaleChartInDetailView: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoScaleChartInDetailView) else lookupInDictionary("stockSettingAutoScaleChartInDetailView") }

        val stockSettingAutoSyncOnAppStart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoSyncOnAppStart) else lookupInDictionary("stockSettingAutoSyncOnAppStart") }

        val stockSettingAutoZoomChartOnLargeChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoZoomChartOnLargeChart) else lookupInDictionary("stockSettingAutoZoomChartOnLargeChart") }

        val stockSettingBottomToolbarSize: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingBottomToolbarSize) else lookupInDictionary("stockSettingBottomToolbarSize") }

        val stockSettingChartOutputImage: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOutputImage) else lookupInDictionary("stockSettingChartOutputImage") }

        val stockSettingChartOutputImageFixedRatio: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOutputImageFixedRatio) else lookupInDictionary("stockSettingChartOutputImageFixedRatio") }

        val stockSettingChartOverviewLocation: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOverviewLocation) else lookupInDictionary("stockSettingChartOverviewLocation") }

        val stockSettingChartRangePreference: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartRangePreference) else lookupInDictionary("stockSettingChartRangePreference") }

        /**
         * This is a plain label lookup like the rest. Nothing in this getter depends on the chosen
         * language beyond where the text comes from.
         */
        val stockSettingChineseSymbolName: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChineseSymbolName) else lookupInDictionary("stockSettingChineseSymbolName") }

        val stockSettingClickToShowLargeChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingClickToShowLargeChart) else lookupInDictionary("stockSettingClickToShowLargeChart") }

        val stockSettingColorizedPriceChange: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingColorizedPriceChange) else lookupInDictionary("stockSettingColorizedPriceChange") }

        val stockSettingCommodityListChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCommodityListChart) else lookupInDictionary("stockSettingCommodityListChart") }

        val stockSettingCryptoSettings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCryptoSettings) else lookupInDictionary("stockSettingCryptoSettings") }

        val stockSettingCurrencyDecimals: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCurrencyDecimals) else lookupInDictionary("stockSettingCurrencyDecimals") }

        val stockSettingCurrencyListChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCurrencyListChart) else lookupInDictionary("stockSettingCurrencyListChart") }

        val stockSettingDarkModeLightUpDownColor: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingDarkModeLightUpDownColor) else lookupInDictionary("stockSettingDarkModeLightUpDownColor") }

        val stockSettingDecimalPreference: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingDecimalPreference) else lookupInDictionary("stockSettingDecimalPreference") }

        val stockSettingEditTransactionAlertPercentage: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEditTransactionAlertPercentage) else lookupInDictionary("stockSettingEditTransactionAlertPercentage") }

        val stockSettingEnableMarketNewsNotification: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEnableMarketNewsNotification) else lookupInDictionary("stockSettingEnableMarketNewsNotification") }

        val stockSettingEnableSponsorNotification: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEnableSponsorNotification) else lookupInDictionary("stockSettingEnableSponsorNotification") }

        val stockSettingFloatingViewScroll: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingFloatingViewScroll) else lookupInDictionary("stockSettingFloatingViewScroll") }

        val stockSettingHidePortfolioCharts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingHidePortfolioCharts) else lookupInDictionary("stockSettingHidePortfolioCharts") }

        val stockSettingHighContrastUpDownColor: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingHighContrastUpDownColor) else lookupInDictionary("stockSettingHighContrastUpDownColor") }

        /**
         * This key is separate from stockSettingKeepScreenOn. Both labels are looked up
         * independently even though their names are close.
         */
        val stockSettingIdleTimerDisabled: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingIdleTimerDisabled) else lookupInDictionary("stockSettingIdleTimerDisabled") }

        val stockSettingKeepScreenOn: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingKeepScreenOn) else lookupInDictionary("stockSettingKeepScreenOn") }

        /**
         * This is a message text rather than a setting title. Its wording comes entirely from the
         * resource or dictionary entry, so any change to the prompt is made there and not in code.
         */
        val stockSettingMessageResetCloudAndDeviceData: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingMessageResetCloudAndDeviceData) else lookupInDictionary("stockSettingMessageResetCloudAndDeviceData") }

        /**
         * This is a message text as well. It is kept as its own key, apart from the
         * cloud-and-device reset message above.
         */
        val stockSettingMessageResetToDefault: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingMessageResetToDefault) else lookupInDictionary("stockSettingMessageResetToDefault") }
    }
}
