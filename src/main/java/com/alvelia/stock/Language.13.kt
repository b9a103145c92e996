package com.alvelia.stock

// UI text properties. Each property returns the system resource string when the
// system language is in use, and otherwise a dictionary lookup.
// Members used here, declared elsewhere in the class:
// val resources: Resources
// val useSystemLanguage: Boolean
// fun lookupInDictionary(key: String): String
class Language {

    /**
     * Every property below follows one pattern, so a new entry needs three names spelled alike:
     * the property, the quoted dictionary key and the R.string resource. A wrong R.string name
     * fails the build, but a mistyped quoted key still compiles and only shows when the dictionary
     * is in use. Entries are kept in case-sensitive ASCII order of the key, so uppercase sorts
     * before lowercase, as with favoriteWidgets before favorites.
     */
    companion object {

    /**
     * These are getters, not stored values, so each read checks useSystemLanguage again and
     * returns the text from whichever source is active at that moment. A language switch therefore
     * needs no new instance, but a caller that keeps a returned string keeps the old text. The
     * test is negated, so the dictionary branch is the one taken when the flag is false. Reading a
     * property inside a loop repeats the lookup on every pass.
     */
    val etfComparisonLoading: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonLoading") else resources.getString(R.string.etfComparisonLoading)
    val etfComparisonNotHoldingsDate: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonNotHoldingsDate") else resources.getString(R.string.etfComparisonNotHoldingsDate)
    val etfComparisonOpen: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonOpen") else resources.getString(R.string.etfComparisonOpen)
    val etfComparisonPartialBasket: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonPartialBasket") else resources.getString(R.string.etfComparisonPartialBasket)
    val etfComparisonPartialHoldings: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonPartialHoldings") else resources.getString(R.string.etfComparisonPartialHoldings)
    val etfComparisonProfileDate: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonProfileDate") else resources.getString(R.string.etfComparisonProfileDate)
    val etfComparisonSectors: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonSectors") else resources.getString(R.string.etfComparisonSectors)
    val etfComparisonTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonTitle") else resources.getString(R.string.etfComparisonTitle)
    val exchangeHongKong: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeHongKong") else resources.getString(R.string.exchangeHongKong)
    val exchangeShanghai: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShanghai") else resources.getString(R.string.exchangeShanghai)
    /**
     * This is its own entry, not built from exchangeShanghai and exchangeShenzhen, so editing
     * either of those texts leaves this one unchanged.
     */
    val exchangeShanghaiShenzhen: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShanghaiShenzhen") else resources.getString(R.string.exchangeShanghaiShenzhen)
    val exchangeShenzhen: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShenzhen") else resources.getString(R.string.exchangeShenzhen)
    /**
     * Keys are case-sensitive: the dictionary must hold "exportCSV" with this exact
     * capitalisation, matching the resource name.
     */
    val exportCSV: String
    get() = if (!useSystemLanguage) lookupInDictionary("exportCSV") else resources.getString(R.string.exportCSV)
    val exportData: String
    get() = if (!useSystemLanguage) lookupInDictionary("exportData") else resources.getString(R.string.exportData)
    val extraLarge: String
    get() = if (!useSystemLanguage) lookupInDictionary("extraLarge") else resources.getString(R.string.extraLarge)
    val fairValueDcf: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcf") else resources.getString(R.string.fairValueDcf)
    val fairValueDcfHeading: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcfHeading") else resources.getString(R.string.fairValueDcfHeading)
    val fairValueDcfNote: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcfNote") else resources.getString(R.string.fairValueDcfNote)
    val fairValueEmpty: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueEmpty") else resources.getString(R.string.fairValueEmpty)
    val fairValueHeadline: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueHeadline") else resources.getString(R.string.fairValueHeadline)
    val fairValueLeveredDcf: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueLeveredDcf") else resources.getString(R.string.fairValueLeveredDcf)
    /**
     * The PE comparison texts are nine separate entries, above, below and in line, each against
     * industry, median and sector. Each phrase is translated whole rather than assembled from
     * parts, so adding another comparison target needs all three of its variants.
     */
    val fairValuePeAboveIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveIndustry") else resources.getString(R.string.fairValuePeAboveIndustry)
    val fairValuePeAboveMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveMedian") else resources.getString(R.string.fairValuePeAboveMedian)
    val fairValuePeAboveSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveSector") else resources.getString(R.string.fairValuePeAboveSector)
    val fairValuePeBelowIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowIndustry") else resources.getString(R.string.fairValuePeBelowIndustry)
    val fairValuePeBelowMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowMedian") else resources.getString(R.string.fairValuePeBelowMedian)
    val fairValuePeBelowSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowSector") else resources.getString(R.string.fairValuePeBelowSector)
    val fairValuePeHeading: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeHeading") else resources.getString(R.string.fairValuePeHeading)
    val fairValuePeInLineIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineIndustry") else resources.getString(R.string.fairValuePeInLineIndustry)
    val fairValuePeInLineMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineMedian") else resources.getString(R.string.fairValuePeInLineMedian)
    val fairValuePeInLineSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineSector") else resources.getString(R.string.fairValuePeInLineSector)
    val fairValuePeIndustryRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeIndustryRow") else resources.getString(R.string.fairValuePeIndustryRow)
    /**
     * fairValuePeItsIndustry and fairValuePeItsSector are separate from fairValuePeIndustryRow and
     * fairValuePeSectorRow, so the two wordings of each term are translated independently and can
     * differ.
     */
    val fairValuePeItsIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeItsIndustry") else resources.getString(R.string.fairValuePeItsIndustry)
    val fairValuePeItsSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeItsSector") else resources.getString(R.string.fairValuePeItsSector)
    val fairValuePeJoin: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeJoin") else resources.getString(R.string.fairValuePeJoin)
    val fairValuePeMedianRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeMedianRow") else resources.getString(R.string.fairValuePeMedianRow)
    val fairValuePeNote: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeNote") else resources.getString(R.string.fairValuePeNote)
    val fairValuePeNoteNoExchange: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeNoteNoExchange") else resources.getString(R.string.fairValuePeNoteNoExchange)
    val fairValuePeSectorRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSectorRow") else resources.getString(R.string.fairValuePeSectorRow)
    /**
     * fairValuePeSentence and fairValuePeSentenceCompared are two whole entries; changing the
     * wording of one does not carry over to the other.
     */
    val fairValuePeSentence: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSentence") else resources.getString(R.string.fairValuePeSentence)
    val fairValuePeSentenceCompared: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSentenceCompared") else resources.getString(R.string.fairValuePeSentenceCompared)
    val fairValueTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueTitle") else resources.getString(R.string.fairValueTitle)
    val favorite: String
    get() = if (!useSystemLanguage) lookupInDictionary("favorite") else resources.getString(R.string.favorite)
    val favoriteActions: String
    get() = if (!useSystemLanguage) lookupInDictionary("favoriteActions") else resources.getString(R.string.favoriteActions)
    val favoriteWidgets: String
    get() = if (!useSystemLanguage) lookupInDictionary("favoriteWidgets") else resources.getString(R.string.favoriteWidgets)
    val favorites: String
    get() = if (!useSystemLanguage) lookupInDictionary("favorites") else resources.getString(R.string.favorites)
    val feature: String
    get() = if (!useSystemLanguage) lookupInDictionary("feature") else resources.getString(R.string.feature)
    val featureEnterValidEmailAddress: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureEnterValidEmailAddress") else resources.getString(R.string.featureEnterValidEmailAddress)
    val featureEnterValidSmsAddress: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureEnterValidSmsAddress") else resources.getString(R.string.featureEnterValidSmsAddress)
    /**
     * The repeated word is part of the key; the dictionary entry and the resource must spell it
     * the same way.
     */
    val featureFeatureRequestEmpty: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureFeatureRequestEmpty") else resources.getString(R.string.featureFeatureRequestEmpty)
    val featureFeatureRequestSent: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureFeatureRequestSent") else resources.getString(R.string.featureFeatureRequestSent)
    val featureMessageTip: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureMessageTip") else resources.getString(R.string.featureMessageTip)
    val featureNotAvailableForDemoUser: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureNotAvailableForDemoUser") else resources.getString(R.string.featureNotAvailableForDemoUser)
    val featureOptional: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureOptional") else resources.getString(R.string.featureOptional)
    val featureRequest: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureRequest") else resources.getString(R.string.featureRequest)
    val featureRequestBugReport: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureRequestBugReport") else resources.getString(R.string.featureRequestBugReport)
    val featureSendingFeatureRequest: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureSendingFeatureRequest") else resources.getString(R.string.featureSendingFeatureRequest)
    val featureYourName: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureYourName") else resources.getString(R.string.featureYourName)
    val featured: String
    get() = if (!useSystemLanguage) lookupInDictionary("featured") else resources.getString(R.string.featured)
    val feedback: String
    get() = if (!useSystemLanguage) lookupInDictionary("feedback") else resources.getString(R.string.feedback)
    val feedbackAlertTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("feedbackAlertTitle") else resources.getString(R.string.feedbackAlertTitle)
    val filter: String
    get() = if (!useSystemLanguage) lookupInDictionary("filter") else resources.getString(R.string.filter)
    val filters: String
    get() = if (!useSystemLanguage) lookupInDictionary("filters") else resources.getString(R.string.filters)
    val flowCostOfRevenue: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowCostOfRevenue") else resources.getString(R.string.flowCostOfRevenue)
    val flowExpenses: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowExpenses") else resources.getString(R.string.flowExpenses)
    /**
     * Loss and profit forms are separate entries here, as are flowNetIncome and flowNetLoss, and
     * flowIncomeTax and flowTaxBenefit. Each wording is translated as a whole; none of them is
     * produced by negating or prefixing another.
     */
    val flowGrossLoss: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowGrossLoss") else resources.getString(R.string.flowGrossLoss)
    val flowGrossProfitAndOther: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowGrossProfitAndOther") else resources.getString(R.string.flowGrossProfitAndOther)
    val flowIncomeTax: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowIncomeTax") else resources.getString(R.string.flowIncomeTax)
    val flowInterestExpense: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowInterestExpense") else resources.getString(R.string.flowInterestExpense)
    val flowNetIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowNetIncome") else resources.getString(R.string.flowNetIncome)
    val flowNetLoss: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowNetLoss") else resources.getString(R.string.flowNetLoss)
    val flowOfRevenue: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOfRevenue") else resources.getString(R.string.flowOfRevenue)
    val flowOtherExpenses: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherExpenses") else resources.getString(R.string.flowOtherExpenses)
    val flowOtherIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherIncome") else resources.getString(R.string.flowOtherIncome)
    val flowOtherOperatingIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherOperatingIncome") else resources.getString(R.string.flowOtherOperatingIncome)
    val flowOtherOpex: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherOpex") else resources.getString(R.string.flowOtherOpex)
    val flowRegions: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRegions") else resources.getString(R.string.flowRegions)
    val flowRevenueBy: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRevenueBy") else resources.getString(R.string.flowRevenueBy)
    val flowRnd: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRnd") else resources.getString(R.string.flowRnd)
    val flowSegment: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowSegment") else resources.getString(R.string.flowSegment)
    val flowSgna: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowSgna") else resources.getString(R.string.flowSgna)
    val flowTapHint: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTapHint") else resources.getString(R.string.flowTapHint)
    val flowTaxBenefit: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTaxBenefit") else resources.getString(R.string.flowTaxBenefit)
    val flowTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTitle") else resources.getString(R.string.flowTitle)
    val flowVsPeriod: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowVsPeriod") else resources.getString(R.string.flowVsPeriod)
    val flowYoY: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowYoY") else resources.getString(R.string.flowYoY)
    val follow: String
    get() = if (!useSystemLanguage) lookupInDictionary("follow") else resources.getString(R.string.follow)
    val followed: String
    get() = if (!useSystemLanguage) lookupInDictionary("followed") else resources.getString(R.string.followed)

    }
}
