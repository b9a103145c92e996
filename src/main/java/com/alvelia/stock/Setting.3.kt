package com.alvelia.stock

import java.util.Date

/**
 * Typed view over the settings held by BaseSetting. Each property reads one value by a fixed key
 * string, and each setter writes one item under a fixed key string. A getter and a setter for the
 * same setting must agree on both the key and the value kind (bool, int, float, text or date).
 */
class Setting : BaseSetting()
{
    /**
     * Each property has a custom getter with no backing field, so every access runs the lookup
     * again. Reads are never cached here, and repeated reads in a loop repeat the lookup.
     */
    val portfolioSummaryEnabled : Boolean
        get() = boolSettingValue("portfolioSummaryEnabled")
    val portfolioTransactionAggregateType : Boolean
        get() = boolSettingValue("portfolioTransactionAggregateType")
    /**
     * Float-kind settings surface as Double on this side. The matching writes use floatSettingItem
     * with a Double.
     */
    val portfolioTransactionAlertRate : Double
        get() = floatSettingValue("portfolioTransactionAlertRate")
    val portfolioTransactionWeekValueView : Boolean
        get() = boolSettingValue("portfolioTransactionWeekValueView")
    val portfolioUpdateWithExtended : Boolean
        get() = boolSettingValue("portfolioUpdateWithExtended")
    val portfolioVisualMapView : Boolean
        get() = boolSettingValue("portfolioVisualMapView")
    /**
     * Id and index settings are plain Int values. No range check is applied in this class, so a
     * caller that uses one as an index must bound it first.
     */
    val portfolioVisualSizeId : Int
        get() = intSettingValue("portfolioVisualSizeId")
    val portfolioVisualTypeId : Int
        get() = intSettingValue("portfolioVisualTypeId")
    val presentedNewFeatureView : Boolean
        get() = boolSettingValue("presentedNewFeatureView")
    val priceChartShowCrossovers : Boolean
        get() = boolSettingValue("priceChartShowCrossovers")
    /**
     * Text settings come back as a non-null String. Structured values such as chart configs and
     * lists stay as text here; this class does no parsing.
     */
    val quarterStockChartConfig : String
        get() = textSettingValue("quarterStockChartConfig")
    val realizedStockSortAscending : Boolean
        get() = boolSettingValue("realizedStockSortAscending")
    val realizedStockSortFieldId : Int
        get() = intSettingValue("realizedStockSortFieldId")
    val realtimeChartBidAsk : Boolean
        get() = boolSettingValue("realtimeChartBidAsk")
    val realtimeChartUpdate : Boolean
        get() = boolSettingValue("realtimeChartUpdate")
    val reminderList : String
        get() = textSettingValue("reminderList")
    val reportCurrency : String
        get() = textSettingValue("reportCurrency")
    val revertOrientationLandscape : Boolean
        get() = boolSettingValue("revertOrientationLandscape")
    val revertStockUpDownColor : Boolean
        get() = boolSettingValue("revertStockUpDownColor")
    val rewardedAdFundPerClick : Int
        get() = intSettingValue("rewardedAdFundPerClick")
    /**
     * Date settings are the only nullable reads, so callers must handle null before using the
     * value.
     */
    val rewardedAdPremiumTillDate : Date?
        get() = dateSettingValue("rewardedAdPremiumTillDate")
    val rotateToShowLargeChart : Boolean
        get() = boolSettingValue("rotateToShowLargeChart")
    val rssFeedList : String
        get() = textSettingValue("rssFeedList")
    val serverRegistrationHash : String
        get() = textSettingValue("serverRegistrationHash")
    /**
     * The key text is what identifies the stored value, so it must keep its exact spelling.
     * Changing the string here alone would detach this property from every value already saved
     * under the old key.
     */
    val serverStockChartAdvencedOnly : Boolean
        get() = boolSettingValue("serverStockChartAdvencedOnly")
    val serverStockChartEnabled : Boolean
        get() = boolSettingValue("serverStockChartEnabled")
    val serverStockChartStreamerOnly : Boolean
        get() = boolSettingValue("serverStockChartStreamerOnly")
    val serverStockDetailEnabled : Boolean
        get() = boolSettingValue("serverStockDetailEnabled")
    val serverStockEarningList : Boolean
        get() = boolSettingValue("serverStockEarningList")
    val serverStockNewsEnabled : Boolean
        get() = boolSettingValue("serverStockNewsEnabled")
    val serverSyncEnabled : Boolean
        get() = boolSettingValue("serverSyncEnabled")
    val serverSyncLastDate : Date?
        get() = dateSettingValue("serverSyncLastDate")
    val showAdMobHighBannerAd : Boolean
        get() = boolSettingValue("showAdMobHighBannerAd")
    val showAllInOneInAppPurchase : Boolean
        get() = boolSettingValue("showAllInOneInAppPurchase")
    val showBottomPopup : Boolean
        get() = boolSettingValue("showBottomPopup")
    val showRealtimeInterval : Boolean
        get() = boolSettingValue("showRealtimeInterval")
    val showSectionNavigation : Boolean
        get() = boolSettingValue("showSectionNavigation")
    val sixMonthStockChartConfig : String
        get() = textSettingValue("sixMonthStockChartConfig")
    val snsStockAppTopicSubscriptionArn : String
        get() = textSettingValue("snsStockAppTopicSubscriptionArn")
    val snsStockTtgTopicSubscriptionArn : String
        get() = textSettingValue("snsStockTtgTopicSubscriptionArn")
    val sp500SortAscending : Boolean
        get() = boolSettingValue("sp500SortAscending")
    val sp500SortFieldId : Int
        get() = intSettingValue("sp500SortFieldId")
    val stockCalendarWatchlistName : String
        get() = textSettingValue("stockCalendarWatchlistName")
    val stockChartConfigList : String
        get() = textSettingValue("stockChartConfigList")
    val stockComparisonExpand : Boolean
        get() = boolSettingValue("stockComparisonExpand")
    val stockComparisonList : String
        get() = textSettingValue("stockComparisonList")
    val stockDetailSectionCategoryList : String
        get() = textSettingValue("stockDetailSectionCategoryList")
    val stockDownColor : String
        get() = textSettingValue("stockDownColor")
    val stockEarningsExchange : String
        get() = textSettingValue("stockEarningsExchange")
    val stockListViewMode : Int
        get() = intSettingValue("stockListViewMode")
    val stockNoteList : String
        get() = textSettingValue("stockNoteList")
    val stockOptionList : String
        get() = textSettingValue("stockOptionList")
    val stockQuoteBadgeType : Int
        get() = intSettingValue("stockQuoteBadgeType")
    val stockQuoteComparisonExpanded : Boolean
        get() = boolSettingValue("stockQuoteComparisonExpanded")
    val stockQuoteComparisonId : String
        get() = textSettingValue("stockQuoteComparisonId")
    val stockQuoteDecimalCount : Int
        get() = intSettingValue("stockQuoteDecimalCount")
    val stockQuoteSymbolWatched : String
        get() = textSettingValue("stockQuoteSymbolWatched")
    val stockQuoteVisualSizeId : Int
        get() = intSettingValue("stockQuoteVisualSizeId")
    val stockQuoteVisualSymbolGroupId : Int
        get() = intSettingValue("stockQuoteVisualSymbolGroupId")
    val stockQuoteVisualTypeId : Int
        get() = intSettingValue("stockQuoteVisualTypeId")
    val stockQuoteVisualWatchlistIndex : Int
        get() = intSettingValue("stockQuoteVisualWatchlistIndex")
    val stockScanChartConfigName : String
        get() = textSettingValue("stockScanChartConfigName")
    val stockScanExchange : String
        get() = textSettingValue("stockScanExchange")
    val stockScanLocalIntraday : Boolean
        get() = boolSettingValue("stockScanLocalIntraday")
    val stockScanPeriodLimit : Int
        get() = intSettingValue("stockScanPeriodLimit")
    val stockScanResultChartRangeId : Int
        get() = intSettingValue("stockScanResultChartRangeId")
    val stockScanWatchlistName : String
        get() = textSettingValue("stockScanWatchlistName")
    val stockScreenList : String
        get() = textSettingValue("stockScreenList")
    val stockScreenResultChartRangeId : Int
        get() = intSettingValue("stockScreenResultChartRangeId")
    val stockUpColor : String
        get() = textSettingValue("stockUpColor")
    val stockViewModeList : String
        get() = textSettingValue("stockViewModeList")
    val stockViewSections : String
        get() = textSettingValue("stockViewSections")
    val stockWatchlists : String
        get() = textSettingValue("stockWatchlists")
    val strategyComparisonExpanded : Boolean
        get() = boolSettingValue("strategyComparisonExpanded")
    val symbolNameMappingList : String
        get() = textSettingValue("symbolNameMappingList")
    val tagDictionary : String
        get() = textSettingValue("tagDictionary")
    val tagList : String
        get() = textSettingValue("tagList")
    val taskHttpBatchSize : Int
        get() = intSettingValue("taskHttpBatchSize")
    /**
     * This class only reads the count and the limit. Nothing here compares them or resets the
     * count.
     */
    val taskHttpDailyCount : Int
        get() = intSettingValue("taskHttpDailyCount")
    val taskHttpDailyLimit : Int
        get() = intSettingValue("taskHttpDailyLimit")
    val taskHttpEnabled : Boolean
        get() = boolSettingValue("taskHttpEnabled")
    val taskHttpLastDate : Date?
        get() = dateSettingValue("taskHttpLastDate")
    val technicalAnalysisHideNeutral : Boolean
        get() = boolSettingValue("technicalAnalysisHideNeutral")
    val technicalAnalysisStockChartConfig : String
        get() = textSettingValue("technicalAnalysisStockChartConfig")
    val threeMonthStockChartConfig : String
        get() = textSettingValue("threeMonthStockChartConfig")
    val touchIdEnabled : Boolean
        get() = boolSettingValue("touchIdEnabled")
    val transactionDateAggregateType : Int
        get() = intSettingValue("transactionDateAggregateType")
    val twoYearStockChartConfig : String
        get() = textSettingValue("twoYearStockChartConfig")
    /**
     * As with every key, this string has to match exactly what was written before. Renaming the
     * property is harmless; renaming the key string is not.
     */
    val unlistedSymboldList : String
        get() = textSettingValue("unlistedSymboldList")
    val useCustomUpDownColor : Boolean
        get() = boolSettingValue("useCustomUpDownColor")
    /**
     * Same rule: the property name and the key string are tied only by this literal, so they must
     * be kept in step by hand.
     */
    val useSeperateStockChartConfig : Boolean
        get() = boolSettingValue("useSeperateStockChartConfig")
    val useSimplifiedMediumChart : Boolean
        get() = boolSettingValue("useSimplifiedMediumChart")
    val userLanguageCode : String
        get() = textSettingValue("userLanguageCode")
    val verifiedInstallDateOnServer : Boolean
        get() = boolSettingValue("verifiedInstallDateOnServer")
    val viewLastArticle : Boolean
        get() = boolSettingValue("viewLastArticle")
    val watchlistChartRangePersistent : Boolean
        get() = boolSettingValue("watchlistChartRangePersistent")
    val watchlistDetailChartRangeId : Int
        get() = intSettingValue("watchlistDetailChartRangeId")
    val watchlistListChartRangeId : Int
        get() = intSettingValue("watchlistListChartRangeId")
    val watchlistShowEarningsBadge : Boolean
        get() = boolSettingValue("watchlistShowEarningsBadge")
    val watchlistSortAscending : Boolean
        get() = boolSettingValue("watchlistSortAscending")
    val watchlistSortFieldId : Int
        get() = intSettingValue("watchlistSortFieldId")
    val watchlistSortingPersistent : Boolean
        get() = boolSettingValue("watchlistSortingPersistent")
    val weekStockChartConfig : String
        get() = textSettingValue("weekStockChartConfig")
    val weeklyStockChartConfig : String
        get() = textSettingValue("weeklyStockChartConfig")
    /**
     * The domain, the IP and the DNS flag are three separate reads, each a fresh lookup. A caller
     * that needs a consistent set should read them once and keep the values together.
     */
    val yahooFinanceApiServerDomain : String
        get() = textSettingValue("yahooFinanceApiServerDomain")
    val yahooFinanceApiServerIp : String
        get() = textSettingValue("yahooFinanceApiServerIp")
    val yahooFinanceApiUseDns : Boolean
        get() = boolSettingValue("yahooFinanceApiUseDns")
    val ydataparam : String
        get() = textSettingValue("ydataparam")
    val yearStockChartConfig : String
        get() = textSettingValue("yearStockChartConfig")
    val isInAppStore : Boolean
        get() = boolSettingValue("isInAppStore")
    val isUpdatedVersion : Boolean
        get() = boolSettingValue("isUpdatedVersion")

