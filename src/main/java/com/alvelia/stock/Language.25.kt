package com.alvelia.stock

// The companion object holds the localized string getters for stock screens. Each getter
// returns the system resource string when the system language is used, and otherwise a
// dictionary lookup.
class Language {
    
    /**
     * All getters sit in the companion, so callers use them on the class itself, and every one of
     * them reads the same useSystemLanguage flag. A new string needs two matching names: a
     * resource entry and a dictionary key spelled identically. That spelling is the only link
     * between the two paths, so add new getters in this same shape.
     */
    companion object {
        
        fun getStockCurrencyRates(): String {
            // The flag is read on every call, not once. Changing useSystemLanguage therefore
            // affects the next call of any getter. A string already returned keeps the text it had
            // when it was fetched.
            if (useSystemLanguage) {
                // R.string.stockCurrencyRates is a generated constant, so a missing or renamed
                // resource fails the build. The dictionary key on the other branch is a plain
                // literal, and a typo there still compiles. A mismatch between the two therefore
                // surfaces only when the dictionary path is active.
                return resources.getString(R.string.stockCurrencyRates)
            } else {
                // This literal must match the resource name above character for character,
                // including case. Nothing checks the two against each other.
                return lookupInDictionary("stockCurrencyRates")
            }
        }
        
        fun getStockCustomizeChart(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockCustomizeChart)
            } else {
                return lookupInDictionary("stockCustomizeChart")
            }
        }
        
        fun getStockDataNotAvailable(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDataNotAvailable)
            } else {
                return lookupInDictionary("stockDataNotAvailable")
            }
        }
        
        fun getStockDataProvenance(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDataProvenance)
            } else {
                return lookupInDictionary("stockDataProvenance")
            }
        }
        
        fun getStockDayUnrealizedGain(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDayUnrealizedGain)
            } else {
                return lookupInDictionary("stockDayUnrealizedGain")
            }
        }
        
        fun getStockDiscussion(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDiscussion)
            } else {
                return lookupInDictionary("stockDiscussion")
            }
        }
        
        /**
         * This key and "stockDividends" further down differ only by the trailing s. They are
         * separate entries, and each must exist both as a resource and in the dictionary.
         */
        fun getStockDividend(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividend)
            } else {
                return lookupInDictionary("stockDividend")
            }
        }
        
        fun getStockDividendAnnual(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendAnnual)
            } else {
                return lookupInDictionary("stockDividendAnnual")
            }
        }
        
        fun getStockDividendEditManualOnly(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendEditManualOnly)
            } else {
                return lookupInDictionary("stockDividendEditManualOnly")
            }
        }
        
        fun getStockDividendExDate(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendExDate)
            } else {
                return lookupInDictionary("stockDividendExDate")
            }
        }
        
        fun getStockDividendFrequency(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequency)
            } else {
                return lookupInDictionary("stockDividendFrequency")
            }
        }
        
        fun getStockDividendFrequencyAnnual(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyAnnual)
            } else {
                return lookupInDictionary("stockDividendFrequencyAnnual")
            }
        }
        
        fun getStockDividendFrequencyIrregular(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyIrregular)
            } else {
                return lookupInDictionary("stockDividendFrequencyIrregular")
            }
        }
        
        fun getStockDividendFrequencyMonthly(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyMonthly)
            } else {
                return lookupInDictionary("stockDividendFrequencyMonthly")
            }
        }
        
        fun getStockDividendFrequencyQuarterly(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyQuarterly)
            } else {
                return lookupInDictionary("stockDividendFrequencyQuarterly")
            }
        }
        
        fun getStockDividendFrequencySemiAnnual(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencySemiAnnual)
            } else {
                return lookupInDictionary("stockDividendFrequencySemiAnnual")
            }
        }
        
        fun getStockDividendGrowthOneYear(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthOneYear)
            } else {
                return lookupInDictionary("stockDividendGrowthOneYear")
            }
        }
        
        fun getStockDividendGrowthYears(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthYears)
            } else {
                return lookupInDictionary("stockDividendGrowthYears")
            }
        }
        
        /**
         * Both paths hand back the stored text unchanged. If it holds placeholders for a value,
         * the caller fills them in, so the resource and the dictionary entry must carry the same
         * placeholders.
         */
        fun getStockDividendGrowthYearsValue(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthYearsValue)
            } else {
                return lookupInDictionary("stockDividendGrowthYearsValue")
            }
        }
        
        fun getStockDividendHistory(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendHistory)
            } else {
                return lookupInDictionary("stockDividendHistory")
            }
        }
        
        fun getStockDividendNotPaying(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendNotPaying)
            } else {
                return lookupInDictionary("stockDividendNotPaying")
            }
        }
        
        fun getStockDividendOverview(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendOverview)
            } else {
                return lookupInDictionary("stockDividendOverview")
            }
        }
        
        fun getStockDividendPayDate(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendPayDate)
            } else {
                return lookupInDictionary("stockDividendPayDate")
            }
        }
        
        fun getStockDividendPerShare(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendPerShare)
            } else {
                return lookupInDictionary("stockDividendPerShare")
            }
        }
        
        fun getStockDividendYield(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendYield)
            } else {
                return lookupInDictionary("stockDividendYield")
            }
        }
        
        fun getStockDividendYtd(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendYtd)
            } else {
                return lookupInDictionary("stockDividendYtd")
            }
        }
        
        fun getStockDividends(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividends)
            } else {
                return lookupInDictionary("stockDividends")
            }
        }
        
        fun getStockDowJones(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDowJones)
            } else {
                return lookupInDictionary("stockDowJones")
            }
        }
        
        fun getStockDowngrade(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDowngrade)
            } else {
                return lookupInDictionary("stockDowngrade")
            }
        }
        
        /**
         * As with the other value strings, no argument is applied here. The day count is the
         * caller's to insert into whatever text comes back.
         */
        fun getStockEarningInDays(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningInDays)
            } else {
                return lookupInDictionary("stockEarningInDays")
            }
        }
        
        fun getStockEarningReport(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningReport)
            } else {
                return lookupInDictionary("stockEarningReport")
            }
        }
        
        fun getStockEarningsCalendarMarket(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsCalendarMarket)
            } else {
                return lookupInDictionary("stockEarningsCalendarMarket")
            }
        }
        
        fun getStockEarningsCalendarUser(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsCalendarUser)
            } else {
                return lookupInDictionary("stockEarningsCalendarUser")
            }
        }
        
        fun getStockEarningsPerShare(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsPerShare)
            } else {
                return lookupInDictionary("stockEarningsPerShare")
            }
        }
        
        fun getStockEarningsStocks(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsStocks)
            } else {
                return lookupInDictionary("stockEarningsStocks")
            }
        }
        
        fun getStockEconomicCalendar(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEconomicCalendar)
            } else {
                return lookupInDictionary("stockEconomicCalendar")
            }
        }
        
        fun getStockEconomicEvents(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEconomicEvents)
            } else {
                return lookupInDictionary("stockEconomicEvents")
            }
        }
        
        /**
         * "stockEditAlert" and "stockEditAlerts" are two distinct keys. Editing one entry does not
         * change the text returned for the other.
         */
        fun getStockEditAlert(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditAlert)
            } else {
                return lookupInDictionary("stockEditAlert")
            }
        }
        
        fun getStockEditAlerts(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditAlerts)
            } else {
                return lookupInDictionary("stockEditAlerts")
            }
        }
        
        fun getStockEditComparisonGroup(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditComparisonGroup)
            } else {
                return lookupInDictionary("stockEditComparisonGroup")
            }
        }
        
        /**
         * This key begins with "stockEdit" and is separate from "stockExchangeCommissionRates".
         * The two may hold different wording and must each be present in both sources.
         */
        fun getStockEditExchangeCommissionRates(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditExchangeCommissionRates)
            } else {
                return lookupInDictionary("stockEditExchangeCommissionRates")
            }
        }
        
        fun getStockEditNotes(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditNotes)
            } else {
                return lookupInDictionary("stockEditNotes")
            }
        }
        
        fun getStockEditStockComparison(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockComparison)
            } else {
                return lookupInDictionary("stockEditStockComparison")
            }
        }
        
        fun getStockEditStockOptions(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockOptions)
            } else {
                return lookupInDictionary("stockEditStockOptions")
            }
        }
        
        fun getStockEditStockScreen(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockScreen)
            } else {
                return lookupInDictionary("stockEditStockScreen")
            }
        }
        
        /**
         * The "Etf" and "Etfs" variants of ByCategory, ByFundFamily and ByLeverage are six
         * different keys. Renaming one of a pair leaves its partner untouched.
         */
        fun getStockEtfByCategory(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByCategory)
            } else {
                return lookupInDictionary("stockEtfByCategory")
            }
        }
        
        fun getStockEtfByFundFamily(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByFundFamily)
            } else {
                return lookupInDictionary("stockEtfByFundFamily")
            }
        }
        
        fun getStockEtfByLeverage(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByLeverage)
            } else {
                return lookupInDictionary("stockEtfByLeverage")
            }
        }
        
        /**
         * The text is returned unformatted whichever branch runs. The caller formats it the same
         * way in both cases, so a format placeholder present in one source but not the other
         * breaks only that language path.
         */
        fun getStockEtfLeverageFormat(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfLeverageFormat)
            } else {
                return lookupInDictionary("stockEtfLeverageFormat")
            }
        }
        
        fun getStockEtfNoLeverage(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfNoLeverage)
            } else {
                return lookupInDictionary("stockEtfNoLeverage")
            }
        }
        
        fun getStockEtfTopRated(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfTopRated)
            } else {
                return lookupInDictionary("stockEtfTopRated")
            }
        }
        
        fun getStockEtfsByCategory(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByCategory)
            } else {
                return lookupInDictionary("stockEtfsByCategory")
            }
        }
        
        fun getStockEtfsByFundFamily(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByFundFamily)
            } else {
                return lookupInDictionary("stockEtfsByFundFamily")
            }
        }
        
        fun getStockEtfsByLeverage(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByLeverage)
            } else {
                return lookupInDictionary("stockEtfsByLeverage")
            }
        }
        
        fun getStockEventActual(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventActual)
            } else {
                return lookupInDictionary("stockEventActual")
            }
        }
        
        fun getStockEventBadgeEarning(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeEarning)
            } else {
                return lookupInDictionary("stockEventBadgeEarning")
            }
        }
        
        fun getStockEventBadgeExDividend(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeExDividend)
            } else {
                return lookupInDictionary("stockEventBadgeExDividend")
            }
        }
        
        fun getStockEventBadgeToday(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeToday)
            } else {
                return lookupInDictionary("stockEventBadgeToday")
            }
        }
        
        fun getStockEventFor(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventFor)
            } else {
                return lookupInDictionary("stockEventFor")
            }
        }
        
        fun getStockEventForecast(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventForecast)
            } else {
                return lookupInDictionary("stockEventForecast")
            }
        }
        
        fun getStockEventPrevious(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventPrevious)
            } else {
                return lookupInDictionary("stockEventPrevious")
            }
        }
        
        fun getStockExchange(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchange)
            } else {
                return lookupInDictionary("stockExchange")
            }
        }
        
        /**
         * Singular "Rate" and plural "Rates" are distinct keys here. The plural also appears under
         * the "stockEdit" prefix as a third entry.
         */
        fun getStockExchangeCommissionRate(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchangeCommissionRate)
            } else {
                return lookupInDictionary("stockExchangeCommissionRate")
            }
        }
        
        fun getStockExchangeCommissionRates(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchangeCommissionRates)
            } else {
                return lookupInDictionary("stockExchangeCommissionRates")
            }
        }
        
        fun getStockExchanges(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchanges)
            } else {
                return lookupInDictionary("stockExchanges")
            }
        }
        
        fun getStockExpireDate(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExpireDate)
            } else {
                return lookupInDictionary("stockExpireDate")
            }
        }
        
        fun getStockExtendedTrading(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExtendedTrading)
            } else {
                return lookupInDictionary("stockExtendedTrading")
            }
        }
        
        /**
         * The key ends in an upper-case "AI". The dictionary lookup is given this exact casing, so
         * the dictionary entry must use it too.
         */
        fun getStockFinabaseAI(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinabaseAI)
            } else {
                return lookupInDictionary("stockFinabaseAI")
            }
        }
        
        /**
         * The digits are part of the key itself. Both the resource name and the dictionary literal
         * must keep them in the same position.
         */
        fun getStockFinancial52WeekChange(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancial52WeekChange)
            } else {
                return lookupInDictionary("stockFinancial52WeekChange")
            }
        }
        
        fun getStockFinancialAnnual(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnual)
            } else {
                return lookupInDictionary("stockFinancialAnnual")
            }
        }
        
        fun getStockFinancialAnnualHoldingsTurnover(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnualHoldingsTurnover)
            } else {
                return lookupInDictionary("stockFinancialAnnualHoldingsTurnover")
            }
        }
        
        fun getStockFinancialAnnualReportExpenseRatio(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnualReportExpenseRatio)
            } else {
                return lookupInDictionary("stockFinancialAnnualReportExpenseRatio")
            }
        }
        
        fun getStockFinancialAverageVolume(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAverageVolume)
            } else {
                return lookupInDictionary("stockFinancialAverageVolume")
            }
        }
        
        /**
         * The key ends in lower-case "days" after the digits, unlike the camel case used
         * elsewhere. The dictionary entry has to repeat that casing, or this path will not find
         * the same entry as the resource path.
         */
        fun getStockFinancialAverageVolume10days(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAverageVolume10days)
            } else {
                return lookupInDictionary("stockFinancialAverageVolume10days")
            }
        }
        
        fun getStockFinancialBalanceSheet(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBalanceSheet)
            } else {
                return lookupInDictionary("stockFinancialBalanceSheet")
            }
        }
        
        fun getStockFinancialBeta(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBeta)
            } else {
                return lookupInDictionary("stockFinancialBeta")
            }
        }
        
        /**
         * "stockFinancialBeta" and "stockFinancialBeta3Year" are separate entries. Each getter
         * reads only its own key.
         */
        fun getStockFinancialBeta3Year(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBeta3Year)
            } else {
                return lookupInDictionary("stockFinancialBeta3Year")
            }
        }
        
        fun getStockFinancialBookValue(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBookValue)
            } else {
                return lookupInDictionary("stockFinancialBookValue")
            }
        }
        
        fun getStockFinancialCashFlow(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCashFlow)
            } else {
                return lookupInDictionary("stockFinancialCashFlow")
            }
        }
        
        fun getStockFinancialCategory(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCategory)
            } else {
                return lookupInDictionary("stockFinancialCategory")
            }
        }
        
        fun getStockFinancialCurrentPrice(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCurrentPrice)
            } else {
                return lookupInDictionary("stockFinancialCurrentPrice")
            }
        }
        
        fun getStockFinancialCurrentRatio(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCurrentRatio)
            } else {
                return lookupInDictionary("stockFinancialCurrentRatio")
            }
        }
        
        fun getStockFinancialDebtToEquity(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialDebtToEquity)
            } else {
                return lookupInDictionary("stockFinancialDebtToEquity")
            }
        }
        
        /**
         * The getters are ordered by resource name in case-sensitive order, with upper case and
         * digits before lower case. For example, "stockDividendYtd" precedes "stockDividends", and
         * "stockFinancial52WeekChange" precedes "stockFinancialAnnual". Keeping new getters in
         * that order makes it easy to check each pair against the resource file.
         */
        fun getStockFinancialDilutedEps(): String {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialDilutedEps)
            } else {
                return lookupInDictionary("stockFinancialDilutedEps")
            }
        }
    }
}
