package com.alvelia.stock

import java.util.Date

class StockQuoteDetailViewController : StockRectangleTableViewController() {

    enum class StockOptionChainLoadState {
        None,
        Loading,
        Loaded,
        Empty
    }

    private lateinit var stockQuote: StockQuote
    private var relatedStockQuoteList = emptyList<StockQuote>()

    private var optionChainSymbol: String? = null
    private var optionChainExpireDate: Date? = null
    /**
     * Stays null until an option chain load sets a state.
     */
    private var optionChainLoadState: StockOptionChainLoadState? = null
    private lateinit var optionChainExpireDateList: List<Date>
    /**
     * Each option chain response carries the id it was requested with; only a match with this
     * value is applied.
     */
    private var optionChainRequestId = 0
    private lateinit var optionChainPairList: List<StockOptionPair>
    private lateinit var stockTwitListing: StockTwitListing
    private var isLoadingMoreStockTwits: Boolean = false
    private var restoredTabApplied = false

    private var fundProfile: EtfProfileView? = null
    private var fundExposure: EtfExposureView? = null

    private val stockDetailSectionTabViewTop = SectionTabView()
    private val stockDetailSectionTabViewCell = SectionTabView()

    private val cellStockStatistics = CellStockStatistics()
    private val cellStockFinancial = CellStockFinancial()
    private val cellAiAnalysis = CellAiAnalysis()
    private val cellAiFollowUp = CellAiFollowUp()

    private lateinit var stockDetailSectionCategoryList: List<StockDetailSectionCategory>

    private lateinit var analystForecastSectionList: List<StockForecastSection>
    private var serverStockForecast: StockForecast? = null

    private var cardHealth: HealthView? = null

    private val stockQuoteNewsList = mutableListOf<StockQuoteNews>()
    private lateinit var relatedStockOptionList: List<StockOption>
    private val cellDictionaryRelatedStock = mutableMapOf<String, CellStockQuote>()
    private lateinit var imageViewReply: FloatCircleImageView

    private var aiAnalysisErrorSymbol: String? = null
    private var aiAnalysisErrorMessage: String = stringEmpty

    /**
     * Runs at most once per restore, because it clears the flag, so later calls do nothing until
     * the flag is set again.
     */
    private fun showRestoredTab() {
        if (!restoredTabApplied) return
        restoredTabApplied = false
        // A saved tab index that no longer fits the category list is ignored.
        val category = stockDetailSectionCategoryList.getOrNull(stockDetailSectionTabViewCell.selectedIndex) ?: return
        // The reply button is shown only while the Discussion tab is selected.
        imageViewReply.hidden = category.identifier != "Discussion"
        stockDetailSectionTabViewTop.scrollToSelectedTabWhenLaidOut()
        stockDetailSectionTabViewCell.scrollToSelectedTabWhenLaidOut()
    }

    private fun bindSymbolCategoryListViewController(viewController: SymbolCategoryListViewController) {
        viewController.symbolCategorySelectedBlock = { category ->
            SymbolCategoryMap.save(stockQuote.symbol, category.symbolCategoryId)
            SymbolCategoryMap.loadStockQuoteCategory(stockQuote)
            updateCellStockCategory()
        }
    }

    private fun bindStockComparisonSelectViewController(viewController: StockComparisonSelectViewController) {
        viewController.stockComparisonSelectedBlock = { _ ->
            updateSectionHeaderStockComparison()
            updateCellStockComparison()
        }
    }

    private fun bindStockDetailCategorySectionController(viewController: StockDetailCategorySectionController) {
        viewController.sectionListChangedBlock = {
            loadStockDetailSectionList()
            updateSectionTabView()
            buildReloadTable()
        }
    }

    private fun bindStockNoteViewController(viewController: StockNoteViewController) {
        viewController.noteUpadatedBlock = {
            reloadStockNote()
        }
    }

    private fun pushStockPdfViewController(filename: String) {
        hideLoadingView()
        val pdfViewController = PdfViewController()
        pdfViewController.filename = filename
        pdfViewController.title = stockQuote.symbol
        pdfViewController.subtitle = Language.chart
        pushViewController(pdfViewController)
    }

    private fun bindStockTransactionAddViewController(viewController: StockTransactionAddViewController) {
        viewController.stockTransactionUpdatedBlock = {
            updateCellPortfolioStockPosition()
        }
    }

    private fun bindTradingOrderAddViewController(viewController: TradingOrderAddViewController) {
        viewController.stockOrderUpdatedBlock = {
            updateCellPortfolioVirtualPosition()
        }
    }

