package com.alvelia.stock

import android.view.View

class StockQuoteDetailViewController : StockRectangleTableViewController() {
    private var stockQuote = StockQuote()
    private var stockQuoteSwitchList: List<StockQuote>? = null
    private var restoredTabIndex = 0
    private var restoredSummaryNeedsLayout = false
    private var restoredTechnicalAnalysisResult: TechnicalAnalysisResult? = null

    private var chartRange = StockChartRangeType.value(0)
    private val cellAiAnalysis = CellAiAnalysis()
    private val researchSpecCardDictionary = mutableMapOf<StockDetailSectionType, StockResearchCardView>()
    private val hiddenLockSectionSet = mutableSetOf<StockDetailSectionType>()
    private val hiddenLockAskingSet = mutableSetOf<StockDetailSectionType>()
    private var stockTwitListing = StockTwitListing()
    private var finaStockTwitList = mutableListOf<StockTwit>()
    private var isLoadingMoreStockTwits = false
    private var loggedAdGroup: Boolean? = null
    private var aiAnalysisLoadingSymbol: String? = null
    private var aiAnalysisErrorSymbol: String? = null
    private var aiAnalysisErrorMessage: String? = null

    companion object {
        private fun recreateBlock(
            stockQuote: StockQuote,
            stockQuoteSwitchList: List<StockQuote>?,
            restoredTabIndex: Int,
            restoredTechnicalAnalysisResult: TechnicalAnalysisResult?
        ): TableViewController {
            val controller = StockQuoteDetailViewController()
            controller.stockQuote = stockQuote
            controller.stockQuoteSwitchList = stockQuoteSwitchList
            controller.restoredTabIndex = restoredTabIndex
            // Marks the recreated controller so its summary is laid out again once the view
            // exists.
            controller.restoredSummaryNeedsLayout = true
            controller.restoredTechnicalAnalysisResult = restoredTechnicalAnalysisResult
            return controller
        }
    }

    private fun createCellStockTrendScoreAction() {
        // Non-premium users get the upgrade alert instead of the trend score.
        if (InApp.isPremiumApp()) {
            showSymbolTrendscoreWebViewController()
        } else {
            showUpgradeAlert()
        }
    }

    private fun showSymbolLinksViewController() {
        val vc = CryptoResearchViewController()
        // Map a "-USD" crypto quote symbol to the plain coin symbol
        vc.coinSymbol = stockQuote.symbol.uppercase().replace(Regex("-USD(?:@CCCAGG)?\\.X$"), ".X")
        pushViewController(vc)
    }

    private fun createCellTechnicalAnalysisAction() {
        val vc = TechnicalAnalysisViewController()
        vc.stockQuote = stockQuote
        vc.chartRange = chartRange
        vc.stockQuoteSwitchList = stockQuoteSwitchList
        vc.stockChartConfig = ChartConfig.mediumChartConfig(chartRange)
        pushViewController(vc)
    }

    private fun createImageViewAddAction(view: View) {
        createSymbolPost()
    }

    private fun createSymbolPostAction() {
        // Does nothing unless the controller is attached and the user is logged in.
        if (isAdded && User.isLogedIn()) {
            showPostCreateViewController()
        }
    }

    private fun createTagSelectViewTagAction(tag: Tag) {
        hideTagSelectView()
        updateStockQuoteTag(tag)
    }

    private fun createTagSelectViewDismissAction() {
        hideTagSelectView()
        updateStockQuote()
    }

    private fun ensuredUserLoggedinAction() {
        showUserSigninViewController()
    }

    // MARK: - ai analysis

