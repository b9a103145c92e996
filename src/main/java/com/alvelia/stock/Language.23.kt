package com.alvelia.stock

// The companion object's read-only properties return localized stock action and stock
// alert labels, either from system resources or from the app's own dictionary.
class Language {
    /**
     * The members live in the companion object so callers read them as Language.stockAlert without
     * an instance. Every property below follows one pattern: a getter with no backing field that
     * picks a source each time it is read. Keep new entries in the same alphabetical order by name
     * so lookups by eye stay easy.
     */
    companion object {

        /**
         * The getter is evaluated on every access, so changing useSystemLanguage affects the very
         * next read. A String a caller has already stored does not change, so screens built
         * earlier keep their old text until they read the property again.
         */
        val stockActionCopyToPortfolio: String
            get() = if (useSystemLanguage)
                /**
                 * R.string identifiers are checked when the app is built. If the resource entry is
                 * removed or renamed, this line stops compiling. The dictionary key in the else
                 * branch is a plain string, though, and no build step ties it to the property.
                 * That key must match the property name character for character, or the two
                 * branches drift apart without any error.
                 */
                resources.getString(R.string.stockActionCopyToPortfolio)
            else
                lookupInDictionary("stockActionCopyToPortfolio")

        /**
         * Adding a label means three matching edits: a new property here, a string resource with
         * the same name, and a dictionary entry under the same key. Leaving out either source only
         * shows up when that branch is active.
         */
        val stockActionCustomizeSections: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionCustomizeSections)
            else
                lookupInDictionary("stockActionCustomizeSections")

