package com.alvelia.stock

// Excerpt: this file shows part of the Language class. It holds the companion object's
// localized string lookups for stock menu, message, metric, mortgage and navigation labels.
// Members used here and declared elsewhere in the class:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
class Language {

    /**
     * These members live in the companion object so callers read them as Language.stockNoAlerts
     * without an instance. In system mode every read dereferences resources, so it must be set
     * before the first access. The dictionary branch never touches resources, so reads in that
     * mode do not depend on it.
     */
    companion object {

        /**
         * Every property here follows one pattern. The getter runs on each read, so nothing is
         * cached, and flipping useSystemLanguage changes the very next value returned. In system
         * mode the text comes from the Android resource table, which picks the entry for the
         * current configuration. Otherwise lookupInDictionary is asked with the literal key. That
         * literal must match both the property name and the R.string entry name. Renaming the
         * property or the resource does not rename the string literal, and a mismatched literal
         * still compiles, so the error shows only at runtime in dictionary mode.
         */
        val stockMenuTopCryptos : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuTopCryptos) else return lookupInDictionary("stockMenuTopCryptos") }
        /**
         * Adding a label means adding three things together: the property, the R.string entry and
         * the dictionary key. Leaving out the R.string entry breaks the build right away. Leaving
         * out the dictionary key is caught by nothing here and surfaces only when the system
         * language is turned off.
         */
        val stockMenuTradingHoursHolidays : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuTradingHoursHolidays) else return lookupInDictionary("stockMenuTradingHoursHolidays") }

        val stockMenuUpcomingEarningReports : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuUpcomingEarningReports) else return lookupInDictionary("stockMenuUpcomingEarningReports") }

        val stockMenuVirtualTrading : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTrading) else return lookupInDictionary("stockMenuVirtualTrading") }

        val stockMenuVirtualTradingInitialFund : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingInitialFund) else return lookupInDictionary("stockMenuVirtualTradingInitialFund") }

        val stockMenuVirtualTradingLeaderboard : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingLeaderboard) else return lookupInDictionary("stockMenuVirtualTradingLeaderboard") }

        val stockMenuVirtualTradingRewardedFund : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingRewardedFund) else return lookupInDictionary("stockMenuVirtualTradingRewardedFund") }

        /**
         * This entry and the EarningAnnouncement messages below are independent keys. Editing one
         * text changes nothing in the others.
         */
        val stockMessageAddEarningReportToCalendar : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAddEarningReportToCalendar) else return lookupInDictionary("stockMessageAddEarningReportToCalendar") }

        val stockMessageAddedToOptionWatchlist : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAddedToOptionWatchlist) else return lookupInDictionary("stockMessageAddedToOptionWatchlist") }

        val stockMessageAlertLimitation : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertLimitation) else return lookupInDictionary("stockMessageAlertLimitation") }

        val stockMessageAlertTextStock : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertTextStock) else return lookupInDictionary("stockMessageAlertTextStock") }

        val stockMessageAlertTextStockOption : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertTextStockOption) else return lookupInDictionary("stockMessageAlertTextStockOption") }

        val stockMessageDeleteAllAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeleteAllAlerts) else return lookupInDictionary("stockMessageDeleteAllAlerts") }

        val stockMessageDeleteAllTriggeredAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeleteAllTriggeredAlerts) else return lookupInDictionary("stockMessageDeleteAllTriggeredAlerts") }

        val stockMessageDeletePortfolioGroup : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeletePortfolioGroup) else return lookupInDictionary("stockMessageDeletePortfolioGroup") }

        val stockMessageEarningAnnouncement : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncement) else return lookupInDictionary("stockMessageEarningAnnouncement") }

        val stockMessageEarningAnnouncementAddFailed : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncementAddFailed) else return lookupInDictionary("stockMessageEarningAnnouncementAddFailed") }

        val stockMessageEarningAnnouncementAddedToCalendar : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncementAddedToCalendar) else return lookupInDictionary("stockMessageEarningAnnouncementAddedToCalendar") }

        val stockMessageHomeStockCountLimit : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageHomeStockCountLimit) else return lookupInDictionary("stockMessageHomeStockCountLimit") }

        val stockMessageInputEmpty : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageInputEmpty) else return lookupInDictionary("stockMessageInputEmpty") }

        val stockMessageNameEmpty : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNameEmpty) else return lookupInDictionary("stockMessageNameEmpty") }

        val stockMessageNameUsed : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNameUsed) else return lookupInDictionary("stockMessageNameUsed") }

        val stockMessageNeedCalendarAuthorization : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNeedCalendarAuthorization) else return lookupInDictionary("stockMessageNeedCalendarAuthorization") }

        val stockMessageRemoveAllSymbols : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveAllSymbols) else return lookupInDictionary("stockMessageRemoveAllSymbols") }

        val stockMessageRemoveSelectedPortfolio : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveSelectedPortfolio) else return lookupInDictionary("stockMessageRemoveSelectedPortfolio") }

        val stockMessageRemoveSelectedPortfolioStock : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveSelectedPortfolioStock) else return lookupInDictionary("stockMessageRemoveSelectedPortfolioStock") }

        val stockMessageRemovedFromOptionWatchlist : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemovedFromOptionWatchlist) else return lookupInDictionary("stockMessageRemovedFromOptionWatchlist") }

        val stockMessageResetAllTriggeredAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageResetAllTriggeredAlerts) else return lookupInDictionary("stockMessageResetAllTriggeredAlerts") }

        val stockMessageResetSectionSettings : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageResetSectionSettings) else return lookupInDictionary("stockMessageResetSectionSettings") }

        val stockMessageSavedStockNotes : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageSavedStockNotes) else return lookupInDictionary("stockMessageSavedStockNotes") }

        val stockMessageShowMoreNews : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageShowMoreNews) else return lookupInDictionary("stockMessageShowMoreNews") }

        /**
         * This message and stockMessageTriggeredAlertsResetSkipped are separate entries, and each
         * branch must provide both.
         */
        val stockMessageTriggeredAlertsReset : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageTriggeredAlertsReset) else return lookupInDictionary("stockMessageTriggeredAlertsReset") }

        val stockMessageTriggeredAlertsResetSkipped : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageTriggeredAlertsResetSkipped) else return lookupInDictionary("stockMessageTriggeredAlertsResetSkipped") }

        val stockMessageWatchlistAdd : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageWatchlistAdd) else return lookupInDictionary("stockMessageWatchlistAdd") }

        val stockMetricCoverageComplete : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageComplete) else return lookupInDictionary("stockMetricCoverageComplete") }

        val stockMetricCoverageIncomplete : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageIncomplete) else return lookupInDictionary("stockMetricCoverageIncomplete") }

        val stockMetricCoverageStale : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageStale) else return lookupInDictionary("stockMetricCoverageStale") }

        val stockMetricDisabled : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricDisabled) else return lookupInDictionary("stockMetricDisabled") }

        val stockMetricFcfDefinition : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFcfDefinition) else return lookupInDictionary("stockMetricFcfDefinition") }

        val stockMetricFcfHistory : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFcfHistory) else return lookupInDictionary("stockMetricFcfHistory") }

        /**
         * getString is called with no format arguments, so the entry text comes back exactly as
         * stored. Any placeholders it holds are left for the caller to fill, and the dictionary
         * branch is expected to return text in the same shape.
         */
        val stockMetricFormatEnd : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatEnd) else return lookupInDictionary("stockMetricFormatEnd") }

        /**
         * Returned unformatted, like stockMetricFormatEnd. The caller supplies any values the text
         * expects.
         */
        val stockMetricFormatRetrieved : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatRetrieved) else return lookupInDictionary("stockMetricFormatRetrieved") }

        /**
         * Returned unformatted as well. Both branches must agree on the placeholder layout, or
         * formatting at the call site breaks in one mode only.
         */
        val stockMetricFormatYoy : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatYoy) else return lookupInDictionary("stockMetricFormatYoy") }

        val stockMetricGrowthNote : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricGrowthNote) else return lookupInDictionary("stockMetricGrowthNote") }

        val stockMetricHistoryTitle : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricHistoryTitle) else return lookupInDictionary("stockMetricHistoryTitle") }

        val stockMetricNoData : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNoData) else return lookupInDictionary("stockMetricNoData") }

        val stockMetricNotAvailable : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNotAvailable) else return lookupInDictionary("stockMetricNotAvailable") }

        val stockMetricNotMeaningful : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNotMeaningful) else return lookupInDictionary("stockMetricNotMeaningful") }

        val stockMetricOpenStatements : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricOpenStatements) else return lookupInDictionary("stockMetricOpenStatements") }

        val stockMetricRevenueDefinition : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricRevenueDefinition) else return lookupInDictionary("stockMetricRevenueDefinition") }

        val stockMetricRevenueHistory : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricRevenueHistory) else return lookupInDictionary("stockMetricRevenueHistory") }

        val stockMetricViewChart : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricViewChart) else return lookupInDictionary("stockMetricViewChart") }

        val stockMortgageAmortizationSchedule : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageAmortizationSchedule) else return lookupInDictionary("stockMortgageAmortizationSchedule") }

        /**
         * The digit is part of the key. It must appear the same way in the property, the R.string
         * name and the literal.
         */
        val stockMortgageArm5 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageArm5) else return lookupInDictionary("stockMortgageArm5") }

        val stockMortgageDownPaymentPercentage : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageDownPaymentPercentage) else return lookupInDictionary("stockMortgageDownPaymentPercentage") }

        val stockMortgageFiveYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFiveYear) else return lookupInDictionary("stockMortgageFiveYear") }

        /**
         * Fixed15 and Fixed30 differ only in their trailing digits, so a copy-paste slip in the
         * literal would silently show the other label.
         */
        val stockMortgageFixed15 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFixed15) else return lookupInDictionary("stockMortgageFixed15") }

        val stockMortgageFixed30 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFixed30) else return lookupInDictionary("stockMortgageFixed30") }

        val stockMortgageInterestRate : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageInterestRate) else return lookupInDictionary("stockMortgageInterestRate") }

        val stockMortgageLoanAmount : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageLoanAmount) else return lookupInDictionary("stockMortgageLoanAmount") }

        /**
         * The doubled word in this name is intentional as far as lookup goes. The literal and the
         * resource name must repeat it exactly.
         */
        val stockMortgageMortgageTerm : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageMortgageTerm) else return lookupInDictionary("stockMortgageMortgageTerm") }

        /**
         * This key differs from stockMortgageMortgageTerm only by its suffix. Each is looked up on
         * its own, so both need a translation.
         */
        val stockMortgageMortgageTermMonth : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageMortgageTermMonth) else return lookupInDictionary("stockMortgageMortgageTermMonth") }

        val stockMortgageOneMonth : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageOneMonth) else return lookupInDictionary("stockMortgageOneMonth") }

        val stockMortgageOneYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageOneYear) else return lookupInDictionary("stockMortgageOneYear") }

        val stockMortgageRates : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageRates) else return lookupInDictionary("stockMortgageRates") }

        val stockMortgageTenYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageTenYear) else return lookupInDictionary("stockMortgageTenYear") }

        val stockNavTitleAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleAlerts) else return lookupInDictionary("stockNavTitleAlerts") }

        val stockNavTitleCash : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleCash) else return lookupInDictionary("stockNavTitleCash") }

        val stockNavTitleSelectPortfolio : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleSelectPortfolio) else return lookupInDictionary("stockNavTitleSelectPortfolio") }

        /**
         * The singular and plural titles are distinct keys with no fallback between them. A
         * dictionary that defines only one leaves the other to whatever lookupInDictionary does
         * for an unknown key.
         */
        val stockNavTitleTransaction : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleTransaction) else return lookupInDictionary("stockNavTitleTransaction") }

        val stockNavTitleTransactions : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleTransactions) else return lookupInDictionary("stockNavTitleTransactions") }

        /**
         * The stockNew labels are read like any other entry here. Whatever is returned reflects
         * the language mode at the moment of the read.
         */
        val stockNewBacktestingName : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewBacktestingName) else return lookupInDictionary("stockNewBacktestingName") }

        val stockNewComparisonGroup : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewComparisonGroup) else return lookupInDictionary("stockNewComparisonGroup") }

        val stockNewStockScreen : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewStockScreen) else return lookupInDictionary("stockNewStockScreen") }

        val stockNewWatchlistName : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewWatchlistName) else return lookupInDictionary("stockNewWatchlistName") }

        /**
         * Each empty-state label is a separate key, so a missing translation affects only the
         * screen that reads it.
         */
        val stockNoAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoAlerts) else return lookupInDictionary("stockNoAlerts") }

        val stockNoNotes : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoNotes) else return lookupInDictionary("stockNoNotes") }

        val stockNoStockOptions : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoStockOptions) else return lookupInDictionary("stockNoStockOptions") }

    }

}
