package com.alvelia.stock

import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import java.util.Date
import unnamed.ViewLayoutHelper

@Suppress("UNUSED_PARAMETER")
class StockQuoteDetailViewController: StockRectangleTableViewController() {
    /** This Stock Quote */
    private lateinit var stockQuote: StockQuote
    private lateinit var stockQuoteSwitchList: List<StockQuote>
    private lateinit var relatedStockQuoteList: List<StockQuote>
    private val stockQuoteLabel: StockQuoteLabel
    private val stockRealtimeUtil: StockRealtimeUtil
    private val stockRelatedRealtimeUtil: StockRealtimeUtil
    private val cellStockSummary: CellStockSummary
    private val cellStockStatistics: CellStockStatistics
    private val cellCryptoStatistics: CellCryptoStatistics
    private val cellStockPerformance: CellStockPerformance
    private val cellPortfolioStockPosition: CellPortfolioStockPosition
    private val cellPortfolioVirtualPosition: CellPortfolioStockPosition
    private val cellTechnicalAnalysis: CellTechnicalAnalysis
    private val cellStockCategory: CellStockCategory
    private val cellStockSentiment: CellStockSentiment
    private val cellSymbolLinks: CellImageLabel
    private val cellBusinessSummary: CellLabel
    private val cellStockTrendScore: CellStockTrendScore
    private val cellStockTabChart: CellStockTabChart
    private val cellStockAnalystOpinion: CellStockAnalystOpinion
    private val cellStockEarningChart: CellStockEarningChart
    private val cellStockFinancial: CellStockFinancial
    private val financialSectionCells: List<CellStockFinancial>
    private val cellSectionComparison: CellSectionComparison
    private val cellStockComparison: CellStockComparison
    private val cellAiAnalysis: CellAiAnalysis
    private val cellStockForecast: CellLeftRight
    private lateinit var textViewNote: TextView
    private lateinit var stockDetailSectionList: List<StockDetailSection>
    private lateinit var relatedStockOptionList: List<StockOption>
    /**
     * Related quote cells keyed by symbol.
     */
    private val cellDictionaryRelatedStock: Map<String, CellStockQuote>
    private var fundPreviewRowList: List<FundBarRow> = emptyList()
    private var analystForecastSectionList: List<StockForecastSection> = emptyList()
    private var optionChainPairList: List<StockOptionPair> = emptyList()
    /**
     * The single related quote whose cell is currently expanded, compared by identity.
     */
    private var expandedRelatedStockQuote: StockQuote? = null
    private var tagSelectView: TagSelectView? = null
    private var isLoadingMoreStockTwits: Boolean = false
    private var stockAiButtonNeedsAd: Boolean = false
    /**
     * An empty string means no symbol is loading.
     */
    private var aiAnalysisLoadingSymbol: String = ""
    /**
     * An empty string means no error is recorded. The message applies only to this symbol.
     */
    private var aiAnalysisErrorSymbol: String = ""
    private var aiAnalysisErrorMessage: String = ""


    /**
     * Number of near-the-money pairs shown on each side of the last trade.
     */
    private val STOCK_OPTION_CHAIN_PREVIEW_COUNT_EACH_SIDE: Int
    /**
     * None means not requested yet, Loaded means at least one pair, and Empty means the reply had
     * zero pairs.
     */
    enum class StockOptionChainLoadState {
        None,
        Loading,
        Loaded,
        Empty
    }

    private var fundProfile: EtfProfileView? = null
    private var fundExposure: EtfExposureView? = null

    private var optionChainLoadState: StockOptionChainLoadState = StockOptionChainLoadState.None
    private var optionChainRequestId = 0
    private var optionChainSymbol: String? = null
    private var relatedStockAlertListLoaded: Boolean = false
    private var serverStockForecast: StockForecast? = null
    private var navLabelThresholdOriginY: Float = 0F
    private var optionChainExpireDate: Date? = null

