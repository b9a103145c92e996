package com.alvelia.stock

class StockQuoteDetailViewController : StockRectangleTableViewController() {

    private lateinit var stockQuote: StockQuote
    private lateinit var stockQuoteSwitchList: List<StockQuote>
    private lateinit var relatedStockQuoteList: List<StockQuote>

    private var stockNote: StockNote? = null
    private lateinit var relatedStockAlertList: List<StockAlert>
    /**
     * Must become true only after relatedStockAlertList is assigned; showsAlertPresets relies on
     * this order.
     */
    private var relatedStockAlertListLoaded = false

    private lateinit var chartRange: StockChartRangeType
    private val incomeFlowSection = IncomeFlowSection()

    // Symbol the research card data below belongs to; the data is reset when the symbol changes.
    private var researchCardSymbol: String? = null

    // Sections whose research load was already requested for the current symbol.
    private val researchCardRequestedSet = mutableSetOf<StockDetailSectionType>()

    // Server stock forecast, loaded asynchronously.
    private var serverStockForecast: StockForecast? = null

    // Health snapshot for the valuation card; null until loaded.
    private var cardHealth: HealthView? = null

    // Fund profile and exposure, loaded when the fund holdings card is needed.
    private var fundProfile: EtfProfileView? = null
    private var fundExposure: EtfExposureView? = null

    // Exposure rows for the fund holdings preview.
    private var fundPreviewRowList: List<FundBarRow> = emptyList()

    // Research cards keyed by their detail section.
    private val researchSpecCardDictionary =
        mutableMapOf<StockDetailSectionType, StockResearchCardView>()

    /**
     * Cleared with the other per-symbol data when the symbol changes.
     */
    private val hiddenLockSectionSet = mutableSetOf<StockDetailSectionType>()
    private val hiddenLockAskingSet = mutableSetOf<StockDetailSectionType>()

    /**
     * Keyed by String; emptied each time peer quotes are reloaded.
     */
    private val cellDictionaryRelatedStock = mutableMapOf<String, CellStockQuote>()

    fun showInstitutionOwnershipListViewController() {
        val stockInstitutionOwnershipViewController = InstitutionOwnershipListViewController()
        stockInstitutionOwnershipViewController.stockQuote = stockQuote
        pushViewController(stockInstitutionOwnershipViewController)
    }

    fun showOptionListViewController() {
        val stockOptionListViewController = StockOptionListViewController()
        stockOptionListViewController.stockQuote = stockQuote
        // The opened screen is given a callback that builds its theme cell from its own
        // stockQuote.
        bindOpened(stockOptionListViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }
        pushViewController(stockOptionListViewController)
    }

    fun showOptionWatchViewController() {
        val stockOptionWatchedListViewController = StockOptionWatchedListViewController()
        stockOptionWatchedListViewController.stockSymbol = stockQuote.symbol
        pushViewController(stockOptionWatchedListViewController)
    }

    fun showPostCreateViewController() {
        val postEditViewController = PostCreateViewController()
        postEditViewController.stockQuote = stockQuote
        bindOpened(postEditViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }

        pushViewController(postEditViewController)
    }

    fun showRangeChartViewController(selectedChartRange: StockChartRangeType) {
        // With the large-chart setting off, a tap on the range chart does nothing.
        if (Setting.instance.clickToShowLargeChart) {
            val stockChartViewController = StockChartViewController()
            stockChartViewController.stockQuote = stockQuote
            stockChartViewController.chartRange = selectedChartRange
            stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

            if (Setting.instance.autoShowChartEvents) {
                // Event overlays are passed to the chart only when the setting asks for them.
                stockChartViewController.extraOverlayChartItemListList = extraOverlayChartItemListList
            }

            // Portrait charts on a phone are pushed; every other case is presented modally.
            if (UiUtil.isPhone && Setting.instance.chartPortrait) {
                stockChartViewController.orientationPortrait = true
                pushViewController(stockChartViewController)
            } else {
                presentViewController(stockChartViewController)
            }
        }
    }

    // A null card removes the section's card (rebuilding the table if one was removed);
    // otherwise the card is stored for its section and the table is rebuilt.
    fun showResearchSpecCard(card: StockResearchCardView?, spec: StockResearchCardSpec) {
        if (card == null) {
            // remove returns null when the section had no card, so the table is rebuilt only if a
            // card was actually removed.
            if (researchSpecCardDictionary.remove(spec.sectionType) != null) {
                buildReloadTable()
            }
            return
        }
        card.hostViewController = this
        // The card can change its own height later; each change rebuilds the table.
        card.layoutChangedBlock = {
            buildReloadTable()
        }
        researchSpecCardDictionary[spec.sectionType] = card
        buildReloadTable()
    }

