package com.alvelia.stock

/**
 * Nothing here holds instance state. Every string hangs off the companion object, so callers read
 * Language.stockBuy without building a Language.
 */
class Language {
    /**
     * Entries stay sorted by name in case-sensitive character order, where capitals sort before
     * lowercase letters. Add new names in that order so the list stays searchable by eye.
     */
    companion object {
        // Each property returns a localized string from the system resources or from the in-app dictionary.
        val stockAnalysisHold: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisHold) else lookupInDictionary("stockAnalysisHold")
        /**
         * The R.string reference fails to compile if the string resource is missing. The
         * dictionary key is a plain string, so a misspelt key is only caught when that branch
         * runs.
         */
        val stockAnalysisMeanRecommendation: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisMeanRecommendation) else lookupInDictionary("stockAnalysisMeanRecommendation")
        val stockAnalysisNeutral: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisNeutral) else lookupInDictionary("stockAnalysisNeutral")
        val stockAnalysisSell: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisSell) else lookupInDictionary("stockAnalysisSell")
        val stockAnalysisShowHideNeutral: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisShowHideNeutral) else lookupInDictionary("stockAnalysisShowHideNeutral")
        val stockAnalysisStrongBuy: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisStrongBuy) else lookupInDictionary("stockAnalysisStrongBuy")
        val stockAnalysisStrongSell: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisStrongSell) else lookupInDictionary("stockAnalysisStrongSell")
        val stockAnalystEstimatedOneYearTarget: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalystEstimatedOneYearTarget) else lookupInDictionary("stockAnalystEstimatedOneYearTarget")
        val stockArticleHistory: String get() = if (useSystemLanguage) resources.getString(R.string.stockArticleHistory) else lookupInDictionary("stockArticleHistory")
        val stockAsk: String get() = if (useSystemLanguage) resources.getString(R.string.stockAsk) else lookupInDictionary("stockAsk")
        val stockAverageDailyVolume: String get() = if (useSystemLanguage) resources.getString(R.string.stockAverageDailyVolume) else lookupInDictionary("stockAverageDailyVolume")
        val stockAveragePrice: String get() = if (useSystemLanguage) resources.getString(R.string.stockAveragePrice) else lookupInDictionary("stockAveragePrice")
        val stockBacktesting: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktesting) else lookupInDictionary("stockBacktesting")
        val stockBacktestingAction: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingAction) else lookupInDictionary("stockBacktestingAction")
        val stockBacktestingClosePosition: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingClosePosition) else lookupInDictionary("stockBacktestingClosePosition")
        val stockBacktestingGainMaxCost: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingGainMaxCost) else lookupInDictionary("stockBacktestingGainMaxCost")
        val stockBacktestingInstrument: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingInstrument) else lookupInDictionary("stockBacktestingInstrument")
        val stockBacktestingInstruments: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingInstruments) else lookupInDictionary("stockBacktestingInstruments")
        val stockBacktestingName: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingName) else lookupInDictionary("stockBacktestingName")
        val stockBacktestingOfStrategies: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingOfStrategies) else lookupInDictionary("stockBacktestingOfStrategies")
        val stockBacktestingOptionsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingOptionsTitle) else lookupInDictionary("stockBacktestingOptionsTitle")
        val stockBacktestingResultAvgLoss: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultAvgLoss) else lookupInDictionary("stockBacktestingResultAvgLoss")
        val stockBacktestingResultAvgWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultAvgWins) else lookupInDictionary("stockBacktestingResultAvgWins")
        val stockBacktestingResultLong: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultLong) else lookupInDictionary("stockBacktestingResultLong")
        val stockBacktestingResultLosses: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultLosses) else lookupInDictionary("stockBacktestingResultLosses")
        val stockBacktestingResultMaxLoss: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultMaxLoss) else lookupInDictionary("stockBacktestingResultMaxLoss")
        val stockBacktestingResultMaxWin: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultMaxWin) else lookupInDictionary("stockBacktestingResultMaxWin")
        val stockBacktestingResultPl: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultPl) else lookupInDictionary("stockBacktestingResultPl")
        val stockBacktestingResultPlAvg: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultPlAvg) else lookupInDictionary("stockBacktestingResultPlAvg")
        val stockBacktestingResultShort: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultShort) else lookupInDictionary("stockBacktestingResultShort")
        val stockBacktestingResultTitle: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTitle) else lookupInDictionary("stockBacktestingResultTitle")
        val stockBacktestingResultTotal: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotal) else lookupInDictionary("stockBacktestingResultTotal")
        val stockBacktestingResultTotalLosses: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotalLosses) else lookupInDictionary("stockBacktestingResultTotalLosses")
        val stockBacktestingResultTotalWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotalWins) else lookupInDictionary("stockBacktestingResultTotalWins")
        val stockBacktestingResultTrades: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTrades) else lookupInDictionary("stockBacktestingResultTrades")
        val stockBacktestingResultWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultWins) else lookupInDictionary("stockBacktestingResultWins")
        val stockBacktestingSaveAsPortfolio: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingSaveAsPortfolio) else lookupInDictionary("stockBacktestingSaveAsPortfolio")
        val stockBacktestingSections: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingSections) else lookupInDictionary("stockBacktestingSections")
        val stockBacktestingShowTransactionsOnChart: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingShowTransactionsOnChart) else lookupInDictionary("stockBacktestingShowTransactionsOnChart")
        val stockBacktestingStocks: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStocks) else lookupInDictionary("stockBacktestingStocks")
        val stockBacktestingStrategies: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategies) else lookupInDictionary("stockBacktestingStrategies")
        val stockBacktestingStrategy: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategy) else lookupInDictionary("stockBacktestingStrategy")
        val stockBacktestingStrategyDetails: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategyDetails) else lookupInDictionary("stockBacktestingStrategyDetails")
        val stockBacktestingTradeTransactions: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingTradeTransactions) else lookupInDictionary("stockBacktestingTradeTransactions")
        /**
         * This sorts after stockBacktestingTradeTransactions because lowercase 's' (115) is
         * greater than uppercase 'T' (84) in character order.
         */
        val stockBacktestings: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestings) else lookupInDictionary("stockBacktestings")
        val stockBid: String get() = if (useSystemLanguage) resources.getString(R.string.stockBid) else lookupInDictionary("stockBid")
        val stockBuy: String get() = if (useSystemLanguage) resources.getString(R.string.stockBuy) else lookupInDictionary("stockBuy")
        val stockCalculationAuto: String get() = if (useSystemLanguage) resources.getString(R.string.stockCalculationAuto) else lookupInDictionary("stockCalculationAuto")
        val stockCalculationManual: String get() = if (useSystemLanguage) resources.getString(R.string.stockCalculationManual) else lookupInDictionary("stockCalculationManual")
        /**
         * Occurred and the plural stockCandlestickPatterns below are separate keys. Each needs its
         * own entry in both the resources and the dictionary.
         */
        val stockCandlestickPatternOccurred: String get() = if (useSystemLanguage) resources.getString(R.string.stockCandlestickPatternOccurred) else lookupInDictionary("stockCandlestickPatternOccurred")
        val stockCandlestickPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockCandlestickPatterns) else lookupInDictionary("stockCandlestickPatterns")
        val stockCategoryCryptos: String get() = if (useSystemLanguage) resources.getString(R.string.stockCategoryCryptos) else lookupInDictionary("stockCategoryCryptos")
        val stockCategoryStocks: String get() = if (useSystemLanguage) resources.getString(R.string.stockCategoryStocks) else lookupInDictionary("stockCategoryStocks")
        /**
         * The name and key read "Char", not "Chart", and the resource and dictionary must use that
         * same spelling. This sorts before stockChartCandlestick because uppercase 'Q' (81) is
         * less than lowercase 't' (116).
         */
        val stockCharQuickApplyChartSetting: String get() = if (useSystemLanguage) resources.getString(R.string.stockCharQuickApplyChartSetting) else lookupInDictionary("stockCharQuickApplyChartSetting")
        /**
         * Singular and plural forms such as stockChartCandlestick and stockChartCandlesticks are
         * distinct keys, not one key picked by count. Each needs its own resource and dictionary
         * entry.
         */
        val stockChartCandlestick: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestick) else lookupInDictionary("stockChartCandlestick")
        val stockChartCandlestickPattern: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestickPattern) else lookupInDictionary("stockChartCandlestickPattern")
        val stockChartCandlestickPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestickPatterns) else lookupInDictionary("stockChartCandlestickPatterns")
        val stockChartCandlesticks: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlesticks) else lookupInDictionary("stockChartCandlesticks")
        val stockChartCrossover: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCrossover) else lookupInDictionary("stockChartCrossover")
        val stockChartCrossovers: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCrossovers) else lookupInDictionary("stockChartCrossovers")
        val stockChartDataNotAvailable: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartDataNotAvailable) else lookupInDictionary("stockChartDataNotAvailable")
        val stockChartIndicator: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartIndicator) else lookupInDictionary("stockChartIndicator")
        val stockChartIndicators: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartIndicators) else lookupInDictionary("stockChartIndicators")
        val stockChartOverlay: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartOverlay) else lookupInDictionary("stockChartOverlay")
        val stockChartOverlays: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartOverlays) else lookupInDictionary("stockChartOverlays")
        val stockChartPattern: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartPattern) else lookupInDictionary("stockChartPattern")
        val stockChartPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartPatterns) else lookupInDictionary("stockChartPatterns")
        val stockChartSettings: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartSettings) else lookupInDictionary("stockChartSettings")
        /**
         * This sorts after stockChartSettings because lowercase 's' (115) is greater than
         * uppercase 'S' (83).
         */
        val stockCharts: String get() = if (useSystemLanguage) resources.getString(R.string.stockCharts) else lookupInDictionary("stockCharts")
        val stockClearArticleHistory: String get() = if (useSystemLanguage) resources.getString(R.string.stockClearArticleHistory) else lookupInDictionary("stockClearArticleHistory")
        val stockClickToAssign: String get() = if (useSystemLanguage) resources.getString(R.string.stockClickToAssign) else lookupInDictionary("stockClickToAssign")
        val stockClickToEdit: String get() = if (useSystemLanguage) resources.getString(R.string.stockClickToEdit) else lookupInDictionary("stockClickToEdit")
        val stockColorSettings: String get() = if (useSystemLanguage) resources.getString(R.string.stockColorSettings) else lookupInDictionary("stockColorSettings")
        val stockComparison: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparison) else lookupInDictionary("stockComparison")
        val stockComparisonChangeOrder: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonChangeOrder) else lookupInDictionary("stockComparisonChangeOrder")
        val stockComparisonConflict: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonConflict) else lookupInDictionary("stockComparisonConflict")
        val stockComparisonGroupTechnology: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonGroupTechnology) else lookupInDictionary("stockComparisonGroupTechnology")
        val stockComponents: String get() = if (useSystemLanguage) resources.getString(R.string.stockComponents) else lookupInDictionary("stockComponents")
        /**
         * The getter only supplies text. It neither asks for nor performs the reset.
         */
        val stockConfirmResetVirtualTrading: String get() = if (useSystemLanguage) resources.getString(R.string.stockConfirmResetVirtualTrading) else lookupInDictionary("stockConfirmResetVirtualTrading")
        val stockConsumerPriceIndex: String get() = if (useSystemLanguage) resources.getString(R.string.stockConsumerPriceIndex) else lookupInDictionary("stockConsumerPriceIndex")
        val stockCost: String get() = if (useSystemLanguage) resources.getString(R.string.stockCost) else lookupInDictionary("stockCost")
        val stockCosts: String get() = if (useSystemLanguage) resources.getString(R.string.stockCosts) else lookupInDictionary("stockCosts")
        val stockCryptoTags: String get() = if (useSystemLanguage) resources.getString(R.string.stockCryptoTags) else lookupInDictionary("stockCryptoTags")
        /**
         * Adding a string takes three matching edits: a getter here, an R.string resource, and a
         * dictionary entry under the same key. Otherwise one of the two language paths has nothing
         * to return.
         */
        val stockCurrency: String get() = if (useSystemLanguage) resources.getString(R.string.stockCurrency) else lookupInDictionary("stockCurrency")
    }
}