    /**
     * Start load stock option chain
     */
    fun startLoadStockOptionChainIfNeeded() {
        // Any state other than None blocks a new request, including Loading. On a failed reply the
        // state stays Loading.
        if (optionChainLoadState != StockOptionChainLoadState.None) {
            return
        }

        if (stockQuote.symbol.count() == 0) {
            return
        }

        if (stockQuote.isIndex || stockQuote.isTreasury) {
            return
        }

        optionChainLoadState = StockOptionChainLoadState.Loading
        optionChainSymbol = stockQuote.symbol
        // Every request takes a new id, and only the reply carrying the latest id is applied.
        val requestId = (optionChainRequestId + 1).also { optionChainRequestId = it }
        val requestSymbol = stockQuote.symbol
        StockUtil.loadStockOptionChainList(stockQuote, optionChainExpireDate, 5) { optionPairList, errorMessage, headers ->
            if (ApiService.completeCheck(errorMessage)) {
                // Drops a response if a newer request has started or the symbol has changed since
                // this one was sent, so a slow reply for an earlier quote never overwrites the
                // current chain.
                if (requestId != optionChainRequestId || optionChainSymbol != requestSymbol) {
                    return@loadStockOptionChainList
                }

                optionChainPairList = optionPairList
                // Zero pairs become Empty rather than Loaded, so the table can tell "no options"
                // apart from "not yet loaded".
                when (optionChainPairList.count()) {
                    0 -> { optionChainLoadState = StockOptionChainLoadState.Empty }
                    else -> { optionChainLoadState = StockOptionChainLoadState.Loaded }
                }
                buildReloadTable()
            }
        }
    }

    fun startLoadStockSentiment() {
        StockSentimentStat.loadStockSentimentStat(stockQuote) { stockSentimentStat: StockSentimentStat?, errorMessage: String?, _ ->
            if (ApiService.completeCheck(errorMessage)) {
                updateCellStockSentiment()
            }
        }
    }

    fun startLoadStockTwits() {
        isLoadingMoreStockTwits = true
        showLoadingInTableFooter()
        StockTwitListing.loadStockTwitListing(stockTwitListingApiUrl()) { stockTwitList: List<StockTwit>?, errorMessage: String? ->
            if (!ApiService.completeCheck(errorMessage)) {
                return@loadStockTwitListing
            }
        }
    }

    fun startLoadSymbolDetail() {
        StockUtil.loadSymbolDetail(stockQuote) { stockQuoteLoaded, retMsg, headers ->
            if (!ApiService.completeCheck(retMsg)) {
                return@loadSymbolDetail
            }

            if (stockQuoteLoaded.hasCryptoData) {
                updateCellSymbolLinks()
            }

            buildReloadTable()

            // Watched options load after a short delay, once the detail table has been rebuilt.
            runDelay(200) {
                startLoadWatchedStockOptions()
            }
        }
    }

    fun startLoadWatchedStockOptions() {
        // These asset types return without touching relatedStockOptionList.
        if (stockQuote.isIndex
            || stockQuote.isFuture
            || stockQuote.isTreasury
            || stockQuote.isCurrency
            || stockQuote.isCrypto
        ) {
            return
        }

        val watchedOptionList = ArrayList<StockOption>()
        for (option in StockOption.instanceAll) {
            if (option.stockSymbol == stockQuote.symbol) {
                watchedOptionList.add(option)
            }
        }
        // Sorted by expiration date, and by option symbol within the same date.
        watchedOptionList.sortWith(
            compareBy<StockOption>(
                { it.expirationDate },
                { it.symbol }
            )
        )

        // No watched options means no network call. The empty list is assigned directly and the
        // table is rebuilt.
        if (watchedOptionList.count() == 0) {
            relatedStockOptionList = watchedOptionList
            buildReloadTable()
            return
        }

        StockSnapshotUtil.loadStockOptionList(watchedOptionList) { stockOptionListLoaded, retMsg, headers ->
            if (!ApiService.completeCheck(retMsg)) {
                return@loadStockOptionList
            }
            /* Load stock option */
            relatedStockOptionList = watchedOptionList
            buildReloadTable()
        }
    }

