package com.alvelia.stock

import java.util.Date

/**
 * Read-only typed view over BaseSetting. Every property has a custom getter and no backing field,
 * so each access calls the BaseSetting lookup again and nothing is cached here. Two reads of the
 * same property can return different values if the underlying entry changes in between. This class
 * declares no setters, so all writes happen outside it.
 */
class Setting : BaseSetting() {
    /**
     * Each key string is spelled exactly like its property. The string, not the property name, is
     * what gets looked up. Renaming the property is harmless, but editing the string makes the
     * getter read a different entry than before. Keep the two in step when adding new settings.
     */
    val adBannerTableCell: Boolean
        get() = boolSettingValue("adBannerTableCell")

    /**
     * floatSettingValue is typed here as returning Double, so ratio properties are Kotlin Double
     * despite the helper's name. The getter returns the value unchanged and applies no range.
     */
    val adBannerTableCellAmazonRatio: Double
        get() = floatSettingValue("adBannerTableCellAmazonRatio")

    val adBannerTableCellLarge: Boolean
        get() = boolSettingValue("adBannerTableCellLarge")

    val adBannerTableFooter: Boolean
        get() = boolSettingValue("adBannerTableFooter")

    val adBannerTableFooterAmazonRatio: Double
        get() = floatSettingValue("adBannerTableFooterAmazonRatio")

    val adNativeTableFooter: Boolean
        get() = boolSettingValue("adNativeTableFooter")

    val adNativeTableFooterSmall: Boolean
        get() = boolSettingValue("adNativeTableFooterSmall")

    val adRectangleTableCell: Boolean
        get() = boolSettingValue("adRectangleTableCell")

    val adRectangleTableFooter: Boolean
        get() = boolSettingValue("adRectangleTableFooter")

    val adRectangleTableFooterAmazonRatio: Double
        get() = floatSettingValue("adRectangleTableFooterAmazonRatio")

    /**
     * Boolean getters pass through whatever boolSettingValue returns for the key. Any default for
     * an absent entry comes from BaseSetting, not from this class.
     */
    val adRequestIDFA: Boolean
        get() = boolSettingValue("adRequestIDFA")

    val admobAdAutoRefresh: Boolean
        get() = boolSettingValue("admobAdAutoRefresh")

    /**
     * Int getters apply no unit conversion, clamping or sign check. A zero or negative value
     * reaches the caller as is, so code that divides by it or schedules with it must handle that.
     */
    val admobAdAutoRefreshInterval: Int
        get() = intSettingValue("admobAdAutoRefreshInterval")

    val admobAppOpenAd: Boolean
        get() = boolSettingValue("admobAppOpenAd")

    val admobAppOpenAdInitialDelayHour: Int
        get() = intSettingValue("admobAppOpenAdInitialDelayHour")

    /**
     * Date getters are nullable, unlike the Boolean, Int, Double and String ones. Callers must
     * handle null before comparing or doing date arithmetic.
     */
    val admobAppOpenAdLastDate: Date?
        get() = dateSettingValue("admobAppOpenAdLastDate")

    val admobAppOpenAdLimitHour: Int
        get() = intSettingValue("admobAppOpenAdLimitHour")

    val admobBannerHighInterval: Int
        get() = intSettingValue("admobBannerHighInterval")

    val admobBannerHighLastDate: Date?
        get() = dateSettingValue("admobBannerHighLastDate")

    val admobInterstitial: Boolean
        get() = boolSettingValue("admobInterstitial")

    val admobInterstitialAppActiveInterval: Int
        get() = intSettingValue("admobInterstitialAppActiveInterval")

    val admobInterstitialInitialDelayHour: Int
        get() = intSettingValue("admobInterstitialInitialDelayHour")

    val admobInterstitialLastDate: Date?
        get() = dateSettingValue("admobInterstitialLastDate")

