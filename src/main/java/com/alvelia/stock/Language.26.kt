package com.alvelia.stock

/**
 * Holds every stock-financial label as a property, so callers read a label without knowing which
 * source it comes from. Each property picks one of two sources on every read: the app's string
 * resource when useSystemLanguage is true, otherwise lookupInDictionary with a string key.
 */
class Language {

    /**
     * The labels live in the companion object, so callers read them as
     * Language.stockFinancialDividendDate without creating a Language. Each property has only a
     * getter and no backing field. Nothing is cached, so a change to useSystemLanguage shows up on
     * the very next read.
     */
    companion object {

        /**
         * Every property below follows this pattern. The R.string resource name, the property name
         * and the dictionary key are the same identifier. Renaming one of the three without the
         * others makes the two sources return different labels for the same property.
         */
        val stockFinancialDividendDate: String
            get() {
                // useSystemLanguage is checked on every call, not once at startup. A label read
                // before a language switch and one read after it can differ. Callers that keep a
                // returned String will keep showing the old text.
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendDate) else lookupInDictionary("stockFinancialDividendDate")
            }

        val stockFinancialDividendRate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendRate) else lookupInDictionary("stockFinancialDividendRate")
            }

        val stockFinancialDividendYield: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendYield) else lookupInDictionary("stockFinancialDividendYield")
            }

        val stockFinancialEarnings: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarnings) else lookupInDictionary("stockFinancialEarnings")
            }

        val stockFinancialEarningsAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsAverage) else lookupInDictionary("stockFinancialEarningsAverage")
            }

        val stockFinancialEarningsGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsGrowth) else lookupInDictionary("stockFinancialEarningsGrowth")
            }

        val stockFinancialEarningsHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsHigh) else lookupInDictionary("stockFinancialEarningsHigh")
            }

        val stockFinancialEarningsLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsLow) else lookupInDictionary("stockFinancialEarningsLow")
            }

        val stockFinancialEarningsQuarterlyGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsQuarterlyGrowth) else lookupInDictionary("stockFinancialEarningsQuarterlyGrowth")
            }

        /**
         * The key uses the property's casing, "Ebitda", not an all-caps form. The dictionary needs
         * an entry under exactly this spelling.
         */
        val stockFinancialEbitda: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEbitda) else lookupInDictionary("stockFinancialEbitda")
            }

        /**
         * The key keeps the "Ebitda" casing used by stockFinancialEbitda. Every key with this word
         * needs the same spelling in the dictionary.
         */
        val stockFinancialEbitdaMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEbitdaMargins) else lookupInDictionary("stockFinancialEbitdaMargins")
            }

        /**
         * The key keeps the "Ebitda" casing, matching the other Ebitda properties.
         */
        val stockFinancialEnterpriseToEbitda: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseToEbitda) else lookupInDictionary("stockFinancialEnterpriseToEbitda")
            }

        val stockFinancialEnterpriseToRevenue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseToRevenue) else lookupInDictionary("stockFinancialEnterpriseToRevenue")
            }

        val stockFinancialEnterpriseValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseValue) else lookupInDictionary("stockFinancialEnterpriseValue")
            }

        /**
         * This key is distinct from stockFinancialDividendDate. Each needs its own resource and
         * dictionary entry.
         */
        val stockFinancialExDividendDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialExDividendDate) else lookupInDictionary("stockFinancialExDividendDate")
            }

        val stockFinancialFiftyDayMovingAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyDayMovingAverage) else lookupInDictionary("stockFinancialFiftyDayMovingAverage")
            }

        val stockFinancialFiftyTwoWeekHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyTwoWeekHigh) else lookupInDictionary("stockFinancialFiftyTwoWeekHigh")
            }

        val stockFinancialFiftyTwoWeekLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyTwoWeekLow) else lookupInDictionary("stockFinancialFiftyTwoWeekLow")
            }

        /**
         * The key spells out "Average", unlike stockFinancialFiveYearAvgDividendYield. The two
         * spellings are not interchangeable.
         */
        val stockFinancialFiveYearAverageReturn: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiveYearAverageReturn) else lookupInDictionary("stockFinancialFiveYearAverageReturn")
            }

        /**
         * The key shortens "Average" to "Avg", while stockFinancialFiveYearAverageReturn spells it
         * out. Neither spelling can be normalized without also changing the resource name and the
         * dictionary entry.
         */
        val stockFinancialFiveYearAvgDividendYield: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiveYearAvgDividendYield) else lookupInDictionary("stockFinancialFiveYearAvgDividendYield")
            }

        val stockFinancialFloatShares: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFloatShares) else lookupInDictionary("stockFinancialFloatShares")
            }

        /**
         * The key is spelled "Eps" with only the first letter capital. Keep that casing when
         * adding the dictionary entry.
         */
        val stockFinancialForwardEps: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialForwardEps) else lookupInDictionary("stockFinancialForwardEps")
            }

        /**
         * The key ends in capital "PE", unlike "Eps" in stockFinancialForwardEps. Each key keeps
         * its own casing, so the dictionary needs both spellings exactly as written.
         */
        val stockFinancialForwardPE: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialForwardPE) else lookupInDictionary("stockFinancialForwardPE")
            }

        val stockFinancialFreeCashflow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFreeCashflow) else lookupInDictionary("stockFinancialFreeCashflow")
            }

        val stockFinancialFundFamily: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFundFamily) else lookupInDictionary("stockFinancialFundFamily")
            }

        val stockFinancialFundInceptionDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFundInceptionDate) else lookupInDictionary("stockFinancialFundInceptionDate")
            }

        val stockFinancialGrossMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGrossMargins) else lookupInDictionary("stockFinancialGrossMargins")
            }

        val stockFinancialGrossProfits: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGrossProfits) else lookupInDictionary("stockFinancialGrossProfits")
            }

        /**
         * The Group-prefixed properties from here through stockFinancialGroupValuationMeasures use
         * keys that start with "stockFinancialGroup". A dictionary that lacks the "Group" part in
         * its keys will not match them.
         */
        val stockFinancialGroupBalanceSheet: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupBalanceSheet) else lookupInDictionary("stockFinancialGroupBalanceSheet")
            }

        val stockFinancialGroupCashFlow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupCashFlow) else lookupInDictionary("stockFinancialGroupCashFlow")
            }

        val stockFinancialGroupDividendsSplits: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupDividendsSplits) else lookupInDictionary("stockFinancialGroupDividendsSplits")
            }

        val stockFinancialGroupFiscalYear: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupFiscalYear) else lookupInDictionary("stockFinancialGroupFiscalYear")
            }

        /**
         * This key and stockFinancialIncomeStatement are separate entries with separate resource
         * ids. Both must exist in each source. Merging them changes the text of whichever one is
         * dropped.
         */
        val stockFinancialGroupIncomeStatement: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupIncomeStatement) else lookupInDictionary("stockFinancialGroupIncomeStatement")
            }

        val stockFinancialGroupManagementEffectiveness: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupManagementEffectiveness) else lookupInDictionary("stockFinancialGroupManagementEffectiveness")
            }

        val stockFinancialGroupPriceHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupPriceHistory) else lookupInDictionary("stockFinancialGroupPriceHistory")
            }

        val stockFinancialGroupProfitability: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupProfitability) else lookupInDictionary("stockFinancialGroupProfitability")
            }

        val stockFinancialGroupShareStatistics: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupShareStatistics) else lookupInDictionary("stockFinancialGroupShareStatistics")
            }

        val stockFinancialGroupValuationMeasures: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupValuationMeasures) else lookupInDictionary("stockFinancialGroupValuationMeasures")
            }

        val stockFinancialHeldPercentInsiders: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialHeldPercentInsiders) else lookupInDictionary("stockFinancialHeldPercentInsiders")
            }

        val stockFinancialHeldPercentInstitutions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialHeldPercentInstitutions) else lookupInDictionary("stockFinancialHeldPercentInstitutions")
            }

        /**
         * This is separate from stockFinancialGroupIncomeStatement. The two look alike, but each
         * has its own resource and its own dictionary key.
         */
        val stockFinancialIncomeStatement: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialIncomeStatement) else lookupInDictionary("stockFinancialIncomeStatement")
            }

        val stockFinancialLastCapGain: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastCapGain) else lookupInDictionary("stockFinancialLastCapGain")
            }

        /**
         * The key ends in "Value", unlike stockFinancialDividendRate and
         * stockFinancialDividendYield. All three need their own entries.
         */
        val stockFinancialLastDividendValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastDividendValue) else lookupInDictionary("stockFinancialLastDividendValue")
            }

        val stockFinancialLastFiscalYearEnd: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastFiscalYearEnd) else lookupInDictionary("stockFinancialLastFiscalYearEnd")
            }

        val stockFinancialLastSplitDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastSplitDate) else lookupInDictionary("stockFinancialLastSplitDate")
            }

        /**
         * This key and stockFinancialLastSplitDate share the "LastSplit" prefix but are separate
         * entries in both sources.
         */
        val stockFinancialLastSplitFactor: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastSplitFactor) else lookupInDictionary("stockFinancialLastSplitFactor")
            }

        val stockFinancialLegalType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLegalType) else lookupInDictionary("stockFinancialLegalType")
            }

        val stockFinancialMarketCapitalization: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMarketCapitalization) else lookupInDictionary("stockFinancialMarketCapitalization")
            }

        val stockFinancialMetrics: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMetrics) else lookupInDictionary("stockFinancialMetrics")
            }

        val stockFinancialMorningStarOverallRating: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMorningStarOverallRating) else lookupInDictionary("stockFinancialMorningStarOverallRating")
            }

        val stockFinancialMorningStarRiskRating: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMorningStarRiskRating) else lookupInDictionary("stockFinancialMorningStarRiskRating")
            }

        val stockFinancialMostRecentQuarter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMostRecentQuarter) else lookupInDictionary("stockFinancialMostRecentQuarter")
            }

        val stockFinancialNetIncomeToCommon: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNetIncomeToCommon) else lookupInDictionary("stockFinancialNetIncomeToCommon")
            }

        val stockFinancialNextFiscalYearEnd: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNextFiscalYearEnd) else lookupInDictionary("stockFinancialNextFiscalYearEnd")
            }

        val stockFinancialNumberOfAnalystOpinions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNumberOfAnalystOpinions) else lookupInDictionary("stockFinancialNumberOfAnalystOpinions")
            }

        val stockFinancialOperatingCashflow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialOperatingCashflow) else lookupInDictionary("stockFinancialOperatingCashflow")
            }

        val stockFinancialOperatingMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialOperatingMargins) else lookupInDictionary("stockFinancialOperatingMargins")
            }

        val stockFinancialPayoutRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPayoutRatio) else lookupInDictionary("stockFinancialPayoutRatio")
            }

        val stockFinancialPegRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPegRatio) else lookupInDictionary("stockFinancialPegRatio")
            }

        /**
         * This key is separate from stockFinancialPriceToSalesTrailing12Months. Each resolves on
         * its own, and removing one entry leaves the other unchanged.
         */
        val stockFinancialPricePerSale: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPricePerSale) else lookupInDictionary("stockFinancialPricePerSale")
            }

        val stockFinancialPriceToBook: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPriceToBook) else lookupInDictionary("stockFinancialPriceToBook")
            }

        /**
         * The key includes the digits "12". Copy it character for character; a spelled-out or
         * reordered form does not match the resource name or the dictionary key.
         */
        val stockFinancialPriceToSalesTrailing12Months: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPriceToSalesTrailing12Months) else lookupInDictionary("stockFinancialPriceToSalesTrailing12Months")
            }

        val stockFinancialProfitMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialProfitMargins) else lookupInDictionary("stockFinancialProfitMargins")
            }

        val stockFinancialQuarterly: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialQuarterly) else lookupInDictionary("stockFinancialQuarterly")
            }

        val stockFinancialQuickRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialQuickRatio) else lookupInDictionary("stockFinancialQuickRatio")
            }

        val stockFinancialRecommendationKey: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRecommendationKey) else lookupInDictionary("stockFinancialRecommendationKey")
            }

        val stockFinancialRecommendationMean: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRecommendationMean) else lookupInDictionary("stockFinancialRecommendationMean")
            }

        val stockFinancialReturnOnAssets: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialReturnOnAssets) else lookupInDictionary("stockFinancialReturnOnAssets")
            }

        val stockFinancialReturnOnEquity: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialReturnOnEquity) else lookupInDictionary("stockFinancialReturnOnEquity")
            }

        val stockFinancialRevenueAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueAverage) else lookupInDictionary("stockFinancialRevenueAverage")
            }

        val stockFinancialRevenueGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueGrowth) else lookupInDictionary("stockFinancialRevenueGrowth")
            }

        val stockFinancialRevenueHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueHigh) else lookupInDictionary("stockFinancialRevenueHigh")
            }

        val stockFinancialRevenueLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueLow) else lookupInDictionary("stockFinancialRevenueLow")
            }

        val stockFinancialRevenuePerShare: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenuePerShare) else lookupInDictionary("stockFinancialRevenuePerShare")
            }

        val stockFinancialRevenueQuarterlyGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueQuarterlyGrowth) else lookupInDictionary("stockFinancialRevenueQuarterlyGrowth")
            }

        /**
         * The last label in the table. A new label follows the same three-way naming rule: a
         * property, an R.string resource and a dictionary key with one identical name. All three
         * must be added together so both branches return text.
         */
        val stockFinancialSharesOutstanding: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesOutstanding) else lookupInDictionary("stockFinancialSharesOutstanding")
            }

    }

}
