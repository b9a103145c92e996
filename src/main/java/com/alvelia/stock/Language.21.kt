package com.alvelia.stock

import android.content.res.Resources

/**
 * Only the companion object is used. Every text is reached as a member of Language without
 * creating an instance.
 */
class Language {
    // Each text comes from the app resources when the system language is used,
    // otherwise from the in-app dictionary under the same key.
    companion object {
        /**
         * Read once, when the companion object is first touched, and reused by every getter below.
         * UiUtil.ctx must already hold a context by then, so nothing may read a text from this
         * class before that context is assigned.
         */
        val resources: Resources = UiUtil.ctx.resources

        /**
         * Each text is a getter, not a stored value. It re-checks useSystemLanguage and repeats
         * the lookup on every read, so a change of that flag shows on the next read without
         * resetting anything here. The same holds for every property below. The property name, the
         * R.string name and the quoted dictionary key are kept identical for each text. The
         * R.string reference is checked at compile time, but the quoted key is not, so a misspelt
         * key is not caught by the compiler. Adding a text means adding the resource string, the
         * dictionary entry and a getter of this same shape.
         */
        val researchPriceValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPriceValue) else lookupInDictionary("researchPriceValue")

        val researchSale: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSale) else lookupInDictionary("researchSale")

        val researchShares: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchShares) else lookupInDictionary("researchShares")

        val researchShowAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchShowAll) else lookupInDictionary("researchShowAll")

        val researchSignIn: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSignIn) else lookupInDictionary("researchSignIn")

        val researchSymbol: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSymbol) else lookupInDictionary("researchSymbol")

        val researchToday: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchToday) else lookupInDictionary("researchToday")

        /**
         * Pairs with researchTradesOne below. Each is looked up under its own key in both sources,
         * and neither falls back to the other, so both must be supplied.
         */
        val researchTradesMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchTradesMany) else lookupInDictionary("researchTradesMany")

        /**
         * Singular and plural are two plain strings fetched with getString, not a quantity
         * resource. Nothing here chooses between them by count. Languages with more than two
         * plural forms get only these two texts.
         */
        val researchTradesOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchTradesOne) else lookupInDictionary("researchTradesOne")

        val researchType: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchType) else lookupInDictionary("researchType")

        val researchUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUnavailable) else lookupInDictionary("researchUnavailable")

        val researchUpdated: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUpdated) else lookupInDictionary("researchUpdated")

        val researchUpdatedEt: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUpdatedEt) else lookupInDictionary("researchUpdatedEt")

        val researchValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchValue) else lookupInDictionary("researchValue")

        val reset: String
            get() = if (useSystemLanguage) resources.getString(R.string.reset) else lookupInDictionary("reset")

        val resetToDefault: String
            get() = if (useSystemLanguage) resources.getString(R.string.resetToDefault) else lookupInDictionary("resetToDefault")

        val restore: String
            get() = if (useSystemLanguage) resources.getString(R.string.restore) else lookupInDictionary("restore")

        val restoreDataFromPreviousVersion: String
            get() = if (useSystemLanguage) resources.getString(R.string.restoreDataFromPreviousVersion) else lookupInDictionary("restoreDataFromPreviousVersion")

        /**
         * result and results are separate keys in the same way as the trades pair. No count-based
         * choice between them is made in this class.
         */
        val result: String
            get() = if (useSystemLanguage) resources.getString(R.string.result) else lookupInDictionary("result")

        val results: String
            get() = if (useSystemLanguage) resources.getString(R.string.results) else lookupInDictionary("results")

        val right: String
            get() = if (useSystemLanguage) resources.getString(R.string.right) else lookupInDictionary("right")

        val rotate: String
            get() = if (useSystemLanguage) resources.getString(R.string.rotate) else lookupInDictionary("rotate")

        val rotation: String
            get() = if (useSystemLanguage) resources.getString(R.string.rotation) else lookupInDictionary("rotation")

        val row: String
            get() = if (useSystemLanguage) resources.getString(R.string.row) else lookupInDictionary("row")

        val running: String
            get() = if (useSystemLanguage) resources.getString(R.string.running) else lookupInDictionary("running")

        val save: String
            get() = if (useSystemLanguage) resources.getString(R.string.save) else lookupInDictionary("save")

        val saved: String
            get() = if (useSystemLanguage) resources.getString(R.string.saved) else lookupInDictionary("saved")

        val saving: String
            get() = if (useSystemLanguage) resources.getString(R.string.saving) else lookupInDictionary("saving")

        val scorecardAssets: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardAssets) else lookupInDictionary("scorecardAssets")

        val scorecardAssetsCover: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardAssetsCover) else lookupInDictionary("scorecardAssetsCover")

        val scorecardBalanceTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBalanceTitle) else lookupInDictionary("scorecardBalanceTitle")

        val scorecardBridgeCapex: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeCapex) else lookupInDictionary("scorecardBridgeCapex")

        val scorecardBridgeDepreciation: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeDepreciation) else lookupInDictionary("scorecardBridgeDepreciation")

        val scorecardBridgeFreeCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeFreeCash) else lookupInDictionary("scorecardBridgeFreeCash")

        val scorecardBridgeNetIncome: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeNetIncome) else lookupInDictionary("scorecardBridgeNetIncome")

        val scorecardBridgeOperatingCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeOperatingCash) else lookupInDictionary("scorecardBridgeOperatingCash")

        val scorecardBridgeOther: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeOther) else lookupInDictionary("scorecardBridgeOther")

        val scorecardBridgeStockPay: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeStockPay) else lookupInDictionary("scorecardBridgeStockPay")

        val scorecardCapitalNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCapitalNote) else lookupInDictionary("scorecardCapitalNote")

        val scorecardCapitalTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCapitalTitle) else lookupInDictionary("scorecardCapitalTitle")

        val scorecardCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCash) else lookupInDictionary("scorecardCash")

        val scorecardCashBridgeTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCashBridgeTitle) else lookupInDictionary("scorecardCashBridgeTitle")

        val scorecardCashConversion: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCashConversion) else lookupInDictionary("scorecardCashConversion")

        val scorecardChecksPassed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardChecksPassed) else lookupInDictionary("scorecardChecksPassed")

        val scorecardDebt: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDebt) else lookupInDictionary("scorecardDebt")

        val scorecardDebtAfterCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDebtAfterCash) else lookupInDictionary("scorecardDebtAfterCash")

        val scorecardDeficit: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDeficit) else lookupInDictionary("scorecardDeficit")

        val scorecardDisclaimer: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDisclaimer) else lookupInDictionary("scorecardDisclaimer")

        val scorecardDividendCashPayout: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendCashPayout) else lookupInDictionary("scorecardDividendCashPayout")

        val scorecardDividendPaid: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendPaid) else lookupInDictionary("scorecardDividendPaid")

        val scorecardDividendPayout: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendPayout) else lookupInDictionary("scorecardDividendPayout")

        val scorecardDividendTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendTitle) else lookupInDictionary("scorecardDividendTitle")

        val scorecardDividendYield: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendYield) else lookupInDictionary("scorecardDividendYield")

        val scorecardEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardEmpty) else lookupInDictionary("scorecardEmpty")

        val scorecardEquity: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardEquity) else lookupInDictionary("scorecardEquity")

        val scorecardFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFailed) else lookupInDictionary("scorecardFailed")

        val scorecardFilingValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFilingValue) else lookupInDictionary("scorecardFilingValue")

        /**
         * A separate key from scorecardForecastEstimate below. The two are looked up
         * independently, so supplying one translation does not supply the other.
         */
        val scorecardForecastEst: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastEst) else lookupInDictionary("scorecardForecastEst")

        val scorecardForecastEstimate: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastEstimate) else lookupInDictionary("scorecardForecastEstimate")

        val scorecardForecastNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastNote) else lookupInDictionary("scorecardForecastNote")

        val scorecardForecastRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastRange) else lookupInDictionary("scorecardForecastRange")

        val scorecardForecastReported: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastReported) else lookupInDictionary("scorecardForecastReported")

        val scorecardForecastTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastTitle) else lookupInDictionary("scorecardForecastTitle")

        val scorecardFreeCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFreeCashFlow) else lookupInDictionary("scorecardFreeCashFlow")

        val scorecardLiabilities: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardLiabilities) else lookupInDictionary("scorecardLiabilities")

        val scorecardLongTerm: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardLongTerm) else lookupInDictionary("scorecardLongTerm")

        val scorecardMoreCashThanDebt: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardMoreCashThanDebt) else lookupInDictionary("scorecardMoreCashThanDebt")

        val scorecardNoData: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNoData) else lookupInDictionary("scorecardNoData")

        val scorecardNotAvailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNotAvailable) else lookupInDictionary("scorecardNotAvailable")

        val scorecardNothingOwed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNothingOwed) else lookupInDictionary("scorecardNothingOwed")

        val scorecardOwns: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardOwns) else lookupInDictionary("scorecardOwns")

        val scorecardPaidFor: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPaidFor) else lookupInDictionary("scorecardPaidFor")

        val scorecardPassed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPassed) else lookupInDictionary("scorecardPassed")

        val scorecardPeersBeyondScale: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersBeyondScale) else lookupInDictionary("scorecardPeersBeyondScale")

        val scorecardPeersMedian: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersMedian) else lookupInDictionary("scorecardPeersMedian")

        val scorecardPeersNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersNote) else lookupInDictionary("scorecardPeersNote")

        val scorecardPeersTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersTitle) else lookupInDictionary("scorecardPeersTitle")

        val scorecardPerformanceTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPerformanceTitle) else lookupInDictionary("scorecardPerformanceTitle")

        val scorecardPositionTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPositionTitle) else lookupInDictionary("scorecardPositionTitle")

        val scorecardReportingCurrency: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReportingCurrency) else lookupInDictionary("scorecardReportingCurrency")

        /**
         * scorecardReturnAbove and scorecardReturnBelow are independent texts. Nothing here picks
         * between them; whichever comparison decides which one is shown sits outside this class.
         */
        val scorecardReturnAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnAbove) else lookupInDictionary("scorecardReturnAbove")

        val scorecardReturnBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnBelow) else lookupInDictionary("scorecardReturnBelow")

        val scorecardReturnOnAssets: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnAssets) else lookupInDictionary("scorecardReturnOnAssets")

        val scorecardReturnOnAssetsNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnAssetsNote) else lookupInDictionary("scorecardReturnOnAssetsNote")

        val scorecardReturnOnCapital: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnCapital) else lookupInDictionary("scorecardReturnOnCapital")

        val scorecardReturnOnCapitalNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnCapitalNote) else lookupInDictionary("scorecardReturnOnCapitalNote")

        val scorecardReturnOnEquity: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnEquity) else lookupInDictionary("scorecardReturnOnEquity")

        val scorecardReturnOnEquityNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnEquityNote) else lookupInDictionary("scorecardReturnOnEquityNote")
    }
}
