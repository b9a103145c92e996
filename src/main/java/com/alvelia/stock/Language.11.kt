package com.alvelia.stock

/**
 * Holds no state of its own. Every string is read through the companion, so callers never need an
 * instance, and the internal constructor keeps code outside the module from making one.
 */
class Language internal constructor() {

    /**
     * Every accessor below chooses its source on each read. With useSystemLanguage set, it reads
     * the Android string resource of the same name; otherwise it calls lookupInDictionary with
     * that name as the key. Nothing is cached, so flipping useSystemLanguage changes the very next
     * read without recreating anything.
     */
    companion object {
        /**
         * Built once, when the companion is first touched, and then shared for the life of the
         * process. Later reads of any accessor never rebuild it.
         */
        val defaultDictionary: Map<String, String> = buildDefaultDictionary()

        /**
         * Each accessor spells its key twice: as the R.string id and as the dictionary key string.
         * Both must match the property name. A missing R.string id fails the build, but the
         * dictionary key is a plain string the compiler cannot check, so a typo there only shows
         * up when that text is read. getString is called without format arguments, so any
         * placeholder in the text comes back as is and filling it is up to the caller. Entries are
         * kept in alphabetical key order; a new key goes in its sorted place so duplicates stay
         * easy to spot.
         */
        val dataLockPitchCompanyTrends: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchCompanyTrends) else lookupInDictionary("dataLockPitchCompanyTrends")
        val dataLockPitchCongressTrading: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchCongressTrading) else lookupInDictionary("dataLockPitchCongressTrading")
        val dataLockPitchEarningsForecast: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEarningsForecast) else lookupInDictionary("dataLockPitchEarningsForecast")
        val dataLockPitchEarningsTranscripts: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEarningsTranscripts) else lookupInDictionary("dataLockPitchEarningsTranscripts")
        val dataLockPitchEconomy: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEconomy) else lookupInDictionary("dataLockPitchEconomy")
        val dataLockPitchFairValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchFairValue) else lookupInDictionary("dataLockPitchFairValue")
        val dataLockPitchGeneric: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchGeneric) else lookupInDictionary("dataLockPitchGeneric")
        val dataLockPitchInsiderActivity: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchInsiderActivity) else lookupInDictionary("dataLockPitchInsiderActivity")
        val dataLockPitchInstitutionalOwnership: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchInstitutionalOwnership) else lookupInDictionary("dataLockPitchInstitutionalOwnership")
        val dataLockPitchIpoCalendar: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchIpoCalendar) else lookupInDictionary("dataLockPitchIpoCalendar")
        val dataLockPitchLeadershipTeam: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchLeadershipTeam) else lookupInDictionary("dataLockPitchLeadershipTeam")
        val dataLockPitchPeerValuation: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchPeerValuation) else lookupInDictionary("dataLockPitchPeerValuation")
        val dataLockPitchQuarterlyEstimates: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchQuarterlyEstimates) else lookupInDictionary("dataLockPitchQuarterlyEstimates")
        val dataLockPlanEssentials: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanEssentials) else lookupInDictionary("dataLockPlanEssentials")
        val dataLockPlanPlus: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanPlus) else lookupInDictionary("dataLockPlanPlus")
        val dataLockPlanPremium: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanPremium) else lookupInDictionary("dataLockPlanPremium")
        /**
         * The singular and plural forms are separate keys read with the same count-free getString,
         * so the caller must pick dataLockSeePlan or dataLockSeePlans itself.
         */
        val dataLockSeePlan: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockSeePlan) else lookupInDictionary("dataLockSeePlan")
        val dataLockSeePlans: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockSeePlans) else lookupInDictionary("dataLockSeePlans")
        val dataLockTitleSignIn: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleSignIn) else lookupInDictionary("dataLockTitleSignIn")
        val dataLockTitleUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleUnavailable) else lookupInDictionary("dataLockTitleUnavailable")
        val dataLockTitleUnlock: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleUnlock) else lookupInDictionary("dataLockTitleUnlock")
        val dataSync: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSync) else lookupInDictionary("dataSync")
        val dataSyncMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncMessage) else lookupInDictionary("dataSyncMessage")
        val dataSyncSynced: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSynced) else lookupInDictionary("dataSyncSynced")
        val dataSyncSyncingData: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSyncingData) else lookupInDictionary("dataSyncSyncingData")
        val dataSyncSyncingDone: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSyncingDone) else lookupInDictionary("dataSyncSyncingDone")
        val dataSyncUsingAccount: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncUsingAccount) else lookupInDictionary("dataSyncUsingAccount")
        val databaseUnreadableMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.databaseUnreadableMessage) else lookupInDictionary("databaseUnreadableMessage")
        val date: String
            get() = if (useSystemLanguage) resources.getString(R.string.date) else lookupInDictionary("date")
        val dateRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRange) else lookupInDictionary("dateRange")
        val dateRangeTypeAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeAll) else lookupInDictionary("dateRangeTypeAll")
        val dateRangeTypeBiweekly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeBiweekly) else lookupInDictionary("dateRangeTypeBiweekly")
        val dateRangeTypeCustom: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeCustom) else lookupInDictionary("dateRangeTypeCustom")
        val dateRangeTypeDaily: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeDaily) else lookupInDictionary("dateRangeTypeDaily")
        val dateRangeTypeLast30Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast30Days) else lookupInDictionary("dateRangeTypeLast30Days")
        val dateRangeTypeLast7Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast7Days) else lookupInDictionary("dateRangeTypeLast7Days")
        val dateRangeTypeLast90Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast90Days) else lookupInDictionary("dateRangeTypeLast90Days")
        val dateRangeTypeLastMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastMonth) else lookupInDictionary("dateRangeTypeLastMonth")
        val dateRangeTypeLastQuarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastQuarter) else lookupInDictionary("dateRangeTypeLastQuarter")
        val dateRangeTypeLastYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastYear) else lookupInDictionary("dateRangeTypeLastYear")
        val dateRangeTypeMonthly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeMonthly) else lookupInDictionary("dateRangeTypeMonthly")
        val dateRangeTypeQuarterly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeQuarterly) else lookupInDictionary("dateRangeTypeQuarterly")
        val dateRangeTypeRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeRange) else lookupInDictionary("dateRangeTypeRange")
        val dateRangeTypeThisMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisMonth) else lookupInDictionary("dateRangeTypeThisMonth")
        val dateRangeTypeThisQuarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisQuarter) else lookupInDictionary("dateRangeTypeThisQuarter")
        val dateRangeTypeThisYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisYear) else lookupInDictionary("dateRangeTypeThisYear")
        val dateRangeTypeWeekly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeWeekly) else lookupInDictionary("dateRangeTypeWeekly")
        val dateRangeTypeYearly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeYearly) else lookupInDictionary("dateRangeTypeYearly")
        val dateTypeFiveYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeFiveYear) else lookupInDictionary("dateTypeFiveYear")
        val dateTypeFourHour: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeFourHour) else lookupInDictionary("dateTypeFourHour")
        val dateTypeTenYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeTenYear) else lookupInDictionary("dateTypeTenYear")
        val dateTypeTwoHour: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeTwoHour) else lookupInDictionary("dateTypeTwoHour")
        /**
         * day and days are two plain strings, not an Android plurals resource, so no locale rule
         * picks between them. The caller chooses by count, and the same holds for detail/details
         * and durationMinute/durationMinutes below.
         */
        val day: String
            get() = if (useSystemLanguage) resources.getString(R.string.day) else lookupInDictionary("day")
        val days: String
            get() = if (useSystemLanguage) resources.getString(R.string.days) else lookupInDictionary("days")
        val decrease: String
            get() = if (useSystemLanguage) resources.getString(R.string.decrease) else lookupInDictionary("decrease")
        val delete: String
            get() = if (useSystemLanguage) resources.getString(R.string.delete) else lookupInDictionary("delete")
        val deposit: String
            get() = if (useSystemLanguage) resources.getString(R.string.deposit) else lookupInDictionary("deposit")
        val description: String
            get() = if (useSystemLanguage) resources.getString(R.string.description) else lookupInDictionary("description")
        val detail: String
            get() = if (useSystemLanguage) resources.getString(R.string.detail) else lookupInDictionary("detail")
        val details: String
            get() = if (useSystemLanguage) resources.getString(R.string.details) else lookupInDictionary("details")
        val discussion: String
            get() = if (useSystemLanguage) resources.getString(R.string.discussion) else lookupInDictionary("discussion")
        val dismiss: String
            get() = if (useSystemLanguage) resources.getString(R.string.dismiss) else lookupInDictionary("dismiss")
        val displayName: String
            get() = if (useSystemLanguage) resources.getString(R.string.displayName) else lookupInDictionary("displayName")
        val displayOption: String
            get() = if (useSystemLanguage) resources.getString(R.string.displayOption) else lookupInDictionary("displayOption")
        val dividendIncomeAnnual: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeAnnual) else lookupInDictionary("dividendIncomeAnnual")
        val dividendIncomeByHolding: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeByHolding) else lookupInDictionary("dividendIncomeByHolding")
        val dividendIncomeEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeEmpty) else lookupInDictionary("dividendIncomeEmpty")
        val dividendIncomeFootnote: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeFootnote) else lookupInDictionary("dividendIncomeFootnote")
        val dividendIncomeHoldingDetail: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeHoldingDetail) else lookupInDictionary("dividendIncomeHoldingDetail")
        val dividendIncomeHoldingRecordedDetail: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeHoldingRecordedDetail) else lookupInDictionary("dividendIncomeHoldingRecordedDetail")
        val dividendIncomeMonthly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeMonthly) else lookupInDictionary("dividendIncomeMonthly")
        val dividendIncomeNextExDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNextExDate) else lookupInDictionary("dividendIncomeNextExDate")
        val dividendIncomeNextExDateExpected: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNextExDateExpected) else lookupInDictionary("dividendIncomeNextExDateExpected")
        val dividendIncomeNonPayers: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNonPayers) else lookupInDictionary("dividendIncomeNonPayers")
        val dividendIncomePortfolioYield: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomePortfolioYield) else lookupInDictionary("dividendIncomePortfolioYield")
        val dividendIncomeTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeTitle) else lookupInDictionary("dividendIncomeTitle")
        val dividendIncomeYieldOnCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeYieldOnCost) else lookupInDictionary("dividendIncomeYieldOnCost")
        val document: String
            get() = if (useSystemLanguage) resources.getString(R.string.document) else lookupInDictionary("document")
        val done: String
            get() = if (useSystemLanguage) resources.getString(R.string.done) else lookupInDictionary("done")
        val doubleClick: String
            get() = if (useSystemLanguage) resources.getString(R.string.doubleClick) else lookupInDictionary("doubleClick")
        val duplicate: String
            get() = if (useSystemLanguage) resources.getString(R.string.duplicate) else lookupInDictionary("duplicate")
        val duration: String
            get() = if (useSystemLanguage) resources.getString(R.string.duration) else lookupInDictionary("duration")
        /**
         * Choosing between durationMinute and durationMinutes is left entirely to the caller;
         * neither source here takes a number.
         */
        val durationMinute: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationMinute) else lookupInDictionary("durationMinute")
        val durationMinutes: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationMinutes) else lookupInDictionary("durationMinutes")
        val durationOneWeek: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationOneWeek) else lookupInDictionary("durationOneWeek")
    }
}
