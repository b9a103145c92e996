package com.alvelia.stock

import java.util.Date

/**
 * Adds no state of its own: no property here uses a backing field, so values live only through the
 * BaseSetting helpers it inherits. Every property shown uses the same key text for its getter and
 * its setter. If one side is edited without the other, the setter writes a key that the getter
 * never reads.
 */
class Setting : BaseSetting() {

    /**
     * Boolean whose key has a seed statement in initialSettingKeySqlDictionary. It is stored apart
     * from the other adBannerTable*, adRectangleTable* and adNativeTable* flags, and nothing in
     * this class links their values.
     */
    var adBannerTableCell: Boolean
        get() = boolSettingValue("adBannerTableCell")
        set(value) {
            // Each assignment saves right away. There is no batching, so turning off three ad
            // flags means three separate saves.
            saveSetting(boolSettingItem("adBannerTableCell", value))
        }

    /**
     * Double that crosses this class through floatSettingValue and floatSettingItem, despite the
     * helper names. Its key is the property name exactly as spelled.
     */
    var adBannerTableCellAmazonRatio: Double
        get() = floatSettingValue("adBannerTableCellAmazonRatio")
        set(value) {
            saveSetting(floatSettingItem("adBannerTableCellAmazonRatio", value))
        }

    /**
     * Stored separately from adBannerTableCell, and neither setter looks at the other. Any of the
     * four true/false combinations can therefore be persisted.
     */
    var adBannerTableCellLarge: Boolean
        get() = boolSettingValue("adBannerTableCellLarge")
        set(value) {
            saveSetting(boolSettingItem("adBannerTableCellLarge", value))
        }

    /**
     * Boolean with a seed statement. The getter calls BaseSetting again on every access because
     * the property has no field to cache the value.
     */
    var adBannerTableFooter: Boolean
        get() = boolSettingValue("adBannerTableFooter")
        set(value) {
            saveSetting(boolSettingItem("adBannerTableFooter", value))
        }

    /**
     * Double ratio with no range check in this setter. A value such as 1.5 or -0.2 is saved as
     * given, so any caller that needs a fraction has to clamp it.
     */
    var adBannerTableFooterAmazonRatio: Double
        get() = floatSettingValue("adBannerTableFooterAmazonRatio")
        set(value) {
            saveSetting(floatSettingItem("adBannerTableFooterAmazonRatio", value))
        }

    /**
     * Has a seed statement. Its name matches adNativeTableFooterSmall, but the two keys are saved
     * and read on their own.
     */
    var adNativeTableFooter: Boolean
        get() = boolSettingValue("adNativeTableFooter")
        set(value) {
            saveSetting(boolSettingItem("adNativeTableFooter", value))
        }

    /**
     * Boolean kept apart from adNativeTableFooter. Setting this to true does not turn the other
     * flag on.
     */
    var adNativeTableFooterSmall: Boolean
        get() = boolSettingValue("adNativeTableFooterSmall")
        set(value) {
            saveSetting(boolSettingItem("adNativeTableFooterSmall", value))
        }

    /**
     * Boolean with its own seed statement. It has no link to the adBannerTableCell flags in this
     * class.
     */
    var adRectangleTableCell: Boolean
        get() = boolSettingValue("adRectangleTableCell")
        set(value) {
            saveSetting(boolSettingItem("adRectangleTableCell", value))
        }

    /**
     * Boolean seeded under its own name. The ratio for the same slot sits in
     * adRectangleTableFooterAmazonRatio under a separate key.
     */
    var adRectangleTableFooter: Boolean
        get() = boolSettingValue("adRectangleTableFooter")
        set(value) {
            saveSetting(boolSettingItem("adRectangleTableFooter", value))
        }

    /**
     * Double passed to floatSettingItem unchecked. For example, 0.25 is saved as 0.25 with no
     * rounding or clamping in this class.
     */
    var adRectangleTableFooterAmazonRatio: Double
        get() = floatSettingValue("adRectangleTableFooterAmazonRatio")
        set(value) {
            saveSetting(floatSettingItem("adRectangleTableFooterAmazonRatio", value))
        }

    /**
     * Key is the exact text "adRequestIDFA". The getter and setter stay in step only while both
     * spell it identically, so edit the two together.
     */
    var adRequestIDFA: Boolean
        get() = boolSettingValue("adRequestIDFA")
        set(value) {
            saveSetting(boolSettingItem("adRequestIDFA", value))
        }

    /**
     * Boolean saved independently of admobAdAutoRefreshInterval. Turning this off leaves the
     * stored interval as it was.
     */
    var admobAdAutoRefresh: Boolean
        get() = boolSettingValue("admobAdAutoRefresh")
        set(value) {
            saveSetting(boolSettingItem("admobAdAutoRefresh", value))
        }

    /**
     * Int with no unit or bound applied here. The setter saves 0 or a negative number just as
     * readily as 30.
     */
    var admobAdAutoRefreshInterval: Int
        get() = intSettingValue("admobAdAutoRefreshInterval")
        set(value) {
            saveSetting(intSettingItem("admobAdAutoRefreshInterval", value))
        }

    /**
     * Boolean stored under its own key. It has no link in this class to admobAppOpenAdLimitHour,
     * admobAppOpenAdInitialDelayHour or admobAppOpenAdLastDate.
     */
    var admobAppOpenAd: Boolean
        get() = boolSettingValue("admobAppOpenAd")
        set(value) {
            saveSetting(boolSettingItem("admobAppOpenAd", value))
        }

    /**
     * Int with no range check on assignment. Its seed statement sits next to the other
     * admobAppOpenAd* entries.
     */
    var admobAppOpenAdInitialDelayHour: Int
        get() = intSettingValue("admobAppOpenAdInitialDelayHour")
        set(value) {
            saveSetting(intSettingItem("admobAppOpenAdInitialDelayHour", value))
        }

    /**
     * Date written through dateSettingItem. Assigning Date() records the current instant, and how
     * the Date is encoded is left to that helper.
     */
    var admobAppOpenAdLastDate: Date
        get() = dateSettingValue("admobAppOpenAdLastDate")
        set(value) {
            saveSetting(dateSettingItem("admobAppOpenAdLastDate", value))
        }

    /**
     * Int saved as given. Reading it and comparing it with admobAppOpenAdLastDate takes two
     * separate calls into BaseSetting.
     */
    var admobAppOpenAdLimitHour: Int
        get() = intSettingValue("admobAppOpenAdLimitHour")
        set(value) {
            saveSetting(intSettingItem("admobAppOpenAdLimitHour", value))
        }

    /**
     * Int under its own key, with no bound enforced by this setter.
     */
    var admobBannerHighInterval: Int
        get() = intSettingValue("admobBannerHighInterval")
        set(value) {
            saveSetting(intSettingItem("admobBannerHighInterval", value))
        }

    /**
     * Date kept separately from admobBannerHighInterval. Updating one never rewrites the other.
     */
    var admobBannerHighLastDate: Date
        get() = dateSettingValue("admobBannerHighLastDate")
        set(value) {
            saveSetting(dateSettingItem("admobBannerHighLastDate", value))
        }

    /**
     * Boolean that is one of a group of admobInterstitial* keys, each persisted on its own.
     */
    var admobInterstitial: Boolean
        get() = boolSettingValue("admobInterstitial")
        set(value) {
            saveSetting(boolSettingItem("admobInterstitial", value))
        }

    /**
     * Int saved unchecked. A caller that increments it does a read followed by a write, which is
     * not one atomic step.
     */
    var admobInterstitialAppActiveInterval: Int
        get() = intSettingValue("admobInterstitialAppActiveInterval")
        set(value) {
            saveSetting(intSettingItem("admobInterstitialAppActiveInterval", value))
        }

    /**
     * Int stored as given. Its seed statement lives alongside the other admobInterstitial*
     * entries.
     */
    var admobInterstitialInitialDelayHour: Int
        get() = intSettingValue("admobInterstitialInitialDelayHour")
        set(value) {
            saveSetting(intSettingItem("admobInterstitialInitialDelayHour", value))
        }

    /**
     * Date set by assigning a Date instance. It is stored separately from
     * admobInterstitialPreviousDate, so moving the last date forward does not shift the previous
     * one.
     */
    var admobInterstitialLastDate: Date
        get() = dateSettingValue("admobInterstitialLastDate")
        set(value) {
            saveSetting(dateSettingItem("admobInterstitialLastDate", value))
        }

    /**
     * Int under its own key. This class applies no minimum or maximum.
     */
    var admobInterstitialLimitHour: Int
        get() = intSettingValue("admobInterstitialLimitHour")
        set(value) {
            saveSetting(intSettingItem("admobInterstitialLimitHour", value))
        }

    /**
     * Int saved exactly as assigned. Zero and negative values pass through this setter unchanged.
     */
    var admobInterstitialPageDelaySecond: Int
        get() = intSettingValue("admobInterstitialPageDelaySecond")
        set(value) {
            saveSetting(intSettingItem("admobInterstitialPageDelaySecond", value))
        }

    /**
     * Date independent of admobInterstitialLastDate. Copying one into the other takes two
     * assignments and two saves.
     */
    var admobInterstitialPreviousDate: Date
        get() = dateSettingValue("admobInterstitialPreviousDate")
        set(value) {
            saveSetting(dateSettingItem("admobInterstitialPreviousDate", value))
        }

    /**
     * String listed in settingKeysInCloud, so settingKeyInCloud("alertEmailList") returns true.
     * The text is stored whole, and any list structure inside it is encoded and decoded by
     * callers.
     */
    var alertEmailList: String
        get() = textSettingValue("alertEmailList")
        set(value) {
            saveSetting(textSettingItem("alertEmailList", value))
        }

    /**
     * Listed in settingKeysInCloud. Like alertEmailList, it is saved as one opaque String.
     */
    var alertSmsList: String
        get() = textSettingValue("alertSmsList")
        set(value) {
            saveSetting(textSettingItem("alertSmsList", value))
        }

    /**
     * Paired by name with alertSortFieldId, but saved under a separate key. Changing field and
     * direction together takes two saves, and a read between them sees the new field with the old
     * direction.
     */
    var alertSortAscending: Boolean
        get() = boolSettingValue("alertSortAscending")
        set(value) {
            saveSetting(boolSettingItem("alertSortAscending", value))
        }

    /**
     * Int saved without any check that it names a valid field. Its direction partner is
     * alertSortAscending.
     */
    var alertSortFieldId: Int
        get() = intSettingValue("alertSortFieldId")
        set(value) {
            saveSetting(intSettingItem("alertSortFieldId", value))
        }

    /**
     * Boolean with a seed statement. It is stored apart from daysOfFreeTryout and
     * lastFreeTryoutDate.
     */
    var allowFreeTryout: Boolean
        get() = boolSettingValue("allowFreeTryout")
        set(value) {
            saveSetting(boolSettingItem("allowFreeTryout", value))
        }

    /**
     * Boolean with its own key. No other property in this class reads it.
     */
    var alwaysAutoScrollBadges: Boolean
        get() = boolSettingValue("alwaysAutoScrollBadges")
        set(value) {
            saveSetting(boolSettingItem("alwaysAutoScrollBadges", value))
        }

    /**
     * String returned exactly as stored. This class applies no transformation on read or write.
     */
    var apiEncryptionSalt: String
        get() = textSettingValue("apiEncryptionSalt")
        set(value) {
            saveSetting(textSettingItem("apiEncryptionSalt", value))
        }

    /**
     * One of four apistamp* Strings, each under its own key. Updating one leaves the other three
     * untouched.
     */
    var apistampNewsArticle: String
        get() = textSettingValue("apistampNewsArticle")
        set(value) {
            saveSetting(textSettingItem("apistampNewsArticle", value))
        }

    /**
     * String stored independently of the other apistamp* keys.
     */
    var apistampStockAlert: String
        get() = textSettingValue("apistampStockAlert")
        set(value) {
            saveSetting(textSettingItem("apistampStockAlert", value))
        }

    /**
     * String with a seed statement of its own. There is no link to apistampStockAlert here.
     */
    var apistampStockSentiment: String
        get() = textSettingValue("apistampStockSentiment")
        set(value) {
            saveSetting(textSettingItem("apistampStockSentiment", value))
        }

    /**
     * String persisted alone. Reading all four apistamp* values takes four BaseSetting calls.
     */
    var apistampUser: String
        get() = textSettingValue("apistampUser")
        set(value) {
            saveSetting(textSettingItem("apistampUser", value))
        }

    /**
     * Date with a seed statement. Assigning a new Date replaces the stored one with no check that
     * it is earlier or later.
     */
    var appInstallDate: Date
        get() = dateSettingValue("appInstallDate")
        set(value) {
            saveSetting(dateSettingItem("appInstallDate", value))
        }

    /**
     * String kept apart from appPasscodeEnabled. Setting that flag to true does not look at this
     * value.
     */
    var appPasscode: String
        get() = textSettingValue("appPasscode")
        set(value) {
            saveSetting(textSettingItem("appPasscode", value))
        }

    /**
     * Boolean whose setter does not consult appPasscode. The two can be persisted in any
     * combination.
     */
    var appPasscodeEnabled: Boolean
        get() = boolSettingValue("appPasscodeEnabled")
        set(value) {
            saveSetting(boolSettingItem("appPasscodeEnabled", value))
        }

    /**
     * String under its own key, stored as given and not validated against any list of views here.
     */
    var appStartupView: String
        get() = textSettingValue("appStartupView")
        set(value) {
            saveSetting(textSettingItem("appStartupView", value))
        }

    /**
     * Boolean that is one of three applovin* keys, each persisted separately.
     */
    var applovinBannerAdFailOver: Boolean
        get() = boolSettingValue("applovinBannerAdFailOver")
        set(value) {
            saveSetting(boolSettingItem("applovinBannerAdFailOver", value))
        }

    /**
     * Double with no range check. For example, 0.3 is saved as 0.3.
     */
    var applovinBannerAdRatio: Double
        get() = floatSettingValue("applovinBannerAdRatio")
        set(value) {
            saveSetting(floatSettingItem("applovinBannerAdRatio", value))
        }

    /**
     * Double stored apart from applovinBannerAdRatio. Editing one ratio leaves the other
     * unchanged.
     */
    var applovinInterstitialAdRatio: Double
        get() = floatSettingValue("applovinInterstitialAdRatio")
        set(value) {
            saveSetting(floatSettingItem("applovinInterstitialAdRatio", value))
        }

    /**
     * Boolean under its own key, exactly as spelled.
     */
    var autoGbxToGbp: Boolean
        get() = boolSettingValue("autoGbxToGbp")
        set(value) {
            saveSetting(boolSettingItem("autoGbxToGbp", value))
        }

    /**
     * Boolean stored independently of expandChartEvents. Neither setter touches the other.
     */
    var autoShowChartEvents: Boolean
        get() = boolSettingValue("autoShowChartEvents")
        set(value) {
            saveSetting(boolSettingItem("autoShowChartEvents", value))
        }

    /**
     * Boolean with a seed statement. The getter calls BaseSetting on each access.
     */
    var autoZoomChart: Boolean
        get() = boolSettingValue("autoZoomChart")
        set(value) {
            saveSetting(boolSettingItem("autoZoomChart", value))
        }

    /**
     * Listed in settingKeysInCloud. It is held as one String that callers encode and decode.
     */
    var backtestingList: String
        get() = textSettingValue("backtestingList")
        set(value) {
            saveSetting(textSettingItem("backtestingList", value))
        }

    /**
     * Listed in settingKeysInCloud. It belongs to the chart-config Strings that share the cloud
     * seed block.
     */
    var backtestingStockChartConfig: String
        get() = textSettingValue("backtestingStockChartConfig")
        set(value) {
            saveSetting(textSettingItem("backtestingStockChartConfig", value))
        }

    /**
     * String that is not in settingKeysInCloud, unlike backtestingList. settingKeyInCloud returns
     * false for it.
     */
    var backtestingStocksBacktestingName: String
        get() = textSettingValue("backtestingStocksBacktestingName")
        set(value) {
            saveSetting(textSettingItem("backtestingStocksBacktestingName", value))
        }

    /**
     * String outside the cloud list. It is stored separately from
     * backtestingStocksBacktestingName.
     */
    var backtestingStocksWatchlistName: String
        get() = textSettingValue("backtestingStocksWatchlistName")
        set(value) {
            saveSetting(textSettingItem("backtestingStocksWatchlistName", value))
        }

    /**
     * Int saved without validation. This class does not map the number to anything.
     */
    var backtestingStrategyActionId: Int
        get() = intSettingValue("backtestingStrategyActionId")
        set(value) {
            saveSetting(intSettingItem("backtestingStrategyActionId", value))
        }