    val admobInterstitialLimitHour: Int
        get() = intSettingValue("admobInterstitialLimitHour")

    val admobInterstitialPageDelaySecond: Int
        get() = intSettingValue("admobInterstitialPageDelaySecond")

    /**
     * This is read under its own key, separate from admobInterstitialLastDate. Nothing in this
     * class links the two values or keeps them ordered.
     */
    val admobInterstitialPreviousDate: Date?
        get() = dateSettingValue("admobInterstitialPreviousDate")

    /**
     * List-like settings come back as a single String. Splitting into items, and handling an empty
     * string, is left to the caller.
     */
    val alertEmailList: String
        get() = textSettingValue("alertEmailList")

    val alertSmsList: String
        get() = textSettingValue("alertSmsList")

    val alertSortAscending: Boolean
        get() = boolSettingValue("alertSortAscending")

    val alertSortFieldId: Int
        get() = intSettingValue("alertSortFieldId")

    val allowFreeTryout: Boolean
        get() = boolSettingValue("allowFreeTryout")

    val alwaysAutoScrollBadges: Boolean
        get() = boolSettingValue("alwaysAutoScrollBadges")

    val apiEncryptionSalt: String
        get() = textSettingValue("apiEncryptionSalt")

    val apistampNewsArticle: String
        get() = textSettingValue("apistampNewsArticle")

    val apistampStockAlert: String
        get() = textSettingValue("apistampStockAlert")

    val apistampStockSentiment: String
        get() = textSettingValue("apistampStockSentiment")

    val apistampUser: String
        get() = textSettingValue("apistampUser")

    /**
     * Nullable like every Date getter here. Any age computed from it needs a null branch first.
     */
    val appInstallDate: Date?
        get() = dateSettingValue("appInstallDate")

    val appPasscode: String
        get() = textSettingValue("appPasscode")

    val appPasscodeEnabled: Boolean
        get() = boolSettingValue("appPasscodeEnabled")

    val appStartupView: String
        get() = textSettingValue("appStartupView")

    val applovinBannerAdFailOver: Boolean
        get() = boolSettingValue("applovinBannerAdFailOver")

    val applovinBannerAdRatio: Double
        get() = floatSettingValue("applovinBannerAdRatio")

    val applovinInterstitialAdRatio: Double
        get() = floatSettingValue("applovinInterstitialAdRatio")

    val autoGbxToGbp: Boolean
        get() = boolSettingValue("autoGbxToGbp")

    val autoShowChartEvents: Boolean
        get() = boolSettingValue("autoShowChartEvents")

    val autoZoomChart: Boolean
        get() = boolSettingValue("autoZoomChart")

    val backtestingList: String
        get() = textSettingValue("backtestingList")

    val backtestingStockChartConfig: String
        get() = textSettingValue("backtestingStockChartConfig")

    val backtestingStocksBacktestingName: String
        get() = textSettingValue("backtestingStocksBacktestingName")

    val backtestingStocksWatchlistName: String
        get() = textSettingValue("backtestingStocksWatchlistName")

    val backtestingStrategyActionId: Int
        get() = intSettingValue("backtestingStrategyActionId")

    val backtestingStrategyChartRangeId: Int
        get() = intSettingValue("backtestingStrategyChartRangeId")

    val backtestingStrategySymbol: String
        get() = textSettingValue("backtestingStrategySymbol")

    val backtestingViewSections: String
        get() = textSettingValue("backtestingViewSections")

    val bottomPopupList: String
        get() = textSettingValue("bottomPopupList")

    val bottomPopupPortfolioIndex: Int
        get() = intSettingValue("bottomPopupPortfolioIndex")

    val chartExtraEmptyCount: Int
        get() = intSettingValue("chartExtraEmptyCount")

    val chartImageFixedRatio: Boolean
        get() = boolSettingValue("chartImageFixedRatio")

    val chartImageWidth: Double
        get() = floatSettingValue("chartImageWidth")