    fun startRealTimeRelatedStockQuoteObserver() {
        stockRelatedRealtimeUtil.stockQuoteList = relatedStockQuoteList
        // Realtime updates reach only related quotes that have a cell in
        // cellDictionaryRelatedStock, and other symbols are skipped.
        stockRelatedRealtimeUtil.stockQuoteReceviedBlock = { aStockQuoteList: List<StockQuote> ->
            for (aStockQuote in aStockQuoteList) {
                val cell = cellDictionaryRelatedStock[aStockQuote.symbol]
                cell?.updateView(aStockQuote)
            }
        }
        stockRelatedRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = mutableListOf(stockQuote)
        // The observer is given exactly one quote, and first() throws if a delivered list is ever
        // empty.
        stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote: List<StockQuote> ->
            val aStockQuote = stockQuote.first()
            updateCellStockSummary()
            updateCellStockPerformance()
            updateCellBusinessSummary()
            updateCellPortfolioStockPosition()
            updateCellPortfolioVirtualPosition()
            CellSentimentChartView.updateSentimentCellByStockQuote(aStockQuote)
            updateCellTechnicalAnalysis(aStockQuote.technicalStatistics)
            updateCellStockCategory()

            if (StockDetailSection.isSectionVisible(StockDetailSectionType.TabChart, stockDetailSectionList) &&
                cellStockTabChart.stockTabChartView.selectedChartView.isRealtimeUpdateEnabled() && InAppFeatureType.RealTimeQuote.hasAccess
            ) {
                cellStockTabChart.stockTabChartView.selectedChartView.updateDataByStockQuote(aStockQuote)
            }

            if (StockDetailSection.isSectionVisible(StockDetailSectionType.ComparisonChart, stockDetailSectionList)) {
                cellStockComparison.stockComparisonChartView1.updateDataByStockQuote(aStockQuote)
            }
        }

        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        // Opens a new detail controller in place of this one, with a switch list built from the
        // comparison symbols.
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(controller)
    }

    fun stockOptionChainVisiblePairList(): List<StockOptionPair> {
        val currentPrice = stockQuote.lastTrade
        return StockOptionPair.nearTheMoneyStockOptionPairList(
            optionChainPairList,
            currentPrice,
            STOCK_OPTION_CHAIN_PREVIEW_COUNT_EACH_SIDE
        )
    }

    fun stockQuoteIndex(aStockQuote: StockQuote, aStockQuoteList: List<StockQuote>): Int {
        // Returns the index of the first quote with the same symbol, or -1 when none matches.
        aStockQuoteList.forEachIndexed { ret, stockQuote: StockQuote ->
            if (aStockQuote.symbol == stockQuote.symbol) {
                return ret
            }
        }
        return -1
    }

    fun stockTwitListingApiUrl(): String {
        var sym = stockQuote.symbol
        // Crypto quotes are looked up on StockTwits by cryptoSymbol instead of symbol.
        if (stockQuote.isCrypto) {
            sym = stockQuote.cryptoSymbol
        }
        sym = StockTwit.stockTwitSymbol(sym)
        return StockTwitListing.stockTwitListingSymbolUrl(sym)
    }

    fun styleStockOptionLabelCell(cell: CellLabel, text: String, color: Int, fontSize: Double, hasAccessory: Boolean) {
        cell.accessoryViewType = if (hasAccessory) AccessoryViewType.Disclosure else AccessoryViewType.None
        cell.label.text = text
        cell.label.setTextColor(color)
        cell.label.fontSize = fontSize
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    fun switchToStockQuote(index: Int) {
        // Out-of-range indexes are ignored, leaving the current quote shown.
        if (index < 0 || index >= stockQuoteSwitchList.size) {
            return
        }
        endEditing()
        stockQuote = stockQuoteSwitchList[index]
        // The option chain and the alert flag are reset before reloadTable so that the new symbol
        // loads its own data.
        resetStockOptionChain()
        relatedStockAlertListLoaded = false
        reloadTable()

        stockQuoteLabel.resetView()
        cellStockSummary.resetSubviews()
        cellStockStatistics.resetSubviews()
        cellStockTabChart.stockTabChartView.resetChartLoaded()
        updateCellStockComparison()
        updateNavStatus()
        updateAdView()
        updateNavTabApperence()
        reloadData()
    }

    fun switchToStockSymbol(stockSymbol: String) {
        // Uses the first quote with a matching symbol. An unknown symbol does nothing.
        val index = stockQuoteSwitchList.indexOfFirst { stockSymbol == it.symbol }
        if (index != -1) {
            switchToStockQuote(index)
        }
    }

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        updateNavTabApperence()
        updateNavQuoteApperence(topOffset)
        // Any scroll closes the tag selector.
        hideTagSelectView()
    }

    fun timerReloadData() {
        reloadData(false)
    }

    fun toggleCellStockQuoteExpand(
        cellStockQuote: CellStockQuote,
        selectedStockQuote: StockQuote,
        position: Int
    ) {
        val normalCellHeight = CellStockQuote.normalCellHeight
        val expandedCellHeight = CellStockQuote.expandedCellHeight

        // At most one related quote is expanded at a time. Expanding another one collapses the
        // previous cell, and tapping the expanded one again collapses it.
        if (expandedRelatedStockQuote != null) {
            // Quotes are compared by identity, not by symbol.
            if (expandedRelatedStockQuote !== selectedStockQuote) {
                ViewLayoutHelper.setHeight(cellStockQuote, expandedCellHeight)
                val cell = cellDictionaryRelatedStock[expandedRelatedStockQuote?.symbol ?: ""]
                if (cell != null) {
                    ViewLayoutHelper.setHeight(cell, normalCellHeight)
                }
                expandedRelatedStockQuote = selectedStockQuote
            } else {
                ViewLayoutHelper.setHeight(cellStockQuote, normalCellHeight)
                expandedRelatedStockQuote = null
            }
        } else {
            ViewLayoutHelper.setHeight(cellStockQuote, expandedCellHeight)
            expandedRelatedStockQuote = selectedStockQuote
        }
        // The transition has to begin before the height change is laid out, otherwise the resize
        // is not animated.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellStockQuote.requestLayout()

        // A collapse ends here, so the chart is loaded only for a cell that has just expanded.
        if (selectedStockQuote !== expandedRelatedStockQuote) {
            return
        }
        cellStockQuote.showChartView(selectedStockQuote)
    }

    fun toggleExpandComparison() {
        createCellStockComparisonIfNeeded()
        cellStockComparison.toggleExpanded()
        // Persists the expanded state so later quotes open the same way.
        Setting.instance.stockQuoteComparisonExpanded = cellStockComparison.expanded
        updateCellStockComparison()
    }

    fun toggleTagSelectView() {
        // Hides the selector when one is shown, and shows one otherwise.
        tagSelectView?.also {
            hideTagSelectView()
        } ?: run {
            showTagSelectView()
        }
    }

    fun updateAnalystForecastCard() {
        // When no forecast is available the card's sections are cleared, so no stale forecast
        // remains.
        if (!StockForecastViewController.isForecastAvailable(stockQuote)) {
            analystForecastSectionList = emptyList()
            return
        }

        val forecast = StockForecast.fromStockQuote(stockQuote).also {
            it.mergeServerForecast(serverStockForecast)
        }

        val sections = StockForecastSectionBuilder(this, stockQuote, forecast).apply {
            actionLimit = 5
        }.buildSectionList()

        // Only the first cell of the first section opens the forecast screen, and only when the
        // forecast has a price target.
        val cell = sections.firstOrNull()?.cellList?.firstOrNull()
        if (forecast.hasPriceTarget && cell != null) {
            cell.isClickable = true
            cell.setCellSelectedBlock {
                openStockForecastViewController()
            }
        }

        analystForecastSectionList = sections
    }

    fun updateCellAiAnalysis() {
        val cachedResult = AiUtil.stockAiAnalysisCache[AiUtil.stockAiAnalysisCacheKey(stockQuote.symbol)]
        // Branch order matters. While the reward gate is busy and any symbol is loading, loading
        // is shown even for another symbol. A cached result then wins over this symbol's loading
        // or error state.
        when {
            StockAiRewardGate.busy && aiAnalysisLoadingSymbol.isNotEmpty() -> cellAiAnalysis.showLoading()
            cachedResult != null -> cellAiAnalysis.showResult(cachedResult)
            aiAnalysisLoadingSymbol.isNotEmpty() && aiAnalysisLoadingSymbol == stockQuote.symbol -> cellAiAnalysis.showLoading()
            aiAnalysisErrorSymbol.isNotEmpty() && aiAnalysisErrorSymbol == stockQuote.symbol -> cellAiAnalysis.showError(aiAnalysisErrorMessage)
            else -> cellAiAnalysis.showIdle(Language.aiAnalysisIntro)
        }

        stockAiButtonNeedsAd = StockAiRewardGate.needsAd
        if (stockAiButtonNeedsAd) {
            cellAiAnalysis.buttonAction.text = Language.aiWatchAdGenerate
        }
        // The action button stays disabled for as long as the reward gate is busy.
        cellAiAnalysis.buttonAction.isEnabled = !StockAiRewardGate.busy
    }

    fun updateCellBusinessSummary() {
        cellBusinessSummary.label.text = this.stockQuote.summary
        // Label width in pixels is screenDensity * width - 8, and the measured text height is
        // converted back to points plus 8. For example, density 3 and width 360 measure the text
        // at 1072 px wide.
        ViewLayoutHelper.setHeight(
            cellBusinessSummary, (UiUtil.toPoint(
                UiUtil.labelTextHeight(
                    cellBusinessSummary.label, (UiUtil.screenDensity * UiUtil.width).toInt() - 8
                )
            ) + 8)
        )
    }

    fun updateCellCryptoStatistics() {
        cellCryptoStatistics.updateView(stockQuote)
        cellCryptoStatistics.updatePriceRangeIndicators(stockQuote)
    }

    fun updateCellPortfolioStockPosition() {
        // A zero last trade leaves the position cell unchanged.
        if (stockQuote.lastTrade == 0.0) {
            return
        }
        if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
            val stock = PortfolioUtil.stockQuotePortfolioStock(stockQuote)
            PortfolioUtil.calculatePortfolioStock(stock)
            cellPortfolioStockPosition.updateView(stock)
        } else {
            cellPortfolioStockPosition.updateView(null)
        }
    }

    fun updateCellPortfolioVirtualPosition() {
        if (stockQuote.lastTrade == 0.0) {
            return
        }
        if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)) {
            // Falls back to an empty PortfolioStock if no virtual position stock is returned.
            val stock = PortfolioUtil.stockQuoteVirtualPortfolioStock(stockQuote) ?: PortfolioStock()
            PortfolioUtil.calculatePortfolioStock(stock)
            cellPortfolioVirtualPosition.updateView(stock)
        } else {
            cellPortfolioVirtualPosition.updateView(null)
        }
    }

    fun updateCellStatistics() {
        if (stockQuote.isCrypto) {
            updateCellCryptoStatistics()
        } else {
            updateCellStockStatistics()
        }
    }

    fun updateCellStockAnalystOpinion() {
        cellStockAnalystOpinion.updateByStockQuote(stockQuote)
    }

    fun updateCellStockCategory() {
        cellStockCategory.updateByStockQuote(stockQuote)
    }

    fun updateCellStockComparison() {
        // Crypto quotes have no comparison, so the cell is left untouched.
        if (stockQuote.isCrypto) {
            return
        }

        cellStockComparison.stockComparisonBoardChartView.stockComparisonTabChartView.setChartVisible(
            Setting.instance.stockQuoteComparisonExpanded
        )
        val stockComparison = StockComparison.stockQuoteStockComparisonWithStockQuote(stockQuote)
        cellStockComparison.reloadWithStockComparison(stockComparison)

        cellSectionComparison.labelComparison.hidden = !Setting.instance.stockQuoteComparisonExpanded

    }

    fun updateCellStockEarningChart() {
        cellStockEarningChart.updateView(stockQuote)
    }

    fun updateCellStockFinancial() {
        // The summary cell comes first, then the section cells. All of them get the same financial
        // data and quarterly flag.
        val cells = buildList {
            add(cellStockFinancial)
            addAll(financialSectionCells)
        }

        // The stored quarterly preference is passed through showsQuarterly on this quote's
        // financial data, not used as is.
        val preferQuarterly = stockQuote.stockFinancial.showsQuarterly(
            StockFinancialViewController.preferQuarterly
        )

        cells.forEach { cell ->  
            cell.setStockFinancial(stockQuote.stockFinancial)
            cell.setQuarterly(preferQuarterly)
            cell.updateView()
        }
    }

    fun updateCellStockForecast() {
        cellStockForecast.labelLeft.text = Language.stockForecastTitle
        cellStockForecast.labelRight.setTextColor(Color.Companion.gray)
        cellStockForecast.accessoryViewType = AccessoryViewType.Disclosure

        val targetPrice = stockQuote.financialData.targetMeanPrice
        // Falls back to financialData.currentPrice when there is no positive last trade.
        val trade = when {
            stockQuote.lastTrade > 0.0 -> stockQuote.lastTrade
            else -> stockQuote.financialData.currentPrice
        }
        if (targetPrice > 0.0 && trade > 0.0) {
            // With an upside of 12.5 the label reads "<target> (+12.50%)". Zero gets no sign, and
            // a negative value carries its own minus.
            val upside = StockForecast.upsidePercent(targetPrice, trade)
            val sign = when {
                upside > 0.0 -> "+"
                else -> stringEmpty
            }
            cellStockForecast.labelRight.text = String.format(
                "%s (%s%.2f%%)",
                Util.groupingNumberFormat(targetPrice, 2),
                sign,
                upside
            )
        } else {
            // No positive target or price clears the text instead of showing a stale value.
            cellStockForecast.labelRight.text = stringEmpty
        }

        cellStockForecast.setCellSelectedBlock {
            openStockForecastViewController()
        }
    }

    fun updateCellStockNote() {
        textViewNote.text = stockNoteText
    }

    fun updateCellStockPerformance() {
        cellStockPerformance.stockQuote = stockQuote
        cellStockPerformance.updateView()
    }

    fun updateCellStockSentiment() {
        cellStockSentiment.updateByStockQuote(stockQuote)
    }

    fun updateCellStockStatistics() {
        cellStockStatistics.updateContent(stockQuote)
        cellStockStatistics.updatePriceRangeIndicators(stockQuote)
    }

    fun updateCellStockSummary() {
        cellStockSummary.updateByStockQuote(stockQuote)
    }

    fun updateCellStockTabChart() {
        cellStockTabChart.reloadWithStockQuote(stockQuote)
    }

    private var lastTrendScoreSymbol: String? = null
    private var lastTrendScoreAds: Boolean? = null

    fun updateCellStockTrendScore() {
        // A hidden section returns before the trackers are set, so showing the section later still
        // loads it.
        if (!StockDetailSection.isSectionVisible(StockDetailSectionType.Trendscore, stockDetailSectionList)) {
            return
        }

        val apiSymbol = stockQuote.symbol.lowercase()
        val shouldShowAds = com.alvelia.stock.InApp.shouldShowAd
        // The trend score view is reloaded only when the lowercased symbol or the ad flag differs
        // from what is currently shown.
        if (!shouldReloadTrendScore(apiSymbol, lastTrendScoreSymbol, shouldShowAds, lastTrendScoreAds)) {
            return
        }

        lastTrendScoreSymbol = apiSymbol
        lastTrendScoreAds = shouldShowAds
        val url = stockWebAdUrl("https://trendscore.example/a/trendscore/$apiSymbol?simplified=true", false)
        cellStockTrendScore.updateView(url)
    }

    fun updateCellSymbolLinks() {
        cellSymbolLinks.label.text = Language.cryptoResearch
        cellSymbolLinks.imageView.loadImage(stockQuote.cryptoInfo.imageUrl)
    }

    private var lastTechnicalAnalysisResult: TechnicalAnalysisResult? = null

    fun updateCellTechnicalAnalysis(technicalAnalysisResult: TechnicalAnalysisResult) {
        lastTechnicalAnalysisResult = technicalAnalysisResult
        cellTechnicalAnalysis.updateCell(technicalAnalysisResult)
    }

    fun updateCircleTagView() {
        cellStockSummary.circleTagView.updateView(stockQuote.tagList)
    }

    fun updateFundHoldingsCard() {
        fundPreviewRowList = StockFundHoldingsViewController.previewRowList(
            fundProfile,
            fundExposure,
            5
        )
        buildReloadTable()
    }

    fun updateNavQuoteApperence(offset: Int) {
        // At or past the threshold the quote label replaces the subtitle in the navigation bar.
        if (offset >= navLabelThresholdOriginY) {
            navigationBar.labelSubtitle.hidden = true
            stockQuoteLabel.hidden = false
        } else {
            navigationBar.labelSubtitle.hidden = false
            stockQuoteLabel.hidden = true
        }
    }




}