    // Push the spec's own view controller, if it has one.
    fun showResearchSpecViewController(spec: StockResearchCardSpec) {
        // A spec without its own view controller pushes nothing.
        val vc = spec.viewControllerWithStockQuote(stockQuote) ?: return
        pushViewController(vc)
    }

    fun showSecFilingListViewController() {
        val stockSecFilingListViewController = SecFilingListViewController()
        stockSecFilingListViewController.stockQuote = stockQuote
        pushViewController(stockSecFilingListViewController)
    }

    fun showSelectCategoryListViewController() {
        val selectionListViewController = SymbolCategoryListViewController()
        bindOpened(selectionListViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }
        pushViewController(selectionListViewController)
    }

    fun showStockBusinessSummaryViewController() {
        val textViewController = TextViewController()
        textViewController.title = stockQuote.symbol
        textViewController.subtitle = Language.stockSectionBusinessSummary
        textViewController.text = stockQuote.summary
        pushViewController(textViewController)
    }

    fun showStockChartViewController(selectedStockQuote: StockQuote) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = selectedStockQuote
        // The range comes from the watchlist chart setting, not from this screen's chartRange.
        stockChartViewController.chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistListChartRangeId)
        // Switching inside the chart moves through the peer list, not stockQuoteSwitchList.
        stockChartViewController.stockQuoteSwitchList = relatedStockQuoteList
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showStockComparisonDetailViewController() {
        val stockQuoteList = mutableListOf<StockQuote>()

        // The current stock comes first, followed by its peers in their loaded order.
        stockQuoteList.add(stockQuote)
        stockQuoteList.addAll(relatedStockQuoteList)

        val stockComparisonViewController = StockComparisonDetailViewController()
        stockComparisonViewController.stockQuoteList = stockQuoteList
        stockComparisonViewController.chartRange = chartRange
        pushViewController(stockComparisonViewController)
    }

    fun showStockComparisonSelectViewController() {
        val stockComparisonSelectViewController = StockComparisonSelectViewController()
        bindOpened(stockComparisonSelectViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }
        pushViewController(stockComparisonSelectViewController)
    }

    fun showStockDetailSectionController() {
        val selectionListViewController = StockDetailCategorySectionController()
        bindOpened(selectionListViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }
        pushViewController(selectionListViewController)
    }

    fun showStockDividendEventInChart(stockDividend: StockDividend) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        // The range is chosen to fit the event date, which the chart then focuses on.
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockDividend.date)
        stockChartViewController.interactiveViewDate = stockDividend.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockDividendEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showStockDividendListViewController() {
        val stockDividendListViewController = StockDividendListViewController()
        stockDividendListViewController.stockQuote = stockQuote
        pushViewController(stockDividendListViewController)
    }

    fun showStockDividendViewController() {
        val stockDividendViewController = StockDividendViewController()
        stockDividendViewController.stockQuote = stockQuote
        pushViewController(stockDividendViewController)
    }

    fun showStockEarningEventInChart(stockEarning: StockEarning) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockEarning.date)
        stockChartViewController.interactiveViewDate = stockEarning.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockEarningEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList
        // This event chart is always presented modally, whatever the portrait setting.
        presentViewController(stockChartViewController)
    }

    fun showStockExtendedInfoListViewController() {
        val stockExtendedInfoListViewController = StockExtendedInfoListViewController()
        stockExtendedInfoListViewController.stockQuote = stockQuote
        stockExtendedInfoListViewController.title = stockQuote.symbol
        pushViewController(stockExtendedInfoListViewController)
    }

    fun showStockForecastViewController() {
        val stockForecastViewController = StockForecastViewController()
        stockForecastViewController.stockQuote = stockQuote
        pushViewController(stockForecastViewController)
    }

    fun showStockFundHoldingsViewController() {
        val stockFundHoldingsViewController = StockFundHoldingsViewController()
        stockFundHoldingsViewController.stockQuote = stockQuote
        pushViewController(stockFundHoldingsViewController)
    }

    fun showStockNoteViewController() {
        val stockNoteViewController = StockNoteViewController()

        // A local copy lets the null check smart-cast, which a mutable property does not allow.
        val stockNote = this.stockNote
        if (stockNote == null) {
            stockNoteViewController.stockQuote = stockQuote
        } else {
            stockNoteViewController.stockNote = stockNote
        }

        // stockQuote is set whether or not a note exists.
        stockNoteViewController.stockQuote = stockQuote

        bindOpened(stockNoteViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }

        pushViewController(stockNoteViewController)
    }

    fun showStockPdfReport() {
        // The loading view stays up until generatePdfFile calls back.
        showLoadingView()

        val config = ChartConfig.rangeChartConfig(chartRange)

        val pdfUtil = StockPdf()

        pdfUtil.stockQuote = stockQuote
        pdfUtil.chartConfig = config
        pdfUtil.chartRange = chartRange

        pdfUtil.generatePdfFile {
            // A null result means no file to share; the loading view is hidden in either case.
            it?.sharePdfFile()
            hideLoadingView()
        }
    }

    fun showStockQuoteDetailViewController(selectedStockQuote: StockQuote) {
        val stockQuoteDetailViewController = StockQuoteDetailViewController()
        stockQuoteDetailViewController.stockQuote = selectedStockQuote
        stockQuoteDetailViewController.stockQuoteSwitchList = relatedStockQuoteList
        // The new detail screen replaces this one, and its switch list is this stock's peers.
        pushReplaceViewController(stockQuoteDetailViewController)
    }

    fun showStockQuoteFinancialViewController() {
        val stockFinancialViewController = StockFinancialViewController()
        stockFinancialViewController.stockQuote = stockQuote
        pushViewController(stockFinancialViewController)
    }

    fun showStockQuoteNewsDetailViewController(stockQuoteNews: StockQuoteNews) {
        showWebViewController(stockQuoteNews.url, stockQuoteNews.title, stockQuoteNews.source)
    }

    fun showStockQuotePortfolioPosition() {
        val list = PortfolioUtil.stockQuotePortfolioList(stockQuote)

        // Profit is calculated for this stock only when the setting is on.
        if (Setting.instance.portfolioCalculateProfit) {
            PortfolioUtil.calculatePortfolioList(list, listOf(stockQuote), Setting.instance.portfolioCalculateProfit)
        }

        // Exactly one portfolio holding this stock opens its transaction list directly; none or
        // several open the portfolio list instead.
        if (list.size == 1) {
            val portfolio = list[0]
            val stockTransactionListViewController = StockTransactionListViewController()
            stockTransactionListViewController.portfolio = portfolio
            stockTransactionListViewController.portfolioStock = PortfolioUtil.stockQuotePortfolioStock(stockQuote, portfolio)
            pushViewController(stockTransactionListViewController)
        } else {
            pushViewController(PortfolioListViewController())
        }
    }

    fun showStockSentimentUserListViewController() {
        val stockSentimentUserListViewController = StockSentimentUserListViewController()
        stockSentimentUserListViewController.stockQuote = stockQuote
        pushViewController(stockSentimentUserListViewController)
    }

    fun showStockSplitEventInChart(stockSplit: StockSplit) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockSplit.date)
        stockChartViewController.interactiveViewDate = stockSplit.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockSplitEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showStockSplitListViewController() {
        val stockSplitListViewController = StockSplitListViewController()
        stockSplitListViewController.stockQuote = stockQuote
        pushViewController(stockSplitListViewController)
    }

    fun showStockTransactionAddViewController(
        portfolio: Portfolio,
        shouldRemovePreviousViewController: Boolean,
    ) {
        exitEditModeIfNeeded()

        val stockTransactionAddViewController = StockTransactionAddViewController()

        stockTransactionAddViewController.portfolio = portfolio
        stockTransactionAddViewController.symbol = stockQuote.symbol
        stockTransactionAddViewController.shouldRemovePreviousViewController = shouldRemovePreviousViewController

        bindOpened(stockTransactionAddViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }

        pushViewController(stockTransactionAddViewController)
    }

    fun showStockTwitListViewController() {
        val stockTwitListViewController = StockTwitListViewController()
        stockTwitListViewController.stockQuote = stockQuote
        pushViewController(stockTwitListViewController)
    }

    fun showStockValuationViewController() {
        val stockValuationViewController = StockValuationViewController()
        stockValuationViewController.stockQuote = stockQuote
        pushViewController(stockValuationViewController)
    }

    fun showSymbolTrendscoreWebViewController() {
        val symbolTrendscoreWebViewController = SymbolTrendscoreWebViewController()
        symbolTrendscoreWebViewController.symbol = stockQuote.symbol
        pushViewController(symbolTrendscoreWebViewController)
    }

    fun showTagSelectView() {
        createTagSelectViewIfNeeded()
    }

    fun showTradingOrderAddViewController() {
        // Nothing opens until the user is logged in.
        if (!ensuredUserLoggedin()) return

        // Without a cached virtual trading portfolio, an empty Portfolio is used.
        val virtualTradingPortfolio = PortfolioUtil.cachedVirtualTradingPortfolio ?: Portfolio()

        PortfolioUtil.calculatePortfolioInBackground(virtualTradingPortfolio, mutableListOf(stockQuote))

        val tradingOrderAddViewController = TradingOrderAddViewController()

        tradingOrderAddViewController.portfolio = virtualTradingPortfolio
        tradingOrderAddViewController.symbol = stockQuote.symbol

        bindOpened(tradingOrderAddViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }

        pushViewController(tradingOrderAddViewController)
    }

    fun showUpgradeDowngradeEventInChart(upgradeDowngrade: UpgradeDowngrade) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(upgradeDowngrade.date)
        stockChartViewController.interactiveViewDate = upgradeDowngrade.date
        stockChartViewController.extraOverlayChartItemListList = listOf(upgradeDowngradeEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showUpgradeDowngradeListViewController() {
        val stockUpgradeDowngradeListViewController = StockUpgradeDowngradeListViewController()
        stockUpgradeDowngradeListViewController.stockQuote = stockQuote
        pushViewController(stockUpgradeDowngradeListViewController)
    }

    fun showVirtualTradingViewController() {
        if (!ensuredUserLoggedin()) return

        val virtualTradingViewController: PortfolioStockListViewController = VirtualTradingViewController()

        virtualTradingViewController.tradingStockQuote = stockQuote
        pushViewController(virtualTradingViewController)
    }

    fun showWatchlistViewController() {
        val selectionListViewController = StockWatchlistListViewController()
        bindOpened(selectionListViewController) { opener, _ ->
            opener.createThemeCell(opener.stockQuote)
        }
        pushViewController(selectionListViewController)
    }

    fun showsAlertPresets(): Boolean {
        // The loaded flag is checked first, and && short-circuits, so the lateinit
        // relatedStockAlertList is never read before startLoadStockAlerts has set it. Presets show
        // only when this symbol has no alerts of its own and some common alerts exist.
        return relatedStockAlertListLoaded && relatedStockAlertList.isEmpty() && stockQuote.symbol.isNotEmpty() && alertPresetTableCell().commonAlerts.isNotEmpty()
    }

    fun startDelayCalculateByStockChartDataIfNeeded() {
        if (!needsStockChartStatistics()) {
            return
        }

        // With a cached two-year chart the statistics are computed at once; otherwise the
        // computation waits 180 ms.
        if (StockChartUtil.hasCachedServerStockChart(stockQuote, StockChartRangeType.TwoYear)) {
            calculateByStockChartData()
            return
        }

        UiUtil.delay(180L) {
            calculateByStockChartData()
        }
    }

    fun startLoadDelayedRelatedStockQuoteList() {
        // Cached related-stock cells are dropped before the fresh peer quotes arrive, so the next
        // rebuild makes new cells.
        cellDictionaryRelatedStock.clear()

        if (relatedStockQuoteList.isNotEmpty()) {
            StockSnapshotUtil.loadStockQuoteList(relatedStockQuoteList) { stockQuoteList ->
                if (!isAdded || view == null) {
                    return@loadStockQuoteList
                }

                // Pairs each old peer quote with the fresh one by position, so both lists must be
                // in the same order; zip stops at the shorter list, so extra quotes on either side
                // are ignored. The table is rebuilt only when some merge reports a change.
                val reloadSet = (relatedStockQuoteList zip stockQuoteList).flatMap { (oldStockQuote, newStockQuote) -> oldStockQuote.merge(newStockQuote) }.toSet()

                if (reloadSet.isNotEmpty()) {
                    buildReloadTable()
                }
            }
        }
    }

    fun startLoadDelayedStockQuote() {
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            if (isAdded && view != null) {
                buildReloadTable()
            }
        }
    }

    fun startLoadPartialDelayedStockQuote() {
        StockSnapshotUtil.loadPartialStockQuote(stockQuote) {
            if (isAdded && view != null) {
                buildReloadTable()
            }
        }
    }

    fun startLoadRelatedStockQuoteList() {
        StockUtil.loadStockQuotePeerList(stockQuote) {
            // The peer list is replaced and shown before fresher peer quotes are requested; that
            // request also clears the related-stock cell cache.
            relatedStockQuoteList = it
            buildReloadTable()
            startLoadDelayedRelatedStockQuoteList()
        }
    }

    // Loads the analyst forecast, the valuation health, the fund data and the research spec
    // cards that the current symbol needs.
    fun startLoadResearchCardsIfNeeded() {
        val symbol = stockQuote.symbol
        // An empty symbol loads nothing and keeps the previous research data.
        if (symbol.isEmpty()) return
        // Reset the per-symbol data when the symbol changes.
        if (symbol != researchCardSymbol) {
            researchCardSymbol = symbol
            researchCardRequestedSet.clear()
            serverStockForecast = null
            cardHealth = null
            fundProfile = null
            fundExposure = null
            fundPreviewRowList = emptyList()
            researchSpecCardDictionary.clear()
            hiddenLockSectionSet.clear()
            hiddenLockAskingSet.clear()
            // Runs after serverStockForecast is cleared, so the forecast card drops the old
            // symbol's data right away.
            updateAnalystForecastCard()
        }
        // Each callback ignores results that arrive after the symbol changed.
        if (needsResearchCard(StockDetailSectionType.AnalystForecast)) {
            // The forecast is requested only when it is available for this stock.
            if (StockForecastViewController.isForecastAvailable(stockQuote)) {
                StockForecastViewController.loadStockForecast(symbol) { stockForecast ->
                    if (symbol == researchCardSymbol) {
                        serverStockForecast = stockForecast
                        updateAnalystForecastCard()
                    }
                }
            }
        }
        if (needsResearchCard(StockDetailSectionType.Valuation) && StockValuationViewController.isAvailable(stockQuote)) {
            HealthView.load(symbol) { health ->
                if (symbol == researchCardSymbol) {
                    cardHealth = health
                    buildReloadTable()
                }
            }
        }
        // Profile and exposure load independently, and each result rebuilds the table on its own.
        if (needsResearchCard(StockDetailSectionType.FundHoldings) && StockFundHoldingsViewController.isAvailable(stockQuote)) {
            EtfProfileView.load(symbol) { profile ->
                if (symbol == researchCardSymbol) {
                    fundProfile = profile
                    buildReloadTable()
                }
            }
            EtfExposureView.load(symbol) { exposure ->
                if (symbol == researchCardSymbol) {
                    fundExposure = exposure
                    buildReloadTable()
                }
            }
        }
        startLoadResearchSpecCardsIfNeeded(symbol)
    }

    // Groups the needed specs that apply to this stock by their action and loads each group once.
    fun startLoadResearchSpecCardsIfNeeded(symbol: String) {
        // A linked map keeps groups in the order their first spec appears in allSpecs. Specs
        // sharing one action go into a single load, so for example three specs with the same
        // action cause one request, not three.
        val grouped = linkedMapOf<String, MutableList<StockResearchCardSpec>>()
        for (spec in StockResearchCardSpec.allSpecs) {
            // Sections not needed now and specs that do not apply to this stock are skipped before
            // grouping.
            if (!needsResearchCard(spec.sectionType)) continue
            if (!spec.isAvailableFor(stockQuote)) continue
            grouped.getOrPut(spec.action) { mutableListOf() }.add(spec)
        }
        for (specs in grouped.values) {
            loadResearchSpecCards(specs)
        }
    }

    fun startLoadStockAlerts() {
        StockAlert.loadUserStockAlertList { stockAlertList ->
            relatedStockAlertList = stockAlertList.filter { it.symbol == stockQuote.symbol }
            relatedStockAlertListLoaded = true
            buildReloadTable()
        }
    }

    fun startLoadStockFinancial() {
        // When the income flow section can show the symbol right away, the table is rebuilt before
        // any financial load.
        if (incomeFlowSection.showSymbol(stockQuote.symbol) && isAdded && view != null) {
            buildReloadTable()
        }
        // Financials and income flow are loaded only for stocks that are not an index, future,
        // treasury, currency or crypto.
        if (!stockQuote.isIndex && !stockQuote.isFuture && !stockQuote.isTreasury && !stockQuote.isCurrency
            && !stockQuote.isCrypto
        ) {
            StockUtil.loadStockFinancial(stockQuote) {
                if (isAdded && view != null) {
                    buildReloadTable()
                }
            }
            incomeFlowSection.load(stockQuote)
        }
    }

    fun startLoadStockNews() {
        if (StockQuoteNews.hasStockQuoteNews(stockQuote)) {
            // Crypto news is looked up by cryptoSymbol instead of symbol.
            val newsSymbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
            StockQuoteNews.loadServerStockNewsList(newsSymbol) {
                if (isAdded && view != null) {
                    buildReloadTable()
                }
            }
        }
    }

}