    val chartOverviewLocationId: Int
        get() = intSettingValue("chartOverviewLocationId")

    val chartPortrait: Boolean
        get() = boolSettingValue("chartPortrait")

    val chartReferenceLink: String
        get() = textSettingValue("chartReferenceLink")

    val chartShowBidAsk: Boolean
        get() = boolSettingValue("chartShowBidAsk")

    val chartShowCostLine: Boolean
        get() = boolSettingValue("chartShowCostLine")

    val chartShowTargetLines: Boolean
        get() = boolSettingValue("chartShowTargetLines")

    val chartSqliteCacheEnabled: Boolean
        get() = boolSettingValue("chartSqliteCacheEnabled")

    val clickToShowLargeChart: Boolean
        get() = boolSettingValue("clickToShowLargeChart")

    val colorizedPriceChange: Boolean
        get() = boolSettingValue("colorizedPriceChange")

    val commodityListChartRangeId: Int
        get() = intSettingValue("commodityListChartRangeId")

    val comparisonPortfolioRangeId: Int
        get() = intSettingValue("comparisonPortfolioRangeId")

    val comparisonStockChartRangeId: Int
        get() = intSettingValue("comparisonStockChartRangeId")

    /**
     * Returned as a plain Int. This class only reads the count and never increments it.
     */
    val countOfAdvancedFeatureTried: Int
        get() = intSettingValue("countOfAdvancedFeatureTried")

    val cryptoConversions: String
        get() = textSettingValue("cryptoConversions")

    val currencyConversions: String
        get() = textSettingValue("currencyConversions")

    val currencyListChartRangeId: Int
        get() = intSettingValue("currencyListChartRangeId")

    /**
     * Returned unclamped. A negative or very large count reaches any number formatting that uses
     * it without adjustment here.
     */
    val currencyQuoteDecimalCount: Int
        get() = intSettingValue("currencyQuoteDecimalCount")

    val currencyRateMapping: String
        get() = textSettingValue("currencyRateMapping")

    val currentBundleVersion: String
        get() = textSettingValue("currentBundleVersion")

    val currentUserToken: String
        get() = textSettingValue("currentUserToken")

    /**
     * Chart config getters each read their own key and return one String per chart range. No
     * config is shared or derived between ranges in this class.
     */
    val dailyStockChartConfig: String
        get() = textSettingValue("dailyStockChartConfig")

    val darkModeBackground: Int
        get() = intSettingValue("darkModeBackground")

    val darkModeType: Int
        get() = intSettingValue("darkModeType")

    val darkModeUpDownColor: Boolean
        get() = boolSettingValue("darkModeUpDownColor")

    val databaseMigrated: Boolean
        get() = boolSettingValue("databaseMigrated")

    val dayStockChartConfig: String
        get() = textSettingValue("dayStockChartConfig")

    val daysOfFreeTryout: Int
        get() = intSettingValue("daysOfFreeTryout")

    val defaultCurrency: String
        get() = textSettingValue("defaultCurrency")

    val deltaValueViewPercentageTop: Boolean
        get() = boolSettingValue("deltaValueViewPercentageTop")

    val demoUserAllowed: Boolean
        get() = boolSettingValue("demoUserAllowed")

    val demoUserEdit: Boolean
        get() = boolSettingValue("demoUserEdit")

    val demoUserId: String
        get() = textSettingValue("demoUserId")

    val deviceToken: String
        get() = textSettingValue("deviceToken")

    val deviceUserHash: String
        get() = textSettingValue("deviceUserHash")

    val draftArticleList: String
        get() = textSettingValue("draftArticleList")

    val draftAutoSave: Boolean
        get() = boolSettingValue("draftAutoSave")

    val draftRemind: Boolean
        get() = boolSettingValue("draftRemind")

    val emailLoginUser: String
        get() = textSettingValue("emailLoginUser")

