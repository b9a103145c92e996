package com.alvelia.stock

/**
 * Each string is served from one of two sources chosen by useSystemLanguage: the Android string
 * resource when it is true, otherwise lookupInDictionary with a key spelled the same as the
 * resource name. Adding a string means adding both an R.string entry and a dictionary entry under
 * the identical key, since the two branches name it separately.
 */
class Language {
    /**
     * Every member is a getter with no backing field, so the flag and the source are re-read on
     * each access. Flipping useSystemLanguage changes the text on the next read. A string read
     * earlier and kept by the caller keeps the old language until it is read again.
     */
    companion object {

        /**
         * The property name, the R.string identifier and the dictionary key are written out
         * independently on each entry. Renaming the property alone leaves both lookups unchanged;
         * renaming a key in one branch only makes the two sources disagree.
         */
        val privacyModeShowAmounts: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeShowAmounts) else lookupInDictionary("privacyModeShowAmounts")
        val privacyModeShownMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeShownMessage) else lookupInDictionary("privacyModeShownMessage")
        val processing: String
            get() = if (useSystemLanguage) resources.getString(R.string.processing) else lookupInDictionary("processing")
        val profile: String
            get() = if (useSystemLanguage) resources.getString(R.string.profile) else lookupInDictionary("profile")
        val profit: String
            get() = if (useSystemLanguage) resources.getString(R.string.profit) else lookupInDictionary("profit")
        val profit1yr: String
            get() = if (useSystemLanguage) resources.getString(R.string.profit1yr) else lookupInDictionary("profit1yr")
        val profitCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitCost) else lookupInDictionary("profitCost")
        val profitCostYearOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitCostYearOne) else lookupInDictionary("profitCostYearOne")
        /**
         * The property starts with lower case, but both the resource identifier and the dictionary
         * key start with a capital P. Both lookups depend on that exact casing, so changing the
         * key in only one place would make the two branches disagree.
         */
        val profitCostYearToDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.ProfitCostYearToDate) else lookupInDictionary("ProfitCostYearToDate")
        val profitPercent: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercent) else lookupInDictionary("profitPercent")
        val profitPercentYearOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercentYearOne) else lookupInDictionary("profitPercentYearOne")
        val profitPercentYearToDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercentYearToDate) else lookupInDictionary("profitPercentYearToDate")
        val profitYtd: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitYtd) else lookupInDictionary("profitYtd")
        val publish: String
            get() = if (useSystemLanguage) resources.getString(R.string.publish) else lookupInDictionary("publish")
        /**
         * This and releaseToRefresh are separate keys for the two stages of the same pull gesture;
         * each language source must supply both.
         */
        val pullDownToRefresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.pullDownToRefresh) else lookupInDictionary("pullDownToRefresh")
        val purchase: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchase) else lookupInDictionary("purchase")
        val purchaseAlreadyOwnedRefreshed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseAlreadyOwnedRefreshed) else lookupInDictionary("purchaseAlreadyOwnedRefreshed")
        val purchaseAlreadyOwnedRestoreFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseAlreadyOwnedRestoreFailed) else lookupInDictionary("purchaseAlreadyOwnedRestoreFailed")
        val purchaseInProgress: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseInProgress) else lookupInDictionary("purchaseInProgress")
        val purchaseNotDelivered: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseNotDelivered) else lookupInDictionary("purchaseNotDelivered")
        val purchasePendingApproval: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchasePendingApproval) else lookupInDictionary("purchasePendingApproval")
        val purchaseRefreshFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseRefreshFailed) else lookupInDictionary("purchaseRefreshFailed")
        val purchaseStartFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseStartFailed) else lookupInDictionary("purchaseStartFailed")
        val purchaseThankYou: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseThankYou) else lookupInDictionary("purchaseThankYou")
        val purchaseUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseUnavailable) else lookupInDictionary("purchaseUnavailable")
        val quantity: String
            get() = if (useSystemLanguage) resources.getString(R.string.quantity) else lookupInDictionary("quantity")
        val quarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarter) else lookupInDictionary("quarter")
        val quarterlyEstimatesAnalystRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystRange) else lookupInDictionary("quarterlyEstimatesAnalystRange")
        /**
         * The Many and One variants are two separate keys fetched with plain getString, not a
         * quantity-aware plural resource. The caller picks which one to use from its count, so a
         * language needing more than two plural forms gets only these two.
         */
        val quarterlyEstimatesAnalystsMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystsMany) else lookupInDictionary("quarterlyEstimatesAnalystsMany")
        val quarterlyEstimatesAnalystsOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystsOne) else lookupInDictionary("quarterlyEstimatesAnalystsOne")
        val quarterlyEstimatesBeat: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesBeat) else lookupInDictionary("quarterlyEstimatesBeat")
        val quarterlyEstimatesCaptionEps: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesCaptionEps) else lookupInDictionary("quarterlyEstimatesCaptionEps")
        val quarterlyEstimatesCaptionRevenue: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesCaptionRevenue) else lookupInDictionary("quarterlyEstimatesCaptionRevenue")
        val quarterlyEstimatesConsensus: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesConsensus) else lookupInDictionary("quarterlyEstimatesConsensus")
        val quarterlyEstimatesEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesEmpty) else lookupInDictionary("quarterlyEstimatesEmpty")
        val quarterlyEstimatesEps: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesEps) else lookupInDictionary("quarterlyEstimatesEps")
        val quarterlyEstimatesMet: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesMet) else lookupInDictionary("quarterlyEstimatesMet")
        val quarterlyEstimatesMissed: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesMissed) else lookupInDictionary("quarterlyEstimatesMissed")
        val quarterlyEstimatesQuarterEnded: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesQuarterEnded) else lookupInDictionary("quarterlyEstimatesQuarterEnded")
        val quarterlyEstimatesRevenue: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesRevenue) else lookupInDictionary("quarterlyEstimatesRevenue")
        /**
         * Same one-versus-many split as the analyst count strings; the selection happens in the
         * caller, not here.
         */
        val quarterlyEstimatesSummaryEpsMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryEpsMany) else lookupInDictionary("quarterlyEstimatesSummaryEpsMany")
        val quarterlyEstimatesSummaryEpsOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryEpsOne) else lookupInDictionary("quarterlyEstimatesSummaryEpsOne")
        val quarterlyEstimatesSummaryRevenueMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryRevenueMany) else lookupInDictionary("quarterlyEstimatesSummaryRevenueMany")
        val quarterlyEstimatesSummaryRevenueOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryRevenueOne) else lookupInDictionary("quarterlyEstimatesSummaryRevenueOne")
        val quarterlyEstimatesTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesTitle) else lookupInDictionary("quarterlyEstimatesTitle")
        val quarterlyEstimatesUpcoming: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesUpcoming) else lookupInDictionary("quarterlyEstimatesUpcoming")
        /**
         * Singular and plural forms here are distinct keys, like record/records and
         * reference/references, rather than one entry with a count.
         */
        val quarters: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarters) else lookupInDictionary("quarters")
        val quickActions: String
            get() = if (useSystemLanguage) resources.getString(R.string.quickActions) else lookupInDictionary("quickActions")
        val rate: String
            get() = if (useSystemLanguage) resources.getString(R.string.rate) else lookupInDictionary("rate")
        val rateThisApp: String
            get() = if (useSystemLanguage) resources.getString(R.string.rateThisApp) else lookupInDictionary("rateThisApp")
        val ratio: String
            get() = if (useSystemLanguage) resources.getString(R.string.ratio) else lookupInDictionary("ratio")
        val recent: String
            get() = if (useSystemLanguage) resources.getString(R.string.recent) else lookupInDictionary("recent")
        val record: String
            get() = if (useSystemLanguage) resources.getString(R.string.record) else lookupInDictionary("record")
        val recordType: String
            get() = if (useSystemLanguage) resources.getString(R.string.recordType) else lookupInDictionary("recordType")
        val records: String
            get() = if (useSystemLanguage) resources.getString(R.string.records) else lookupInDictionary("records")
        val reference: String
            get() = if (useSystemLanguage) resources.getString(R.string.reference) else lookupInDictionary("reference")
        val references: String
            get() = if (useSystemLanguage) resources.getString(R.string.references) else lookupInDictionary("references")
        val refresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.refresh) else lookupInDictionary("refresh")
        val regionAiUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.regionAiUnavailable) else lookupInDictionary("regionAiUnavailable")
        val regionCommunityUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.regionCommunityUnavailable) else lookupInDictionary("regionCommunityUnavailable")
        val releaseNoteWhatIsNew: String
            get() = if (useSystemLanguage) resources.getString(R.string.releaseNoteWhatIsNew) else lookupInDictionary("releaseNoteWhatIsNew")
        val releaseToRefresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.releaseToRefresh) else lookupInDictionary("releaseToRefresh")
        val relevance: String
            get() = if (useSystemLanguage) resources.getString(R.string.relevance) else lookupInDictionary("relevance")
        val remove: String
            get() = if (useSystemLanguage) resources.getString(R.string.remove) else lookupInDictionary("remove")
        val removeAd: String
            get() = if (useSystemLanguage) resources.getString(R.string.removeAd) else lookupInDictionary("removeAd")
        val removeAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.removeAll) else lookupInDictionary("removeAll")
        /**
         * The property name, the resource identifier and the dictionary key all use this exact
         * spelling. Correcting it in one place only would break the lookup on that path.
         */
        val remvoePhoto: String
            get() = if (useSystemLanguage) resources.getString(R.string.remvoePhoto) else lookupInDictionary("remvoePhoto")
        val repeat: String
            get() = if (useSystemLanguage) resources.getString(R.string.repeat) else lookupInDictionary("repeat")
        val replace: String
            get() = if (useSystemLanguage) resources.getString(R.string.replace) else lookupInDictionary("replace")
        val reply: String
            get() = if (useSystemLanguage) resources.getString(R.string.reply) else lookupInDictionary("reply")
        val report: String
            get() = if (useSystemLanguage) resources.getString(R.string.report) else lookupInDictionary("report")
        val reports: String
            get() = if (useSystemLanguage) resources.getString(R.string.reports) else lookupInDictionary("reports")
        val researchAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAll) else lookupInDictionary("researchAll")
        val researchAmount: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAmount) else lookupInDictionary("researchAmount")
        val researchAsOf: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAsOf) else lookupInDictionary("researchAsOf")
        val researchBuy: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchBuy) else lookupInDictionary("researchBuy")
        val researchCheckBackLater: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchCheckBackLater) else lookupInDictionary("researchCheckBackLater")
        val researchCompany: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchCompany) else lookupInDictionary("researchCompany")
        val researchDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchDate) else lookupInDictionary("researchDate")
        val researchExercise: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchExercise) else lookupInDictionary("researchExercise")
        /**
         * The five gap strings (Above, AtPrice, Below, JustAbove, JustBelow) are independent
         * entries. Nothing here relates them, so which one applies to a given price is decided by
         * the caller.
         */
        val researchGapAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapAbove) else lookupInDictionary("researchGapAbove")
        val researchGapAtPrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapAtPrice) else lookupInDictionary("researchGapAtPrice")
        val researchGapBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapBelow) else lookupInDictionary("researchGapBelow")
        val researchGapJustAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapJustAbove) else lookupInDictionary("researchGapJustAbove")
        val researchGapJustBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapJustBelow) else lookupInDictionary("researchGapJustBelow")
        val researchMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchMonth) else lookupInDictionary("researchMonth")
        val researchOpenFiling: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchOpenFiling) else lookupInDictionary("researchOpenFiling")
        val researchPartial: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPartial) else lookupInDictionary("researchPartial")
        val researchPrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPrice) else lookupInDictionary("researchPrice")
    }
}
