package com.alvelia.stock

/**
 * Every member lives in the companion object, so callers read these strings as Language.name
 * without ever creating a Language instance.
 */
class Language {

    /**
     * Each property follows one pattern. When useSystemLanguage is true it reads the Android
     * string resource R.string.<name>. Otherwise it calls lookupInDictionary with the literal
     * "<name>". The literal is always the same text as the property and resource name. To add an
     * entry, copy the pattern and keep all three spellings identical.
     */
    companion object {

        /**
         * These are computed getters with no backing field. The choice between the two sources is
         * made on every read. Changing useSystemLanguage therefore affects the very next access,
         * and nothing cached here can go stale. It also means a read inside a loop repeats the
         * lookup each time.
         */
        val plansMoreLines: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoreLines) else lookupInDictionary("plansMoreLines")

        val plansMoveAction: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveAction) else lookupInDictionary("plansMoveAction")

        val plansMoveBody: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveBody) else lookupInDictionary("plansMoveBody")

        /**
         * plansMoveBody and plansMoveBodyWithEmail are two independent keys. Each needs its own
         * entry in both sources.
         */
        val plansMoveBodyWithEmail: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveBodyWithEmail) else lookupInDictionary("plansMoveBodyWithEmail")

        val plansMoveTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveTitle) else lookupInDictionary("plansMoveTitle")

        val plansNoAds: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansNoAds) else lookupInDictionary("plansNoAds")

        val plansPerMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPerMonth) else lookupInDictionary("plansPerMonth")

        val plansPerYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPerYear) else lookupInDictionary("plansPerYear")

        val plansPriceUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPriceUnavailable) else lookupInDictionary("plansPriceUnavailable")

        /**
         * plansPricesNotLoaded and plansPricesNotLoadedGooglePlay are separate resource and
         * dictionary entries. Merging them, or changing one, leaves the other as it is.
         */
        val plansPricesNotLoaded: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPricesNotLoaded) else lookupInDictionary("plansPricesNotLoaded")

        val plansPricesNotLoadedGooglePlay: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPricesNotLoadedGooglePlay) else lookupInDictionary("plansPricesNotLoadedGooglePlay")

        val plansRecommended: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRecommended) else lookupInDictionary("plansRecommended")

        val plansRefreshPrices: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRefreshPrices) else lookupInDictionary("plansRefreshPrices")

        val plansRestore: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRestore) else lookupInDictionary("plansRestore")

        val plansSave: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSave) else lookupInDictionary("plansSave")

        val plansSignInTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSignInTitle) else lookupInDictionary("plansSignInTitle")

        val plansSubscribe: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSubscribe) else lookupInDictionary("plansSubscribe")

        val plansTermsMore: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansTermsMore) else lookupInDictionary("plansTermsMore")

        val plansTierFree: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansTierFree) else lookupInDictionary("plansTierFree")

        val plansYearly: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansYearly) else lookupInDictionary("plansYearly")

        val popular: String
            get() = if (useSystemLanguage) resources.getString(R.string.popular) else lookupInDictionary("popular")

        val popupResetActionsMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.popupResetActionsMessage) else lookupInDictionary("popupResetActionsMessage")

        /**
         * portfolioAllTime and portfolioDurationAllTime use distinct keys. Editing the text of one
         * has no effect on the other.
         */
        val portfolioAllTime: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAllTime) else lookupInDictionary("portfolioAllTime")

        val portfolioAssetAllocation: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAssetAllocation) else lookupInDictionary("portfolioAssetAllocation")

        val portfolioAutoCalculatedCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAutoCalculatedCash) else lookupInDictionary("portfolioAutoCalculatedCash")

        val portfolioCalculateProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCalculateProfit) else lookupInDictionary("portfolioCalculateProfit")

        val portfolioCalculateSplit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCalculateSplit) else lookupInDictionary("portfolioCalculateSplit")

        val portfolioCashTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCashTransactions) else lookupInDictionary("portfolioCashTransactions")

        val portfolioChangedDuringEdit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioChangedDuringEdit) else lookupInDictionary("portfolioChangedDuringEdit")

        val portfolioComparison: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioComparison) else lookupInDictionary("portfolioComparison")

        val portfolioComparisonIncludeCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioComparisonIncludeCash) else lookupInDictionary("portfolioComparisonIncludeCash")

        val portfolioDisplayFieldChangedMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayFieldChangedMessage) else lookupInDictionary("portfolioDisplayFieldChangedMessage")

        val portfolioDisplayTotalProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayTotalProfit) else lookupInDictionary("portfolioDisplayTotalProfit")

        /**
         * The Y1 and Ytd display labels are six separate keys: Gain, Profit and RealizedGain for
         * each period. Keep the same suffixes when adding a new period so the names stay parallel
         * across both sources.
         */
        val portfolioDisplayY1Gain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1Gain) else lookupInDictionary("portfolioDisplayY1Gain")

        val portfolioDisplayY1Profit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1Profit) else lookupInDictionary("portfolioDisplayY1Profit")

        val portfolioDisplayY1RealizedGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1RealizedGain) else lookupInDictionary("portfolioDisplayY1RealizedGain")

        val portfolioDisplayYtdGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdGain) else lookupInDictionary("portfolioDisplayYtdGain")

        val portfolioDisplayYtdProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdProfit) else lookupInDictionary("portfolioDisplayYtdProfit")

        val portfolioDisplayYtdRealizedGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdRealizedGain) else lookupInDictionary("portfolioDisplayYtdRealizedGain")

        val portfolioDividendEnabled: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDividendEnabled) else lookupInDictionary("portfolioDividendEnabled")

        /**
         * The portfolioDuration* keys below are independent entries. Their order here is
         * alphabetical, not the order of the durations, so reordering these properties has no
         * effect on behaviour.
         */
        val portfolioDurationAllTime: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationAllTime) else lookupInDictionary("portfolioDurationAllTime")

        val portfolioDurationOneDay: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneDay) else lookupInDictionary("portfolioDurationOneDay")

        val portfolioDurationOneMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneMonth) else lookupInDictionary("portfolioDurationOneMonth")

        val portfolioDurationOneYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneYear) else lookupInDictionary("portfolioDurationOneYear")

        val portfolioDurationSixMonths: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationSixMonths) else lookupInDictionary("portfolioDurationSixMonths")

        val portfolioDurationThreeMonths: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationThreeMonths) else lookupInDictionary("portfolioDurationThreeMonths")

        val portfolioDurationTwoYears: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationTwoYears) else lookupInDictionary("portfolioDurationTwoYears")

        val portfolioExport: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExport) else lookupInDictionary("portfolioExport")

        /**
         * portfolioExportCSVFile, portfolioExportExcelFile and portfolioExportPDFFile keep their
         * upper-case format names in the keys as well. The dictionary literal must match this
         * casing exactly, or that path will not find the entry.
         */
        val portfolioExportCSVFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportCSVFile) else lookupInDictionary("portfolioExportCSVFile")

        val portfolioExportExcelFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportExcelFile) else lookupInDictionary("portfolioExportExcelFile")

        val portfolioExportPDFFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPDFFile) else lookupInDictionary("portfolioExportPDFFile")

        val portfolioExportPositionsDividendTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPositionsDividendTransactions) else lookupInDictionary("portfolioExportPositionsDividendTransactions")

        val portfolioExportPositionsTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPositionsTransactions) else lookupInDictionary("portfolioExportPositionsTransactions")

        val portfolioExportTo: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportTo) else lookupInDictionary("portfolioExportTo")

        val portfolioInputCurrentPortfolioValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioInputCurrentPortfolioValue) else lookupInDictionary("portfolioInputCurrentPortfolioValue")

        val portfolioMap: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioMap) else lookupInDictionary("portfolioMap")

        val portfolioPerformance: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPerformance) else lookupInDictionary("portfolioPerformance")

        val portfolioPieChartShowCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPieChartShowCash) else lookupInDictionary("portfolioPieChartShowCash")

        val portfolioPosition: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPosition) else lookupInDictionary("portfolioPosition")

        val portfolioPositions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPositions) else lookupInDictionary("portfolioPositions")

        val portfolioReport: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioReport) else lookupInDictionary("portfolioReport")

        val portfolioReports: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioReports) else lookupInDictionary("portfolioReports")

        val portfolioSaveToMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioSaveToMainWatchlist) else lookupInDictionary("portfolioSaveToMainWatchlist")

        val portfolioShowCashMissing: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioShowCashMissing) else lookupInDictionary("portfolioShowCashMissing")

        val portfolioStatisticsTab: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStatisticsTab) else lookupInDictionary("portfolioStatisticsTab")

        val portfolioStatisticsTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStatisticsTitle) else lookupInDictionary("portfolioStatisticsTitle")

        val portfolioStockTransactionAscending: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStockTransactionAscending) else lookupInDictionary("portfolioStockTransactionAscending")

        val portfolioStockTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStockTransactions) else lookupInDictionary("portfolioStockTransactions")

        val portfolioStocks: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocks) else lookupInDictionary("portfolioStocks")

        val portfolioStocksAppendMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksAppendMainWatchlist) else lookupInDictionary("portfolioStocksAppendMainWatchlist")

        val portfolioStocksCopiedToClipboard: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksCopiedToClipboard) else lookupInDictionary("portfolioStocksCopiedToClipboard")

        val portfolioStocksOverwriteMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksOverwriteMainWatchlist) else lookupInDictionary("portfolioStocksOverwriteMainWatchlist")

        val portfolioStocksUpdatedMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksUpdatedMainWatchlist) else lookupInDictionary("portfolioStocksUpdatedMainWatchlist")

        val portfolioSummaryEnabled: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioSummaryEnabled) else lookupInDictionary("portfolioSummaryEnabled")

        val portfolioUpdateAllSymbols: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioUpdateAllSymbols) else lookupInDictionary("portfolioUpdateAllSymbols")

        val portrait: String
            get() = if (useSystemLanguage) resources.getString(R.string.portrait) else lookupInDictionary("portrait")

        val positionType: String
            get() = if (useSystemLanguage) resources.getString(R.string.positionType) else lookupInDictionary("positionType")

        val preparing: String
            get() = if (useSystemLanguage) resources.getString(R.string.preparing) else lookupInDictionary("preparing")

        val preview: String
            get() = if (useSystemLanguage) resources.getString(R.string.preview) else lookupInDictionary("preview")

        val previous: String
            get() = if (useSystemLanguage) resources.getString(R.string.previous) else lookupInDictionary("previous")

        val price: String
            get() = if (useSystemLanguage) resources.getString(R.string.price) else lookupInDictionary("price")

        val print: String
            get() = if (useSystemLanguage) resources.getString(R.string.print) else lookupInDictionary("print")

        /**
         * privacyModeHiddenMessage and privacyModeHideAmounts are looked up through the same two
         * sources as every other entry here. Nothing in this class treats privacy strings
         * specially.
         */
        val privacyModeHiddenMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeHiddenMessage) else lookupInDictionary("privacyModeHiddenMessage")

        val privacyModeHideAmounts: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeHideAmounts) else lookupInDictionary("privacyModeHideAmounts")

    }

}