    val endpointArn: String
        get() = textSettingValue("endpointArn")

    val exchangeCommissionList: String
        get() = textSettingValue("exchangeCommissionList")

    val expandChartEvents: Boolean
        get() = boolSettingValue("expandChartEvents")

    val expandPortfolios: Boolean
        get() = boolSettingValue("expandPortfolios")

    val expandWatchList: Boolean
        get() = boolSettingValue("expandWatchList")

    val facebookBannerAdRatio: Double
        get() = floatSettingValue("facebookBannerAdRatio")

    val facebookInterstitial: Boolean
        get() = boolSettingValue("facebookInterstitial")

    val facebookInterstitialAdRatio: Double
        get() = floatSettingValue("facebookInterstitialAdRatio")

    val facebookInterstitialInitialDelayHour: Int
        get() = intSettingValue("facebookInterstitialInitialDelayHour")

    /**
     * The Facebook interstitial timing keys mirror the AdMob ones by name but are distinct
     * entries. Reading one never reads the other.
     */
    val facebookInterstitialLastDate: Date?
        get() = dateSettingValue("facebookInterstitialLastDate")

    val facebookInterstitialLimitHour: Int
        get() = intSettingValue("facebookInterstitialLimitHour")

    val facebookInterstitialPreviousDate: Date?
        get() = dateSettingValue("facebookInterstitialPreviousDate")

    val favoriteActionList: String
        get() = textSettingValue("favoriteActionList")

    val fiveDayStockChartConfig: String
        get() = textSettingValue("fiveDayStockChartConfig")

    val fiveYearStockChartConfig: String
        get() = textSettingValue("fiveYearStockChartConfig")

    val fontSizeId: Int
        get() = intSettingValue("fontSizeId")

    val forceMergeDataAfterSignIn: Boolean
        get() = boolSettingValue("forceMergeDataAfterSignIn")

    /**
     * This value and lastForceResetCacheDate are separate nullable reads. Any comparison between
     * them, and the null cases, belongs to the caller.
     */
    val forceResetCacheBeforeDate: Date?
        get() = dateSettingValue("forceResetCacheBeforeDate")

    val forceShowAds: Boolean
        get() = boolSettingValue("forceShowAds")

    val frequentlyUsedCategoryDictionary: String
        get() = textSettingValue("frequentlyUsedCategoryDictionary")

    val gateAdRefreshVisibleOnly: Boolean
        get() = boolSettingValue("gateAdRefreshVisibleOnly")

    val gateFcmPushNotification: Boolean
        get() = boolSettingValue("gateFcmPushNotification")

    val gateServerSideStockOption: Boolean
        get() = boolSettingValue("gateServerSideStockOption")

    val gateUniversalSubscriptionPlan: Boolean
        get() = boolSettingValue("gateUniversalSubscriptionPlan")

    val gateUsePortfolioDisplayField: Boolean
        get() = boolSettingValue("gateUsePortfolioDisplayField")

    val generalStockChartConfig: String
        get() = textSettingValue("generalStockChartConfig")

    val googleNewsParseOption: String
        get() = textSettingValue("googleNewsParseOption")

    val hapticsEnabled: Boolean
        get() = boolSettingValue("hapticsEnabled")

    val hidePortfolioChart: Boolean
        get() = boolSettingValue("hidePortfolioChart")

    val homeIndexFutureCompact: Boolean
        get() = boolSettingValue("homeIndexFutureCompact")

    val homeStockList: String
        get() = textSettingValue("homeStockList")

    val homeSummaryHeatmap: Boolean
        get() = boolSettingValue("homeSummaryHeatmap")

    val homeWidgetList: String
        get() = textSettingValue("homeWidgetList")

    val hourlyStockChartConfig: String
        get() = textSettingValue("hourlyStockChartConfig")