    /**
     * Int under its own key. It is one of several *ChartRangeId settings that are each stored
     * independently.
     */
    var backtestingStrategyChartRangeId: Int
        get() = intSettingValue("backtestingStrategyChartRangeId")
        set(value) {
            saveSetting(intSettingItem("backtestingStrategyChartRangeId", value))
        }

    /**
     * String stored as given. Its seed statement sits with the other backtestingStrategy* entries.
     */
    var backtestingStrategySymbol: String
        get() = textSettingValue("backtestingStrategySymbol")
        set(value) {
            saveSetting(textSettingItem("backtestingStrategySymbol", value))
        }

    /**
     * String outside settingKeysInCloud. It is stored separately from stockViewSections and
     * marketOverviewViewSections.
     */
    var backtestingViewSections: String
        get() = textSettingValue("backtestingViewSections")
        set(value) {
            saveSetting(textSettingItem("backtestingViewSections", value))
        }

    /**
     * String that has a seed statement but is not in settingKeysInCloud, so
     * settingKeyInCloud("bottomPopupList") is false.
     */
    var bottomPopupList: String
        get() = textSettingValue("bottomPopupList")
        set(value) {
            saveSetting(textSettingItem("bottomPopupList", value))
        }

    /** The grouped home action list as JSON; empty until the grouped list is first saved. */
    var homeGroupedActionList: String
        get() = textSettingValue("homeGroupedActionList")
        set(value) {
            // Neither listed in settingKeysInCloud nor given a seed statement in
            // initialSettingKeySqlDictionary.
            saveSetting(textSettingItem("homeGroupedActionList", value))
        }

    /** The formulas of web screens, keyed by screen name, as StockScreenFormula writes them. */
    var webScreenFormulas: String
        get() = textSettingValue("webScreenFormulas")
        set(value) {
            // Has no seed statement in initialSettingKeySqlDictionary and is not in
            // settingKeysInCloud.
            saveSetting(textSettingItem("webScreenFormulas", value))
        }

    /**
     * Index stored as a plain Int. Nothing here bounds it by the number of portfolios, so a saved
     * 3 stays 3 even after the list shrinks to two.
     */
    var bottomPopupPortfolioIndex: Int
        get() = intSettingValue("bottomPopupPortfolioIndex")
        set(value) {
            saveSetting(intSettingItem("bottomPopupPortfolioIndex", value))
        }

    /**
     * Int saved as given. A negative count passes through this setter unchanged.
     */
    var chartExtraEmptyCount: Int
        get() = intSettingValue("chartExtraEmptyCount")
        set(value) {
            saveSetting(intSettingItem("chartExtraEmptyCount", value))
        }

    /**
     * Boolean stored apart from chartImageWidth. Fixing the ratio does not rewrite the width.
     */
    var chartImageFixedRatio: Boolean
        get() = boolSettingValue("chartImageFixedRatio")
        set(value) {
            saveSetting(boolSettingItem("chartImageFixedRatio", value))
        }

    /**
     * Double with no lower bound enforced here. Its seed statement sits next to
     * chartImageFixedRatio.
     */
    var chartImageWidth: Double
        get() = floatSettingValue("chartImageWidth")
        set(value) {
            // From here the setters take the key from this::chartImageWidth.name, a property
            // reference whose name is "chartImageWidth", the same text as the getter's literal.
            // Renaming the property changes the setter's key but not the getter's, so both lines
            // must be edited together.
            saveSetting(floatSettingItem(this::chartImageWidth.name, value))
        }

    /**
     * Int whose setter key comes from the property reference. Renaming the property would make the
     * getter read "chartOverviewLocationId" while the setter writes the new name.
     */
    var chartOverviewLocationId: Int
        get() = intSettingValue("chartOverviewLocationId")
        set(value) {
            saveSetting(intSettingItem(this::chartOverviewLocationId.name, value))
        }

    /**
     * Boolean seeded under "chartPortrait". The reflected setter name matches that literal as long
     * as the property keeps this name.
     */
    var chartPortrait: Boolean
        get() = boolSettingValue("chartPortrait")
        set(value) {
            saveSetting(boolSettingItem(this::chartPortrait.name, value))
        }

    /**
     * String saved without validating its contents as a link.
     */
    var chartReferenceLink: String
        get() = textSettingValue("chartReferenceLink")
        set(value) {
            saveSetting(textSettingItem(this::chartReferenceLink.name, value))
        }

    /**
     * Boolean stored separately from realtimeChartBidAsk. The two keys are not linked here.
     */
    var chartShowBidAsk: Boolean
        get() = boolSettingValue("chartShowBidAsk")
        set(value) {
            saveSetting(boolSettingItem(this::chartShowBidAsk.name, value))
        }

    /**
     * Boolean under its own key, independent of chartShowTargetLines.
     */
    var chartShowCostLine: Boolean
        get() = boolSettingValue("chartShowCostLine")
        set(value) {
            saveSetting(boolSettingItem(this::chartShowCostLine.name, value))
        }

    /**
     * Boolean with its own seed statement. Its setter key is the reflected property name.
     */
    var chartShowTargetLines: Boolean
        get() = boolSettingValue("chartShowTargetLines")
        set(value) {
            saveSetting(boolSettingItem(this::chartShowTargetLines.name, value))
        }

    /**
     * Boolean whose value is read from BaseSetting each time. Nothing in this class consults it.
     */
    var chartSqliteCacheEnabled: Boolean
        get() = boolSettingValue("chartSqliteCacheEnabled")
        set(value) {
            saveSetting(boolSettingItem(this::chartSqliteCacheEnabled.name, value))
        }

    /**
     * Boolean stored apart from rotateToShowLargeChart. Both can be true at once.
     */
    var clickToShowLargeChart: Boolean
        get() = boolSettingValue("clickToShowLargeChart")
        set(value) {
            saveSetting(boolSettingItem(this::clickToShowLargeChart.name, value))
        }

    /**
     * Boolean with a seed statement. Its setter builds the key from the property reference.
     */
    var colorizedPriceChange: Boolean
        get() = boolSettingValue("colorizedPriceChange")
        set(value) {
            saveSetting(boolSettingItem(this::colorizedPriceChange.name, value))
        }

    /**
     * Int saved as given. It is one of many *ChartRangeId keys that are each stored alone.
     */
    var commodityListChartRangeId: Int
        get() = intSettingValue("commodityListChartRangeId")
        set(value) {
            saveSetting(intSettingItem(this::commodityListChartRangeId.name, value))
        }

    /**
     * Int whose name breaks the *ChartRangeId pattern. Its key is still exactly the property name.
     */
    var comparisonPortfolioRangeId: Int
        get() = intSettingValue("comparisonPortfolioRangeId")
        set(value) {
            saveSetting(intSettingItem(this::comparisonPortfolioRangeId.name, value))
        }

    /**
     * Int stored independently of comparisonPortfolioRangeId.
     */
    var comparisonStockChartRangeId: Int
        get() = intSettingValue("comparisonStockChartRangeId")
        set(value) {
            saveSetting(intSettingItem(this::comparisonStockChartRangeId.name, value))
        }

    /**
     * Counter stored as an Int. `countOfAdvancedFeatureTried += 1` reads and then writes in two
     * calls, so two overlapping increments can both read 3 and both save 4.
     */
    var countOfAdvancedFeatureTried: Int
        get() = intSettingValue("countOfAdvancedFeatureTried")
        set(value) {
            saveSetting(intSettingItem(this::countOfAdvancedFeatureTried.name, value))
        }

