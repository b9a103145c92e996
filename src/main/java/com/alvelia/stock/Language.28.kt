package com.alvelia.stock

// This file shows part 28 of 38 of the Language class, which holds its companion object.
// The part gives the localized stock labels. Each one reads the system resources when
// useSystemLanguage is set, and otherwise looks the key up in the dictionary.
// Members used here but declared in other parts:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
class Language {

    /**
     * Every label sits in the companion object, so callers read it as Language.stockIndex with no
     * instance. All getters share one useSystemLanguage flag and one resources object. The entries
     * are kept in alphabetical order of key, which makes a missing or repeated label easy to spot.
     * Declaring the same property name twice in this object does not compile.
     */
    companion object {

        // localized labels
        val stockIndex: String get() {
            // Each label is a custom getter with no backing field, so the branch is checked again
            // on every read. Flipping useSystemLanguage changes the very next value returned, but
            // a string a caller already holds keeps the old text. Three names must agree for each
            // label: the property, the R.string id and the dictionary key. The R.string id is
            // checked at compile time, so renaming or removing the resource breaks the build. The
            // dictionary key is a plain literal that the compiler never checks against anything,
            // so a typo shows only at run time and only while useSystemLanguage is false.
            return if (useSystemLanguage) { resources.getString(R.string.stockIndex) } else { lookupInDictionary("stockIndex") }
        }
        val stockIndexGroup: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndexGroup) } else { lookupInDictionary("stockIndexGroup") }
        }
        /**
         * stockIndices is its own key, not derived from stockIndex, so both the singular and the
         * plural need an entry in the resources and in the dictionary.
         */
        val stockIndices: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndices) } else { lookupInDictionary("stockIndices") }
        }
        val stockIndividualStrategy: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndividualStrategy) } else { lookupInDictionary("stockIndividualStrategy") }
        }
        val stockIndustry: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndustry) } else { lookupInDictionary("stockIndustry") }
        }
        val stockInitiated: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInitiated) } else { lookupInDictionary("stockInitiated") }
        }
        val stockInputSymbol: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInputSymbol) } else { lookupInDictionary("stockInputSymbol") }
        }
        val stockInsiderAcquisition: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInsiderAcquisition) } else { lookupInDictionary("stockInsiderAcquisition") }
        }
        val stockInsiderDisposition: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInsiderDisposition) } else { lookupInDictionary("stockInsiderDisposition") }
        }
        val stockIpoBookRunners: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoBookRunners) } else { lookupInDictionary("stockIpoBookRunners") }
        }
        val stockIpoGainPercent: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoGainPercent) } else { lookupInDictionary("stockIpoGainPercent") }
        }
        val stockIpoOfferDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoOfferDate) } else { lookupInDictionary("stockIpoOfferDate") }
        }
        val stockIpoOfferPrice: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoOfferPrice) } else { lookupInDictionary("stockIpoOfferPrice") }
        }
        val stockIpoPerformers: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoPerformers) } else { lookupInDictionary("stockIpoPerformers") }
        }
        val stockIpoPriceRange: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoPriceRange) } else { lookupInDictionary("stockIpoPriceRange") }
        }
        val stockIpoRecentClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoRecentClose) } else { lookupInDictionary("stockIpoRecentClose") }
        }
        val stockIpoUpcomingIPOs: String get() {
            // Resource names and dictionary keys are both case-sensitive, so the upper-case "IPOs"
            // ending must be kept exactly as written in all three places.
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoUpcomingIPOs) } else { lookupInDictionary("stockIpoUpcomingIPOs") }
        }
        val stockIpos: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpos) } else { lookupInDictionary("stockIpos") }
        }
        /**
         * The "1yr" here and the "3Month" and "6Month" below are plain text inside the key.
         * Nothing parses a period out of them, so a new period needs a new property, resource and
         * dictionary entry.
         */
        val stockLabel1yrReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel1yrReturn) } else { lookupInDictionary("stockLabel1yrReturn") }
        }
        val stockLabel1yrTarget: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel1yrTarget) } else { lookupInDictionary("stockLabel1yrTarget") }
        }
        val stockLabel3MonthReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel3MonthReturn) } else { lookupInDictionary("stockLabel3MonthReturn") }
        }
        val stockLabel6MonthReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel6MonthReturn) } else { lookupInDictionary("stockLabel6MonthReturn") }
        }
        /**
         * stockLabelAbove and stockLabelIsAbove further down are separate keys with their own
         * translations. Swapping one for the other changes the wording shown, not just the lookup.
         */
        val stockLabelAbove: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAbove) } else { lookupInDictionary("stockLabelAbove") }
        }
        val stockLabelAmortizedPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAmortizedPayment) } else { lookupInDictionary("stockLabelAmortizedPayment") }
        }
        val stockLabelAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAmount) } else { lookupInDictionary("stockLabelAmount") }
        }
        val stockLabelAvgVol: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAvgVol) } else { lookupInDictionary("stockLabelAvgVol") }
        }
        /**
         * Paired with stockLabelIsBelow further down in the same way stockLabelAbove is paired
         * with stockLabelIsAbove.
         */
        val stockLabelBelow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBelow) } else { lookupInDictionary("stockLabelBelow") }
        }
        val stockLabelBeta: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBeta) } else { lookupInDictionary("stockLabelBeta") }
        }
        val stockLabelBuyToCover: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBuyToCover) } else { lookupInDictionary("stockLabelBuyToCover") }
        }
        val stockLabelCap: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelCap) } else { lookupInDictionary("stockLabelCap") }
        }
        val stockLabelChange: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelChange) } else { lookupInDictionary("stockLabelChange") }
        }
        val stockLabelClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelClose) } else { lookupInDictionary("stockLabelClose") }
        }
        val stockLabelDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDate) } else { lookupInDictionary("stockLabelDate") }
        }
        val stockLabelDayGain: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDayGain) } else { lookupInDictionary("stockLabelDayGain") }
        }
        val stockLabelDivYield: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDivYield) } else { lookupInDictionary("stockLabelDivYield") }
        }
        val stockLabelDividend: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDividend) } else { lookupInDictionary("stockLabelDividend") }
        }
        val stockLabelDownPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDownPayment) } else { lookupInDictionary("stockLabelDownPayment") }
        }
        val stockLabelDrop: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDrop) } else { lookupInDictionary("stockLabelDrop") }
        }
        /**
         * stockLabelDrops is looked up on its own rather than built from stockLabelDrop, so each
         * form of the word needs its own entry.
         */
        val stockLabelDrops: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDrops) } else { lookupInDictionary("stockLabelDrops") }
        }
        val stockLabelEPS: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEPS) } else { lookupInDictionary("stockLabelEPS") }
        }
        val stockLabelEarningDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEarningDate) } else { lookupInDictionary("stockLabelEarningDate") }
        }
        val stockLabelEstimate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEstimate) } else { lookupInDictionary("stockLabelEstimate") }
        }
        val stockLabelExDividendDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExDividendDate) } else { lookupInDictionary("stockLabelExDividendDate") }
        }
        val stockLabelExpire: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExpire) } else { lookupInDictionary("stockLabelExpire") }
        }
        val stockLabelExtendedHours: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExtendedHours) } else { lookupInDictionary("stockLabelExtendedHours") }
        }
        /**
         * The short form is its own key, not a cut-down copy of stockLabelExtendedHours, so both
         * texts must be supplied in every language.
         */
        val stockLabelExtendedHoursAbbr: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExtendedHoursAbbr) } else { lookupInDictionary("stockLabelExtendedHoursAbbr") }
        }
        val stockLabelFiftyDayAverage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelFiftyDayAverage) } else { lookupInDictionary("stockLabelFiftyDayAverage") }
        }
        /**
         * This key is separate from stockLabelFiftyDayAverage just above, and either one can be
         * renamed without affecting the other.
         */
        val stockLabelFiftyDayMovingAverage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelFiftyDayMovingAverage) } else { lookupInDictionary("stockLabelFiftyDayMovingAverage") }
        }
        val stockLabelGain: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelGain) } else { lookupInDictionary("stockLabelGain") }
        }
        val stockLabelHigh: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelHigh) } else { lookupInDictionary("stockLabelHigh") }
        }
        val stockLabelInstOwn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInstOwn) } else { lookupInDictionary("stockLabelInstOwn") }
        }
        val stockLabelInterest: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterest) } else { lookupInDictionary("stockLabelInterest") }
        }
        /**
         * stockLabelInterest, stockLabelInterestAmount, stockLabelInterestPaid and
         * stockLabelInterestRate are four independent keys. A shared prefix does not make one fall
         * back to another.
         */
        val stockLabelInterestAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestAmount) } else { lookupInDictionary("stockLabelInterestAmount") }
        }
        val stockLabelInterestPaid: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestPaid) } else { lookupInDictionary("stockLabelInterestPaid") }
        }
        val stockLabelInterestRate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestRate) } else { lookupInDictionary("stockLabelInterestRate") }
        }
        val stockLabelIsAbove: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelIsAbove) } else { lookupInDictionary("stockLabelIsAbove") }
        }
        val stockLabelIsBelow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelIsBelow) } else { lookupInDictionary("stockLabelIsBelow") }
        }
        val stockLabelLastTrade: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLastTrade) } else { lookupInDictionary("stockLabelLastTrade") }
        }
        val stockLabelLoadingCharts: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLoadingCharts) } else { lookupInDictionary("stockLabelLoadingCharts") }
        }
        val stockLabelLoanAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLoanAmount) } else { lookupInDictionary("stockLabelLoanAmount") }
        }
        val stockLabelLow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLow) } else { lookupInDictionary("stockLabelLow") }
        }
        /**
         * stockLabelMktCap and stockLabelCap above are separate keys, so the shorter one is not
         * reached by trimming the longer.
         */
        val stockLabelMktCap: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelMktCap) } else { lookupInDictionary("stockLabelMktCap") }
        }
        val stockLabelMktVal: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelMktVal) } else { lookupInDictionary("stockLabelMktVal") }
        }
        val stockLabelName: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelName) } else { lookupInDictionary("stockLabelName") }
        }
        val stockLabelNumberOfPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelNumberOfPayment) } else { lookupInDictionary("stockLabelNumberOfPayment") }
        }
        val stockLabelOpen: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelOpen) } else { lookupInDictionary("stockLabelOpen") }
        }
        val stockLabelOpenInt: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelOpenInt) } else { lookupInDictionary("stockLabelOpenInt") }
        }
        val stockLabelPE: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPE) } else { lookupInDictionary("stockLabelPE") }
        }
        /**
         * The case differs from stockLabelPE just above ("Pe" rather than "PE"). The exact
         * spelling must match the resource and the dictionary, or the build or the lookup misses.
         */
        val stockLabelPeForward: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPeForward) } else { lookupInDictionary("stockLabelPeForward") }
        }
        val stockLabelPercentage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPercentage) } else { lookupInDictionary("stockLabelPercentage") }
        }
        val stockLabelPeriod: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPeriod) } else { lookupInDictionary("stockLabelPeriod") }
        }
        val stockLabelPortfolio: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPortfolio) } else { lookupInDictionary("stockLabelPortfolio") }
        }
        val stockLabelPrevClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrevClose) } else { lookupInDictionary("stockLabelPrevClose") }
        }
        val stockLabelPrice: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrice) } else { lookupInDictionary("stockLabelPrice") }
        }
        val stockLabelPrincipal: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipal) } else { lookupInDictionary("stockLabelPrincipal") }
        }
        /**
         * stockLabelPrincipal, stockLabelPrincipalBalance and stockLabelPrincipalPaid each read
         * their own key, so each needs its own text.
         */
        val stockLabelPrincipalBalance: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipalBalance) } else { lookupInDictionary("stockLabelPrincipalBalance") }
        }
        val stockLabelPrincipalPaid: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipalPaid) } else { lookupInDictionary("stockLabelPrincipalPaid") }
        }
        val stockLabelRaise: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRaise) } else { lookupInDictionary("stockLabelRaise") }
        }
        /**
         * stockLabelRaises and stockLabelRaise are looked up apart, just like stockLabelDrops and
         * stockLabelDrop.
         */
        val stockLabelRaises: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRaises) } else { lookupInDictionary("stockLabelRaises") }
        }
        val stockLabelRealized: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRealized) } else { lookupInDictionary("stockLabelRealized") }
        }
        val stockLabelReported: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelReported) } else { lookupInDictionary("stockLabelReported") }
        }
        val stockLabelSellShort: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSellShort) } else { lookupInDictionary("stockLabelSellShort") }
        }
        val stockLabelShortRate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelShortRate) } else { lookupInDictionary("stockLabelShortRate") }
        }
        /**
         * stockLabelShortRatio and stockLabelShortRate differ by two letters but are unrelated
         * keys. A slip between them compiles and still returns a label, only the wrong one.
         */
        val stockLabelShortRatio: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelShortRatio) } else { lookupInDictionary("stockLabelShortRatio") }
        }
        val stockLabelSourceCurrency: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSourceCurrency) } else { lookupInDictionary("stockLabelSourceCurrency") }
        }
        val stockLabelSplit: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSplit) } else { lookupInDictionary("stockLabelSplit") }
        }
    }
}