    // MARK: - Setter
    fun setAdBannerTableCell(value: Boolean) {
        // Each setter calls saveSetting exactly once with a single item. Changing several settings
        // means several separate saves, with no batching or rollback in this class.
        saveSetting(boolSettingItem("adBannerTableCell", value))
    }
    fun setAdBannerTableCellAmazonRatio(value: Double) {
        // The item kind chosen here decides how the value is stored. It must match the accessor
        // kind used to read the same key: a float item here, read back as a Double.
        saveSetting(floatSettingItem("adBannerTableCellAmazonRatio", value))
    }
    fun setAdBannerTableCellLarge(value: Boolean) {
        saveSetting(boolSettingItem("adBannerTableCellLarge", value))
    }
    fun setAdBannerTableFooter(value: Boolean) {
        saveSetting(boolSettingItem("adBannerTableFooter", value))
    }
    fun setAdBannerTableFooterAmazonRatio(value: Double) {
        saveSetting(floatSettingItem("adBannerTableFooterAmazonRatio", value))
    }
    fun setAdNativeTableFooter(value: Boolean) {
        saveSetting(boolSettingItem("adNativeTableFooter", value))
    }
    fun setAdNativeTableFooterSmall(value: Boolean) {
        saveSetting(boolSettingItem("adNativeTableFooterSmall", value))
    }
    fun setAdRectangleTableCell(value: Boolean) {
        saveSetting(boolSettingItem("adRectangleTableCell", value))
    }
    fun setAdRectangleTableFooter(value: Boolean) {
        saveSetting(boolSettingItem("adRectangleTableFooter", value))
    }
    fun setAdRectangleTableFooterAmazonRatio(value: Double) {
        saveSetting(floatSettingItem("adRectangleTableFooterAmazonRatio", value))
    }
    fun setAdRequestIDFA(value: Boolean) {
        saveSetting(boolSettingItem("adRequestIDFA", value))
    }
    fun setAdmobAdAutoRefresh(value: Boolean) {
        saveSetting(boolSettingItem("admobAdAutoRefresh", value))
    }
    fun setAdmobAdAutoRefreshInterval(value: Int) {
        // The value is stored as given. This class does not check for zero or negative numbers, so
        // any lower bound must be enforced by the caller before saving.
        saveSetting(intSettingItem("admobAdAutoRefreshInterval", value))
    }
    fun setAdmobAppOpenAd(value: Boolean) {
        saveSetting(boolSettingItem("admobAppOpenAd", value))
    }
    fun setAdmobAppOpenAdInitialDelayHour(value: Int) {
        saveSetting(intSettingItem("admobAppOpenAdInitialDelayHour", value))
    }
    /**
     * Date setters take a non-null Date, so none of these setters can write a null back to clear a
     * date.
     */
    fun setAdmobAppOpenAdLastDate(value: Date) {
        saveSetting(dateSettingItem("admobAppOpenAdLastDate", value))
    }
    fun setAdmobAppOpenAdLimitHour(value: Int) {
        saveSetting(intSettingItem("admobAppOpenAdLimitHour", value))
    }
    fun setAdmobBannerHighInterval(value: Int) {
        saveSetting(intSettingItem("admobBannerHighInterval", value))
    }
    fun setAdmobBannerHighLastDate(value: Date) {
        saveSetting(dateSettingItem("admobBannerHighLastDate", value))
    }
    fun setAdmobInterstitial(value: Boolean) {
        saveSetting(boolSettingItem("admobInterstitial", value))
    }
    fun setAdmobInterstitialAppActiveInterval(value: Int) {
        saveSetting(intSettingItem("admobInterstitialAppActiveInterval", value))
    }
    fun setAdmobInterstitialInitialDelayHour(value: Int) {
        saveSetting(intSettingItem("admobInterstitialInitialDelayHour", value))
    }
    fun setAdmobInterstitialLastDate(value: Date) {
        saveSetting(dateSettingItem("admobInterstitialLastDate", value))
    }
    fun setAdmobInterstitialLimitHour(value: Int) {
        saveSetting(intSettingItem("admobInterstitialLimitHour", value))
    }
    fun setAdmobInterstitialPageDelaySecond(value: Int) {
        saveSetting(intSettingItem("admobInterstitialPageDelaySecond", value))
    }
    fun setAdmobInterstitialPreviousDate(value: Date) {
        saveSetting(dateSettingItem("admobInterstitialPreviousDate", value))
    }
    fun setAlertEmailList(value: String) {
        saveSetting(textSettingItem("alertEmailList", value))
    }
    fun setAlertSmsList(value: String) {
        saveSetting(textSettingItem("alertSmsList", value))
    }
    fun setAlertSortAscending(value: Boolean) {
        saveSetting(boolSettingItem("alertSortAscending", value))
    }
    fun setAlertSortFieldId(value: Int) {
        saveSetting(intSettingItem("alertSortFieldId", value))
    }
    fun setAllowFreeTryout(value: Boolean) {
        saveSetting(boolSettingItem("allowFreeTryout", value))
    }
    fun setAlwaysAutoScrollBadges(value: Boolean) {
        saveSetting(boolSettingItem("alwaysAutoScrollBadges", value))
    }
    fun setApiEncryptionSalt(value: String) {
        saveSetting(textSettingItem("apiEncryptionSalt", value))
    }
    fun setApistampNewsArticle(value: String) {
        saveSetting(textSettingItem("apistampNewsArticle", value))
    }
    fun setApistampStockAlert(value: String) {
        saveSetting(textSettingItem("apistampStockAlert", value))
    }
    fun setApistampStockSentiment(value: String) {
        saveSetting(textSettingItem("apistampStockSentiment", value))
    }
    fun setApistampUser(value: String) {
        saveSetting(textSettingItem("apistampUser", value))
    }
    fun setAppInstallDate(value: Date) {
        saveSetting(dateSettingItem("appInstallDate", value))
    }
    fun setAppPasscode(value: String) {
        saveSetting(textSettingItem("appPasscode", value))
    }
    fun setAppPasscodeEnabled(value: Boolean) {
        saveSetting(boolSettingItem("appPasscodeEnabled", value))
    }
    fun setAppStartupView(value: String) {
        saveSetting(textSettingItem("appStartupView", value))
    }
    fun setApplovinBannerAdFailOver(value: Boolean) {
        saveSetting(boolSettingItem("applovinBannerAdFailOver", value))
    }
    fun setApplovinBannerAdRatio(value: Double) {
        saveSetting(floatSettingItem("applovinBannerAdRatio", value))
    }
    fun setApplovinInterstitialAdRatio(value: Double) {
        saveSetting(floatSettingItem("applovinInterstitialAdRatio", value))
    }
    fun setAutoGbxToGbp(value: Boolean) {
        saveSetting(boolSettingItem("autoGbxToGbp", value))
    }
    fun setAutoShowChartEvents(value: Boolean) {
        saveSetting(boolSettingItem("autoShowChartEvents", value))
    }
    fun setAutoZoomChart(value: Boolean) {
        saveSetting(boolSettingItem("autoZoomChart", value))
    }
    fun setBacktestingList(value: String) {
        saveSetting(textSettingItem("backtestingList", value))
    }
    fun setBacktestingStockChartConfig(value: String) {
        saveSetting(textSettingItem("backtestingStockChartConfig", value))
    }
    fun setBacktestingStocksBacktestingName(value: String) {
        saveSetting(textSettingItem("backtestingStocksBacktestingName", value))
    }
    fun setBacktestingStocksWatchlistName(value: String) {
        saveSetting(textSettingItem("backtestingStocksWatchlistName", value))
    }
    fun setBacktestingStrategyActionId(value: Int) {
        saveSetting(intSettingItem("backtestingStrategyActionId", value))
    }
    fun setBacktestingStrategyChartRangeId(value: Int) {
        saveSetting(intSettingItem("backtestingStrategyChartRangeId", value))
    }
    fun setBacktestingStrategySymbol(value: String) {
        saveSetting(textSettingItem("backtestingStrategySymbol", value))
    }
    fun setBacktestingViewSections(value: String) {
        saveSetting(textSettingItem("backtestingViewSections", value))
    }
    fun setBottomPopupList(value: String) {
        saveSetting(textSettingItem("bottomPopupList", value))
    }
    fun setBottomPopupPortfolioIndex(value: Int) {
        saveSetting(intSettingItem("bottomPopupPortfolioIndex", value))
    }
    fun setChartExtraEmptyCount(value: Int) {
        saveSetting(intSettingItem("chartExtraEmptyCount", value))
    }
    fun setChartImageFixedRatio(value: Boolean) {
        saveSetting(boolSettingItem("chartImageFixedRatio", value))
    }

}