    /**
     * Listed in settingKeysInCloud and stored as one String.
     */
    var cryptoConversions: String
        get() = textSettingValue("cryptoConversions")
        set(value) {
            saveSetting(textSettingItem(this::cryptoConversions.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is kept separately from cryptoConversions.
     */
    var currencyConversions: String
        get() = textSettingValue("currencyConversions")
        set(value) {
            saveSetting(textSettingItem(this::currencyConversions.name, value))
        }

    /**
     * Int under its own key. No bound is enforced here.
     */
    var currencyListChartRangeId: Int
        get() = intSettingValue("currencyListChartRangeId")
        set(value) {
            saveSetting(intSettingItem(this::currencyListChartRangeId.name, value))
        }

    /**
     * Int saved as given. A value such as -1 or 20 is not rejected by this setter.
     */
    var currencyQuoteDecimalCount: Int
        get() = intSettingValue("currencyQuoteDecimalCount")
        set(value) {
            saveSetting(intSettingItem(this::currencyQuoteDecimalCount.name, value))
        }

    /**
     * String outside the cloud list. It is stored separately from currencyConversions.
     */
    var currencyRateMapping: String
        get() = textSettingValue("currencyRateMapping")
        set(value) {
            saveSetting(textSettingItem(this::currencyRateMapping.name, value))
        }

    /**
     * String stored as given. Nothing in this class compares it with another version value.
     */
    var currentBundleVersion: String
        get() = textSettingValue("currentBundleVersion")
        set(value) {
            saveSetting(textSettingItem(this::currentBundleVersion.name, value))
        }

    /**
     * String saved whole. It is not in settingKeysInCloud.
     */
    var currentUserToken: String
        get() = textSettingValue("currentUserToken")
        set(value) {
            saveSetting(textSettingItem(this::currentUserToken.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is kept apart from dayStockChartConfig, which has its own
     * key.
     */
    var dailyStockChartConfig: String
        get() = textSettingValue("dailyStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::dailyStockChartConfig.name, value))
        }

    /**
     * Int stored independently of darkModeType.
     */
    var darkModeBackground: Int
        get() = intSettingValue("darkModeBackground")
        set(value) {
            saveSetting(intSettingItem(this::darkModeBackground.name, value))
        }

    /**
     * Int with its own seed statement. This class does not interpret its values.
     */
    var darkModeType: Int
        get() = intSettingValue("darkModeType")
        set(value) {
            saveSetting(intSettingItem(this::darkModeType.name, value))
        }

    /**
     * Boolean stored apart from useCustomUpDownColor and revertStockUpDownColor.
     */
    var darkModeUpDownColor: Boolean
        get() = boolSettingValue("darkModeUpDownColor")
        set(value) {
            saveSetting(boolSettingItem(this::darkModeUpDownColor.name, value))
        }

    /**
     * Boolean set by assignment only. Nothing in this class flips it back.
     */
    var databaseMigrated: Boolean
        get() = boolSettingValue("databaseMigrated")
        set(value) {
            saveSetting(boolSettingItem(this::databaseMigrated.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It has a separate key from dailyStockChartConfig.
     */
    var dayStockChartConfig: String
        get() = textSettingValue("dayStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::dayStockChartConfig.name, value))
        }

    /**
     * Int stored as given. It is not tied to lastFreeTryoutDate here.
     */
    var daysOfFreeTryout: Int
        get() = intSettingValue("daysOfFreeTryout")
        set(value) {
            saveSetting(intSettingItem(this::daysOfFreeTryout.name, value))
        }

    /**
     * String saved whole. It is stored separately from reportCurrency and
     * portfolioSummaryCurrency.
     */
    var defaultCurrency: String
        get() = textSettingValue("defaultCurrency")
        set(value) {
            saveSetting(textSettingItem(this::defaultCurrency.name, value))
        }

    /**
     * Boolean under its own key. Its setter key comes from the property reference.
     */
    var deltaValueViewPercentageTop: Boolean
        get() = boolSettingValue("deltaValueViewPercentageTop")
        set(value) {
            saveSetting(boolSettingItem(this::deltaValueViewPercentageTop.name, value))
        }

    /**
     * Boolean kept apart from demoUserEdit and demoUserId. Its setter checks neither.
     */
    var demoUserAllowed: Boolean
        get() = boolSettingValue("demoUserAllowed")
        set(value) {
            saveSetting(boolSettingItem(this::demoUserAllowed.name, value))
        }

    /**
     * Boolean stored independently of demoUserAllowed.
     */
    var demoUserEdit: Boolean
        get() = boolSettingValue("demoUserEdit")
        set(value) {
            saveSetting(boolSettingItem(this::demoUserEdit.name, value))
        }

    /**
     * String that this setter does not validate.
     */
    var demoUserId: String
        get() = textSettingValue("demoUserId")
        set(value) {
            saveSetting(textSettingItem(this::demoUserId.name, value))
        }

    /**
     * String stored whole. It is not linked to endpointArn in this class.
     */
    var deviceToken: String
        get() = textSettingValue("deviceToken")
        set(value) {
            saveSetting(textSettingItem(this::deviceToken.name, value))
        }

    /**
     * String under its own key. Its seed statement sits on its own line.
     */
    var deviceUserHash: String
        get() = textSettingValue("deviceUserHash")
        set(value) {
            saveSetting(textSettingItem(this::deviceUserHash.name, value))
        }

    /**
     * Listed in settingKeysInCloud and saved as one String.
     */
    var draftArticleList: String
        get() = textSettingValue("draftArticleList")
        set(value) {
            saveSetting(textSettingItem(this::draftArticleList.name, value))
        }

    /**
     * Boolean stored apart from draftRemind.
     */
    var draftAutoSave: Boolean
        get() = boolSettingValue("draftAutoSave")
        set(value) {
            saveSetting(boolSettingItem(this::draftAutoSave.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var draftRemind: Boolean
        get() = boolSettingValue("draftRemind")
        set(value) {
            saveSetting(boolSettingItem(this::draftRemind.name, value))
        }

    /**
     * String saved as given. It is not in settingKeysInCloud.
     */
    var emailLoginUser: String
        get() = textSettingValue("emailLoginUser")
        set(value) {
            saveSetting(textSettingItem(this::emailLoginUser.name, value))
        }

    /**
     * String stored separately from the two sns*SubscriptionArn keys.
     */
    var endpointArn: String
        get() = textSettingValue("endpointArn")
        set(value) {
            saveSetting(textSettingItem(this::endpointArn.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is held as one opaque String.
     */
    var exchangeCommissionList: String
        get() = textSettingValue("exchangeCommissionList")
        set(value) {
            saveSetting(textSettingItem(this::exchangeCommissionList.name, value))
        }

    /**
     * Boolean independent of autoShowChartEvents.
     */
    var expandChartEvents: Boolean
        get() = boolSettingValue("expandChartEvents")
        set(value) {
            saveSetting(boolSettingItem(this::expandChartEvents.name, value))
        }

    /**
     * Boolean stored apart from expandWatchList.
     */
    var expandPortfolios: Boolean
        get() = boolSettingValue("expandPortfolios")
        set(value) {
            saveSetting(boolSettingItem(this::expandPortfolios.name, value))
        }

    /**
     * Boolean with its own seed statement. Its setter key is reflected from the property.
     */
    var expandWatchList: Boolean
        get() = boolSettingValue("expandWatchList")
        set(value) {
            saveSetting(boolSettingItem(this::expandWatchList.name, value))
        }

    /**
     * Double stored without a range check.
     */
    var facebookBannerAdRatio: Double
        get() = floatSettingValue("facebookBannerAdRatio")
        set(value) {
            saveSetting(floatSettingItem(this::facebookBannerAdRatio.name, value))
        }

    /**
     * Boolean that is one of the facebookInterstitial* keys, each persisted separately.
     */
    var facebookInterstitial: Boolean
        get() = boolSettingValue("facebookInterstitial")
        set(value) {
            saveSetting(boolSettingItem(this::facebookInterstitial.name, value))
        }

    /**
     * Double saved as given. It is stored apart from facebookBannerAdRatio.
     */
    var facebookInterstitialAdRatio: Double
        get() = floatSettingValue("facebookInterstitialAdRatio")
        set(value) {
            saveSetting(floatSettingItem(this::facebookInterstitialAdRatio.name, value))
        }

    /**
     * Int with no bound applied by this setter.
     */
    var facebookInterstitialInitialDelayHour: Int
        get() = intSettingValue("facebookInterstitialInitialDelayHour")
        set(value) {
            saveSetting(intSettingItem(this::facebookInterstitialInitialDelayHour.name, value))
        }

    /**
     * Date written through dateSettingItem. It is kept separately from
     * facebookInterstitialPreviousDate.
     */
    var facebookInterstitialLastDate: Date
        get() = dateSettingValue("facebookInterstitialLastDate")
        set(value) {
            saveSetting(dateSettingItem(this::facebookInterstitialLastDate.name, value))
        }

    /**
     * Int stored unchecked under its own key.
     */
    var facebookInterstitialLimitHour: Int
        get() = intSettingValue("facebookInterstitialLimitHour")
        set(value) {
            saveSetting(intSettingItem(this::facebookInterstitialLimitHour.name, value))
        }

    /**
     * Date stored apart from facebookInterstitialLastDate. Copying one into the other takes two
     * saves.
     */
    var facebookInterstitialPreviousDate: Date
        get() = dateSettingValue("facebookInterstitialPreviousDate")
        set(value) {
            saveSetting(dateSettingItem(this::facebookInterstitialPreviousDate.name, value))
        }

    /**
     * String that has a seed statement but is not in settingKeysInCloud.
     */
    var favoriteActionList: String
        get() = textSettingValue("favoriteActionList")
        set(value) {
            saveSetting(textSettingItem(this::favoriteActionList.name, value))
        }

    /**
     * Listed in settingKeysInCloud, among the range chart-config Strings.
     */
    var fiveDayStockChartConfig: String
        get() = textSettingValue("fiveDayStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::fiveDayStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is stored apart from the other *YearStockChartConfig keys.
     */
    var fiveYearStockChartConfig: String
        get() = textSettingValue("fiveYearStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::fiveYearStockChartConfig.name, value))
        }

    /**
     * Int saved as given. This class does not bound it.
     */
    var fontSizeId: Int
        get() = intSettingValue("fontSizeId")
        set(value) {
            saveSetting(intSettingItem(this::fontSizeId.name, value))
        }

    /**
     * Boolean under its own key. Nothing here resets it after it is read.
     */
    var forceMergeDataAfterSignIn: Boolean
        get() = boolSettingValue("forceMergeDataAfterSignIn")
        set(value) {
            saveSetting(boolSettingItem(this::forceMergeDataAfterSignIn.name, value))
        }

    /**
     * Date stored independently of lastForceResetCacheDate. Comparing the two takes two reads.
     */
    var forceResetCacheBeforeDate: Date
        get() = dateSettingValue("forceResetCacheBeforeDate")
        set(value) {
            saveSetting(dateSettingItem(this::forceResetCacheBeforeDate.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var forceShowAds: Boolean
        get() = boolSettingValue("forceShowAds")
        set(value) {
            saveSetting(boolSettingItem(this::forceShowAds.name, value))
        }

    /**
     * String holding a dictionary that callers encode. It is not in settingKeysInCloud.
     */
    var frequentlyUsedCategoryDictionary: String
        get() = textSettingValue("frequentlyUsedCategoryDictionary")
        set(value) {
            saveSetting(textSettingItem(this::frequentlyUsedCategoryDictionary.name, value))
        }

    /**
     * Boolean that is one of five gate* keys, each stored alone.
     */
    var gateAdRefreshVisibleOnly: Boolean
        get() = boolSettingValue("gateAdRefreshVisibleOnly")
        set(value) {
            saveSetting(boolSettingItem(this::gateAdRefreshVisibleOnly.name, value))
        }

    /**
     * Boolean whose seed statement sits with the other gate* entries.
     */
    var gateFcmPushNotification: Boolean
        get() = boolSettingValue("gateFcmPushNotification")
        set(value) {
            saveSetting(boolSettingItem(this::gateFcmPushNotification.name, value))
        }

    /**
     * Boolean stored independently of gateServerSideStockOption's siblings.
     */
    var gateServerSideStockOption: Boolean
        get() = boolSettingValue("gateServerSideStockOption")
        set(value) {
            saveSetting(boolSettingItem(this::gateServerSideStockOption.name, value))
        }

    /**
     * Boolean under its own key.
     */
    var gateUniversalSubscriptionPlan: Boolean
        get() = boolSettingValue("gateUniversalSubscriptionPlan")
        set(value) {
            saveSetting(boolSettingItem(this::gateUniversalSubscriptionPlan.name, value))
        }

    /**
     * Boolean stored apart from portfolioDisplayField. Its setter does not look at that value.
     */
    var gateUsePortfolioDisplayField: Boolean
        get() = boolSettingValue("gateUsePortfolioDisplayField")
        set(value) {
            saveSetting(boolSettingItem(this::gateUsePortfolioDisplayField.name, value))
        }

    /**
     * Listed in settingKeysInCloud, next to backtestingStockChartConfig and
     * technicalAnalysisStockChartConfig.
     */
    var generalStockChartConfig: String
        get() = textSettingValue("generalStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::generalStockChartConfig.name, value))
        }

    /**
     * String that this class saves and returns without parsing.
     */
    var googleNewsParseOption: String
        get() = textSettingValue("googleNewsParseOption")
        set(value) {
            saveSetting(textSettingItem(this::googleNewsParseOption.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var hapticsEnabled: Boolean
        get() = boolSettingValue("hapticsEnabled")
        set(value) {
            saveSetting(boolSettingItem(this::hapticsEnabled.name, value))
        }

    /**
     * Has no seed statement in initialSettingKeySqlDictionary. Its first value comes from whatever
     * BaseSetting returns for a key that has never been saved.
     */
    var heatmapUniformTextColor: Boolean
        get() = boolSettingValue("heatmapUniformTextColor")
        set(value) {
            saveSetting(boolSettingItem(this::heatmapUniformTextColor.name, value))
        }

    /**
     * Boolean stored apart from the portfolioChartShow* keys.
     */
    var hidePortfolioChart: Boolean
        get() = boolSettingValue("hidePortfolioChart")
        set(value) {
            saveSetting(boolSettingItem(this::hidePortfolioChart.name, value))
        }

    /**
     * Has no seed statement in initialSettingKeySqlDictionary and is not in settingKeysInCloud.
     */
    var homeActionListClassic: Boolean
        get() = boolSettingValue("homeActionListClassic")
        set(value) {
            saveSetting(boolSettingItem(this::homeActionListClassic.name, value))
        }

    /**
     * Boolean under its own key.
     */
    var homeIndexFutureCompact: Boolean
        get() = boolSettingValue("homeIndexFutureCompact")
        set(value) {
            saveSetting(boolSettingItem(this::homeIndexFutureCompact.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is separate from homeWidgetList, which is not in that list.
     */
    var homeStockList: String
        get() = textSettingValue("homeStockList")
        set(value) {
            saveSetting(textSettingItem(this::homeStockList.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var homeSummaryHeatmap: Boolean
        get() = boolSettingValue("homeSummaryHeatmap")
        set(value) {
            saveSetting(boolSettingItem(this::homeSummaryHeatmap.name, value))
        }

    /**
     * String that has a seed statement but is outside settingKeysInCloud, unlike homeStockList.
     */
    var homeWidgetList: String
        get() = textSettingValue("homeWidgetList")
        set(value) {
            saveSetting(textSettingItem(this::homeWidgetList.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is kept apart from the minutely* chart-config keys.
     */
    var hourlyStockChartConfig: String
        get() = textSettingValue("hourlyStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::hourlyStockChartConfig.name, value))
        }

    /**
     * Int stored independently of httpProxyServers. This setter applies no port range.
     */
    var httpProxyPort: Int
        get() = intSettingValue("httpProxyPort")
        set(value) {
            saveSetting(intSettingItem(this::httpProxyPort.name, value))
        }

    /**
     * String saved whole. It is stored separately from httpProxyPort.
     */
    var httpProxyServers: String
        get() = textSettingValue("httpProxyServers")
        set(value) {
            saveSetting(textSettingItem(this::httpProxyServers.name, value))
        }

    /**
     * Boolean under its own key. Its setter uses the reflected property name.
     */
    var idleTimerDisabled: Boolean
        get() = boolSettingValue("idleTimerDisabled")
        set(value) {
            saveSetting(boolSettingItem(this::idleTimerDisabled.name, value))
        }

    /**
     * Date that is one of the last*TaskDate keys, each stored alone.
     */
    var lastDailyTaskDate: Date
        get() = dateSettingValue("lastDailyTaskDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastDailyTaskDate.name, value))
        }

    /**
     * Date kept apart from countOfAdvancedFeatureTried. Updating the count does not touch this
     * date.
     */
    var lastDateAdvancedFeatureTried: Date
        get() = dateSettingValue("lastDateAdvancedFeatureTried")
        set(value) {
            saveSetting(dateSettingItem(this::lastDateAdvancedFeatureTried.name, value))
        }

    /**
     * String stored separately from lastUpSyncVersionPrefix and lastLocalUpdateVersionPrefix.
     */
    var lastDownSyncVersionPrefix: String
        get() = textSettingValue("lastDownSyncVersionPrefix")
        set(value) {
            saveSetting(textSettingItem(this::lastDownSyncVersionPrefix.name, value))
        }

    /**
     * Date independent of forceResetCacheBeforeDate.
     */
    var lastForceResetCacheDate: Date
        get() = dateSettingValue("lastForceResetCacheDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastForceResetCacheDate.name, value))
        }

    /**
     * Date stored apart from allowFreeTryout and daysOfFreeTryout.
     */
    var lastFreeTryoutDate: Date
        get() = dateSettingValue("lastFreeTryoutDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastFreeTryoutDate.name, value))
        }

    /**
     * Date that is one of five last*TaskDate keys. Writing one leaves the others unchanged.
     */
    var lastHourlyTaskDate: Date
        get() = dateSettingValue("lastHourlyTaskDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastHourlyTaskDate.name, value))
        }

    /**
     * String under its own key.
     */
    var lastLocalUpdateVersionPrefix: String
        get() = textSettingValue("lastLocalUpdateVersionPrefix")
        set(value) {
            saveSetting(textSettingItem(this::lastLocalUpdateVersionPrefix.name, value))
        }

    /**
     * Date saved through dateSettingItem. It is independent of the other task dates.
     */
    var lastMinutelyTaskDate: Date
        get() = dateSettingValue("lastMinutelyTaskDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastMinutelyTaskDate.name, value))
        }

    /**
     * Date with its own seed statement.
     */
    var lastMonthlyTaskDate: Date
        get() = dateSettingValue("lastMonthlyTaskDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastMonthlyTaskDate.name, value))
        }

    /**
     * Date stored apart from serverRegistrationHash.
     */
    var lastServerRegistrationDate: Date
        get() = dateSettingValue("lastServerRegistrationDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastServerRegistrationDate.name, value))
        }

    /**
     * String kept separately from lastDownSyncVersionPrefix.
     */
    var lastUpSyncVersionPrefix: String
        get() = textSettingValue("lastUpSyncVersionPrefix")
        set(value) {
            saveSetting(textSettingItem(this::lastUpSyncVersionPrefix.name, value))
        }

    /**
     * Date stored as given.
     */
    var lastUpdateCheckDate: Date
        get() = dateSettingValue("lastUpdateCheckDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastUpdateCheckDate.name, value))
        }

    /**
     * Date under its own key.
     */
    var lastValidateInAppPurchaseDate: Date
        get() = dateSettingValue("lastValidateInAppPurchaseDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastValidateInAppPurchaseDate.name, value))
        }

    /**
     * String stored independently of stockQuoteSymbolWatched.
     */
    var lastViewedSymbol: String
        get() = textSettingValue("lastViewedSymbol")
        set(value) {
            saveSetting(textSettingItem(this::lastViewedSymbol.name, value))
        }

    /**
     * Date that is one of the last*TaskDate keys.
     */
    var lastWeeklyTaskDate: Date
        get() = dateSettingValue("lastWeeklyTaskDate")
        set(value) {
            saveSetting(dateSettingItem(this::lastWeeklyTaskDate.name, value))
        }

    /**
     * Int saved without validation.
     */
    var leaderboardTypeId: Int
        get() = intSettingValue("leaderboardTypeId")
        set(value) {
            saveSetting(intSettingItem(this::leaderboardTypeId.name, value))
        }

    /**
     * Boolean stored apart from overviewMarketChartExpand.
     */
    var marketOverviewExpand: Boolean
        get() = boolSettingValue("marketOverviewExpand")
        set(value) {
            saveSetting(boolSettingItem(this::marketOverviewExpand.name, value))
        }

    /**
     * String outside settingKeysInCloud. It is kept separately from the other *ViewSections keys.
     */
    var marketOverviewViewSections: String
        get() = textSettingValue("marketOverviewViewSections")
        set(value) {
            saveSetting(textSettingItem(this::marketOverviewViewSections.name, value))
        }

    /**
     * Listed in settingKeysInCloud and saved as one String.
     */
    var marketStockList: String
        get() = textSettingValue("marketStockList")
        set(value) {
            saveSetting(textSettingItem(this::marketStockList.name, value))
        }

    /**
     * Listed in settingKeysInCloud, among the range chart-config Strings.
     */
    var maxStockChartConfig: String
        get() = textSettingValue("maxStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::maxStockChartConfig.name, value))
        }

    /**
     * Int stored as given.
     */
    var menuBackgroundId: Int
        get() = intSettingValue("menuBackgroundId")
        set(value) {
            saveSetting(intSettingItem(this::menuBackgroundId.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is one of four minutely* chart configs, each under its own
     * key.
     */
    var minutelyFifteenStockChartConfig: String
        get() = textSettingValue("minutelyFifteenStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::minutelyFifteenStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud.
     */
    var minutelyFiveStockChartConfig: String
        get() = textSettingValue("minutelyFiveStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::minutelyFiveStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is separate from the other three minutely* keys.
     */
    var minutelyOneStockChartConfig: String
        get() = textSettingValue("minutelyOneStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::minutelyOneStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud.
     */
    var minutelyThirtyStockChartConfig: String
        get() = textSettingValue("minutelyThirtyStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::minutelyThirtyStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is kept apart from oneMonthStockChartConfig.
     */
    var monthStockChartConfig: String
        get() = textSettingValue("monthStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::monthStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud and stored as one String.
     */
    var mortgageAmortizations: String
        get() = textSettingValue("mortgageAmortizations")
        set(value) {
            saveSetting(textSettingItem(this::mortgageAmortizations.name, value))
        }

    /**
     * String stored apart from nonTradingHalfDays. This class does no parsing.
     */
    var nonTradingFullDays: String
        get() = textSettingValue("nonTradingFullDays")
        set(value) {
            saveSetting(textSettingItem(this::nonTradingFullDays.name, value))
        }

    /**
     * String with its own seed statement.
     */
    var nonTradingHalfDays: String
        get() = textSettingValue("nonTradingHalfDays")
        set(value) {
            saveSetting(textSettingItem(this::nonTradingHalfDays.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is separate from stockNoteList, which has its own key.
     */
    var noteList: String
        get() = textSettingValue("noteList")
        set(value) {
            saveSetting(textSettingItem(this::noteList.name, value))
        }

    /**
     * Listed in settingKeysInCloud.
     */
    var oneDayStockChartConfig: String
        get() = textSettingValue("oneDayStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::oneDayStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is distinct from monthStockChartConfig.
     */
    var oneMonthStockChartConfig: String
        get() = textSettingValue("oneMonthStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::oneMonthStockChartConfig.name, value))
        }

    /**
     * Listed in settingKeysInCloud. It is distinct from yearStockChartConfig.
     */
    var oneYearStockChartConfig: String
        get() = textSettingValue("oneYearStockChartConfig")
        set(value) {
            saveSetting(textSettingItem(this::oneYearStockChartConfig.name, value))
        }

    /**
     * Boolean stored independently of snsStockAppTopicSubscriptionArn.
     */
    var optInMarketNewsNotification: Boolean
        get() = boolSettingValue("optInMarketNewsNotification")
        set(value) {
            saveSetting(boolSettingItem(this::optInMarketNewsNotification.name, value))
        }

    /**
     * Boolean stored apart from snsStockTtgTopicSubscriptionArn.
     */
    var optInTtgNotification: Boolean
        get() = boolSettingValue("optInTtgNotification")
        set(value) {
            saveSetting(boolSettingItem(this::optInTtgNotification.name, value))
        }

    /**
     * Int stored separately from overviewWatchlistStockListViewMode.
     */
    var overviewFutureStockListViewMode: Int
        get() = intSettingValue("overviewFutureStockListViewMode")
        set(value) {
            saveSetting(intSettingItem(this::overviewFutureStockListViewMode.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var overviewMarketChartExpand: Boolean
        get() = boolSettingValue("overviewMarketChartExpand")
        set(value) {
            saveSetting(boolSettingItem(this::overviewMarketChartExpand.name, value))
        }

    /**
     * Int under its own key. It is one of the *ChartRangeId settings.
     */
    var overviewStockChartRangeId: Int
        get() = intSettingValue("overviewStockChartRangeId")
        set(value) {
            saveSetting(intSettingItem(this::overviewStockChartRangeId.name, value))
        }

    /**
     * Int kept apart from stockListViewMode and overviewFutureStockListViewMode.
     */
    var overviewWatchlistStockListViewMode: Int
        get() = intSettingValue("overviewWatchlistStockListViewMode")
        set(value) {
            saveSetting(intSettingItem(this::overviewWatchlistStockListViewMode.name, value))
        }

    /**
     * Boolean that is one of three portfolioCalculate* keys, each stored alone.
     */
    var portfolioCalculateDividend: Boolean
        get() = boolSettingValue("portfolioCalculateDividend")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioCalculateDividend.name, value))
        }

    /**
     * Boolean stored independently of the other portfolioCalculate* keys.
     */
    var portfolioCalculateProfit: Boolean
        get() = boolSettingValue("portfolioCalculateProfit")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioCalculateProfit.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var portfolioCalculateSplit: Boolean
        get() = boolSettingValue("portfolioCalculateSplit")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioCalculateSplit.name, value))
        }

    /**
     * Int stored as given.
     */
    var portfolioChartRangeId: Int
        get() = intSettingValue("portfolioChartRangeId")
        set(value) {
            saveSetting(intSettingItem(this::portfolioChartRangeId.name, value))
        }

    /**
     * Boolean that is one of four portfolioChartShow* keys. Each is saved separately, so all four
     * may be false together.
     */
    var portfolioChartShowPortfolioCash: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioCash")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioChartShowPortfolioCash.name, value))
        }

    /**
     * Boolean stored apart from the other portfolioChartShow* keys.
     */
    var portfolioChartShowPortfolioCost: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioCost")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioChartShowPortfolioCost.name, value))
        }

    /**
     * Boolean under its own key.
     */
    var portfolioChartShowPortfolioMarketValue: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioMarketValue")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioChartShowPortfolioMarketValue.name, value))
        }

    /**
     * Boolean kept independently of portfolioChartShowPortfolioMarketValue.
     */
    var portfolioChartShowPortfolioValue: Boolean
        get() = boolSettingValue("portfolioChartShowPortfolioValue")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioChartShowPortfolioValue.name, value))
        }

    /**
     * Boolean stored apart from portfolioComparisonId and portfolioComparisonExpanded.
     */
    var portfolioComparisonByPortfolioValue: Boolean
        get() = boolSettingValue("portfolioComparisonByPortfolioValue")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioComparisonByPortfolioValue.name, value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var portfolioComparisonExpanded: Boolean
        get() = boolSettingValue("portfolioComparisonExpanded")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioComparisonExpanded.name, value))
        }

    /**
     * String saved whole. It is stored separately from stockQuoteComparisonId.
     */
    var portfolioComparisonId: String
        get() = textSettingValue("portfolioComparisonId")
        set(value) {
            saveSetting(textSettingItem(this::portfolioComparisonId.name, value))
        }

    /**
     * String that this setter does not validate. Its setter does not consult
     * gateUsePortfolioDisplayField either.
     */
    var portfolioDisplayField: String
        get() = textSettingValue("portfolioDisplayField")
        set(value) {
            saveSetting(textSettingItem(this::portfolioDisplayField.name, value))
        }

    /**
     * Boolean under its own key.
     */
    var portfolioHideCommission: Boolean
        get() = boolSettingValue("portfolioHideCommission")
        set(value) {
            saveSetting(boolSettingItem(this::portfolioHideCommission.name, value))
        }

    /**
     * Listed in settingKeysInCloud and stored as one String.
     */
    var portfolioList: String
        get() = textSettingValue("portfolioList")
        set(value) {
            saveSetting(textSettingItem(this::portfolioList.name, value))
        }

    /**
     * Boolean stored apart from portfolioChartShowPortfolioCash.
     */
    var portfolioPieChartShowCash: Boolean
        get() = boolSettingValue("portfolioPieChartShowCash")
        set(value) {
            // From here the setters call saveSetting on BaseSetting itself instead of through this
            // instance, and they use a literal key again. Renaming the property therefore no
            // longer changes the stored key.
            BaseSetting.saveSetting(boolSettingItem("portfolioPieChartShowCash", value))
        }

    /**
     * Boolean stored independently of portfolioCalculateDividend.
     */
    var portfolioShowCalculatedDividend: Boolean
        get() = boolSettingValue("portfolioShowCalculatedDividend")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioShowCalculatedDividend", value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var portfolioShowCashMissing: Boolean
        get() = boolSettingValue("portfolioShowCashMissing")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioShowCashMissing", value))
        }

    /**
     * Boolean under its own key.
     */
    var portfolioShowPerformance: Boolean
        get() = boolSettingValue("portfolioShowPerformance")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioShowPerformance", value))
        }

    /**
     * Boolean stored apart from the other portfolioShow* keys.
     */
    var portfolioShowSoldStocks: Boolean
        get() = boolSettingValue("portfolioShowSoldStocks")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioShowSoldStocks", value))
        }

    /**
     * Boolean with its own seed statement.
     */
    var portfolioShowTotalGain: Boolean
        get() = boolSettingValue("portfolioShowTotalGain")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioShowTotalGain", value))
        }

    /**
     * Paired by name with portfolioSortFieldId, but saved separately. Updating both takes two
     * saves.
     */
    var portfolioSortAscending: Boolean
        get() = boolSettingValue("portfolioSortAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioSortAscending", value))
        }

    /**
     * Int stored without checking that it names a valid field.
     */
    var portfolioSortFieldId: Int
        get() = intSettingValue("portfolioSortFieldId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("portfolioSortFieldId", value))
        }

    /**
     * Int kept apart from portfolioChartRangeId.
     */
    var portfolioStockChartRangeId: Int
        get() = intSettingValue("portfolioStockChartRangeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("portfolioStockChartRangeId", value))
        }

    /**
     * Direction partner of portfolioStockSortFieldId, under its own key.
     */
    var portfolioStockSortAscending: Boolean
        get() = boolSettingValue("portfolioStockSortAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioStockSortAscending", value))
        }

    /**
     * Int stored unchecked.
     */
    var portfolioStockSortFieldId: Int
        get() = intSettingValue("portfolioStockSortFieldId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("portfolioStockSortFieldId", value))
        }

    /**
     * Boolean independent of the other sort-direction keys.
     */
    var portfolioStockTransactionAscending: Boolean
        get() = boolSettingValue("portfolioStockTransactionAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioStockTransactionAscending", value))
        }

    /**
     * String kept separately from defaultCurrency and reportCurrency.
     */
    var portfolioSummaryCurrency: String
        get() = textSettingValue("portfolioSummaryCurrency")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("portfolioSummaryCurrency", value))
        }

    /**
     * Boolean stored apart from portfolioSummaryCurrency.
     */
    var portfolioSummaryEnabled : Boolean
        get() = boolSettingValue("portfolioSummaryEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioSummaryEnabled", value))
        }
    /**
     * Boolean despite the word Type in its name. It is stored separately from
     * transactionDateAggregateType, which is an Int.
     */
    var portfolioTransactionAggregateType : Boolean
        get() = boolSettingValue("portfolioTransactionAggregateType")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioTransactionAggregateType", value))
        }
    /**
     * Double saved with no range check. For example, 0.05 is stored as 0.05.
     */
    var portfolioTransactionAlertRate : Double
        get() = floatSettingValue("portfolioTransactionAlertRate")
        set(value) {
            BaseSetting.saveSetting(floatSettingItem("portfolioTransactionAlertRate", value))
        }
    /**
     * Boolean under its own key.
     */
    var portfolioTransactionWeekValueView : Boolean
        get() = boolSettingValue("portfolioTransactionWeekValueView")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioTransactionWeekValueView", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var portfolioUpdateWithExtended : Boolean
        get() = boolSettingValue("portfolioUpdateWithExtended")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioUpdateWithExtended", value))
        }
    /**
     * Boolean stored separately from portfolioVisualSizeId and portfolioVisualTypeId.
     */
    var portfolioVisualMapView : Boolean
        get() = boolSettingValue("portfolioVisualMapView")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("portfolioVisualMapView", value))
        }
    /**
     * Int stored as given.
     */
    var portfolioVisualSizeId : Int
        get() = intSettingValue("portfolioVisualSizeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("portfolioVisualSizeId", value))
        }
    /**
     * Int kept apart from portfolioVisualSizeId.
     */
    var portfolioVisualTypeId : Int
        get() = intSettingValue("portfolioVisualTypeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("portfolioVisualTypeId", value))
        }
    /**
     * Boolean that only changes when it is assigned. Nothing here resets it.
     */
    var presentedNewFeatureView : Boolean
        get() = boolSettingValue("presentedNewFeatureView")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("presentedNewFeatureView", value))
        }
    /**
     * Boolean under its own key.
     */
    var priceChartShowCrossovers : Boolean
        get() = boolSettingValue("priceChartShowCrossovers")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("priceChartShowCrossovers", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var quarterStockChartConfig : String
        get() = textSettingValue("quarterStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("quarterStockChartConfig", value))
        }
    /**
     * Direction partner of realizedStockSortFieldId, stored separately.
     */
    var realizedStockSortAscending : Boolean
        get() = boolSettingValue("realizedStockSortAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("realizedStockSortAscending", value))
        }
    /**
     * Int with no check that it names a valid field.
     */
    var realizedStockSortFieldId : Int
        get() = intSettingValue("realizedStockSortFieldId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("realizedStockSortFieldId", value))
        }
    /**
     * Boolean stored apart from chartShowBidAsk.
     */
    var realtimeChartBidAsk : Boolean
        get() = boolSettingValue("realtimeChartBidAsk")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("realtimeChartBidAsk", value))
        }
    /**
     * Boolean independent of realtimeChartBidAsk.
     */
    var realtimeChartUpdate : Boolean
        get() = boolSettingValue("realtimeChartUpdate")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("realtimeChartUpdate", value))
        }
    /**
     * Listed in settingKeysInCloud and stored as one String.
     */
    var reminderList : String
        get() = textSettingValue("reminderList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("reminderList", value))
        }
    /**
     * String kept separately from defaultCurrency.
     */
    var reportCurrency : String
        get() = textSettingValue("reportCurrency")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("reportCurrency", value))
        }
    /**
     * Boolean under its own key.
     */
    var revertOrientationLandscape : Boolean
        get() = boolSettingValue("revertOrientationLandscape")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("revertOrientationLandscape", value))
        }
    /**
     * Boolean stored apart from useCustomUpDownColor and darkModeUpDownColor.
     */
    var revertStockUpDownColor : Boolean
        get() = boolSettingValue("revertStockUpDownColor")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("revertStockUpDownColor", value))
        }
    /**
     * Int stored as given.
     */
    var rewardedAdFundPerClick : Int
        get() = intSettingValue("rewardedAdFundPerClick")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("rewardedAdFundPerClick", value))
        }
    /**
     * Date set by assignment. Nothing here compares it with the current time.
     */
    var rewardedAdPremiumTillDate : Date
        get() = dateSettingValue("rewardedAdPremiumTillDate")
        set(value) {
            BaseSetting.saveSetting(dateSettingItem("rewardedAdPremiumTillDate", value))
        }
    /**
     * Boolean stored independently of clickToShowLargeChart.
     */
    var rotateToShowLargeChart : Boolean
        get() = boolSettingValue("rotateToShowLargeChart")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("rotateToShowLargeChart", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var rssFeedList : String
        get() = textSettingValue("rssFeedList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("rssFeedList", value))
        }
    /**
     * String kept apart from lastServerRegistrationDate.
     */
    var serverRegistrationHash : String
        get() = textSettingValue("serverRegistrationHash")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("serverRegistrationHash", value))
        }
    /**
     * Key is this exact spelling in both the getter and the seed map. Changing the spelling in one
     * place would make the getter read a key that is never seeded or written.
     */
    var serverStockChartAdvencedOnly : Boolean
        get() = boolSettingValue("serverStockChartAdvencedOnly")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockChartAdvencedOnly", value))
        }
    /**
     * Boolean that is one of six serverStock* keys, each stored alone.
     */
    var serverStockChartEnabled : Boolean
        get() = boolSettingValue("serverStockChartEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockChartEnabled", value))
        }
    /**
     * Boolean stored apart from serverStockChartEnabled.
     */
    var serverStockChartStreamerOnly : Boolean
        get() = boolSettingValue("serverStockChartStreamerOnly")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockChartStreamerOnly", value))
        }
    /**
     * Boolean under its own key.
     */
    var serverStockDetailEnabled : Boolean
        get() = boolSettingValue("serverStockDetailEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockDetailEnabled", value))
        }
    /**
     * Boolean despite List in its name. It is stored separately from the other serverStock* flags.
     */
    var serverStockEarningList : Boolean
        get() = boolSettingValue("serverStockEarningList")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockEarningList", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var serverStockNewsEnabled : Boolean
        get() = boolSettingValue("serverStockNewsEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverStockNewsEnabled", value))
        }
    /**
     * Boolean stored independently of serverSyncLastDate.
     */
    var serverSyncEnabled : Boolean
        get() = boolSettingValue("serverSyncEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("serverSyncEnabled", value))
        }
    /**
     * Date kept apart from serverSyncEnabled.
     */
    var serverSyncLastDate : Date
        get() = dateSettingValue("serverSyncLastDate")
        set(value) {
            BaseSetting.saveSetting(dateSettingItem("serverSyncLastDate", value))
        }
    /**
     * Boolean under its own key.
     */
    var showAdMobHighBannerAd : Boolean
        get() = boolSettingValue("showAdMobHighBannerAd")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("showAdMobHighBannerAd", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var showAllInOneInAppPurchase : Boolean
        get() = boolSettingValue("showAllInOneInAppPurchase")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("showAllInOneInAppPurchase", value))
        }
    /**
     * Boolean stored separately from bottomPopupList and bottomPopupPortfolioIndex.
     */
    var showBottomPopup : Boolean
        get() = boolSettingValue("showBottomPopup")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("showBottomPopup", value))
        }
    /**
     * Boolean under its own key.
     */
    var showRealtimeInterval : Boolean
        get() = boolSettingValue("showRealtimeInterval")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("showRealtimeInterval", value))
        }
    /**
     * Boolean stored as given.
     */
    var showSectionNavigation : Boolean
        get() = boolSettingValue("showSectionNavigation")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("showSectionNavigation", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var sixMonthStockChartConfig : String
        get() = textSettingValue("sixMonthStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("sixMonthStockChartConfig", value))
        }
    /**
     * String kept apart from optInMarketNewsNotification.
     */
    var snsStockAppTopicSubscriptionArn : String
        get() = textSettingValue("snsStockAppTopicSubscriptionArn")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("snsStockAppTopicSubscriptionArn", value))
        }
    /**
     * String stored separately from optInTtgNotification.
     */
    var snsStockTtgTopicSubscriptionArn : String
        get() = textSettingValue("snsStockTtgTopicSubscriptionArn")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("snsStockTtgTopicSubscriptionArn", value))
        }
    /**
     * Has no seed statement in initialSettingKeySqlDictionary, unlike most Booleans here.
     */
    var sortEarningsWithSymbol : Boolean
        get() = boolSettingValue("sortEarningsWithSymbol")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("sortEarningsWithSymbol", value))
        }
    /**
     * Direction partner of sp500SortFieldId, saved separately.
     */
    var sp500SortAscending : Boolean
        get() = boolSettingValue("sp500SortAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("sp500SortAscending", value))
        }
    /**
     * Int stored unchecked.
     */
    var sp500SortFieldId : Int
        get() = intSettingValue("sp500SortFieldId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("sp500SortFieldId", value))
        }
    /**
     * String stored apart from stockScanWatchlistName and backtestingStocksWatchlistName.
     */
    var stockCalendarWatchlistName : String
        get() = textSettingValue("stockCalendarWatchlistName")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockCalendarWatchlistName", value))
        }
    /**
     * Listed in settingKeysInCloud and saved as one String.
     */
    var stockChartConfigList : String
        get() = textSettingValue("stockChartConfigList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockChartConfigList", value))
        }
    /**
     * Boolean kept separately from stockComparisonList.
     */
    var stockComparisonExpand : Boolean
        get() = boolSettingValue("stockComparisonExpand")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("stockComparisonExpand", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var stockComparisonList : String
        get() = textSettingValue("stockComparisonList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockComparisonList", value))
        }
    /**
     * String that has a seed statement but is not in settingKeysInCloud.
     */
    var stockDetailSectionCategoryList : String
        get() = textSettingValue("stockDetailSectionCategoryList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockDetailSectionCategoryList", value))
        }
    /**
     * String stored apart from stockUpColor. This setter does not validate the color text.
     */
    var stockDownColor : String
        get() = textSettingValue("stockDownColor")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockDownColor", value))
        }
    /**
     * String stored independently of stockScanExchange.
     */
    var stockEarningsExchange : String
        get() = textSettingValue("stockEarningsExchange")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockEarningsExchange", value))
        }
    /**
     * Int under its own key.
     */
    var stockListViewMode : Int
        get() = intSettingValue("stockListViewMode")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockListViewMode", value))
        }
    /**
     * Listed in settingKeysInCloud and stored separately from noteList.
     */
    var stockNoteList : String
        get() = textSettingValue("stockNoteList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockNoteList", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var stockOptionList : String
        get() = textSettingValue("stockOptionList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockOptionList", value))
        }
    /**
     * Int stored as given.
     */
    var stockQuoteBadgeType : Int
        get() = intSettingValue("stockQuoteBadgeType")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteBadgeType", value))
        }
    /**
     * Boolean kept apart from stockQuoteComparisonId.
     */
    var stockQuoteComparisonExpanded : Boolean
        get() = boolSettingValue("stockQuoteComparisonExpanded")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("stockQuoteComparisonExpanded", value))
        }
    /**
     * String stored independently of portfolioComparisonId.
     */
    var stockQuoteComparisonId : String
        get() = textSettingValue("stockQuoteComparisonId")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockQuoteComparisonId", value))
        }
    /**
     * Int with no bound applied here. It is separate from currencyQuoteDecimalCount.
     */
    var stockQuoteDecimalCount : Int
        get() = intSettingValue("stockQuoteDecimalCount")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteDecimalCount", value))
        }
    /**
     * String stored apart from lastViewedSymbol.
     */
    var stockQuoteSymbolWatched : String
        get() = textSettingValue("stockQuoteSymbolWatched")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockQuoteSymbolWatched", value))
        }
    /**
     * Int that is one of four stockQuoteVisual* keys, each saved alone.
     */
    var stockQuoteVisualSizeId : Int
        get() = intSettingValue("stockQuoteVisualSizeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteVisualSizeId", value))
        }
    /**
     * Int stored unchecked.
     */
    var stockQuoteVisualSymbolGroupId : Int
        get() = intSettingValue("stockQuoteVisualSymbolGroupId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteVisualSymbolGroupId", value))
        }
    /**
     * Int under its own key.
     */
    var stockQuoteVisualTypeId : Int
        get() = intSettingValue("stockQuoteVisualTypeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteVisualTypeId", value))
        }
    /**
     * Index stored as a plain Int. Nothing here checks it against the number of watchlists.
     */
    var stockQuoteVisualWatchlistIndex : Int
        get() = intSettingValue("stockQuoteVisualWatchlistIndex")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockQuoteVisualWatchlistIndex", value))
        }
    /**
     * String stored apart from the chart-config Strings. It is not in settingKeysInCloud.
     */
    var stockScanChartConfigName : String
        get() = textSettingValue("stockScanChartConfigName")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockScanChartConfigName", value))
        }
    /**
     * String under its own key.
     */
    var stockScanExchange : String
        get() = textSettingValue("stockScanExchange")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockScanExchange", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var stockScanLocalIntraday : Boolean
        get() = boolSettingValue("stockScanLocalIntraday")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("stockScanLocalIntraday", value))
        }
    /**
     * Int stored without a bound.
     */
    var stockScanPeriodLimit : Int
        get() = intSettingValue("stockScanPeriodLimit")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockScanPeriodLimit", value))
        }
    /**
     * Int that is one of the *ChartRangeId keys.
     */
    var stockScanResultChartRangeId : Int
        get() = intSettingValue("stockScanResultChartRangeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockScanResultChartRangeId", value))
        }
    /**
     * String kept separately from stockCalendarWatchlistName.
     */
    var stockScanWatchlistName : String
        get() = textSettingValue("stockScanWatchlistName")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockScanWatchlistName", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var stockScreenList : String
        get() = textSettingValue("stockScreenList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockScreenList", value))
        }
    /**
     * Int stored apart from stockScanResultChartRangeId.
     */
    var stockScreenResultChartRangeId : Int
        get() = intSettingValue("stockScreenResultChartRangeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("stockScreenResultChartRangeId", value))
        }
    /**
     * String stored independently of stockDownColor.
     */
    var stockUpColor : String
        get() = textSettingValue("stockUpColor")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockUpColor", value))
        }
    /**
     * String that has a seed statement but is outside settingKeysInCloud.
     */
    var stockViewModeList : String
        get() = textSettingValue("stockViewModeList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockViewModeList", value))
        }
    /**
     * String kept separately from backtestingViewSections.
     */
    var stockViewSections : String
        get() = textSettingValue("stockViewSections")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockViewSections", value))
        }
    /**
     * Listed in settingKeysInCloud. It is the first name in both that list and the seed map.
     */
    var stockWatchlists : String
        get() = textSettingValue("stockWatchlists")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("stockWatchlists", value))
        }
    /**
     * Boolean under its own key.
     */
    var strategyComparisonExpanded : Boolean
        get() = boolSettingValue("strategyComparisonExpanded")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("strategyComparisonExpanded", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var symbolNameMappingList : String
        get() = textSettingValue("symbolNameMappingList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("symbolNameMappingList", value))
        }
    /**
     * Listed in settingKeysInCloud. It is stored separately from tagList.
     */
    var tagDictionary : String
        get() = textSettingValue("tagDictionary")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("tagDictionary", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var tagList : String
        get() = textSettingValue("tagList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("tagList", value))
        }
    /**
     * Int that is one of five taskHttp* keys, each stored alone.
     */
    var taskHttpBatchSize : Int
        get() = intSettingValue("taskHttpBatchSize")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("taskHttpBatchSize", value))
        }
    /**
     * Counter stored as an Int. Incrementing it is a read followed by a separate write, and
     * nothing here resets it when taskHttpLastDate moves to a new day.
     */
    var taskHttpDailyCount : Int
        get() = intSettingValue("taskHttpDailyCount")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("taskHttpDailyCount", value))
        }
    /**
     * Int kept apart from taskHttpDailyCount. This class never compares the two.
     */
    var taskHttpDailyLimit : Int
        get() = intSettingValue("taskHttpDailyLimit")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("taskHttpDailyLimit", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var taskHttpEnabled : Boolean
        get() = boolSettingValue("taskHttpEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("taskHttpEnabled", value))
        }
    /**
     * Date stored separately from taskHttpDailyCount.
     */
    var taskHttpLastDate : Date
        get() = dateSettingValue("taskHttpLastDate")
        set(value) {
            BaseSetting.saveSetting(dateSettingItem("taskHttpLastDate", value))
        }
    /**
     * Boolean under its own key.
     */
    var technicalAnalysisHideNeutral : Boolean
        get() = boolSettingValue("technicalAnalysisHideNeutral")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("technicalAnalysisHideNeutral", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var technicalAnalysisStockChartConfig : String
        get() = textSettingValue("technicalAnalysisStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("technicalAnalysisStockChartConfig", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var threeMonthStockChartConfig : String
        get() = textSettingValue("threeMonthStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("threeMonthStockChartConfig", value))
        }
    /**
     * Boolean stored apart from appPasscodeEnabled.
     */
    var touchIdEnabled : Boolean
        get() = boolSettingValue("touchIdEnabled")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("touchIdEnabled", value))
        }
    /**
     * Int kept independently of portfolioTransactionAggregateType, which is a Boolean.
     */
    var transactionDateAggregateType : Int
        get() = intSettingValue("transactionDateAggregateType")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("transactionDateAggregateType", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var twoYearStockChartConfig : String
        get() = textSettingValue("twoYearStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("twoYearStockChartConfig", value))
        }
    /**
     * Key is this exact spelling here, in the seed map and in settingKeysInCloud. Changing it in
     * one place makes settingKeyInCloud and the getter disagree.
     */
    var unlistedSymboldList : String
        get() = textSettingValue("unlistedSymboldList")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("unlistedSymboldList", value))
        }
    /**
     * Boolean stored apart from stockUpColor and stockDownColor.
     */
    var useCustomUpDownColor : Boolean
        get() = boolSettingValue("useCustomUpDownColor")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("useCustomUpDownColor", value))
        }
    /**
     * Key is this exact spelling in both the getter and the seed map. It is stored apart from
     * stockChartConfigList.
     */
    var useSeperateStockChartConfig : Boolean
        get() = boolSettingValue("useSeperateStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("useSeperateStockChartConfig", value))
        }
    /**
     * Boolean under its own key.
     */
    var useSimplifiedMediumChart : Boolean
        get() = boolSettingValue("useSimplifiedMediumChart")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("useSimplifiedMediumChart", value))
        }
    /**
     * String stored as given.
     */
    var userLanguageCode : String
        get() = textSettingValue("userLanguageCode")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("userLanguageCode", value))
        }
    /**
     * Boolean kept separately from appInstallDate.
     */
    var verifiedInstallDateOnServer : Boolean
        get() = boolSettingValue("verifiedInstallDateOnServer")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("verifiedInstallDateOnServer", value))
        }
    /**
     * Boolean with its own seed statement.
     */
    var viewLastArticle : Boolean
        get() = boolSettingValue("viewLastArticle")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("viewLastArticle", value))
        }
    /**
     * Boolean stored apart from watchlistSortingPersistent.
     */
    var watchlistChartRangePersistent : Boolean
        get() = boolSettingValue("watchlistChartRangePersistent")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("watchlistChartRangePersistent", value))
        }
    /**
     * Int that is one of the *ChartRangeId keys.
     */
    var watchlistDetailChartRangeId : Int
        get() = intSettingValue("watchlistDetailChartRangeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("watchlistDetailChartRangeId", value))
        }
    /**
     * Int kept separately from watchlistDetailChartRangeId.
     */
    var watchlistListChartRangeId : Int
        get() = intSettingValue("watchlistListChartRangeId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("watchlistListChartRangeId", value))
        }
    /**
     * Boolean under its own key.
     */
    var watchlistShowEarningsBadge : Boolean
        get() = boolSettingValue("watchlistShowEarningsBadge")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("watchlistShowEarningsBadge", value))
        }
    /**
     * Direction partner of watchlistSortFieldId, saved separately.
     */
    var watchlistSortAscending : Boolean
        get() = boolSettingValue("watchlistSortAscending")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("watchlistSortAscending", value))
        }
    /**
     * Int stored unchecked.
     */
    var watchlistSortFieldId : Int
        get() = intSettingValue("watchlistSortFieldId")
        set(value) {
            BaseSetting.saveSetting(intSettingItem("watchlistSortFieldId", value))
        }
    /**
     * Boolean independent of watchlistChartRangePersistent.
     */
    var watchlistSortingPersistent : Boolean
        get() = boolSettingValue("watchlistSortingPersistent")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("watchlistSortingPersistent", value))
        }
    /**
     * Listed in settingKeysInCloud. It is distinct from weeklyStockChartConfig.
     */
    var weekStockChartConfig : String
        get() = textSettingValue("weekStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("weekStockChartConfig", value))
        }
    /**
     * Listed in settingKeysInCloud.
     */
    var weeklyStockChartConfig : String
        get() = textSettingValue("weeklyStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("weeklyStockChartConfig", value))
        }
    /**
     * String kept apart from yahooFinanceApiServerIp.
     */
    var yahooFinanceApiServerDomain : String
        get() = textSettingValue("yahooFinanceApiServerDomain")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("yahooFinanceApiServerDomain", value))
        }
    /**
     * String stored separately from yahooFinanceApiServerDomain.
     */
    var yahooFinanceApiServerIp : String
        get() = textSettingValue("yahooFinanceApiServerIp")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("yahooFinanceApiServerIp", value))
        }
    /**
     * Boolean under its own key.
     */
    var yahooFinanceApiUseDns : Boolean
        get() = boolSettingValue("yahooFinanceApiUseDns")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("yahooFinanceApiUseDns", value))
        }
    /**
     * String stored as given, under this exact lowercase key.
     */
    var ydataparam : String
        get() = textSettingValue("ydataparam")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("ydataparam", value))
        }
    /**
     * Listed in settingKeysInCloud. It is the last of the range chart-config names in that list.
     */
    var yearStockChartConfig : String
        get() = textSettingValue("yearStockChartConfig")
        set(value) {
            BaseSetting.saveSetting(textSettingItem("yearStockChartConfig", value))
        }
    var isInAppStore : Boolean
        get() = boolSettingValue("isInAppStore")
        set(value) {
            // Unlike its neighbours, this setter calls the inherited saveSetting without the
            // BaseSetting qualifier and takes its key from the property reference. A rename would
            // change this key but not the getter's.
            saveSetting(boolSettingItem(this::isInAppStore.name, value))
        }
    /**
     * Boolean that is written back through BaseSetting with a literal key.
     */
    var isUpdatedVersion : Boolean
        get() = boolSettingValue("isUpdatedVersion")
        set(value) {
            BaseSetting.saveSetting(boolSettingItem("isUpdatedVersion", value))
        }

    // MARK: - Setter

