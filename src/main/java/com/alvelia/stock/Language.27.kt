package com.alvelia.stock

/**
 * Every label is a getter with no backing field, so each read checks useSystemLanguage again and
 * fetches the text anew. A change to that flag shows on the next read, with no instance of
 * Language needed, since all members sit in the companion. Nothing is cached, so a caller that
 * keeps the returned String keeps the language that was active when it read it.
 */
class Language {
    companion object {
        // MARK: - STOCK

        // stockFinancial
        val stockFinancialSharesShort get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesShort) else lookupInDictionary("stockFinancialSharesShort")
        val stockFinancialSharesShortPriorMonth get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesShortPriorMonth) else lookupInDictionary("stockFinancialSharesShortPriorMonth")
        val stockFinancialShortPercentOfFloat get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialShortPercentOfFloat) else lookupInDictionary("stockFinancialShortPercentOfFloat")
        val stockFinancialShortRatio get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialShortRatio) else lookupInDictionary("stockFinancialShortRatio")
        val stockFinancialTargetHighPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetHighPrice) else lookupInDictionary("stockFinancialTargetHighPrice")
        val stockFinancialTargetLowPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetLowPrice) else lookupInDictionary("stockFinancialTargetLowPrice")
        val stockFinancialTargetMeanPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetMeanPrice) else lookupInDictionary("stockFinancialTargetMeanPrice")
        val stockFinancialTargetMedianPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetMedianPrice) else lookupInDictionary("stockFinancialTargetMedianPrice")
        val stockFinancialThreeYearAverageReturn get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialThreeYearAverageReturn) else lookupInDictionary("stockFinancialThreeYearAverageReturn")
        /**
         * This key is for a control label rather than a financial figure. It still needs an entry
         * in both sources like every other key here.
         */
        val stockFinancialToggleExpandCollapse get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialToggleExpandCollapse) else lookupInDictionary("stockFinancialToggleExpandCollapse")
        val stockFinancialTotalAssets get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalAssets) else lookupInDictionary("stockFinancialTotalAssets")
        val stockFinancialTotalCash get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalCash) else lookupInDictionary("stockFinancialTotalCash")
        val stockFinancialTotalCashPerShare get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalCashPerShare) else lookupInDictionary("stockFinancialTotalCashPerShare")
        val stockFinancialTotalDebt get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalDebt) else lookupInDictionary("stockFinancialTotalDebt")
        val stockFinancialTotalRevenue get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalRevenue) else lookupInDictionary("stockFinancialTotalRevenue")
        /**
         * The key repeats the property and resource name letter for letter, spelling included. The
         * R.string entry, the dictionary key and the property must be renamed together, or one of
         * the two paths stops finding its text.
         */
        val stockFinancialTowHundredDayMovingAverage get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTowHundredDayMovingAverage) else lookupInDictionary("stockFinancialTowHundredDayMovingAverage")
        val stockFinancialTrailingAnnualDividendRate get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingAnnualDividendRate) else lookupInDictionary("stockFinancialTrailingAnnualDividendRate")
        val stockFinancialTrailingAnnualDividendYield get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingAnnualDividendYield) else lookupInDictionary("stockFinancialTrailingAnnualDividendYield")
        val stockFinancialTrailingEps get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingEps) else lookupInDictionary("stockFinancialTrailingEps")
        val stockFinancialTrailingPE get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingPE) else lookupInDictionary("stockFinancialTrailingPE")
        val stockFinancialViewPdf get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialViewPdf) else lookupInDictionary("stockFinancialViewPdf")
        val stockFinancialYield get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialYield) else lookupInDictionary("stockFinancialYield")
        val stockFinancialYtdReturn get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialYtdReturn) else lookupInDictionary("stockFinancialYtdReturn")
        val stockFinancials get() = if (useSystemLanguage) resources.getString(R.string.stockFinancials) else lookupInDictionary("stockFinancials")
        /**
         * The dictionary must hold this key in exactly this case, with the lowercase "and" run
         * into the uppercase "P". Resource names and string keys are both case-sensitive.
         */
        val stockFinancialsandP52WeekChange get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialsandP52WeekChange) else lookupInDictionary("stockFinancialsandP52WeekChange")

        // stockForecast
        val stockForecastConsensus get() = if (useSystemLanguage) resources.getString(R.string.stockForecastConsensus) else lookupInDictionary("stockForecastConsensus")
        val stockForecastEps get() = if (useSystemLanguage) resources.getString(R.string.stockForecastEps) else lookupInDictionary("stockForecastEps")
        val stockForecastEstimates get() = if (useSystemLanguage) resources.getString(R.string.stockForecastEstimates) else lookupInDictionary("stockForecastEstimates")
        val stockForecastFormatAnalysts get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatAnalysts) else lookupInDictionary("stockForecastFormatAnalysts")
        val stockForecastFormatDownside get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatDownside) else lookupInDictionary("stockForecastFormatDownside")
        val stockForecastFormatSource get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatSource) else lookupInDictionary("stockForecastFormatSource")
        val stockForecastFormatToHigh get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatToHigh) else lookupInDictionary("stockForecastFormatToHigh")
        val stockForecastFormatToLow get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatToLow) else lookupInDictionary("stockForecastFormatToLow")
        val stockForecastFormatUpside get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatUpside) else lookupInDictionary("stockForecastFormatUpside")
        val stockForecastGrowth get() = if (useSystemLanguage) resources.getString(R.string.stockForecastGrowth) else lookupInDictionary("stockForecastGrowth")
        val stockForecastImpliedForwardPe get() = if (useSystemLanguage) resources.getString(R.string.stockForecastImpliedForwardPe) else lookupInDictionary("stockForecastImpliedForwardPe")
        val stockForecastLatestActions get() = if (useSystemLanguage) resources.getString(R.string.stockForecastLatestActions) else lookupInDictionary("stockForecastLatestActions")
        val stockForecastMaintains get() = if (useSystemLanguage) resources.getString(R.string.stockForecastMaintains) else lookupInDictionary("stockForecastMaintains")
        val stockForecastMedian get() = if (useSystemLanguage) resources.getString(R.string.stockForecastMedian) else lookupInDictionary("stockForecastMedian")
        val stockForecastNextEarnings get() = if (useSystemLanguage) resources.getString(R.string.stockForecastNextEarnings) else lookupInDictionary("stockForecastNextEarnings")
        val stockForecastNoCoverage get() = if (useSystemLanguage) resources.getString(R.string.stockForecastNoCoverage) else lookupInDictionary("stockForecastNoCoverage")
        val stockForecastPriceTarget get() = if (useSystemLanguage) resources.getString(R.string.stockForecastPriceTarget) else lookupInDictionary("stockForecastPriceTarget")
        val stockForecastRecommendationTrend get() = if (useSystemLanguage) resources.getString(R.string.stockForecastRecommendationTrend) else lookupInDictionary("stockForecastRecommendationTrend")
        val stockForecastReiterates get() = if (useSystemLanguage) resources.getString(R.string.stockForecastReiterates) else lookupInDictionary("stockForecastReiterates")
        val stockForecastRevenue get() = if (useSystemLanguage) resources.getString(R.string.stockForecastRevenue) else lookupInDictionary("stockForecastRevenue")
        val stockForecastTitle get() = if (useSystemLanguage) resources.getString(R.string.stockForecastTitle) else lookupInDictionary("stockForecastTitle")

        // stockFormat
        val stockFormat1yTargetValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormat1yTargetValue) else lookupInDictionary("stockFormat1yTargetValue")
        val stockFormat52wRangeValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormat52wRangeValue) else lookupInDictionary("stockFormat52wRangeValue")
        val stockFormatChartConfigRangeTitle get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartConfigRangeTitle) else lookupInDictionary("stockFormatChartConfigRangeTitle")
        val stockFormatChartConfigTitle get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartConfigTitle) else lookupInDictionary("stockFormatChartConfigTitle")
        val stockFormatChartSettings get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartSettings) else lookupInDictionary("stockFormatChartSettings")
        val stockFormatChartShareMessage get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartShareMessage) else lookupInDictionary("stockFormatChartShareMessage")
        val stockFormatCloseValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatCloseValue) else lookupInDictionary("stockFormatCloseValue")
        val stockFormatDot get() = if (useSystemLanguage) resources.getString(R.string.stockFormatDot) else lookupInDictionary("stockFormatDot")
        val stockFormatDots get() = if (useSystemLanguage) resources.getString(R.string.stockFormatDots) else lookupInDictionary("stockFormatDots")
        val stockFormatEPSValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatEPSValue) else lookupInDictionary("stockFormatEPSValue")
        /**
         * The same rule applies here. This exact spelling is part of both the resource name and
         * the dictionary key, so changing it in one place alone breaks the lookup on the other
         * path.
         */
        val stockFormatEarngingReportEvent get() = if (useSystemLanguage) resources.getString(R.string.stockFormatEarngingReportEvent) else lookupInDictionary("stockFormatEarngingReportEvent")
        val stockFormatHighValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatHighValue) else lookupInDictionary("stockFormatHighValue")
        val stockFormatLastupdate get() = if (useSystemLanguage) resources.getString(R.string.stockFormatLastupdate) else lookupInDictionary("stockFormatLastupdate")
        val stockFormatLowValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatLowValue) else lookupInDictionary("stockFormatLowValue")
        val stockFormatMktCapValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatMktCapValue) else lookupInDictionary("stockFormatMktCapValue")
        val stockFormatNumberOfFiveYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfFiveYear) else lookupInDictionary("stockFormatNumberOfFiveYear")
        val stockFormatNumberOfMonth get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfMonth) else lookupInDictionary("stockFormatNumberOfMonth")
        val stockFormatNumberOfStocks get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfStocks) else lookupInDictionary("stockFormatNumberOfStocks")
        val stockFormatNumberOfTenYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfTenYear) else lookupInDictionary("stockFormatNumberOfTenYear")
        val stockFormatNumberOfYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfYear) else lookupInDictionary("stockFormatNumberOfYear")
        val stockFormatOpenValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatOpenValue) else lookupInDictionary("stockFormatOpenValue")
        val stockFormatPEValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatPEValue) else lookupInDictionary("stockFormatPEValue")
        val stockFormatPortfolioChartShareMessage get() = if (useSystemLanguage) resources.getString(R.string.stockFormatPortfolioChartShareMessage) else lookupInDictionary("stockFormatPortfolioChartShareMessage")
        val stockFormatVolumeValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatVolumeValue) else lookupInDictionary("stockFormatVolumeValue")

        /**
         * stockFuture and stockFutures are distinct keys, and the same holds for
         * stockInAppPurchase and stockInAppPurchases below. The singular and the plural each need
         * their own entry in both the resources and the dictionary. Neither form is derived from
         * the other.
         */
        val stockFuture get() = if (useSystemLanguage) resources.getString(R.string.stockFuture) else lookupInDictionary("stockFuture")
        val stockFutures get() = if (useSystemLanguage) resources.getString(R.string.stockFutures) else lookupInDictionary("stockFutures")
        val stockGain get() = if (useSystemLanguage) resources.getString(R.string.stockGain) else lookupInDictionary("stockGain")

        val stockGoPro get() = if (useSystemLanguage) resources.getString(R.string.stockGoPro) else lookupInDictionary("stockGoPro")
        val stockHigh get() = if (useSystemLanguage) resources.getString(R.string.stockHigh) else lookupInDictionary("stockHigh")
        val stockHolidays get() = if (useSystemLanguage) resources.getString(R.string.stockHolidays) else lookupInDictionary("stockHolidays")
        val stockHomeCryptos get() = if (useSystemLanguage) resources.getString(R.string.stockHomeCryptos) else lookupInDictionary("stockHomeCryptos")
        val stockHomeStocks get() = if (useSystemLanguage) resources.getString(R.string.stockHomeStocks) else lookupInDictionary("stockHomeStocks")

        /**
         * stockImportFrom and stockImportStocksFrom are separate entries as well. Filling only one
         * leaves the other without text in whichever mode lacks it.
         */
        val stockImportFrom get() = if (useSystemLanguage) resources.getString(R.string.stockImportFrom) else lookupInDictionary("stockImportFrom")
        val stockImportStocksFrom get() = if (useSystemLanguage) resources.getString(R.string.stockImportStocksFrom) else lookupInDictionary("stockImportStocksFrom")

        /**
         * Keys are grouped under MARK and section comments by screen, but lookup depends only on
         * the exact name string. Moving a line between groups changes nothing at runtime.
         */
        val stockInAppPurchase get() = if (useSystemLanguage) resources.getString(R.string.stockInAppPurchase) else lookupInDictionary("stockInAppPurchase")
        val stockInAppPurchases get() = if (useSystemLanguage) resources.getString(R.string.stockInAppPurchases) else lookupInDictionary("stockInAppPurchases")

    }
}
