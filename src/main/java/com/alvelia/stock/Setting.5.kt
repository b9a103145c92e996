package com.alvelia.stock

import java.util.Date

/**
 * Each setter wraps its value in a typed item (bool, int, float, text or date) under a fixed key
 * and passes it straight to BaseSetting.saveSetting. No setter checks ranges, trims text or skips
 * an unchanged value, so every call saves whatever it is given. The key string is the saved
 * identity: renaming one leaves values saved earlier under the old key.
 */
class Setting : BaseSetting() {
    fun setPortfolioPieChartShowCash(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioPieChartShowCash", value))
    }

    fun setPortfolioShowCalculatedDividend(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioShowCalculatedDividend", value))
    }

    fun setPortfolioShowCashMissing(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioShowCashMissing", value))
    }

    fun setPortfolioShowPerformance(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioShowPerformance", value))
    }

    fun setPortfolioShowSoldStocks(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioShowSoldStocks", value))
    }

    fun setPortfolioShowTotalGain(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioShowTotalGain", value))
    }

    fun setPortfolioSortAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioSortAscending", value))
    }

    fun setPortfolioSortFieldId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("portfolioSortFieldId", value))
    }

    fun setPortfolioStockChartRangeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("portfolioStockChartRangeId", value))
    }

    fun setPortfolioStockSortAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioStockSortAscending", value))
    }

    fun setPortfolioStockSortFieldId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("portfolioStockSortFieldId", value))
    }

    fun setPortfolioStockTransactionAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioStockTransactionAscending", value))
    }

    fun setPortfolioSummaryCurrency(value: String) {
        BaseSetting.saveSetting(textSettingItem("portfolioSummaryCurrency", value))
    }

    fun setPortfolioSummaryEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioSummaryEnabled", value))
    }

    fun setPortfolioTransactionAggregateType(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioTransactionAggregateType", value))
    }

    /**
     * A Double is saved through floatSettingItem. This is the only setter here that stores a
     * fractional number.
     */
    fun setPortfolioTransactionAlertRate(value: Double) {
        BaseSetting.saveSetting(floatSettingItem("portfolioTransactionAlertRate", value))
    }

    fun setPortfolioTransactionWeekValueView(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioTransactionWeekValueView", value))
    }

    fun setPortfolioUpdateWithExtended(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioUpdateWithExtended", value))
    }

    fun setPortfolioVisualMapView(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("portfolioVisualMapView", value))
    }

    fun setPortfolioVisualSizeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("portfolioVisualSizeId", value))
    }

    fun setPortfolioVisualTypeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("portfolioVisualTypeId", value))
    }

    fun setPresentedNewFeatureView(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("presentedNewFeatureView", value))
    }

    fun setPriceChartShowCrossovers(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("priceChartShowCrossovers", value))
    }

    fun setQuarterStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("quarterStockChartConfig", value))
    }

    fun setRealizedStockSortAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("realizedStockSortAscending", value))
    }

    fun setRealizedStockSortFieldId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("realizedStockSortFieldId", value))
    }

    fun setRealtimeChartBidAsk(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("realtimeChartBidAsk", value))
    }

    fun setRealtimeChartUpdate(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("realtimeChartUpdate", value))
    }

    /**
     * Takes the whole list already encoded as one string. Nothing is parsed or checked here, and
     * an empty string is saved like any other value.
     */
    fun setReminderList(value: String) {
        BaseSetting.saveSetting(textSettingItem("reminderList", value))
    }

    fun setReportCurrency(value: String) {
        BaseSetting.saveSetting(textSettingItem("reportCurrency", value))
    }

    fun setRevertOrientationLandscape(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("revertOrientationLandscape", value))
    }

    fun setRevertStockUpDownColor(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("revertStockUpDownColor", value))
    }

    fun setRewardedAdFundPerClick(value: Int) {
        BaseSetting.saveSetting(intSettingItem("rewardedAdFundPerClick", value))
    }

    fun setRewardedAdPremiumTillDate(value: Date) {
        BaseSetting.saveSetting(dateSettingItem("rewardedAdPremiumTillDate", value))
    }

    fun setRotateToShowLargeChart(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("rotateToShowLargeChart", value))
    }

    fun setRssFeedList(value: String) {
        BaseSetting.saveSetting(textSettingItem("rssFeedList", value))
    }

    fun setServerRegistrationHash(value: String) {
        BaseSetting.saveSetting(textSettingItem("serverRegistrationHash", value))
    }

    /**
     * The key is saved exactly as spelled here. A reader that spells it differently will not find
     * this value.
     */
    fun setServerStockChartAdvencedOnly(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockChartAdvencedOnly", value))
    }

    fun setServerStockChartEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockChartEnabled", value))
    }

    fun setServerStockChartStreamerOnly(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockChartStreamerOnly", value))
    }

    fun setServerStockDetailEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockDetailEnabled", value))
    }

    fun setServerStockEarningList(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockEarningList", value))
    }

    fun setServerStockNewsEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverStockNewsEnabled", value))
    }

    fun setServerSyncEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("serverSyncEnabled", value))
    }

    /**
     * Stored through dateSettingItem, like the other Date settings. The Date object passed in is
     * handed over as is.
     */
    fun setServerSyncLastDate(value: Date) {
        BaseSetting.saveSetting(dateSettingItem("serverSyncLastDate", value))
    }

    fun setShowAdMobHighBannerAd(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("showAdMobHighBannerAd", value))
    }

    fun setShowAllInOneInAppPurchase(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("showAllInOneInAppPurchase", value))
    }

    fun setShowBottomPopup(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("showBottomPopup", value))
    }

    fun setShowRealtimeInterval(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("showRealtimeInterval", value))
    }

    fun setShowSectionNavigation(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("showSectionNavigation", value))
    }

    fun setSixMonthStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("sixMonthStockChartConfig", value))
    }

    fun setSnsStockAppTopicSubscriptionArn(value: String) {
        BaseSetting.saveSetting(textSettingItem("snsStockAppTopicSubscriptionArn", value))
    }

    fun setSnsStockTtgTopicSubscriptionArn(value: String) {
        BaseSetting.saveSetting(textSettingItem("snsStockTtgTopicSubscriptionArn", value))
    }

    fun setSp500SortAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("sp500SortAscending", value))
    }

    fun setSp500SortFieldId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("sp500SortFieldId", value))
    }

    fun setStockCalendarWatchlistName(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockCalendarWatchlistName", value))
    }

    fun setStockChartConfigList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockChartConfigList", value))
    }

    fun setStockComparisonExpand(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("stockComparisonExpand", value))
    }

    fun setStockComparisonList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockComparisonList", value))
    }

    fun setStockDetailSectionCategoryList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockDetailSectionCategoryList", value))
    }

    fun setStockDownColor(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockDownColor", value))
    }

    fun setStockEarningsExchange(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockEarningsExchange", value))
    }

    fun setStockListViewMode(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockListViewMode", value))
    }

    fun setStockNoteList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockNoteList", value))
    }

    fun setStockOptionList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockOptionList", value))
    }

    fun setStockQuoteBadgeType(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteBadgeType", value))
    }

    fun setStockQuoteComparisonExpanded(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("stockQuoteComparisonExpanded", value))
    }

    fun setStockQuoteComparisonId(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockQuoteComparisonId", value))
    }

    /**
     * Saved as given, with no clamping, so zero or a negative count reaches whatever code later
     * reads this setting.
     */
    fun setStockQuoteDecimalCount(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteDecimalCount", value))
    }

    fun setStockQuoteSymbolWatched(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockQuoteSymbolWatched", value))
    }

    fun setStockQuoteVisualSizeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteVisualSizeId", value))
    }

    fun setStockQuoteVisualSymbolGroupId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteVisualSymbolGroupId", value))
    }

    fun setStockQuoteVisualTypeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteVisualTypeId", value))
    }

    fun setStockQuoteVisualWatchlistIndex(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockQuoteVisualWatchlistIndex", value))
    }

    fun setStockScanChartConfigName(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockScanChartConfigName", value))
    }

    fun setStockScanExchange(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockScanExchange", value))
    }

    fun setStockScanLocalIntraday(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("stockScanLocalIntraday", value))
    }

    fun setStockScanPeriodLimit(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockScanPeriodLimit", value))
    }

    fun setStockScanResultChartRangeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockScanResultChartRangeId", value))
    }

    fun setStockScanWatchlistName(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockScanWatchlistName", value))
    }

    fun setStockScreenList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockScreenList", value))
    }

    fun setStockScreenResultChartRangeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("stockScreenResultChartRangeId", value))
    }

    fun setStockUpColor(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockUpColor", value))
    }

    fun setStockViewModeList(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockViewModeList", value))
    }

    fun setStockViewSections(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockViewSections", value))
    }

    fun setStockWatchlists(value: String) {
        BaseSetting.saveSetting(textSettingItem("stockWatchlists", value))
    }

    fun setStrategyComparisonExpanded(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("strategyComparisonExpanded", value))
    }

    fun setSymbolNameMappingList(value: String) {
        BaseSetting.saveSetting(textSettingItem("symbolNameMappingList", value))
    }

    fun setTagDictionary(value: String) {
        BaseSetting.saveSetting(textSettingItem("tagDictionary", value))
    }

    fun setTagList(value: String) {
        BaseSetting.saveSetting(textSettingItem("tagList", value))
    }

    fun setTaskHttpBatchSize(value: Int) {
        BaseSetting.saveSetting(intSettingItem("taskHttpBatchSize", value))
    }

    /**
     * The count and the limit are saved independently. Nothing here compares them or resets the
     * count when the date changes.
     */
    fun setTaskHttpDailyCount(value: Int) {
        BaseSetting.saveSetting(intSettingItem("taskHttpDailyCount", value))
    }

    fun setTaskHttpDailyLimit(value: Int) {
        BaseSetting.saveSetting(intSettingItem("taskHttpDailyLimit", value))
    }

    fun setTaskHttpEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("taskHttpEnabled", value))
    }

    fun setTaskHttpLastDate(value: Date) {
        BaseSetting.saveSetting(dateSettingItem("taskHttpLastDate", value))
    }

    fun setTechnicalAnalysisHideNeutral(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("technicalAnalysisHideNeutral", value))
    }

    fun setTechnicalAnalysisStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("technicalAnalysisStockChartConfig", value))
    }

    fun setThreeMonthStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("threeMonthStockChartConfig", value))
    }

    fun setTouchIdEnabled(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("touchIdEnabled", value))
    }

    fun setTransactionDateAggregateType(value: Int) {
        BaseSetting.saveSetting(intSettingItem("transactionDateAggregateType", value))
    }

    fun setTwoYearStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("twoYearStockChartConfig", value))
    }

    /**
     * The key is saved exactly as spelled here. A reader that spells it differently will not find
     * this value.
     */
    fun setUnlistedSymboldList(value: String) {
        BaseSetting.saveSetting(textSettingItem("unlistedSymboldList", value))
    }

    /**
     * The stored key is "isUpdatedVersion", not "updatedVersion". Anything reading this flag has
     * to use the key shown here, not one derived from the setter name.
     */
    fun setUpdatedVersion(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("isUpdatedVersion", value))
    }

    fun setUseCustomUpDownColor(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("useCustomUpDownColor", value))
    }

    /**
     * The key is saved exactly as spelled here. A reader that spells it differently will not find
     * this value.
     */
    fun setUseSeperateStockChartConfig(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("useSeperateStockChartConfig", value))
    }

    fun setUseSimplifiedMediumChart(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("useSimplifiedMediumChart", value))
    }

    fun setUserLanguageCode(value: String) {
        BaseSetting.saveSetting(textSettingItem("userLanguageCode", value))
    }

    fun setVerifiedInstallDateOnServer(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("verifiedInstallDateOnServer", value))
    }

    fun setViewLastArticle(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("viewLastArticle", value))
    }

    fun setWatchlistChartRangePersistent(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("watchlistChartRangePersistent", value))
    }

    fun setWatchlistDetailChartRangeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("watchlistDetailChartRangeId", value))
    }

    fun setWatchlistListChartRangeId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("watchlistListChartRangeId", value))
    }

    fun setWatchlistShowEarningsBadge(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("watchlistShowEarningsBadge", value))
    }

    fun setWatchlistSortAscending(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("watchlistSortAscending", value))
    }

    fun setWatchlistSortFieldId(value: Int) {
        BaseSetting.saveSetting(intSettingItem("watchlistSortFieldId", value))
    }

    fun setWatchlistSortingPersistent(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("watchlistSortingPersistent", value))
    }

    fun setWeekStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("weekStockChartConfig", value))
    }

    fun setWeeklyStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("weeklyStockChartConfig", value))
    }

    fun setYahooFinanceApiServerDomain(value: String) {
        BaseSetting.saveSetting(textSettingItem("yahooFinanceApiServerDomain", value))
    }

    fun setYahooFinanceApiServerIp(value: String) {
        BaseSetting.saveSetting(textSettingItem("yahooFinanceApiServerIp", value))
    }

    fun setYahooFinanceApiUseDns(value: Boolean) {
        BaseSetting.saveSetting(boolSettingItem("yahooFinanceApiUseDns", value))
    }

    fun setYdataparam(value: String) {
        BaseSetting.saveSetting(textSettingItem("ydataparam", value))
    }

    fun setYearStockChartConfig(value: String) {
        BaseSetting.saveSetting(textSettingItem("yearStockChartConfig", value))
    }

    companion object {
        /**
         * Built once, when the companion object is initialised, so the first use of
         * Setting.instance also loads the dictionary. If buildSetting throws at that point, the
         * JVM fails class initialisation, and later accesses throw instead of retrying.
         */
        val instance: Setting = buildSetting()

        /**
         * The dictionary is loaded before the object is returned, so callers always get a Setting
         * whose values have already been read.
         */
        fun buildSetting(): Setting {
            val setting = Setting()
            setting.loadSettingDictionary()
            return setting
        }

        fun reloadSetting() {
            // Reloads into the existing instance instead of building a new one, so references to
            // Setting.instance held elsewhere stay valid. A Setting created by calling
            // buildSetting directly is not reloaded here.
            instance.loadSettingDictionary()
            // Observers are reset only after the dictionary has been reloaded, so any value they
            // read again comes from the new data. Swapping these two calls would let them pick up
            // the old values.
            SettingObserver.instanceListResetAll()
        }

        /**
         * A linear, exact and case-sensitive scan of the key list. It throws
         * UninitializedPropertyAccessException if settingKeysInCloud has not been assigned yet.
         */
        fun settingKeyInCloud(key: String): Boolean {
            return settingKeysInCloud.contains(key)
        }

        /**
         * lateinit with a private setter: only code inside Setting can assign it. Reading it
         * before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var sqliteTableSqlDictionary: Map<String, String>
            private set

        /**
         * Same rule as above: it is assigned only from inside Setting, and reading it before
         * assignment throws.
         */
        lateinit var initialSettingKeySqlDictionary: Map<String, String>
            private set

        /**
         * Read by settingKeyInCloud, so it must be assigned before that method is first called.
         */
        lateinit var settingKeysInCloud: List<String>
            private set
    }
}