// Setters that persist each preference under the name of its property.


    companion object {

        /**
         * The single shared Setting. On the JVM, companion properties are static fields of Setting
         * that are initialized in declaration order when the class is first used. This
         * buildSetting call, including loadSettingDictionary, therefore runs before
         * sqliteTableSqlDictionary, initialSettingKeySqlDictionary and settingKeysInCloud below
         * are assigned.
         */
        val instance = buildSetting()

        /**
         * Returns a new object on every call. Only instance is refreshed by reloadSetting, so a
         * Setting built here separately keeps whatever it loaded.
         */
        fun buildSetting(): Setting {
            val setting = Setting()
            // Loads before the object escapes, so no getter on the returned Setting can run ahead
            // of loadSettingDictionary.
            setting.loadSettingDictionary()
            return setting
        }

        /**
         * Refreshes the shared object in place. References already held to Setting.instance stay
         * valid and see the reloaded data.
         */
        fun reloadSetting() {
            instance.loadSettingDictionary()
            // Called only after loadSettingDictionary returns, so anything it triggers that reads
            // settings gets the reloaded values.
            SettingObserver.instanceListResetAll()
        }

        /**
         * Exact-match test using List.contains, a linear scan of the 48 names. For example,
         * "noteList" gives true, "homeWidgetList" gives false, and "NoteList" gives false because
         * String equality is case-sensitive.
         */
        fun settingKeyInCloud(key: String): Boolean {
            return settingKeysInCloud.contains(key)
        }


        /** For Initial Table Setup **/
        val sqliteTableSqlDictionary: Map<String, String> = mapOf(

            "settings" to """
CREATE TABLE `settings` (
  `key` VARCHAR PRIMARY KEY NOT NULL ,
  `value` TEXT,
  `cloud` VARCHAR
);
""",

            "cache" to """
CREATE TABLE `cache` (
  `key` VARCHAR PRIMARY KEY NOT NULL,
  `value` TEXT,
  `expire` FLOAT
);
""",

            "snapshot" to """
CREATE TABLE `snapshot` (
  `key` VARCHAR PRIMARY KEY NOT NULL,
  `value` TEXT,
  `date` FLOAT
);
""",

            "alertNotification" to """
CREATE TABLE `alertNotification` (
  `id` VARCHAR PRIMARY KEY NOT NULL,
  `userId` VARCHAR NOT NULL,
  `symbol` VARCHAR,
  `title` VARCHAR,
  `body` VARCHAR,
  `fieldTypeId` TINYINT(2) DEFAULT 0,
  `compareTypeId` TINYINT(2) DEFAULT 0,
  `indicatorParam` VARCHAR(128) NOT NULL,
  `indicatorChartType` TINYINT(2) DEFAULT 0,
  `note` TEXT,
  `extra` TEXT,
  `date` FLOAT
);
CREATE INDEX `alertNotification_IX_userId` ON `alertNotification` (`userId` DESC);
CREATE INDEX `alertNotification_IX_symbol` ON `alertNotification` (`symbol` DESC);
CREATE INDEX `alertNotification_IX_fieldTypeId` ON `alertNotification` (`fieldTypeId` DESC);
CREATE INDEX `alertNotification_IX_compareTypeId` ON `alertNotification` (`compareTypeId` DESC);
CREATE INDEX `alertNotification_IX_indicatorParam` ON `alertNotification` (`indicatorParam` DESC);
CREATE INDEX `alertNotification_IX_indicatorChartType` ON `alertNotification` (`indicatorChartType` DESC);
CREATE INDEX `alertNotification_IX_date` ON `alertNotification` (`date` DESC);
""",

            "appSetting" to """
CREATE TABLE `appSetting` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `version` VARCHAR,
  `type` VARCHAR,
  `content` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `appSetting_IX_created` ON `appSetting` (`created` DESC);
CREATE INDEX `appSetting_IX_updated` ON `appSetting` (`updated` DESC);
CREATE INDEX `appSetting_IX_timestamp` ON `appSetting` (`timestamp` DESC);
CREATE INDEX `appSetting_IX_sequence` ON `appSetting` (`sequence` DESC);
CREATE INDEX `appSetting_IX_state` ON `appSetting` (`state` DESC);
""",

            "assetSync" to """
CREATE TABLE `assetSync` (
  `userId` VARCHAR(50) NOT NULL,
  `asset` VARCHAR,
  `up` TINYINT(2) DEFAULT 0,
  `down` TINYINT(2) DEFAULT 0,
  PRIMARY KEY (userId, asset)
);
CREATE INDEX `assetSync_IX_up` ON `assetSync` (`up` DESC);
CREATE INDEX `assetSync_IX_down` ON `assetSync` (`down` DESC);
""",

            "Article" to """

CREATE TABLE `Article` (
  `articleId` VARCHAR PRIMARY KEY NOT NULL,
  `categoryId` VARCHAR,
  `articleUrl` VARCHAR,
  `title` VARCHAR,
  `source` VARCHAR,
  `content` TEXT,
  `status` INTEGER NOT NULL DEFAULT 0,
  `isMarked` INTEGER NOT NULL DEFAULT 0,
  `options` VARCHAR,
  `publishedDate` DOUBLE,
  `active` INTEGER NOT NULL DEFAULT 1
);
CREATE INDEX `Article_IX_CategoryId` ON `Article` (`categoryId` ASC);
CREATE INDEX `Article_IX_OrigianlId_CategoryId` ON `Article` (`articleId` ASC, `categoryId` ASC);
CREATE INDEX `Article_IX_Status` ON `Article` (`status` ASC);
""",

            "Category" to """
CREATE TABLE `Category` (
  `CategoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `ParentCategoryID` VARCHAR,
  `OriginalId` VARCHAR,
  `CategoryName` VARCHAR,
  `CategoryUrl` VARCHAR,
  `CategoryPagedUrlPattern` VARCHAR,
  `ArticleUrlPattern` VARCHAR,
  `ArticlePagedUrlPattern` VARCHAR,
  `CategoryParseOption` VARCHAR,
  `ArticleParseOption` VARCHAR,
  `Position` INTEGER NOT NULL DEFAULT 0,
  `Status` INTEGER NOT NULL DEFAULT 0,
  `Options` VARCHAR,
  `Active` INTEGER NOT NULL DEFAULT 1
);
CREATE INDEX `Category_IX_ParentCategoryID` ON `Category` (`ParentCategoryID` ASC);
CREATE INDEX `Category_IX_ParentCategoryID_Active` ON `Category` (`ParentCategoryID` ASC, `Active` ASC);
CREATE INDEX `Category_IX_OriginalId` ON `Category` (`OriginalId` ASC);
CREATE INDEX `Category_IX_Position` ON `Category` (`Position` ASC);
CREATE INDEX `Category_IX_Active` ON `Category` (`Active` ASC);
""",

            "ArticleHistory" to """
CREATE TABLE `ArticleHistory` (
  `ArticleHistoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `ArticleId` VARCHAR,
  `CategoryId` VARCHAR,
  `CategoryName` VARCHAR,
  `ArticleUrl` VARCHAR,
  `AuthorId` VARCHAR,
  `Title` VARCHAR,
  `AddedDate` DOUBLE,
  `Content` TEXT
);
CREATE INDEX `ArticleHistory_IX_ArticleId` ON `ArticleHistory` (`ArticleId` ASC);
CREATE INDEX `ArticleHistory_IX_AddedDate` ON `ArticleHistory` (`AddedDate` DESC);
""",

            "StockQuoteHistory" to """
CREATE TABLE `StockQuoteHistory` (
  `StockQuoteHistoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `StockSymbol` VARCHAR,
  `AddedDate` FLOAT,
  `Content` TEXT
);
""",

            "stockQuoteNews" to """
CREATE TABLE `stockQuoteNews` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `symbol` VARCHAR,
  `type` TINYINT(4) NOT NULL,
  `url` VARCHAR(512) DEFAULT NULL,
  `image` VARCHAR(256) DEFAULT NULL,
  `title` TEXT,
  `summary` TEXT,
  `content` TEXT,
  `site` VARCHAR(128) DEFAULT NULL,
  `source` VARCHAR(128) DEFAULT NULL,
  `published` FLOAT,
  `created` FLOAT,
  `isRead` TINYINT(4) DEFAULT NULL
);
CREATE INDEX `stockQuoteNews_IX_symbol` ON `stockQuoteNews` (`symbol` DESC);
CREATE INDEX `stockQuoteNews_IX_type` ON `stockQuoteNews` (`type` DESC);
CREATE INDEX `stockQuoteNews_IX_site` ON `stockQuoteNews` (`site` DESC);
CREATE INDEX `stockQuoteNews_IX_published` ON `stockQuoteNews` (`published` DESC);
""",

            "announcement" to """
CREATE TABLE `announcement` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `type` TINYINT(4) NOT NULL,
  `target` TINYINT(4) NOT NULL,
  `title` VARCHAR(512) NOT NULL DEFAULT '',
  `content` TEXT,
  `isRead` TINYINT(4) DEFAULT NULL,
  `expire` FLOAT,
  `created` FLOAT
 );
CREATE INDEX `announcement_IX_channel` ON `announcement` (`type` DESC);
CREATE INDEX `announcement_IX_target` ON `announcement` (`target` DESC);
CREATE INDEX `announcement_IX_expire` ON `announcement` (`expire` DESC);
CREATE INDEX `announcement_IX_isRead` ON `announcement` (`isRead` DESC);
""",

            "newsArticle" to """
CREATE TABLE `newsArticle` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `type` TINYINT(4) NOT NULL,
  `url` VARCHAR(512) DEFAULT NULL,
  `imageUrl` VARCHAR(256) DEFAULT NULL,
  `site` VARCHAR(128) DEFAULT NULL,
  `title` TEXT,
  `summary` TEXT,
  `content` TEXT,
  `source` VARCHAR(128) DEFAULT NULL,
  `published` FLOAT,
  `created` FLOAT,
  `isRead` TINYINT(4) DEFAULT NULL
);
CREATE INDEX `newsArticle_IX_type` ON `newsArticle` (`type` DESC);
CREATE INDEX `newsArticle_IX_site` ON `newsArticle` (`site` DESC);
CREATE INDEX `newsArticle_IX_published` ON `newsArticle` (`published` DESC);
""",

            "user" to """
CREATE TABLE `user` (
  `userId` VARCHAR(50) PRIMARY KEY NOT NULL,
  `provider` VARCHAR(32) DEFAULT NULL,
  `providerId` VARCHAR(80) DEFAULT NULL,
  `name` VARCHAR(50) DEFAULT NULL,
  `avatar` VARCHAR(200) DEFAULT NULL,
  `avatarLarge` VARCHAR(200) DEFAULT NULL,
  `email` VARCHAR(80) DEFAULT NULL,
  `biography` TEXT,
  `location` VARCHAR(100) DEFAULT NULL,
  `website` VARCHAR(200) DEFAULT NULL,
  `birthday` FLOAT,
  `searchable` TINYINT(4) NOT NULL DEFAULT '1',
  `permission` VARCHAR(300) DEFAULT NULL,
  `friend` INTEGER DEFAULT NULL,
  `follower` INTEGER DEFAULT NULL,
  `following` INTEGER DEFAULT NULL,
  `bullish` INTEGER DEFAULT NULL,
  `bearish` INTEGER DEFAULT NULL,
  `cash` double DEFAULT NULL,
  `accountAmount` double DEFAULT NULL,
  `marketAmount` double DEFAULT NULL,
  `returnRate` FLOAT DEFAULT NULL,
  `returnRateYtd` FLOAT DEFAULT NULL,
  `returnRateDay` FLOAT DEFAULT NULL,
  `returnRateWeek` FLOAT DEFAULT NULL,
  `returnRateMonth` FLOAT DEFAULT NULL,
  `returnRateYear` FLOAT DEFAULT NULL,
  `created` FLOAT
);
""",

            "userFriend" to """
CREATE TABLE `userFriend` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) DEFAULT NULL,
  `friendUserId` VARCHAR(50) DEFAULT NULL,
  `requesterStatus` TINYINT(4) DEFAULT NULL,
  `receiverStatus` TINYINT(4) DEFAULT NULL,
  `created` FLOAT
);
CREATE INDEX `userFriend_IX_userId` ON `userFriend` (`userId` DESC);
CREATE INDEX `userFriend_IX_friendUserId` ON `userFriend` (`friendUserId` DESC);
""",

            "tradingStrategy" to """
CREATE TABLE `tradingStrategy` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `name` VARCHAR,
  `amount` REAL,
  `content` TEXT NOT NULL,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `tradingStrategy_IX_userId` ON `tradingStrategy` (`userId` DESC);
CREATE INDEX `tradingStrategy_IX_created` ON `tradingStrategy` (`created` DESC);
CREATE INDEX `tradingStrategy_IX_updated` ON `tradingStrategy` (`updated` DESC);
CREATE INDEX `tradingStrategy_IX_timestamp` ON `tradingStrategy` (`timestamp` DESC);
CREATE INDEX `tradingStrategy_IX_sequence` ON `tradingStrategy` (`sequence` DESC);
CREATE INDEX `tradingStrategy_IX_state` ON `tradingStrategy` (`state` DESC);
""",

            "symbolCategory" to """
CREATE TABLE `symbolCategory` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `customizedName` VARCHAR,
  `icon` VARCHAR,
  `color` VARCHAR,
  `parentId` VARCHAR,
  `system` INTEGER,
  `active` INTEGER,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `symbolCategory_IX_userId` ON `symbolCategory` (`userId` DESC);
CREATE INDEX `symbolCategory_IX_created` ON `symbolCategory` (`created` DESC);
CREATE INDEX `symbolCategory_IX_updated` ON `symbolCategory` (`updated` DESC);
CREATE INDEX `symbolCategory_IX_timestamp` ON `symbolCategory` (`timestamp` DESC);
CREATE INDEX `symbolCategory_IX_sequence` ON `symbolCategory` (`sequence` DESC);
CREATE INDEX `symbolCategory_IX_state` ON `symbolCategory` (`state` DESC);
""",

            "symbolCategoryMap" to """
CREATE TABLE `symbolCategoryMap` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `symbol` VARCHAR,
  `categoryId` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `symbolCategoryMap_IX_userId` ON `symbolCategoryMap` (`userId` DESC);
CREATE INDEX `symbolCategoryMap_IX_created` ON `symbolCategoryMap` (`created` DESC);
CREATE INDEX `symbolCategoryMap_IX_updated` ON `symbolCategoryMap` (`updated` DESC);
CREATE INDEX `symbolCategoryMap_IX_timestamp` ON `symbolCategoryMap` (`timestamp` DESC);
CREATE INDEX `symbolCategoryMap_IX_sequence` ON `symbolCategoryMap` (`sequence` DESC);
CREATE INDEX `symbolCategoryMap_IX_state` ON `symbolCategoryMap` (`state` DESC);
""",

            "currency" to """
CREATE TABLE `currency` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `symbol` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `currency_IX_userId` ON `currency` (`userId` DESC);
CREATE INDEX `currency_IX_created` ON `currency` (`created` DESC);
CREATE INDEX `currency_IX_updated` ON `currency` (`updated` DESC);
CREATE INDEX `currency_IX_timestamp` ON `currency` (`timestamp` DESC);
CREATE INDEX `currency_IX_sequence` ON `currency` (`sequence` DESC);
CREATE INDEX `currency_IX_state` ON `currency` (`state` DESC);
""",

            "subscription" to """
CREATE TABLE `subscription` (
  `userId` VARCHAR(50) NOT NULL,
  `provider` VARCHAR,
  `productId` VARCHAR,
  `priceId` VARCHAR,
  `subscriptionId` VARCHAR,
  `email` VARCHAR,
  `receipt` VARCHAR,
  `subscriptionDate` REAL DEFAULT 0,
  `expireDate` REAL DEFAULT 0,
  `validateDate` REAL DEFAULT 0,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1,

	PRIMARY KEY (`userId`, `provider`, `productId`)
);
CREATE INDEX `subscription_IX_userId` ON `subscription` (`userId` DESC);
CREATE INDEX `subscription_IX_created` ON `subscription` (`created` DESC);
CREATE INDEX `subscription_IX_updated` ON `subscription` (`updated` DESC);
CREATE INDEX `subscription_IX_timestamp` ON `subscription` (`timestamp` DESC);
CREATE INDEX `subscription_IX_sequence` ON `subscription` (`sequence` DESC);
CREATE INDEX `subscription_IX_state` ON `subscription` (`state` DESC);
"""

        )


        /** For Initial Settings When First Launch **/
        val initialSettingKeySqlDictionary: Map<String, String> = mapOf(

            "stockWatchlists" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kx2/2vuloMHshv7', '', '00000000');""",
            "portfolioList" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Kot7QB00', '', '00000000');""",
            "homeStockList" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW963Uk6ZKot7QB00', '', '00000000');""",
            "stockNoteList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxzUhvtKot7QB00', '', '00000000');""",
            "stockOptionList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxEs4vHUk=ml263', '', '00000000');""",
            "stockScreenList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/hntWf=ml263', '', '00000000');""",
            "backtestingList" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQml263', '', '00000000');""",
            "marketStockList" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93rhv8/kxml263', '', '00000000');""",
            "stockComparisonList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqUkeY/2nHskb+Kot7QB00', '', '00000000');""",
            "alertEmailList" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvaUfaHUgMHshS0', '', '00000000');""",
            "alertSmsList" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKU26ml263', '', '00000000');""",
            "symbolNameMappingList" to """REPLACE INTO settings(key, value, cloud) VALUES('shtx/LbpKLaxWreds4GHULQml263', '', '00000000');""",
            "exchangeCommissionList" to """REPLACE INTO settings(key, value, cloud) VALUES('W2duloa+Wk9qUkexl267lfb+Kot7QB00', '', '00000000');""",
            "rssFeedList" to """REPLACE INTO settings(key, value, cloud) VALUES('sN67vL9tWgMHshS0', '', '00000000');""",
            "tagList" to """REPLACE INTO settings(key, value, cloud) VALUES('QoaNKot7QB00', '', '00000000');""",
            "tagDictionary" to """REPLACE INTO settings(key, value, cloud) VALUES('QoaNvotuQot8ULaFJS00', '', '00000000');""",
            "unlistedSymboldList" to """REPLACE INTO settings(key, value, cloud) VALUES('Qf=pl263WfvKJfejUkMCKot7QB00', '', '00000000');""",

            "stockChartConfigList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqloaFQg68ULWHW3MHshS0', '', '00000000');""",
            "backtestingStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "technicalAnalysisStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qo9ulo=H/kapSf=dU4t7l26KQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "generalStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Wk9+W2ndUa63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",

            "oneDayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tvoa=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "fiveDayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WLtkWrvdJ963Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "oneMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tKfb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "threeMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('QodFWf96Uk=3la63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "sixMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('sktiKfb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "oneYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tff9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "twoYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Q4Q8ff9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "fiveYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WLtkW9tt/2nKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "maxStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Ufairhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "minutelyOneStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tEUL9KQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "minutelyFiveStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tol2Wtrhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "minutelyFifteenStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tolfW3Wf9+rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "minutelyThirtyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4trlotFQ4tKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "hourlyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('lobesLM=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "dailyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaHU4tKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "weeklyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qk9tlkM=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "dayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "weekStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qk9tle63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "monthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Ufb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "quarterStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('s29dsNvtst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "yearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Jf9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",


            "cryptoConversions" to """REPLACE INTO settings(key, value, cloud) VALUES('/hn=s4v8Skb+QL9Fskt8UNm0', '', '00000000');""",
            "currencyConversions" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htqUk=kW2n7lfb+sY00', '', '00000000');""",
            "mortgageAmortizations" to """REPLACE INTO settings(key, value, cloud) VALUES('UfbFQoQdWk9GUfbFQotX/2vHUk=7', '', '00000000');""",
            "draftArticleList" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvGsNvH/kMtKot7QB00', '', '00000000');""",
            "noteList" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb3WrMHshS0', '', '00000000');""",
            "reminderList" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9xlf=CW2nml263', '', '00000000');""",

            """gateFcmPushNotification""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3WrWuU9GeskdzUhvHWLtu/2vHUki0', 'Q4neWS00', '');""",
            """gateAdRefreshVisibleOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3WraCrL9LsL97laWHsktjUo9EULM=', 'WLapskr0', '');""",
            """gateUniversalSubscriptionPlan""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W99+l2WtsN6dUa6e/N6usLtYQot8UtGp/fi0', 'Q4neWS00', '');""",
            """gateServerSideStockOption""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W96tsNWtst6HWo9KQobul3bYQot8UT00', 'Q4neWS00', '');""",
            """showAllInOneInAppPurchase""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3apUgt+Kk=tDf=Gs4GSQ2nuloa7WS00', 'WLapskr0', '');""",

            "defaultCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9L/29pQg6esNntUL6=', '', '');""",
            "reportCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9YUhn3Sh9FsL9+/hC0', '', '');""",
            "currencyRateMapping" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htD/2vtKfaYsot+WY00', '', '');""",
            "emailLoginUser" to """REPLACE INTO settings(key, value, cloud) VALUES('WfedlfMmUkQHUt97W2A0', '', '');""",
            "currentUserToken" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+Qa97W2nrUkxtUT00', '', '');""",
            """demoUserAllowed""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2nGUoM8Qk9C', 'WLapskr0', '');""",
            "demoUserEdit" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2naWot3', 'WLapskr0', '');""",
            "demoUserId" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2nnWB00', '', '');""",
            "ydataparam" to """REPLACE INTO settings(key, value, cloud) VALUES('JfvdQoaY/2ndUS00', '', '');""",
            """lastDownSyncVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qgv8Qk=KJf=u9L9Fskt8UtGFWfWHJB00', 'Uoa7Qgv8Qk=KJf=u9ug0', '');""",
            """lastUpSyncVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa9Yrht+/eWtsN6HUk=SsL9Ll2T0', 'Uoa7Qa9Yrht+/e/M', '');""",
            """lastLocalUpdateVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgM8/kap92GC/2vt9L9Fskt8UtGFWfWHJB00', 'Uoa7QgM8/kap92GC/2vt9ug0', '');""",
            """forceMergeDataAfterSignIn""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k96W2nNWrvdQoaGWNvtst6HWk=nUT00', 'Q4neWS00', '');""",

            """serverStockChartEnabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQg9+/fnpWfS0', 'Q4neWS00', '');""",
            """serverStockChartStreamerOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQa63sL9dUf9FKk=pJS00', 'WLapskr0', '');""",
            """serverStockChartAdvencedOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQgaCQL9+/k9CKk=pJS00', 'WLapskr0', '');""",
            "serverStockEarningList" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxa/2n+lf=NKot7QB00', 'Q4neWS00', '');""",
            "serverStockDetailEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxgW2vdlfMaULajUo9C', 'Q4neWS00', '');""",
            "serverStockNewsEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxzW2Q7vf=d/LMtWB00', 'Q4neWS00', '');""",


            "taskHttpEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4GaULajUo9C', 'Q4neWS00', '');""",
            "taskHttpBatchSize" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gw/2vula6HJLr0', 'mKB0', '');""",
            "taskHttpDailyLimit" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gg/ftpJrMHUft3', 'mKB0', '');""",
            "taskHttpDailyCount" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gg/ftpJr68Qf=3', 'mB00', '');""",
            "taskHttpLastDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gm/263voa3WS00', 'mB00', '');""",

            "httpProxyServers" to """REPLACE INTO settings(key, value, cloud) VALUES('l4v3saGFUhd=rk9FQL9FsY00', 'mK/hIugM6wiMmuC+6Km0', '');""",
            "httpProxyPort" to """REPLACE INTO settings(key, value, cloud) VALUES('l4v3saGFUhd=robFQB00', '6KghzB00', '');""",

            "chartSqliteCacheEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKsfMHQo9q/f6PWr9+/fnpWfS0', 'Q4neWS00', '');""",
            "serverSyncEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frht+/39+/fnpWfS0', 'Q4neWS00', '');""",
            "serverSyncLastDate" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frht+/3Mdshvg/2vt', 'mB00', '');""",
            "forceResetCacheBeforeDate" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k9DW26tQg6d/kdtSL9LUhntvoa3WS00', 'mB00', '');""",
            "lastForceResetCacheDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgW8sL6trL97W2vq/f6PWrvdQor0', 'mB00', '');""",

            "yahooFinanceApiServerIp" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GHrk9FQL9FD2B0', 'zKT+mKm=IuS3IuSh', '');""",
            "yahooFinanceApiServerDomain" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GHrk9FQL9Fvobx/ft+', 'shvFWfaxW2ndsoC+WLt+/f=uWD==/fd8UF=uUk30', '');""",
            "yahooFinanceApiUseDns" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GH926tvo=7', 'WLapskr0', '');""",

            """nonTradingFullDays""" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb+94ndWot+W3WeUoMg/2t7', 'muBF6j3Y6F3YmhYFmqAkIKB=IKBh1qAYmu/xmKgxmuW5muBF6j3Mmj3F62YFmqAhIKBMIKBM1qAYmusxmqgxmKd5muBF6F3Ymj3M62YFmqAhIKB7IKAk1qAYmusxmqrxm7a5muBF6F3Y6j3Mz4YFmqAhIKBhIKBe1qAYmusxmqCxmqW5muBF6F3MmD3F62YFmqAhIKgFIKA31qAYmuTxmqgxmKQ5muBFzw3Ymj3Fm2YFmqAiIKB3IKg31qAYmuTxmqrxmut5muBFzw3Y6j3Mz2YFmqAiIKBhIKB31qAYmuTxmqCxmqv5muBFzw3MmD3FmhYFmqAiIKgFIKAe', '');""",
            """nonTradingHalfDays""" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb+94ndWot+W3ddUoWg/2t7', 'muBF6j3MmD3F6hYFmqAkIKgFIKA31qAYmusxmKgxmuW5muBFzw3Y6F3YmhYFmqAiIKgMIKA3', '');""",

            "deltaValueViewPercentageTop" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9pQoaf/fMeW9WHW2QSW2nuWf=3/fQt9obY', 'WLapskr0', '');""",

            "adRequestIDFA" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDW2aeW263DrvoSS00', 'Q4neWS00', '');""",
            """showAdMobHighBannerAd""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3aCKfbjDotNlgndUL=tsCaC', 'WLapskr0', '');""",
            """admobBannerHighInterval""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknw/f=+W2nAlfQPDf=3W2nk/fY0', 'mKr0', '');""",
            """admobBannerHighLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknw/f=+W2nAlfQPKoa7QgvdQor0', 'mB00', '');""",

            "adRectangleTableFooter" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWrW8UhvtsT00', 'Q4neWS00', '');""",
            "adRectangleTableFooterAmazonRatio" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWrW8UhvtsCax/2H8UtndQot8', 'mB00', '');""",

            """adBannerTableFooter""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWrW8UhvtsT00', 'Q4neWS00', '');""",
            """adBannerTableFooterAmazonRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWrW8UhvtsCax/2H8UtndQot8', 'mB00', '');""",

            "adNativeTableFooter" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvz/2vHQL9r/fnpWrW8UhvtsT00', 'WLapskr0', '');""",
            "adNativeTableFooterSmall" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvz/2vHQL9r/fnpWrW8Uhvtst6x/fMp', 'WLapskr0', '');""",

            """adBannerTableCell""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoY0', 'Q4neWS00', '');""",
            """adBannerTableCellLarge""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoMm/2nNWS00', 'WLapskr0', '');""",
            """adBannerTableCellAmazonRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoMGUfaXUk=D/2vHUY00', 'mB00', '');""",

            """adRectangleTableCell""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWr6tUoY0', 'Q4neWS00', '');""",

            "admobInterstitial" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fY0', 'Q4neWS00', '');""",
            """admobInterstitialPageDelaySecond""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMS/fQtvo9p/2tKWf68ULS0', '6T00', '');""",
            """admobInterstitialLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMmlfeHQgd8Q2A0', 'mS00', '');""",
            """admobInterstitialInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMnULt3lfapvo9p/2tAUh9F', 'zB00', '');""",
            """admobInterstitialAppActiveInterval""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMGs4GG/hvHQL9nUNvtsNWdUB00', 'zB00', '');""",
            """admobInterstitialLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMm/263voa3WS00', 'mB00', '');""",
            """admobInterstitialPreviousDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMSsL9klfbes3vdQor0', 'mB00', '');""",

            "admobAppOpenAd" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfS0', 'WLapskr0', '');""",
            """admobAppOpenAdLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfvmlfeHQgd8Q2A0', 'zB00', '');""",
            """admobAppOpenAdInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfvnULt3lfapvo9p/2tAUh9F', 'muS0', '');""",
            """admobAppOpenAdLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+Sfvm/263voa3WS00', 'mB00', '');""",

            """applovinBannerAdFailOver""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=w/f=+W2nGWgWdlfMEQL9F', 'Q4neWS00', '');""",
            """applovinBannerAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=w/f=+W2nGWandQot8', 'mDiY', '');""",
            """applovinInterstitialAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=nUNvtsN63l2vH/fMGWandQot8', 'mDiY', '');""",

            """facebookBannerAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8Ukxw/f=+W2nGWandQot8', 'mwie', '');""",
            """facebookInterstitialAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMGWandQot8', 'mwie', '');""",
            "facebookInterstitial" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fY0', 'Q4neWS00', '');""",
            """facebookInterstitialLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMmlfeHQgd8Q2A0', '6T00', '');""",
            """facebookInterstitialInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMnULt3lfapvo9p/2tAUh9F', 'muS0', '');""",
            """facebookInterstitialLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMm/263voa3WS00', 'mB00', '');""",
            """facebookInterstitialPreviousDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMSsL9klfbes3vdQor0', 'mB00', '');""",

            "admobAdAutoRefresh" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGWgaeQobDWfWFW26P', 'WLapskr0', '');""",
            "admobAdAutoRefreshInterval" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGWgaeQobDWfWFW26PDf=3W2nk/fY0', '6KB0', '');""",

            "forceShowAds" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k9KlobhSfv7', 'WLapskr0', '');""",

            "showRealtimeInterval" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Qent/fM3lfetDf=3W2nk/fY0', 'WLapskr0', '');""",
            """rewardedAdFundPerClick""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9h/2nCWfvGWgWeULvSW2nqUotulY00', '6KBY', '');""",

            """isInAppStore""" to """REPLACE INTO settings(key, value, cloud) VALUES('l26nUCaYsa63Uhnt', 'WLapskr0', '');""",
            """portfolioCalculateSplit""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtrhGpl2S0', 'Q4neWS00', '');""",
            """portfolioCalculateProfit""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtr4n8WLt3', 'Q4neWS00', '');""",
            """portfolioCalculateDividend""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtvotklfvtULS0', 'Q4neWS00', '');""",
            """portfolioHideCommission""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8DotCWr68UfeHsh6HUki0', 'WLapskr0', '');""",

            """portfolioComparisonByPortfolioValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UCn=robFQoW8Uot89LapQfr0', 'Q4neWS00', '');""",
            "portfolioUpdateWithExtended" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot892GC/2vt9kt3lg9iQo9+Wo9C', 'WLapskr0', '');""",
            """portfolioShowCalculatedDividend""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Q36dUo6eUoa3Wfvgl2WHWo9+WB00', 'WLapskr0', '');""",

            """frequentlyUsedCategoryDictionary""" to """REPLACE INTO settings(key, value, cloud) VALUES('WNnts29tUNvpJ997Wfvq/2vtWkbFJrvH/hvHUk=dsNC0', '', '');""",
            """portfolioTransactionWeekValueView""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=2Wf9Z9LapQf9flf9h', 'Q4neWS00', '');""",
            "portfolioTransactionAggregateType" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=GWkQFWfQdQo9rJ2Gt', 'Q4neWS00', '');""",
            "transactionDateAggregateType" to """REPLACE INTO settings(key, value, cloud) VALUES('Q4ndUN6d/hvHUk=g/2vtSfQNsL9N/2vt94tYWS00', '6S00', '');""",

            """portfolioChartShowPortfolioValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot89LapQfr0', 'Q4neWS00', '');""",
            """portfolioChartShowPortfolioMarketValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8KfaFlk939LapQfr0', 'WLapskr0', '');""",
            """portfolioChartShowPortfolioCost""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8Skb7QB00', 'WLapskr0', '');""",
            """portfolioChartShowPortfolioCash""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8Ska7lB00', 'WLapskr0', '');""",
            """portfolioPieChartShowCash""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rottSkddsNvKlobhSka7lB00', 'Q4neWS00', '');""",

            "bottomPopupPortfolioIndex" to """REPLACE INTO settings(key, value, cloud) VALUES('/Lb3QobxrobYQ2GSUhn3WLbplfbnULvtJB00', 'mB00', '');""",

            """appPasscodeEnabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYroa7sk68Wo9aULajUo9C', 'WLapskr0', '');""",
            "technicalAnalysisHideNeutral" to """REPLACE INTO settings(key, value, cloud) VALUES('Qo9ulo=H/kapSf=dU4t7l26AlfvtKL9eQ4ndUB00', 'WLapskr0', '');""",

            "draftAutoSave" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvGQ2v8rkakWS00', 'Q4neWS00', '');""",
            "draftRemind" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvDWfeHULS0', 'Q4neWS00', '');""",

            "apistampUser" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2G9sk9F', '', '');""",
            "apistampStockAlert" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GKQobul3apW2n3', '', '');""",
            "apistampStockSentiment" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GKQobule6tUNvHUf9+QB00', '', '');""",
            "apistampNewsArticle" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GzW2Q7S2n3lf6pWS00', '', '');""",

            "darkModeType" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo9rJ2Gt', 'mS00', '');""",
            "darkModeBackground" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo9w/f6ZWhn8Qf=C', 'mT00', '');""",
            "hapticsEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('loaYQotus39+/fnpWfS0', 'Q4neWS00', '');""",

            "homeSummaryHeatmap" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW96eUfedsNtAWfa3UfaY', 'Q4neWS00', '');""",
            "homeIndexFutureCompact" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxWrt+Wo9ivN93Q2ntSkbxsoauQB00', 'Q4neWS00', '');""",
            "stockQuoteSymbolWatched" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W96=Ufn8UaQdQo6PWfS0', 'SraSKB00', '');""",

            "lastMinutelyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgeHUN93WfM=9oa7l3vdQor0', 'mB00', '');""",
            "lastHourlyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qgd8Q2npJ9vdskxg/2vt', 'mB00', '');""",
            "lastDailyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgvdlfM=9oa7l3vdQor0', 'mB00', '');""",
            "lastWeeklyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaQtWfxpJ9vdskxg/2vt', 'mB00', '');""",
            "lastMonthlyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qge8UNvPU4tr/26Zvoa3WS00', 'mB00', '');""",
            "lastValidateInAppPurchaseDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaWdUotC/2vtDf=Gs4GSQ2nuloa7WrvdQor0', 'mB00', '');""",

            "serverRegistrationHash" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9FrL9Nl263sLa3lfb+Doa7lB00', '', '');""",
            "deviceToken" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9klf6t9obZWfi0', '', '');""",
            "endpointArn" to """REPLACE INTO settings(key, value, cloud) VALUES('Wf=CsobHUNvGsLi0', '', '');""",
            "lastServerRegistrationDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa6tsNWtstntWkt7Q4ndQot8UCvdQor0', 'mB00', '');""",

            "deviceUserHash" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9klf6t926tsCddskT0', '', '');""",

            "databaseMigrated" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa3/fndsk96lfQF/2vtWB00', 'WLapskr0', '');""",
            "userLanguageCode" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26tsCMdULQe/fQtSkbCWS00', 'sht7Qo9x', '');""",
            "currentBundleVersion" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+QgneULvpW9WtsN6HUki0', '', '');""",
            """isUpdatedVersion""" to """REPLACE INTO settings(key, value, cloud) VALUES('l269sovdQo9C9L9Fskt8UT00', 'WLapskr0', '');""",
            "presentedNewFeatureView" to """REPLACE INTO settings(key, value, cloud) VALUES('s4ntsk9+Qo9CKL9hvL9dQ49FW9WHW2s0', 'WLapskr0', '');""",

            "touchIdEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('Qobe/kdnWg9+/fnpWfS0', 'WLapskr0', '');""",
            "appPasscode" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYroa7sk68Wor0', '', '');""",
            "menuBackgroundId" to """REPLACE INTO settings(key, value, cloud) VALUES('Uf9+Qrnd/kxNsLbeULvnWB00', 'mS00', '');""",

            """idleTimerDisabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('lfvpW9vHUf9Fvot7/fnpWfS0', 'Q4neWS00', '');""",
            """showSectionNavigation""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Qe6t/hvHUk=z/2WHWka3lfb+', 'WLapskr0', '');""",
            "showBottomPopup" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3n8Q4v8U9G8s49Y', 'Q4neWS00', '');""",
            "bottomPopupList" to """REPLACE INTO settings(key, value, cloud) VALUES('/Lb3QobxrobYQ2Gml263', '', '');""",
            "favoriteActionList" to """REPLACE INTO settings(key, value, cloud) VALUES('WLakUhnHQo9G/hvHUk=ml263', '', '');""",
            "homeWidgetList" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW9QHWoQtQgMHshS0', '', '');""",
            "appStartupView" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYrhvdsNvesaWHW2s0', 'WLakUhnHQo9G/hvHUk=7', '');""",

            """stockDetailSectionCategoryList""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxgW2vdlfMKWf63lfb+Ska3WfQ8sNtml263', '', '');""",

            """stockViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxflf9hrk9uQot8UNm0', '', '');""",
            """backtestingViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQflf9hrk9uQot8UNm0', '', '');""",
            """marketOverviewViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93KhWtsNWHW2Qflf9hrk9uQot8UNm0', '', '');""",

            "optInMarketNewsNotification" to """REPLACE INTO settings(key, value, cloud) VALUES('UhG3Df=6/2nZW2vzW2Q7KLb3lfWH/ka3lfb+', 'Q4neWS00', '');""",
            """snsStockAppTopicSubscriptionArn""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk=7rhv8/kxGs4GrUhGH/e6e/N6usLtYQot8UCaFUT00', '', '');""",

            "optInTtgNotification" to """REPLACE INTO settings(key, value, cloud) VALUES('UhG3Df=rQoQzUhvHWLtu/2vHUki0', 'Q4neWS00', '');""",
            """snsStockTtgTopicSubscriptionArn""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk=7rhv8/kxrQoQrUhGH/e6e/N6usLtYQot8UCaFUT00', '', '');""",

            "apiEncryptionSalt" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHvf=usNtYQot8Ut6dU4S0', 'Kfa7Qo9FrkapQB00', '');""",

            """stockQuoteComparisonId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wr68U2GdsLt7Uk=nWB00', 'UKPY', '');""",
            """stockQuoteComparisonExpanded""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wr68U2GdsLt7Uk=aJ4GdULvtWB00', 'WLapskr0', '');""",

            """portfolioComparisonId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UCtC', 'UKPY', '');""",
            """portfolioComparisonExpanded""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UC9isoa+Wo9C', 'WLapskr0', '');""",

            "portfolioVisualMapView" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7QfapKfaY9LttQY00', 'Q4neWS00', '');""",

            "strategyComparisonExpanded" to """REPLACE INTO settings(key, value, cloud) VALUES('shvF/2vtWhtqUkeY/2nHskb+v2dY/f=CWfS0', 'WLapskr0', '');""",

            "stockCalendarWatchlistName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxq/fMtULvdstQdQo6PUot7Qg=dUfr0', '', '');""",
            "stockScanWatchlistName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+9ka3/kdpl263KLaxWS00', '', '');""",
            "stockScanChartConfigName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+SkddsNvqUk=LlfQz/fet', '', '');""",
            "stockScanLocalIntraday" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+Kobu/fMnUNvF/fvdJS00', 'WLapskr0', '');""",
            "stockScanPeriodLimit" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+ro9FlfbCKotxl2S0', '6T00', '');""",
            """stockScanExchange""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+v2duloa+Wkr0', 'KCaKvgav', '');""",
            """stockEarningsExchange""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxa/2n+lf=Ns39i/kddULQt', 'KCaKvgav', '');""",

            """stockQuoteVisualWatchlistIndex""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUaQdQo6PUot7Qgt+Wo9i', 'mB00', '');""",
            """stockQuoteVisualSymbolGroupId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUa6=Ufn8UgQFUh9YDfS0', 'mS00', '');""",
            "stockQuoteVisualTypeId" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUav=so9nWB00', 'mS00', '');""",
            "stockQuoteVisualSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUa6HJL9nWB00', '6S00', '');""",

            "portfolioVisualTypeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7Qfap94tYWrtC', 'mS00', '');""",
            "portfolioVisualSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7QfaprktXWrtC', '6S00', '');""",

            "watchlistSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQgWHWfMCDfS0', 'mB00', '');""",
            "watchlistSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQga7/k9+Wot+WY00', 'Q4neWS00', '');""",

            "sp500SortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('shBemqGKUhn3vLttUovnWB00', 'zB00', '');""",
            "sp500SortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('shBemqGKUhn3S26uWf=Clf=N', 'WLapskr0', '');""",
            "alertSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKUhn3vLttUovnWB00', 'mB00', '');""",
            "alertSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKUhn3S26uWf=Clf=N', 'Q4neWS00', '');""",

            """portfolioShowPerformance""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8QeGtsLW8sLedUL6t', 'Q4neWS00', '');""",
            """portfolioShowCashMissing""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Q36dskd6l267lf=N', 'Q4neWS00', '');""",
            """portfolioShowSoldStocks""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Qe68UovKQobulhm0', 'Q4neWS00', '');""",

            """gateUsePortfolioDisplayField""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W997W9G8sNvLUkMHU3vHshGp/2tolf9pWB00', 'Q4neWS00', '');""",

            """portfolioDisplayField""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8vot7soMdJrWHWfMC', 'WkaHUT00', '');""",
            "portfolioShowTotalGain" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Qev8QoapvkaHUT00', 'Q4neWS00', '');""",

            "portfolioSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkbFQgWHWfMCDfS0', 'mB00', '');""",
            "portfolioSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkbFQga7/k9+Wot+WY00', 'Q4neWS00', '');""",
            """portfolioStockSortFieldId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxKUhn3vLttUovnWB00', 'mB00', '');""",
            """portfolioStockSortAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxKUhn3S26uWf=Clf=N', 'Q4neWS00', '');""",
            """realizedStockSortFieldId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dUotXWfvKQobule68sNvolf9pWgtC', 'mB00', '');""",
            """realizedStockSortAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dUotXWfvKQobule68sNvGsk6tULvHULs0', 'Q4neWS00', '');""",
            """portfolioStockTransactionAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxrsLa+skauQot8UCa7/k9+Wot+WY00', 'WLapskr0', '');""",

            "portfolioSummaryCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rh9xUfaFJr6esNntUL6=', '996g', '');""",
            "portfolioSummaryEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rh9xUfaFJr9+/fnpWfS0', 'Q4neWS00', '');""",

            "darkModeUpDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo99sgv8Qk=qUkM8sT00', 'Q4neWS00', '');""",
            "useCustomUpDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26tSh97Qobx92GgUhQ+SkbpUhA0', 'WLapskr0', '');""",
            "stockUpColor" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kx9sg68UobF', 'm4YM1qG5mS00', '');""",
            "stockDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxgUhQ+SkbpUhA0', 'm2YY1qG5mS00', '');""",

            """stockViewModeList""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxflf9hKfbCWrMHshS0', '', '');""",
            """stockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxml2639LttQ3e8Wor0', 'mS00', '');""",
            """overviewMarketChartExpand""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2Q6/2nZW2vqloaFQg9isoa+WB00', 'Q4neWS00', '');""",
            """overviewWatchlistStockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2Q2/2vuloMHshvKQobul3MHshvflf9hKfbCWS00', '6Y00', '');""",
            """overviewFutureStockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2QoQ2vesL9KQobul3MHshvflf9hKfbCWS00', '6Y00', '');""",
            "chartPortrait" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvSUhn3sLaHQB00', 'Q4neWS00', '');""",
            """chartShowBidAsk""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobhSLtCS26Z', 'Q4neWS00', '');""",
            """chartExtraEmptyCount""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvaJ4vF/r9xs4v=SkbeUNS0', 'zqB0', '');""",
            "priceChartShowCrossovers" to """REPLACE INTO settings(key, value, cloud) VALUES('s4nH/k9qloaFQa6PUhQqsLb7skbkW2n7', 'Q4neWS00', '');""",
            "chartShowTargetLines" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobh9oaFWk93Kot+W2m0', 'WLapskr0', '');""",
            "chartShowCostLine" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobhSkb7QgMHULr0', 'WLapskr0', '');""",

            """hidePortfolioChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('lotCW9G8sNvLUkMHU36P/2n3', 'Q4neWS00', '');""",
            """revertOrientationLandscape""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9kW2n3KhnHWf=3/2vHUk=m/f=Csk6dsor0', 'WLapskr0', '');""",
            """revertStockUpDownColor""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9kW2n3rhv8/kx9sgv8Qk=qUkM8sT00', 'WLapskr0', '');""",
            """colorizedPriceChange""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbpUhnHJL9Cr4nH/k9qloa+Wkr0', 'Q4neWS00', '');""",

            """watchlistShowEarningsBadge""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkd8Q39dsL=HULQ7SLaCWkr0', 'WLapskr0', '');""",

            "expandWatchList" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=C9ka3/kdml263', 'WLapskr0', '');""",
            "stockComparisonExpand" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqUkeY/2nHskb+v2dY/f=C', 'Q4neWS00', '');""",
            "marketOverviewExpand" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93KhWtsNWHW2QaJ4GdULS0', 'WLapskr0', '');""",
            "expandPortfolios" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=CrobFQoW8Uot8sY00', 'WLapskr0', '');""",
            "expandChartEvents" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=CSkddsNvaQL9+Q4m0', 'WLapskr0', '');""",
            """autoShowChartEvents""" to """REPLACE INTO settings(key, value, cloud) VALUES('/293Ue6PUhQqloaFQg9kWf=3sY00', 'Q4neWS00', '');""",
            """alwaysAutoScrollBadges""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMh/2t7S293Ue6usLbpUgndWoQtsY00', 'Q4neWS00', '');""",
            "autoGbxToGbp" to """REPLACE INTO settings(key, value, cloud) VALUES('/293U3QjJav8vknY', 'Q4neWS00', '');""",

            "lastViewedSymbol" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaWHW2QtWa6=Ufn8UB00', 'SraSKB00', '');""",
            """portfolioTransactionAlertRate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=GUo9FQandQor0', 'mwiY6S00', '');""",

            """leaderboardTypeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uo9dWo9F/LbdsLvrJ2GtDfS0', 'mS00', '');""",

            """backtestingStocksBacktestingName""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobulh6w/f6ZQo97Qot+W3=dUfr0', '', '');""",
            """backtestingStocksWatchlistName""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobulh62/2vuloMHshvz/fet', '', '');""",

            """backtestingStrategySymbol""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJ96=Ufn8UB00', 'SraSKB00', '');""",
            """backtestingStrategyChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJr6P/2n3rLa+Wk9nWB00', '6T00', '');""",
            "backtestingStrategyActionId" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJrauQot8UCtC', 'mT00', '');""",

            "watchlistChartRangePersistent" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263SkddsNvD/f=NW9GtsN6HshvtUNS0', 'Q4neWS00', '');""",
            "watchlistListChartRangeId" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263Kot7Qg6P/2n3rLa+Wk9nWB00', 'mS00', '');""",
            "portfolioStockChartRangeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxqloaFQandULQtDfS0', '6T00', '');""",
            """overviewStockChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2QKQobul36P/2n3rLa+Wk9nWB00', 'mS00', '');""",
            """comparisonStockChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxsoaFl268Ut63Uk6ZSkddsNvD/f=NWrtC', 'mS00', '');""",
            """portfolioChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvD/f=NWrtC', '6T00', '');""",
            """comparisonPortfolioRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxsoaFl268UtG8sNvLUkMHUendULQtDfS0', '6T00', '');""",
            """watchlistDetailChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263vo93/ftpSkddsNvD/f=NWrtC', 'mS00', '');""",
            """stockScreenResultChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/hntWf=DW26eU4vqloaFQandULQtDfS0', 'mT00', '');""",
            """stockScanResultChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+rL97QfM3SkddsNvD/f=NWrtC', 'mT00', '');""",
            """commodityListChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxUfbCl2v=Kot7Qg6P/2n3rLa+Wk9nWB00', 'mT00', '');""",
            """currencyListChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/html263SkddsNvD/f=NWrtC', 'mT00', '');""",

            """chartOverviewLocationId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvEQL9FQLttQ3M8/ka3lfb+DfS0', 'mY00', '');""",

            """realtimeChartUpdate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dU4vHUf9qloaFQa9YWoa3WS00', 'Q4neWS00', '');""",
            """realtimeChartBidAsk""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dU4vHUf9qloaFQgnHWga7lY00', 'Q4neWS00', '');""",
            """autoZoomChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('/293UeH8UkeqloaFQB00', 'Q4neWS00', '');""",
            """useSimplifiedMediumChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26trktxsoMHWLttWgetWoteUr6P/2n3', 'WLapskr0', '');""",
            """clickToShowLargeChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kMH/kxrUe6PUhQm/2nNWr6P/2n3', 'Q4neWS00', '');""",
            """rotateToShowLargeChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('sLb3/2vt9obKlobhKoaFWk9qloaFQB00', 'Q4neWS00', '');""",

            """useSeperateStockChartConfig""" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26trk9YW2ndQo9KQobul36P/2n3Skb+WLtN', 'Q4neWS00', '');""",

            """chartImageWidth""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvnUfaNW9QHW4vP', 'mK/YmB00', '');""",
            """chartImageFixedRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvnUfaNWrWHJo9CrLa3lf50', 'Q4neWS00', '');""",

            "stockQuoteBadgeType" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3WrndWoQt94tYWS00', 'mS00', '');""",
            "stockQuoteDecimalCount" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wrvt/ktx/fMqUh9+QB00', 'mT00', '');""",
            "currencyQuoteDecimalCount" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htvQfb3Wrvt/ktx/fMqUh9+QB00', '6S00', '');""",
            """watchlistSortingPersistent""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQot+WeGtsN6HshvtUNS0', 'Q4neWS00', '');""",

            """rewardedAdPremiumTillDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9h/2nCWfvGWaGFWfeHQferlfMpvoa3WS00', '', '');""",
            "allowFreeTryout" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMpUhQosL9t94n=Uh93', 'Q4neWS00', '');""",
            "daysOfFreeTryout" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa=s3bLvNntW9vFJfbeQB00', 'mS00', '');""",
            "lastFreeTryoutDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgWFWf9rsNt8Q2vg/2vt', 'mB00', '');""",

            "appInstallDate" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYDf=7QoapUgvdQor0', '', '');""",
            "verifiedInstallDateOnServer" to """REPLACE INTO settings(key, value, cloud) VALUES('QL9FlfWHWfvnUN63/fMpvoa3Wrb+rk9FQL9F', 'WLapskr0', '');""",
            "lastUpdateCheckDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa9YWoa3Wr6PWf6Zvoa3WS00', '', '');""",

            """countOfAdvancedFeatureTried""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbeUNvEWCaCQLa+/k9CvL9dQ49FW9vFlf9C', 'mB00', '');""",
            """lastDateAdvancedFeatureTried""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgvdQo9GW4WdUL6tWgWt/2vesL9rsLttWB00', 'mB00', '');""",

            """chartReferenceLink""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvDWfWtsL9+/k9mlf=Z', '', '');""",
            "viewLastArticle" to """REPLACE INTO settings(key, value, cloud) VALUES('QLttQ3MdshvGsNvH/kMt', 'Q4neWS00', '');""",

            "fontSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('WLb+Qa6HJL9nWB00', 'mS00', '');""",
            """googleNewsParseOption""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wkb8WkMtKL9hseGdsN6tKhG3lfb+', 'JFn7WfaF/kd9sLMS/2v3W2n+AuPTALd3Q4G7zj58QhQhILQ8UkQpWD=uUk38sk9dsL6PEkdpEf9+nLQpE297nNvjUKe+QhmLsKeUr29tsNtrW2d32DApAwnC/2vtvLbFUfa3AuPTACe6KDGCIwG=J2t=AjYTAL9pWfetUNv/soa3lwAXAwA8IkvHQtxuUk=3/ft+sFdB/kMdshmpAwQNAwsH2DApAwn+W2Q7rh9jf4GdQoTjzjBjIFbCl2/8WotkIkvHQjApAwnplf=Zf4GdQoTjzjBjIFbdAjYTAN68Q2nuW9dY/2vPAuPTAj58shGdUtpM2DApAwnC/2vtf4GdQoTjzjBjIFb7soa+f76QAjYTALvdQorMf4GdQoTjzjBjIFb7soa+f7WQAN30', '');"""

        )

        /**
         * Holds 48 names that are the same, in the same order, as the first block of
         * initialSettingKeySqlDictionary, from stockWatchlists through reminderList. Those seed
         * rows share one cloud column literal that differs from every later row. A cloud-listed
         * setting needs its name here as well as a seed entry there; a duplicate name would not
         * change what contains returns.
         */
        val settingKeysInCloud = listOf(
            "stockWatchlists",
            "portfolioList",
            "homeStockList",
            "stockNoteList",
            "stockOptionList",
            "stockScreenList",
            "backtestingList",
            "marketStockList",
            "stockComparisonList",
            "alertEmailList",
            "alertSmsList",
            "symbolNameMappingList",
            "exchangeCommissionList",
            "rssFeedList",
            "tagList",
            "tagDictionary",
            "unlistedSymboldList",
            "stockChartConfigList",
            "backtestingStockChartConfig",
            "technicalAnalysisStockChartConfig",
            "generalStockChartConfig",
            "oneDayStockChartConfig",
            "fiveDayStockChartConfig",
            "oneMonthStockChartConfig",
            "threeMonthStockChartConfig",
            "sixMonthStockChartConfig",
            "oneYearStockChartConfig",
            "twoYearStockChartConfig",
            "fiveYearStockChartConfig",
            "maxStockChartConfig",
            "minutelyOneStockChartConfig",
            "minutelyFiveStockChartConfig",
            "minutelyFifteenStockChartConfig",
            "minutelyThirtyStockChartConfig",
            "hourlyStockChartConfig",
            "dailyStockChartConfig",
            "weeklyStockChartConfig",
            "dayStockChartConfig",
            "weekStockChartConfig",
            "monthStockChartConfig",
            "quarterStockChartConfig",
            "yearStockChartConfig",
            "cryptoConversions",
            "currencyConversions",
            "mortgageAmortizations",
            "draftArticleList",
            "noteList",
            "reminderList"
        )

    }

}