    /**
     * The port is returned as whatever Int is stored. This getter does not enforce the valid TCP
     * range of 0 to 65535.
     */
    val httpProxyPort: Int
        get() = intSettingValue("httpProxyPort")

    /**
     * Returned as one String, separate from httpProxyPort. Pairing servers with the port happens
     * outside this getter.
     */
    val httpProxyServers: String
        get() = textSettingValue("httpProxyServers")

    val idleTimerDisabled: Boolean
        get() = boolSettingValue("idleTimerDisabled")

    val lastDailyTaskDate: Date?
        get() = dateSettingValue("lastDailyTaskDate")

    val lastDateAdvancedFeatureTried: Date?
        get() = dateSettingValue("lastDateAdvancedFeatureTried")

    /**
     * The up-sync, down-sync and local-update version prefixes are three independent String keys.
     * Nothing here keeps them consistent with each other.
     */
    val lastDownSyncVersionPrefix: String
        get() = textSettingValue("lastDownSyncVersionPrefix")

    val lastForceResetCacheDate: Date?
        get() = dateSettingValue("lastForceResetCacheDate")

    val lastFreeTryoutDate: Date?
        get() = dateSettingValue("lastFreeTryoutDate")

    val lastHourlyTaskDate: Date?
        get() = dateSettingValue("lastHourlyTaskDate")

    val lastLocalUpdateVersionPrefix: String
        get() = textSettingValue("lastLocalUpdateVersionPrefix")

    val lastMinutelyTaskDate: Date?
        get() = dateSettingValue("lastMinutelyTaskDate")

    val lastMonthlyTaskDate: Date?
        get() = dateSettingValue("lastMonthlyTaskDate")

    val lastServerRegistrationDate: Date?
        get() = dateSettingValue("lastServerRegistrationDate")

    val lastUpSyncVersionPrefix: String
        get() = textSettingValue("lastUpSyncVersionPrefix")

    val lastUpdateCheckDate: Date?
        get() = dateSettingValue("lastUpdateCheckDate")

    val lastValidateInAppPurchaseDate: Date?
        get() = dateSettingValue("lastValidateInAppPurchaseDate")

    val lastViewedSymbol: String
        get() = textSettingValue("lastViewedSymbol")

    val lastWeeklyTaskDate: Date?
        get() = dateSettingValue("lastWeeklyTaskDate")

    val leaderboardTypeId: Int
        get() = intSettingValue("leaderboardTypeId")

    val marketOverviewExpand: Boolean
        get() = boolSettingValue("marketOverviewExpand")

    val marketOverviewViewSections: String
        get() = textSettingValue("marketOverviewViewSections")

    val marketStockList: String
        get() = textSettingValue("marketStockList")

    val maxStockChartConfig: String
        get() = textSettingValue("maxStockChartConfig")

    val menuBackgroundId: Int
        get() = intSettingValue("menuBackgroundId")

    val minutelyFifteenStockChartConfig: String
        get() = textSettingValue("minutelyFifteenStockChartConfig")

    val minutelyFiveStockChartConfig: String
        get() = textSettingValue("minutelyFiveStockChartConfig")

    val minutelyOneStockChartConfig: String
        get() = textSettingValue("minutelyOneStockChartConfig")

    val minutelyThirtyStockChartConfig: String
        get() = textSettingValue("minutelyThirtyStockChartConfig")

    val monthStockChartConfig: String
        get() = textSettingValue("monthStockChartConfig")

    val mortgageAmortizations: String
        get() = textSettingValue("mortgageAmortizations")

    /**
     * Full and half non-trading days are separate String keys. A day appearing in both is not
     * detected by this class.
     */
    val nonTradingFullDays: String
        get() = textSettingValue("nonTradingFullDays")

    val nonTradingHalfDays: String
        get() = textSettingValue("nonTradingHalfDays")

    val noteList: String
        get() = textSettingValue("noteList")

    val oneDayStockChartConfig: String
        get() = textSettingValue("oneDayStockChartConfig")