        val stockActionCustomizeStockListMode: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionCustomizeStockListMode)
            else
                lookupInDictionary("stockActionCustomizeStockListMode")

        val stockActionDuplicatePortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionDuplicatePortfolio)
            else
                lookupInDictionary("stockActionDuplicatePortfolio")

        /**
         * The name keeps the plural form "Backtestings" in all three places. Changing the spelling
         * in one place only breaks the link to the other two.
         */
        val stockActionEditBacktestings: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditBacktestings)
            else
                lookupInDictionary("stockActionEditBacktestings")

        val stockActionEditCashTransaction: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCashTransaction)
            else
                lookupInDictionary("stockActionEditCashTransaction")

        val stockActionEditCryptoConversion: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCryptoConversion)
            else
                lookupInDictionary("stockActionEditCryptoConversion")

        val stockActionEditCurrencyConversion: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCurrencyConversion)
            else
                lookupInDictionary("stockActionEditCurrencyConversion")

        val stockActionEditMortgageCalculations: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditMortgageCalculations)
            else
                lookupInDictionary("stockActionEditMortgageCalculations")

        val stockActionEditOptions: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditOptions)
            else
                lookupInDictionary("stockActionEditOptions")

        val stockActionEditPortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditPortfolio)
            else
                lookupInDictionary("stockActionEditPortfolio")

        val stockActionEditPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditPortfolios)
            else
                lookupInDictionary("stockActionEditPortfolios")

        /**
         * The resource identifier and the dictionary key keep the upper-case "RSS" exactly as
         * written. Kotlin identifiers are case-sensitive, so a different case would not resolve to
         * the same resource.
         */
        val stockActionEditRSSList: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditRSSList)
            else
                lookupInDictionary("stockActionEditRSSList")

        val stockActionEditStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditStocks)
            else
                lookupInDictionary("stockActionEditStocks")

        val stockActionEditTransaction: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditTransaction)
            else
                lookupInDictionary("stockActionEditTransaction")

        val stockActionEditWatchlists: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditWatchlists)
            else
                lookupInDictionary("stockActionEditWatchlists")

        val stockActionExpandAllPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionExpandAllPortfolios)
            else
                lookupInDictionary("stockActionExpandAllPortfolios")

        val stockActionExpandAllSymbols: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionExpandAllSymbols)
            else
                lookupInDictionary("stockActionExpandAllSymbols")

        val stockActionFloatingView: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionFloatingView)
            else
                lookupInDictionary("stockActionFloatingView")

        val stockActionImportToLocalDevice: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionImportToLocalDevice)
            else
                lookupInDictionary("stockActionImportToLocalDevice")

        val stockActionKeyStatistics: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionKeyStatistics)
            else
                lookupInDictionary("stockActionKeyStatistics")

        val stockActionMoveToPortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionMoveToPortfolio)
            else
                lookupInDictionary("stockActionMoveToPortfolio")

        val stockActionOptionChains: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionOptionChains)
            else
                lookupInDictionary("stockActionOptionChains")

        /**
         * stockActionPortfolioChartRange, stockActionSelectChartRange and
         * stockActionStockChartRange are three separate identifiers. Reusing one in place of
         * another compiles fine but shows another label.
         */
        val stockActionPortfolioChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionPortfolioChartRange)
            else
                lookupInDictionary("stockActionPortfolioChartRange")

        val stockActionQuickSearch: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionQuickSearch)
            else
                lookupInDictionary("stockActionQuickSearch")

        val stockActionRelatedNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRelatedNews)
            else
                lookupInDictionary("stockActionRelatedNews")

        val stockActionRemoveAllOptions: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRemoveAllOptions)
            else
                lookupInDictionary("stockActionRemoveAllOptions")

        val stockActionRemoveAllStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRemoveAllStocks)
            else
                lookupInDictionary("stockActionRemoveAllStocks")

        val stockActionSaveAsNewWatchlist: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSaveAsNewWatchlist)
            else
                lookupInDictionary("stockActionSaveAsNewWatchlist")

        val stockActionSelectChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSelectChartRange)
            else
                lookupInDictionary("stockActionSelectChartRange")

        val stockActionSelectCurrency: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSelectCurrency)
            else
                lookupInDictionary("stockActionSelectCurrency")

        val stockActionShowHideCharts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionShowHideCharts)
            else
                lookupInDictionary("stockActionShowHideCharts")

        val stockActionSortPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortPortfolios)
            else
                lookupInDictionary("stockActionSortPortfolios")

        val stockActionSortStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortStocks)
            else
                lookupInDictionary("stockActionSortStocks")

        val stockActionSortSymbols: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortSymbols)
            else
                lookupInDictionary("stockActionSortSymbols")

        val stockActionStockChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockChartRange)
            else
                lookupInDictionary("stockActionStockChartRange")

        val stockActionStockChartTimeFrame: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockChartTimeFrame)
            else
                lookupInDictionary("stockActionStockChartTimeFrame")

        val stockActionStockNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockNews)
            else
                lookupInDictionary("stockActionStockNews")

        val stockActionTechnicalCharts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionTechnicalCharts)
            else
                lookupInDictionary("stockActionTechnicalCharts")

        /**
         * The "Toggle" labels are fixed strings. The getter has no parameter for the current
         * on/off state, so any state-dependent wording has to come from separate keys.
         */
        val stockActionToggleCalculatedDividend: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleCalculatedDividend)
            else
                lookupInDictionary("stockActionToggleCalculatedDividend")

        val stockActionToggleGainDayGain: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleGainDayGain)
            else
                lookupInDictionary("stockActionToggleGainDayGain")

        val stockActionTogglePortfolioSoldStock: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionTogglePortfolioSoldStock)
            else
                lookupInDictionary("stockActionTogglePortfolioSoldStock")

        val stockActionToggleSectionNavBar: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleSectionNavBar)
            else
                lookupInDictionary("stockActionToggleSectionNavBar")

        /**
         * stockAddAlert and stockAddAlerts are separate keys with separate resources. Merging
         * them, or pointing one at the other's entry, changes the text shown wherever the other
         * one is used.
         */
        val stockAddAlert: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddAlert)
            else
                lookupInDictionary("stockAddAlert")

        val stockAddAlerts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddAlerts)
            else
                lookupInDictionary("stockAddAlerts")

        val stockAddComparisonGroup: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddComparisonGroup)
            else
                lookupInDictionary("stockAddComparisonGroup")

        val stockAddPortfolioPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddPortfolioPosition)
            else
                lookupInDictionary("stockAddPortfolioPosition")

        val stockAddStockOption: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddStockOption)
            else
                lookupInDictionary("stockAddStockOption")

        val stockAddStockScreen: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddStockScreen)
            else
                lookupInDictionary("stockAddStockScreen")

        val stockAddToCalendar: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddToCalendar)
            else
                lookupInDictionary("stockAddToCalendar")

        /**
         * stockAddToVirtualTradingPosition and stockAddVirtualTradingPosition differ only by "To".
         * Both the resource name and the dictionary key have to carry that difference exactly.
         */
        val stockAddToVirtualTradingPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddToVirtualTradingPosition)
            else
                lookupInDictionary("stockAddToVirtualTradingPosition")

        val stockAddVirtualTradingPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddVirtualTradingPosition)
            else
                lookupInDictionary("stockAddVirtualTradingPosition")

        /**
         * Like every other getter, this one and stockAiPortfolioAnalysis return whatever text the
         * active source holds. Nothing here formats or combines values, so any placeholders inside
         * the text are left for the caller to fill.
         */
        val stockAiAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAiAnalysis)
            else
                lookupInDictionary("stockAiAnalysis")

        val stockAiPortfolioAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAiPortfolioAnalysis)
            else
                lookupInDictionary("stockAiPortfolioAnalysis")

        /**
         * stockAlert, stockAlerts and the stockAlert-prefixed names below are each their own key.
         * The shared prefix implies no fallback from a longer name to a shorter one, because every
         * getter asks for exactly one identifier.
         */
        val stockAlert: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlert)
            else
                lookupInDictionary("stockAlert")

        val stockAlertAdvanced: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertAdvanced)
            else
                lookupInDictionary("stockAlertAdvanced")

        val stockAlertCommonFields: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertCommonFields)
            else
                lookupInDictionary("stockAlertCommonFields")

        val stockAlertCreatedAt: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertCreatedAt)
            else
                lookupInDictionary("stockAlertCreatedAt")

        val stockAlertDailyPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyPriceChange)
            else
                lookupInDictionary("stockAlertDailyPriceChange")

        val stockAlertDailyPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyPriceChangePercent)
            else
                lookupInDictionary("stockAlertDailyPriceChangePercent")

        val stockAlertDailyVolume: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyVolume)
            else
                lookupInDictionary("stockAlertDailyVolume")

        /**
         * stockAlertEmailAddress and stockAlertSmsAddress are plain labels. Nothing in this getter
         * checks or formats an address.
         */
        val stockAlertEmailAddress: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertEmailAddress)
            else
                lookupInDictionary("stockAlertEmailAddress")

        val stockAlertExtendedTrading: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertExtendedTrading)
            else
                lookupInDictionary("stockAlertExtendedTrading")

        val stockAlertNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNews)
            else
                lookupInDictionary("stockAlertNews")

        val stockAlertNotTriggered: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNotTriggered)
            else
                lookupInDictionary("stockAlertNotTriggered")

        val stockAlertNotifyMeWhenStock: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNotifyMeWhenStock)
            else
                lookupInDictionary("stockAlertNotifyMeWhenStock")

        val stockAlertPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertPriceChange)
            else
                lookupInDictionary("stockAlertPriceChange")

        val stockAlertPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertPriceChangePercent)
            else
                lookupInDictionary("stockAlertPriceChangePercent")

        val stockAlertRepeatable: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertRepeatable)
            else
                lookupInDictionary("stockAlertRepeatable")

        val stockAlertSmsAddress: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertSmsAddress)
            else
                lookupInDictionary("stockAlertSmsAddress")

        /**
         * The three trailing-stop labels differ only by suffix. Each suffix is part of the
         * identifier, so copying a neighbouring block without updating both the R.string reference
         * and the key string returns the wrong label in one mode only.
         */
        val stockAlertTrailingStopPrice: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPrice)
            else
                lookupInDictionary("stockAlertTrailingStopPrice")

        val stockAlertTrailingStopPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPriceChange)
            else
                lookupInDictionary("stockAlertTrailingStopPriceChange")

        val stockAlertTrailingStopPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPriceChangePercent)
            else
                lookupInDictionary("stockAlertTrailingStopPriceChangePercent")

        /**
         * stockAlertTriggered and stockAlertTriggeredStatus are read independently. Neither getter
         * derives its value from the other, so each needs its own resource and dictionary entry.
         */
        val stockAlertTriggered: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTriggered)
            else
                lookupInDictionary("stockAlertTriggered")

        val stockAlertTriggeredStatus: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTriggeredStatus)
            else
                lookupInDictionary("stockAlertTriggeredStatus")

        val stockAlertType: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertType)
            else
                lookupInDictionary("stockAlertType")

        val stockAlertViewDetails: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertViewDetails)
            else
                lookupInDictionary("stockAlertViewDetails")

        /**
         * Placing stockAlerts after the stockAlert-prefixed names follows the alphabetical
         * ordering used throughout. Inserting new alert labels by that same order keeps related
         * keys grouped.
         */
        val stockAlerts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlerts)
            else
                lookupInDictionary("stockAlerts")

        val stockAllPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAllPortfolios)
            else
                lookupInDictionary("stockAllPortfolios")

        /**
         * The key is "stockAllWatchlist" as written, singular, even though the neighbouring
         * "stockAllPortfolios" is plural. The resource name and dictionary key must use the same
         * form as the property.
         */
        val stockAllWatchlist: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAllWatchlist)
            else
                lookupInDictionary("stockAllWatchlist")

        /**
         * stockAnalysis and stockAnalysisBuy are distinct keys. A new analysis label needs its own
         * property rather than a suffix added to this text at the call site, so both sources can
         * translate it.
         */
        val stockAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAnalysis)
            else
                lookupInDictionary("stockAnalysis")

        val stockAnalysisBuy: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAnalysisBuy)
            else
                lookupInDictionary("stockAnalysisBuy")
    }
}