    private fun generateStockAiAnalysisAction(symbol: String, analysis: AiAnalysis?, errorMessage: String) {
        // Clears the loading marker only when it belongs to this symbol, so a newer request's
        // marker stays in place.
        if (aiAnalysisLoadingSymbol == symbol) {
            aiAnalysisLoadingSymbol = stringEmpty
        }
        // An error is recorded only when there is no analysis and the message is not empty.
        if (analysis == null && errorMessage.isNotEmpty()) {
            aiAnalysisErrorSymbol = symbol
            aiAnalysisErrorMessage = errorMessage
        }
        // Results for a symbol other than the one now shown are not displayed, though the error
        // state above is still kept.
        if (isAdded && view != null && symbol == stockQuote.symbol) {
            if (analysis != null) {
                cellAiAnalysis.showResult(analysis)
                reloadTable()
            } else {
                updateCellAiAnalysis()
            }
            refreshStockAiAccess()
        }
    }

    private fun refreshStockAiAccessAction() {
        if (isAdded && view != null) {
            updateCellAiAnalysis()
        }
    }

    private fun incomeFlowSectionAction() {
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    private fun loadFinaPostListIfNeededAction(list: List<FinaPost>) {
        // The whole Fina list is replaced before it is merged, not appended to.
        finaStockTwitList = FinaUtil.finaPostListToStockTwitList(list)
        mergeAndRefreshStockTwitList()
    }

    private fun loadMoreStockTwitsAction(listing: StockTwitListing) {
        // The new listing's max replaces the old one, and its items are appended.
        stockTwitListing.listingMax = listing.listingMax
        stockTwitListing.stockTwitList.addAll(listing.stockTwitList)
        buildReloadTable()
        loadFinaPostListIfNeeded()
        // The load-more flag is cleared only after one second, which spaces out repeated load-more
        // requests.
        UiUtil.delay(1000L) {
            isLoadingMoreStockTwits = false
        }
    }

    private fun loadResearchSpecCardsAction(
        symbol: String,
        specs: List<StockResearchCardSpec>,
        response: Map<String, Any>?
    ) {
        if (isAdded && view != null && symbol == stockQuote.symbol) {
            for (spec in specs) {
                // Every requested section stops waiting here, whether the response arrived or not.
                hiddenLockAskingSet.remove(spec.sectionType)
            }
            // With no response, only locked cards that exist end their reload. Other cards stay as
            // they are.
            if (response == null) {
                for (spec in specs) {
                    (researchSpecCardDictionary[spec.sectionType] as? StockDataLockCardView)?.endReload()
                }
            } else {
                val lock = StockDataLock.lockFromResponse(response)
                val partLocks = StockDataLock.partLocksFromResponse(response)
                for (spec in specs) {
                    val lockPart = spec.lockPart
                    // A part-specific lock takes precedence over the response-wide lock
                    val specLock = (if (!lockPart.isNullOrEmpty()) partLocks[lockPart] else null) ?: lock
                    // A hidden lock removes the card (null) and records the section as hidden.
                    if (StockDataLockHiding.hidesLock(specLock, spec.lockHideId)) {
                        hiddenLockSectionSet.add(spec.sectionType)
                        showResearchSpecCard(null, spec)
                        continue
                    }
                    if (specLock != null) {
                        hiddenLockSectionSet.remove(spec.sectionType)
                        val lockedView = spec.lockedCardWithLock(specLock)
                        lockedView?.hideId = spec.lockHideId
                        // The retry may fire after the quote has changed or the view is gone, so
                        // it checks both before reloading.
                        lockedView?.reloadBlock = {
                            if (isAdded && view != null && symbol == stockQuote.symbol) {
                                loadResearchSpecCards(specs)
                            }
                        }
                        showResearchSpecCard(lockedView, spec)
                        continue
                    }
                    // With no lock, the card is built from the response data.
                    hiddenLockSectionSet.remove(spec.sectionType)
                    showResearchSpecCard(spec.cardWithResponse(response, stockQuote), spec)
                }
            }
        }
    }

    private fun showResearchSpecCardAction() {
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    private fun lockHidingObserverAction(notification: Notification) {
        lockHidingDidChange()
    }

    private fun lockViewerObserverAction(notification: Notification) {
        viewerDidChangeForHiddenLockSections()
    }

    private fun retryHiddenLockSectionsAfterSettleAction(remaining: Int) {
        if (isAdded && view != null) {
            // Retries with one fewer attempt while sections are still waiting on a lock answer.
            // With remaining 3, up to three more retries run, then reload happens anyway.
            if (hiddenLockAskingSet.isNotEmpty() && remaining > 0) {
                retryHiddenLockSectionsAfterSettle(remaining - 1)
            } else {
                // Runs once no section is waiting or the attempts are used up.
                reloadHiddenLockSections(true)
            }
        }
    }

    private fun logRectangleEligibility() {
        // Logged only for ad-showing quotes that are neither crypto nor futures. loggedAdGroup
        // starts as null, so the first check always logs.
        if (shouldShowAd() && !stockQuote.isCrypto && !stockQuote.isFuture) {
            val enabled = StockRectangleConfig.enabled
            // Log only when the eligibility changes
            if (loggedAdGroup != enabled) {
                loggedAdGroup = enabled
                StockAdAnalytics.instance.eligibility(enabled)
            }
        }
    }

    private fun rectangleLayout(): String {
        // Joins eligibility and the footer setting, so a change in either gives a different layout
        // string.
        return "${financialRectanglesEligible()}:${Setting.instance.adRectangleTableFooter}"
    }

    private fun primarySectionTabSelected(sectionIndex: Int, tabIndex: Int, tabCount: Int) {
        // The tab count is ignored. 1 marks the primary tab row.
        sectionTabSelected(sectionIndex, tabIndex, 1)
    }

    private fun secondarySectionTabSelected(sectionIndex: Int, tabIndex: Int, tabCount: Int) {
        // The tab count is ignored. 2 marks the secondary tab row.
        sectionTabSelected(sectionIndex, tabIndex, 2)
    }

    // MARK: - alert

    private fun showAlertAddViewControllerConfigure(vc: AlertAddViewController) {
        vc.alertUpdatedBlock = this::startLoadStockAlerts
    }

    private fun showAlertAddViewControllerWithCommonAlertConfigure(vc: AlertAddViewController) {
        vc.alertUpdatedBlock = this::startLoadStockAlerts
    }

    private fun showAlertListViewControllerConfigure(vc: AlertListViewController) {
        vc.stockAlertListUpdatedBlock = {
            startLoadStockAlerts()
        }
    }

    // MARK: - chart

    private fun showChartConfigViewControllerConfigure(vc: ChartConfigViewController) {
        vc.chartConfigChangedBlock = {
            updateCellStockTabChart()
            reloadData()
        }
    }

    private fun buildChartDrawingBlock(list: List<ChartData>): ChartDrawing {
        return StockComparison.buildInteractiveChartDrawing(list)
    }

    private fun loadChartDataListBlock(
        comparison: StockComparison,
        rangeType: StockChartRangeType,
        block: (List<ChartData>) -> Unit
    ) {
        StockComparison.buildStockComparisonChartDataList(comparison, rangeType) { list: List<ChartData> ->
            block(list)
        }
    }

    private fun showDataChartViewControllerLoadConfigure(comparison: StockComparison, vc: DataChartViewController) {
        vc.loadChartDataListBlock = { rangeType, block ->
            loadChartDataListBlock(comparison, rangeType, block)
        }
    }

    private fun showDataChartViewControllerDrawingConfigure(vc: DataChartViewController) {
        vc.buildChartDrawing = this::buildChartDrawingBlock
    }

    // MARK: - option

    private fun showOptionListViewControllerConfigure(vc: StockOptionListViewController) {
        vc.stockOptionListUpdated = {
            startLoadWatchedStockOptions()
        }
    }

    // MARK: - post

    private fun showPostCreateViewControllerConfigure(vc: PostCreateViewController) {
        // Drops the old Fina posts so the reload does not merge stale entries.
        vc.articlePublishedBlock = {
            finaStockTwitList.clear()
            startLoadStockTwits()
        }
    }
}
