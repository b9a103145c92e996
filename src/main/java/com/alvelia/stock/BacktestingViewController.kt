/*
 * Shows a stock backtest as a configurable table: a fixed options block, then the indicator,
 * result, chart and transaction sections in the user's chosen order. Any change to stock, time
 * frame, action or strategy is saved, the option labels are refreshed, and a reload chain runs.
 * That chain is startLoadDelayedStockQuote → loadChartDataForQuote → startBacktestingOrHideLoading
 * → applyBacktestingResult → updateTestingResult, which rebuilds the table and hides the loading
 * view. Picker screens are pushed with a binding lambda that wires their selection callback back
 * to this controller. The stockQuote, backtesting and backtestingResult fields are shared by all
 * sections.
 */
package com.alvelia.stock

import android.view.View
import unnamed.setHeight

class BacktestingViewController: TableViewController() {
    /**
     * The second argument to withIcon differs between entries (1 versus 3); each entry pairs a
     * title, a drawable and a named icon with the method the action runs.
     */
    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(
                Language.stockActionCustomizeSections,
                R.drawable.icon_gray_edit,
                ::showBacktestingSectionController
            ).withIcon("tune_rounded", 1),
            ActionItem.create(
                Language.stockBacktestingSaveAsPortfolio,
                R.drawable.icon_gray_portfolio,
                ::saveBacktestingAsPortfolio
            ).withIcon("save_as_outlined", 3),
            ActionItem.create(
                Language.exportData,
                R.drawable.icon_gray_import,
                ::showPortfolioExportViewController
            ).withIcon("upload_file_outlined", 3),
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Sections are emitted in the order of backtestingViewSectionList, so the user's ordering
        // from the section editor decides table order. "Config" has no hidden check, so the
        // options block is always built.
        for (section in backtestingViewSectionList) {
            if (section.identifer == "Config") {
                addCellSection(Language.stockBacktestingOptionsTitle)
                addSingleCellSection(CellLeftRight().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    alignment = LeftRightAlignment.LongRight
                    labelLeft.text = Language.stock
                    cellSelectedBlock = ::showStockQuoteGroupListViewController
                    // The right-hand labels are captured into lateinit fields here and nowhere
                    // else. updateSingletonCells writes to them, so it must not run before this
                    // Config branch has executed at least once.
                    labelStock = labelRight
                })
                addSingleCellSection(CellLeftRight().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    alignment = LeftRightAlignment.LongRight
                    labelLeft.text = Language.stockActionStockChartTimeFrame
                    cellSelectedBlock = ::showTimeFrameRangeListViewController
                    labelTimeFrame = labelRight
                })
                addSingleCellSection(CellLeftRight().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    alignment = LeftRightAlignment.LongRight
                    labelLeft.text = Language.stockBacktestingAction
                    cellSelectedBlock = ::showBacktestingActionListViewController
                    labelAction = labelRight
                })
                addSingleCellSection(CellLeftRight().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    alignment = LeftRightAlignment.LongRight
                    labelLeft.text = Language.stockBacktestingStrategy
                    cellSelectedBlock = ::showBacktestingStrategyViewController
                    labelStrategy = labelRight
                })
            } else if (section.identifer == "TestingIndicators" && !section.hidden) {
                addCellSection(section.name)
                // toMutableList gives the cell its own copy, so edits to the cell's list do not
                // reach backtesting.enabledChartNameList.
                cellBacktestingStrategy.textList = backtesting.enabledChartNameList.toMutableList()
                val enabledChartNameList = backtesting.enabledChartNameList
                // Two names fit per row, and the integer division rounds up. For example, 5 names
                // give (5+1)/2 = 3 rows, 4 names give (4+1)/2 = 2 rows, and 0 names give height 0.
                cellBacktestingStrategy.setHeight((enabledChartNameList.size + 1) / 2 * CellBacktestingStrategy.rowHeight)
                addSingleCellSection(cellBacktestingStrategy)
            } else if (section.identifer == "BacktestingResult" && !section.hidden) {
                addCellSection(section.name)
                cellBacktestingResult.setHeight(426)
                cellBacktestingResult.updateView(backtestingResult)
                addSingleCellSection(cellBacktestingResult)
            } else if (section.identifer == "StockChart" && !section.hidden) {
                addCellSection(section.name)
                // All chart inputs must be assigned before updateContent, which draws from them;
                // the same cell instance is reused on every rebuild.
                cellBacktestingChart.backtestingResult = backtestingResult
                cellBacktestingChart.stockQuote = stockQuote
                cellBacktestingChart.stockChartConfig = backtesting.toStockChartConfig()
                cellBacktestingChart.chartRange = backtesting.chartRange
                cellBacktestingChart.setHeight(300)
                cellBacktestingChart.updateContent()
                cellBacktestingChart.cellSelectedBlock = ::showStockChartViewController
                addSingleCellSection(cellBacktestingChart)
            } else if (section.identifer == "TestingTransaction" && !section.hidden) {
                // Transactions become a list section whose rows use the ResultList type id.
                // viewForItemInSection builds those row views and cellViewBindItem fills them.
                addListSection(SectionType.ResultList.value, section.name, upcast(backtestingResult.transactionList))
            }
        }
    }

    /**
     * Only ResultList rows are bound here; other section types get no binding from this override.
     */
    override fun cellViewBindItem(viewHolder:ItemViewHolder, item:Any, section:TableSection, row:Int) {
        val sectionType = SectionType.fromInt(section.typeId)
        if (sectionType == SectionType.ResultList) {
            val cell = viewHolder.view as CellTopLeftCenterRightMiddleBottomLeftCenterRight
            // A row item that is not a BacktestingTransaction leaves the cell untouched.
            val transaction = section.list[row] as? BacktestingTransaction ?: return
            cell.labelTopLeft.text = StockTransaction.getTransactionTypeText(transaction.transactionTypeId)
            cell.labelTopCenter.text = "%s  %s".format(
                Util.abbrTextOfFloat(transaction.quantity),
                Util.groupingNumberFormat(transaction.tradePrice)
            )
            if (!Util.isDateEmpty(transaction.transactionDate)) {
                // Intraday ranges (OneDay, FiveDay) include the time of day, because several
                // trades can share a date. Every other range shows the date only.
                val dateFormatter = if (backtesting.chartRange != StockChartRangeType.OneDay && backtesting.chartRange != StockChartRangeType.FiveDay) dateFormatterByFormat("yyyy-MM-dd") else dateFormatterByFormat("yyyy-MM-dd h:mm a")
                cell.labelBottomLeft.text = dateFormatter.format(transaction.transactionDate)
            }
            cell.labelMiddle.text = transaction.chartItem.text
            // Sell and BuyToCover close a position, so they show realized gain. Buy and SellShort
            // open one, so they show cost.
            when(transaction.transactionTypeId) {
                StockTransactionType.Sell -> {
                    cell.labelTopRight.text = Util.groupingNumberFormat(transaction.realizedGain)
                    cell.labelBottomRight.text = Language.stockRealizedGain
                }
                StockTransactionType.SellShort -> {
                    cell.labelTopRight.text = Util.groupingNumberFormat(transaction.getCost())
                    cell.labelBottomRight.text = Language.stockCosts
                }
                StockTransactionType.Buy -> {
                    cell.labelTopRight.text = Util.groupingNumberFormat(transaction.getCost())
                    cell.labelBottomRight.text = Language.stockCosts
                }
                StockTransactionType.BuyToCover -> {
                    cell.labelTopRight.text = Util.groupingNumberFormat(transaction.realizedGain)
                    cell.labelBottomRight.text = Language.stockRealizedGain
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // With no open position, the bottom-center text is explicitly cleared. Because view
            // holders are reused, this keeps an earlier row's quantity and price from showing.
            if (transaction.currentQuantity == 0.0) {
                cell.labelBottomCenter.text = stringEmpty
                return
            }
            cell.labelBottomCenter.text = "%s  %s".format(
                Util.abbrTextOfFloat(transaction.currentQuantity),
                Util.groupingNumberFormat(transaction.currentAveragePrice)
            )
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_refresh, ::startLoadDelayedStockQuote),
        ))
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // When this check on backtestingChangedBlock holds, no recreate block is returned.
        // Otherwise a fresh controller is built carrying only the backtesting property.
        if (isCalledBackWithoutBinding(backtestingChangedBlock)) {
            return null
        }
        return recreateBlockCarrying(
            BacktestingViewController::class.java,
            BacktestingViewController::backtesting
        )
    }

    /**
     * The section list is replaced in place from the user's stored preference, then the table is
     * rebuilt before the option labels are refreshed. This order matters because the labels are
     * re-captured during the rebuild.
     */
    fun reloadTableSections() {
        backtestingViewSectionList.replaceWith(BacktestingViewSection.userBacktestingViewSectionList())
        buildReloadTable()
        updateSingletonCells()
    }

    fun summaryPortfolioChartClicked() {}

    override fun updateNavigationTitle() {
        setNavigationTitle(backtesting.name, Language.stockBacktesting)
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        prepareBacktesting()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadDelayedStockQuote()
        updateSingletonCells()
    }

    /**
     * Row views for transaction lists get a 0.26 left ratio and end-aligned center labels, so
     * quantity and price columns line up. Other section types fall back to the base view.
     */
    override fun viewForItemInSection(section:TableSection): View {
        val sectionType = SectionType.fromInt(section.typeId)
        if (sectionType == SectionType.ResultList) {
            val cell = CellTopLeftCenterRightMiddleBottomLeftCenterRight()
            cell.accessoryViewType = AccessoryViewType.None
            cell.leftRatio = 0.26
            cell.labelTopCenter.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            cell.labelBottomCenter.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            return cell
        }
        return super.viewForItemInSection(section)
    }

    /**
     * The keys "1"–"3" are what applyBacktestingAction parses back through
     * BacktestingActionType.fromInt. The picker highlights an entry only if the formatted
     * actionType.value equals one of these keys.
     */
    fun backtestingActionList(): List<KeyValuePair> {
        val optionList = mutableListOf<KeyValuePair>()
        ChartConfig.appendKeyValuePair("1", Backtesting.backtestingActionText(BacktestingActionType.LongShort), optionList)
        ChartConfig.appendKeyValuePair("2", Backtesting.backtestingActionText(BacktestingActionType.LongOnly), optionList)
        ChartConfig.appendKeyValuePair("3", Backtesting.backtestingActionText(BacktestingActionType.ShortOnly), optionList)
        return optionList
    }
    var tableViewCellSuffix: String = stringEmpty
    var stockQuote:StockQuote = StockQuote()
    var backtestingChangedBlock: (() -> Unit)? = null
    /**
     * The setter keeps editsStoredBacktesting in step whenever backtesting is reassigned. The
     * initializer does not call the setter, which is why the next property computes the same flag
     * directly.
     */
    var backtesting:Backtesting = Backtesting.mainBacktesting() ?: Backtesting()
        set(value) {
            field = value
            editsStoredBacktesting = value.isInStorage()
        }
    /**
     * This flag decides in saveBacktesting whether only this backtest is saved or the whole stored
     * collection is.
     */
    var editsStoredBacktesting = backtesting.isInStorage()

    /**
     * The result starts empty until the first backtest run completes; the result, chart,
     * transaction list and exported portfolio all read this field.
     */
    var backtestingResult:BacktestingResult = (BacktestingResult())
    val cellBacktestingStrategy = CellBacktestingStrategy()
    val backtestingViewSectionList = BacktestingViewSection.userBacktestingViewSectionList()
    val cellBacktestingResult = CellBacktestingResult()
    lateinit var labelStock: LabelView
    lateinit var labelTimeFrame: LabelView
    lateinit var labelAction: LabelView
    lateinit var labelStrategy: LabelView
    val cellBacktestingChart = CellBacktestingChart()

    /**
     * The quote only carries the symbol here; its chart data is filled later by the load chain.
     */
    fun prepareBacktesting() {
        stockQuote.symbol = backtesting.symbol
    }

    /**
     * This reads the four labels captured in buildSectionList, so it needs the Config section to
     * have been built first.
     */
    fun updateSingletonCells() {
        labelStock.text = StockUtil.symbolDisplayText(backtesting.symbol)
        labelTimeFrame.text = StockUtil.chartRangeDisplayText(backtesting.chartRange)
        labelAction.text = Backtesting.backtestingActionText(backtesting.actionType)
        labelStrategy.text = backtesting.strategyText
    }

    fun updateTestingResult() {
        buildReloadTable()
        updateNavigationTitle()
        updateSingletonCells()
        hideLoadingView()
    }

    fun showStockQuoteGroupListViewController() {
        val viewController = StockWatchlistStockListViewController()
        viewController.stockWatchlist = StockWatchlist.getMainStockWatchlist()
        viewController.forceCollapseAllCells = true
        viewController.selectionMode = true
        viewController.title = TextUtil.textPrefixSelect(Language.stock)
        viewController.subtitle = viewController.stockWatchlist.name
        // The binding is applied to the new controller at once. It is also kept so it can be
        // re-applied through openerBinding below.
        val binding: (BacktestingViewController, StockWatchlistStockListViewController) -> Unit = { opener, opened ->
            opener.bindStockQuoteSelection(opened)
        }
        binding(this, viewController)
        // Keep any earlier binding and rebind whenever this kind of controller opens the same class again
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        // The earlier binding runs first, so bindings stack instead of replacing each other. This
        // one is reapplied only when the opener is a BacktestingViewController and the opened
        // controller has the same runtime class.
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingViewController && opened.javaClass == openedClass) {
                binding(opener, opened as StockWatchlistStockListViewController)
            }
        }
        pushViewController(viewController)
    }

    fun showTimeFrameRangeListViewController() {
        val viewController = KeyValueSelectViewController()
        viewController.optionList = ChartConfig.chartRangeKeyValueList()
        // The selected key is the range's integer value as a decimal string. It must match the key
        // format of chartRangeKeyValueList for the current range to appear selected.
        viewController.selectedKey = String.format("%d", backtesting.chartRange.value)
        viewController.title = TextUtil.textPrefixSelect(Language.stockActionStockChartTimeFrame)
        val binding: (BacktestingViewController, KeyValueSelectViewController) -> Unit = { opener, opened ->
            opener.bindChartRangeSelection(opened)
        }
        binding(this, viewController)
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }
        pushViewController(viewController)
    }

    fun showBacktestingActionListViewController() {
        val viewController = KeyValueSelectViewController()
        viewController.optionList = backtestingActionList()
        viewController.selectedKey = String.format("%d", backtesting.actionType.value)
        viewController.title = TextUtil.textPrefixSelect(Language.stockBacktestingAction)
        val binding: (BacktestingViewController, KeyValueSelectViewController) -> Unit = { opener, opened ->
            opener.bindActionSelection(opened)
        }
        binding(this, viewController)
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }
        pushViewController(viewController)
    }

    fun showBacktestingStrategyViewController() {
        val viewController = BacktestingStrategyViewController()
        // The strategy screen receives this same Backtesting object, so its edits land directly on
        // this controller's backtesting. bindStrategyChanged then triggers the save and rerun.
        viewController.backtesting = backtesting
        val binding: (BacktestingViewController, BacktestingStrategyViewController) -> Unit = { opener, opened ->
            opener.bindStrategyChanged(opened)
        }
        binding(this, viewController)
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingViewController && opened.javaClass == openedClass) {
                binding(opener, opened as BacktestingStrategyViewController)
            }
        }
        pushViewController(viewController)
    }

    fun showBacktestingSectionController() {
        val viewController = BacktestingSectionController()
        val binding: (BacktestingViewController, BacktestingSectionController) -> Unit = { opener, opened ->
            opener.bindSectionListChanged(opened)
        }
        binding(this, viewController)
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingViewController && opened.javaClass == openedClass) {
                binding(opener, opened as BacktestingSectionController)
            }
        }
        pushViewController(viewController)
    }

    /**
     * This starts the reload chain. The loading view shown here is hidden either by
     * updateTestingResult after a run, or by startBacktestingOrHideLoading when there is no chart
     * data.
     */
    fun startLoadDelayedStockQuote() {
        showLoadingView()
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            loadChartDataForQuote()
        }
    }
    fun saveBacktesting() {
        // A backtest already in storage is saved on its own; otherwise the whole stored backtest
        // collection is saved.
        if (editsStoredBacktesting) {
            Backtesting.save(backtesting)
        } else {
            Backtesting.saveInstanceAll()
        }
    }

    private fun applySelectedStockQuote(quote: StockQuote) {
        backtesting.symbol = quote.symbol
        // A new StockQuote replaces the old one instead of only changing the symbol. This way,
        // chart data loaded for the previous symbol cannot be reused for the new one.
        stockQuote = StockQuote()
        stockQuote.symbol = backtesting.symbol
        saveBacktesting()
        // The reload starts 300 ms later instead of immediately.
        UiUtil.delay(300) {
            restartStockQuoteLoad()
        }
    }

    private fun restartStockQuoteLoad() {
        startLoadDelayedStockQuote()
    }

    private fun bindStockQuoteSelection(selectViewController: StockWatchlistStockListViewController) {
        selectViewController.stockQuoteSelectedBlock = ::applySelectedStockQuote
    }

    private fun applyChartRange(key: String) {
        // The key is parsed back to an int and mapped through fromInt, mirroring how selectedKey
        // was formatted when the picker opened.
        backtesting.chartRange = StockChartRangeType.fromInt(TextUtil.intValue(key))
        saveBacktesting()
        updateSingletonCells()
        startLoadDelayedStockQuote()
    }

    private fun bindChartRangeSelection(selectViewController: KeyValueSelectViewController) {
        selectViewController.keySelectedBlock = ::applyChartRange
    }

    private fun applyBacktestingAction(key: String) {
        backtesting.actionType = BacktestingActionType.fromInt(
            TextUtil.intValue(key)
        )
        saveBacktesting()
        updateSingletonCells()
        startLoadDelayedStockQuote()
    }

    private fun bindActionSelection(selectViewController: KeyValueSelectViewController) {
        selectViewController.keySelectedBlock = ::applyBacktestingAction
    }

    private fun bindStrategyChanged(controller: BacktestingStrategyViewController) {
        controller.backtestingChangedBlock = ::notifyBacktestingChanged
    }

    /**
     * After saving and rerunning, this controller's own backtestingChangedBlock is called too, so
     * a screen that opened this one also hears about the change.
     */
    private fun notifyBacktestingChanged() {
        saveBacktesting()
        updateSingletonCells()
        startLoadDelayedStockQuote()
        if (backtestingChangedBlock != null) {
            backtestingChangedBlock!!()
        }
    }

    private fun bindSectionListChanged(sectionController: BacktestingSectionController) {
        sectionController.sectionListChangedBlock = ::reloadTableSections
    }

    fun showStockChartViewController() {
        val viewController = StockChartViewController()
        viewController.stockQuote = stockQuote
        viewController.chartRange = backtesting.chartRange
        viewController.stockChartConfig = backtesting.toStockChartConfig()
        viewController.useCurrentStockChartConfig = true
        // Trades from the current result are passed as an extra overlay, matched against the
        // quote's chart series, so the full-screen chart shows the same entries and exits.
        viewController.extraOverlayChartItemListList = listOf(
            BacktestingTransaction.getTransactionChartItemList(
                backtestingResult.transactionList,
                stockQuote.chartStockQuoteList
            )
        )
        // On phones with the portrait-chart setting on, the chart is pushed in portrait; in every
        // other case it is presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            viewController.orientationPortrait = true
            pushViewController(viewController)
            return
        }
        presentViewController(viewController)
    }

    private fun loadChartDataForQuote() {
        // The chart series is loaded for the backtest's own range; the backtest runs only after
        // that load's callback.
        StockChartUtil.loadStockChartData(stockQuote, backtesting.chartRange) {
            startBacktestingOrHideLoading()
        }
    }
    private fun applyBacktestingResult(result: BacktestingResult) {
        backtestingResult = result
        updateTestingResult()
    }
    private fun startBacktestingOrHideLoading() {
        // With no chart data there is nothing to test, so the loading view is hidden and the
        // previous backtestingResult stays on screen.
        if (!stockQuote.chartStockQuoteList.isEmpty()) {
            backtesting.startBacktesting(stockQuote) { result ->
                applyBacktestingResult(result)
            }
            return
        }
        hideLoadingView()
    }

    fun showPortfolioExportViewController() {
        val viewController = PortfolioExportViewController()
        // The export uses the portfolio from the latest result, so before any run completes it
        // exports an empty result's portfolio.
        viewController.portfolio = backtestingResult.portfolio
        pushViewController(viewController)
    }
    fun saveBacktestingAsPortfolio() {
        // Saving as a portfolio requires the premium app; otherwise only the upgrade alert is
        // shown.
        if (!InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }
        val portfolioList = Portfolio.instanceAll
        val existingNameList = mutableListOf<String>()
        for (portfolio in portfolioList) {
            // Empty names are skipped, so they never affect the uniqueness check.
            if (portfolio.name.length > 0) {
                existingNameList.add(portfolio.name)
            }
        }
        val portfolio = backtestingResult.portfolio
        // The name is the backtesting title made unique against existing names by a number suffix.
        // This renames the result's own portfolio object in place before saving it.
        portfolio.name = TextUtil.uniqueTextNumberSuffix(
            Language.stockBacktesting,
            existingNameList
        )
        // The currency is always set to "USD", whatever the tested symbol.
        portfolio.currency = "USD"
        Portfolio.save(portfolio)
        showAnimatedMessage(TextUtil.textPrefixSaved(portfolio.name))
    }

}