    private fun bindStockWatchlistListViewController(viewController: StockWatchlistListViewController) {
        viewController.watchlistSelectedBlock = { watchlist ->
            watchlistSelected(watchlist)
        }
    }

    private fun calculateByStockChartDataIfNeeded() {
        if (needsStockChartStatistics()) {
            calculateByStockChartData()
        }
    }

    private fun onDelayedRelatedStockQuoteListLoaded() {
        startRealTimeRelatedStockQuoteObserver()
    }

    private fun onDelayedStockQuoteLoaded() {
        updateStockQuoteSummary()
        reloadTable()
        startRealTimeStockQuoteObserver()
        loadCellStockTabChart()
    }

    /**
     * Unlike the full delayed load, this does not reload the tab chart.
     */
    private fun onPartialDelayedStockQuoteLoaded() {
        updateStockQuoteSummary()
        reloadTable()
        startRealTimeStockQuoteObserver()
    }

    private fun onRelatedStockQuoteListLoaded(relatedStockQuoteList: List<StockQuote>) {
        // The list is stored before the delayed load starts, so that load works on the new list.
        this.relatedStockQuoteList = relatedStockQuoteList
        startLoadDelayedRelatedStockQuoteList()
        reloadTable()
    }

    // Research card results are applied only while the view is alive and still shows the requested symbol.
    private fun onServerStockForecastLoaded(symbol: String?, serverStockForecast: StockForecast?) {
        if (isAdded && view != null && serverStockForecast != null && symbol == stockQuote.symbol) {
            this.serverStockForecast = serverStockForecast
            updateAnalystForecastCard()
            buildReloadTable()
        }
    }

    /**
     * Same guard as the forecast result: stale symbols, null results and detached views are
     * dropped.
     */
    private fun onCardHealthLoaded(symbol: String?, cardHealth: HealthView?) {
        if (isAdded && view != null && cardHealth != null && symbol == stockQuote.symbol) {
            this.cardHealth = cardHealth
            buildReloadTable()
        }
    }

    /**
     * Profile and exposure arrive separately and both refresh the same holdings card, so either
     * order works.
     */
    private fun onFundProfileLoaded(symbol: String?, fundProfile: EtfProfileView?) {
        if (isAdded && view != null && fundProfile != null && symbol == stockQuote.symbol) {
            this.fundProfile = fundProfile
            updateFundHoldingsCard()
        }
    }

    private fun onFundExposureLoaded(symbol: String?, fundExposure: EtfExposureView?) {
        if (isAdded && view != null && fundExposure != null && symbol == stockQuote.symbol) {
            this.fundExposure = fundExposure
            updateFundHoldingsCard()
        }
    }

    private fun onStockAlertListLoaded(list: List<StockAlert>) {
        loadRelatedStockAlertList(list)
    }