    val oneMonthStockChartConfig: String
        get() = textSettingValue("oneMonthStockChartConfig")

    val oneYearStockChartConfig: String
        get() = textSettingValue("oneYearStockChartConfig")

    val optInMarketNewsNotification: Boolean
        get() = boolSettingValue("optInMarketNewsNotification")

    val optInTtgNotification: Boolean
        get() = boolSettingValue("optInTtgNotification")

    val overviewFutureStockListViewMode: Int
        get() = intSettingValue("overviewFutureStockListViewMode")

    val overviewMarketChartExpand: Boolean
        get() = boolSettingValue("overviewMarketChartExpand")

    val overviewStockChartRangeId: Int
        get() = intSettingValue("overviewStockChartRangeId")

    val overviewWatchlistStockListViewMode: Int
        get() = intSettingValue("overviewWatchlistStockListViewMode")

    val portfolioCalculateDividend: Boolean
        get() = boolSettingValue("portfolioCalculateDividend")

    val portfolioCalculateProfit: Boolean
        get() = boolSettingValue("portfolioCalculateProfit")

    val portfolioCalculateSplit: Boolean
        get() = boolSettingValue("portfolioCalculateSplit")

    val portfolioChartRangeId: Int
        get() = intSettingValue("portfolioChartRangeId")

    val portfolioChartShowPortfolioCash: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioCash")

    val portfolioChartShowPortfolioCost: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioCost")

    val portfolioChartShowPortfolioMarketValue: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioMarketValue")

    val portfolioChartShowPortfolioValue: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioValue")

    val portfolioComparisonByPortfolioValue: Boolean
        get() = boolSettingValue("portfolioComparisonByPortfolioValue")

    val portfolioComparisonExpanded: Boolean
        get() = boolSettingValue("portfolioComparisonExpanded")

    /**
     * This ID is stored as text, not Int, so it is returned as a String with no numeric parsing.
     */
    val portfolioComparisonId: String
        get() = textSettingValue("portfolioComparisonId")

    val portfolioDisplayField: String
        get() = textSettingValue("portfolioDisplayField")

    val portfolioHideCommission: Boolean
        get() = boolSettingValue("portfolioHideCommission")

    val portfolioList: String
        get() = textSettingValue("portfolioList")

    val portfolioPieChartShowCash: Boolean
        get() = boolSettingValue("portfolioPieChartShowCash")

    val portfolioShowCalculatedDividend: Boolean
        get() = boolSettingValue("portfolioShowCalculatedDividend")

    val portfolioShowCashMissing: Boolean
        get() = boolSettingValue("portfolioShowCashMissing")

    val portfolioShowPerformance: Boolean
        get() = boolSettingValue("portfolioShowPerformance")

    val portfolioShowSoldStocks: Boolean
        get() = boolSettingValue("portfolioShowSoldStocks")

    val portfolioShowTotalGain: Boolean
        get() = boolSettingValue("portfolioShowTotalGain")

    val portfolioSortAscending: Boolean
        get() = boolSettingValue("portfolioSortAscending")

    val portfolioSortFieldId: Int
        get() = intSettingValue("portfolioSortFieldId")

    val portfolioStockChartRangeId: Int
        get() = intSettingValue("portfolioStockChartRangeId")

    val portfolioStockSortAscending: Boolean
        get() = boolSettingValue("portfolioStockSortAscending")

    val portfolioStockSortFieldId: Int
        get() = intSettingValue("portfolioStockSortFieldId")

    val portfolioStockTransactionAscending: Boolean
        get() = boolSettingValue("portfolioStockTransactionAscending")

    /**
     * Last property in the class. New settings follow the same pattern: one val, one getter, and a
     * key string equal to the property name.
     */
    val portfolioSummaryCurrency: String
        get() = textSettingValue("portfolioSummaryCurrency")
}