    /**
     * The financial cell is updated even without a view; only the table rebuild needs the view to
     * exist.
     */
    private fun onStockFinancialLoaded() {
        cellStockFinancial.stockFinancial = stockQuote.stockFinancial
        updateCellStockFinancial()
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    private fun onStockNewsLoaded(list: List<StockQuoteNews>) {
        stockQuoteNewsList.replaceWith(list)
        buildReloadTable()
    }

    private fun onStockOptionChainLoaded(requestId: Int, symbol: String?, list: List<StockOption>, optionChainExpireDateList: List<Date>) {
        // Responses for an outdated request or another symbol are ignored.
        if (isAdded && optionChainRequestId == requestId && optionChainSymbol == symbol) {
            // An empty date list in the response keeps the previously loaded dates instead of
            // clearing them.
            if (optionChainExpireDateList.isNotEmpty()) {
                this.optionChainExpireDateList = optionChainExpireDateList
            }
            // With no expiry date chosen yet, the first date in the list becomes the selection.
            if (Util.isDateEmpty(optionChainExpireDate) && this.optionChainExpireDateList.isNotEmpty()) {
                optionChainExpireDate = this.optionChainExpireDateList[0]
            }
            optionChainPairList = StockOptionPair.buildStockOptionPair(list)
            // Empty means the response produced no call/put pairs, which differs from None (never
            // loaded).
            optionChainLoadState = if (optionChainPairList.isNotEmpty()) StockOptionChainLoadState.Loaded else StockOptionChainLoadState.Empty
            buildReloadTable()
        }
    }

    private fun onStockSentimentLoaded() {
        updateCellStockSentiment()
    }

    /**
     * The loading flag is cleared only after the new listing is in the table, so a
     * scroll-triggered load cannot start against the old listing.
     */
    private fun onStockTwitsLoaded(stockTwitListing: StockTwitListing) {
        this.stockTwitListing = stockTwitListing
        buildReloadTable()
        isLoadingMoreStockTwits = false
        hideLoadingInTableFooter()
        reloadTable()
        loadFinaPostListIfNeeded(true)
    }

    private fun onSymbolDetailLoaded() {
        updateCellStockEarningChart()
        updateCellBusinessSummary()
        updateCellSymbolLinks()
        updateCellStockAnalystOpinion()
        cellStockStatistics.updateExtentedContent(stockQuote)
        updateAnalystForecastCard()
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    private fun sortWatchedStockOptions(list: List<StockOption>): List<StockOption> {
        // Options are grouped by underlying symbol first, then ordered by option type within each
        // symbol.
        return list.sortedWith(compareBy<StockOption>({ it.stockSymbol }, { it.stockOptionType }))
    }

    private fun onWatchedStockOptionsLoaded(relatedStockOptionList: List<StockOption>) {
        this.relatedStockOptionList = relatedStockOptionList
        buildReloadTable()
    }

    private fun onRelatedStockQuoteUpdated(quote: StockQuote) {
        // Updates are dropped while hidden, and quotes without a related-stock cell are ignored.
        if (isVisible) {
            val cell = cellDictionaryRelatedStock[quote.symbol] ?: return
            cell.updateByStockQuote(quote)
        }
    }

    private fun onStockQuoteUpdated(quote: StockQuote) {
        if (isVisible) {
            updateStockQuoteSummary()
        }
    }

    private fun updateCellStockSummaryAfterViewDidLoad() {
        if (isAdded && view != null) {
            updateCellStockSummary()
        }
    }

    private fun onResearchSpecSelected(spec: StockResearchCardSpec) {
        showResearchSpecViewController(spec)
    }

    private fun updateCellStockSummaryAfterViewWillAppear() {
        if (isAdded && view != null) {
            updateCellStockSummary()
        }
    }

    private fun onStockAiRewardAdWatched(aiAnalysisErrorSymbol: String?, aiAnalysisErrorMessage: String) {
        // An empty message leaves the earlier error symbol and message in place.
        if (aiAnalysisErrorMessage.length > 0) {
            this.aiAnalysisErrorSymbol = aiAnalysisErrorSymbol
            this.aiAnalysisErrorMessage = aiAnalysisErrorMessage
        }
        // Cell and access updates are skipped once the view is gone, but the error is still stored
        // above.
        if (isAdded && view != null) {
            updateCellAiAnalysis()
            refreshStockAiAccess()
        }
    }

    fun addAiAnalysisSection(stockDetailSection: StockDetailSection) {

        val stockAiAnalysisCacheKey = AiUtil.stockAiAnalysisCacheKey(stockQuote.symbol)
        // A cached analysis for the symbol counts as unlocked, and only then is the follow-up cell
        // added.
        val isUnlocked = AiUtil.stockAiAnalysisCache[stockAiAnalysisCacheKey] != null

        val cellList = mutableListOf<BaseTableViewCell>(cellAiAnalysis).apply {
            if (isUnlocked) add(cellAiFollowUp)
        }

        val section = TableSection.create(stockDetailSection.sectionType.value, cellList, ctx, sectionParameters)
        sectionList.add(section)

    }

    // Adds the analyst forecast cards and, when requested, one rectangle ad after the chosen forecast section.
    fun addAnalystForecastRows(stockDetailSection: StockDetailSection, rectangle: Boolean): Boolean {
        // The ad slot is computed only when an ad is requested; null means no ad is inserted.
        val rectangleIndex: Int? = if (rectangle) {
            analystForecastRectangleIndex(analystForecastSectionList.map { it.typeId })
        } else {
            null
        }
        analystForecastSectionList.forEachIndexed { sectionIndex, section ->
            section.cellList.forEachIndexed { cellIndex, cell ->
                val title = if (cellIndex > 0) stringEmpty else (if (sectionIndex == 0) stockDetailSection.title else section.title)
                addResearchCardCell(
                        sectionType = StockDetailSectionType.AnalystForecast,
                        title = title,
                        cell = cell,
                        isFirst = (sectionIndex == 0 && cellIndex == 0)
                )
            }
            // The ad goes after all cells of the chosen section, not between its cells.
            if (rectangleIndex != null && sectionIndex == rectangleIndex) {
                addRectangle("summary_analyst", StockAdPlacement.SUMMARY_ANALYST)
            }
        }
        // True whenever an ad index was chosen, so the caller can tell whether this section took
        // the rectangle.
        return rectangleIndex != null
    }

}
