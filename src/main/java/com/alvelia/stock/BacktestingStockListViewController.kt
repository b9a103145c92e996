/*
 * Runs one saved backtesting setup against every stock in a chosen watchlist and lists the stocks
 * whose runs made trades. buildSectionList lays out four option rows (backtesting, watchlist, time
 * frame, action), a strategy summary cell and a result list section, keeping each option row's
 * right label so updateSingletonCells can refresh it. reloadData loads quotes and chart data,
 * backtests a clone per symbol, then rebuilds the table. Each show method pushes a picker whose
 * callback changes this controller's state, saves or stores the choice in Setting, and calls
 * updateSingletonCells then reloadData.
 */
package com.alvelia.stock

import android.view.View

class BacktestingStockListViewController: TableViewController () {

    /**
     * Section type ids used with addListSection and read back from TableSection.typeId to pick the
     * cell view and its binding.
     */
    enum class SectionType(val value: Int) {
        Option(0),
        Strategy(1),
        ResultList(2),
        ;

        companion object {
            /**
             * Maps a stored id back to a section type; an unknown id falls back to Option, so 7
             * gives Option and is then handled by the else branches.
             */
            fun fromInt(value: Int): SectionType {
                val default = Option
                return values().firstOrNull { it.value == value } ?: default
            }
        }
    }

    lateinit var labelAction: LabelView
    lateinit var labelBacktesting: LabelView
    lateinit var labelTimeFrame: LabelView
    lateinit var labelWatchlist: LabelView
    /**
     * The setter keeps editsStoredBacktesting in step whenever a different backtesting is picked,
     * which decides how saveBacktesting persists edits.
     */
    var backtesting: Backtesting = Backtesting.backtestingByName(Setting.instance.backtestingStocksBacktestingName) ?: Backtesting()
        set(value) {
            field = value
            editsStoredBacktesting = field.isInStorage()
        }
    /**
     * Initialised separately because a property initializer does not run the custom setter above,
     * so the initial backtesting would otherwise never set this flag.
     */
    var editsStoredBacktesting = backtesting.isInStorage()
    /**
     * Falls back to an empty StockWatchlist when the name kept in Setting matches no stored
     * watchlist.
     */
    var stockWatchlist = StockWatchlist.stockWatchlistByName(Setting.instance.backtestingStocksWatchlistName) ?: StockWatchlist()
    var stockQuoteList: MutableList<StockQuote> = mutableListOf()
    var backtestingResultList: List<BacktestingResult> = mutableListOf()

    /**
     * Options for the action picker, with the keys "1" to "3"; the chosen key is parsed back
     * through BacktestingActionType.fromInt, so these keys must match the enum's values.
     */
    fun backtestingActionList(): List<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        ChartConfig.appendKeyValuePair("1", Backtesting.backtestingActionText(BacktestingActionType.LongShort), list)
        ChartConfig.appendKeyValuePair("2", Backtesting.backtestingActionText(BacktestingActionType.LongOnly), list)
        ChartConfig.appendKeyValuePair("3", Backtesting.backtestingActionText(BacktestingActionType.ShortOnly), list)
        return list
    }

    /**
     * Runs on each table rebuild and creates fresh cells, so the label fields are reassigned every
     * time and must be refreshed after the rebuild.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        addCellSection(Language.stockBacktestingOptionsTitle)

        val cellBacktesting = CellLeftRight()
        cellBacktesting.accessoryViewType = AccessoryViewType.Disclosure
        cellBacktesting.alignment = LeftRightAlignment.LongRight
        cellBacktesting.labelLeft.text = Language.stockBacktesting
        cellBacktesting.cellSelectedBlock = ::showBacktestingListViewController
        labelBacktesting = cellBacktesting.labelRight
        addSingleCellSection(cellBacktesting)

        val cellWatchlist = CellLeftRight()
        cellWatchlist.accessoryViewType = AccessoryViewType.Disclosure
        cellWatchlist.alignment = LeftRightAlignment.LongRight
        cellWatchlist.labelLeft.text = Language.watchlist
        cellWatchlist.cellSelectedBlock = ::showWatchlistPortfolioSelectViewController
        labelWatchlist = cellWatchlist.labelRight
        addSingleCellSection(cellWatchlist)

        val cellTimeFrame = CellLeftRight()
        cellTimeFrame.accessoryViewType = AccessoryViewType.Disclosure
        cellTimeFrame.alignment = LeftRightAlignment.LongRight
        cellTimeFrame.labelLeft.text = Language.stockActionStockChartTimeFrame
        cellTimeFrame.cellSelectedBlock = ::showTimeFrameRangeListViewController
        labelTimeFrame = cellTimeFrame.labelRight
        addSingleCellSection(cellTimeFrame)

        val cellAction = CellLeftRight()
        cellAction.accessoryViewType = AccessoryViewType.Disclosure
        cellAction.alignment = LeftRightAlignment.LongRight
        cellAction.labelLeft.text = Language.stockBacktestingAction
        cellAction.cellSelectedBlock = ::showBacktestingActionListViewController
        labelAction = cellAction.labelRight
        addSingleCellSection(cellAction)

        addCellSection(Language.stockBacktestingStrategyDetails)

        val strategyItemList = backtesting.enabledChartNameList
        cellBacktestingStrategy.textList = backtesting.enabledChartNameList.toMutableList()
        // two strategy items per row
        val lineSize = (strategyItemList.size+1) / 2
        // For example, five enabled strategies give (5+1)/2 = 3 rows, so the height is three row
        // heights; no strategies give a height of zero.
        cellBacktestingStrategy.cellHeight = CellBacktestingStrategy.rowHeight * lineSize
        addSingleCellSection(cellBacktestingStrategy)

        // Uses the current backtestingResultList, so results show only after reloadData assigns
        // the list and rebuilds the table.
        addListSection(SectionType.ResultList.value, Language.stockBacktestingResultTitle, backtestingResultList.upcast())
    }

    /**
     * Only result rows need binding here; the option and strategy cells are configured once in
     * buildSectionList.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.ResultList -> {
                val cellResult = viewHolder.view as CellBacktestingStockResult
                (section.list[row] as? BacktestingResult)?.also { result ->
                    cellResult.cellSelectedBlock = {
                        // results from this index on need the premium app
                        val premiumIndex = 3
                        if (row >= premiumIndex && !InApp.isPremiumApp) {
                            // Rows 0 to 2 open for everyone; on row 3 or later, without premium,
                            // the tap shows the upgrade alert instead.
                            showUpgradeAlert()
                        } else {
                            // A clone is opened with the row's symbol set, so edits in the detail
                            // screen do not touch this list's shared backtesting.
                            result.backtesting.clone().also { backtesting ->
                                backtesting.symbol = result.stockQuote.symbol
                                BacktestingViewController().also {
                                    it.backtesting = backtesting
                                    pushViewController(it)
                                }
                            }
                        }
                    }
                    // The stock button opens the quote detail with pushReplaceViewController
                    // rather than pushing on top.
                    cellResult.buttonStockClickedBlock = {
                        StockQuoteDetailViewController().also {
                            it.stockQuote = result.stockQuote
                            pushReplaceViewController(it)
                        }
                    }
                    cellResult.updateCell(result)
                }
            }
            else -> { }
        }
    }

    /**
     * Result rows get a new result cell; any other section hands back its first list entry, cast
     * to BaseTableViewCell, as its view.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.ResultList -> CellBacktestingStockResult()
            else -> section.list[0] as BaseTableViewCell
        }
    }

    val cellBacktestingStrategy = CellBacktestingStrategy()

    val cellBacktestingResult = CellBacktestingResult()

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockBacktestingStocks, Language.stockBacktesting)
    }

    /**
     * Passes this class and the stockQuoteList property to recreateBlockCarrying.
     */
    override fun recreateBlock() = recreateBlockCarrying(BacktestingStockListViewController::class.java,
            BacktestingStockListViewController::stockQuoteList)

    override fun viewDidCreate() {
        super.viewDidCreate()
        prepareBacktestings()
    }

    fun prepareBacktestings() {
    }

    /**
     * Flow: show the loader, turn the watchlist's symbols into quotes, load their snapshots, then
     * per quote load chart data for the backtesting's range and run a cloned backtesting on it.
     */
    fun reloadData() {
        showLoadingView()
        stockQuoteList = StockUtil.symbolListToStockQuoteList(stockWatchlist.symbolList)
        StockSnapshotUtil.loadStockQuoteList(stockQuoteList) {
            val list = mutableListOf<BacktestingResult>()
            // Each quote enters the group before its async work and leaves once its backtest
            // returns, and the notify block handles the finished list.
            val group = DispatchGroup()
            stockQuoteList.forEach {
                group.enter()
                // Each symbol gets its own clone, since the runs overlap and each needs its own
                // symbol set.
                val backtesting = backtesting.clone()
                val stockQuote = it
                backtesting.symbol = stockQuote.symbol
                StockChartUtil.loadStockChartData(stockQuote, backtesting.chartRange) {
                    backtesting.startBacktesting(stockQuote) {
                        val result = it
                        // Runs with no trades are dropped, so a watchlist of ten stocks where
                        // three never traded lists seven results.
                        if (result.totalCountTrade > 0) {
                            list.add(result)
                        }
                        group.leave()
                    }
                }
            }
            group.notify {
                backtestingResultList = list
                // Sorted on totalAmountGainPercentage before the table is rebuilt, so the list
                // section shows the sorted order.
                Util.sortList(backtestingResultList.upcast(), "totalAmountGainPercentage", false)
                hideLoadingView()
                // The rebuild comes before updateSingletonCells because buildSectionList replaces
                // the label fields, and the new labels must receive the texts.
                buildReloadTable()
                updateSingletonCells()
            }
        }
    }

    /**
     * A backtesting that is already in storage is saved on its own; any other one is kept by
     * saving all instances.
     */
    fun saveBacktesting() {
        if (editsStoredBacktesting) {
            Backtesting.save(backtesting)
        } else {
            Backtesting.saveInstanceAll()
        }
    }

    /**
     * Needs buildSectionList to have assigned the lateinit labels, or reading them throws.
     */
    fun updateSingletonCells() {
        labelBacktesting.text = backtesting.name
        labelWatchlist.text = stockWatchlist.name
        labelTimeFrame.text = StockUtil.chartRangeDisplayText(backtesting.chartRange)
        labelAction.text = Backtesting.backtestingActionText(backtesting.actionType)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        updateSingletonCells()
        reloadData()
    }

    fun showBacktestingListViewController() {
        BacktestingListViewController().also {
            it.selectedBacktesting = backtesting
            // The binding takes the controller as a parameter instead of capturing this, so
            // openerBinding can run it again against another opener instance.
            val binding: (BacktestingStockListViewController, BacktestingListViewController) -> Unit = { controller, listController ->
                listController.backtestingSelectedBlock = { selectedBacktesting ->
                    controller.backtesting = selectedBacktesting
                    Setting.instance.backtestingStocksBacktestingName = selectedBacktesting.name
                    controller.updateSingletonCells()
                    controller.reloadData()
                }
            }
            binding(this, it)
            val openedClass = it.javaClass
            val earlierBinding = it.openerBinding
            // run earlier bindings, then bind again when opened from this kind of controller
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is BacktestingStockListViewController && opened.javaClass == openedClass) {
                    binding(opener, opened as BacktestingListViewController)
                }
            }
            pushViewController(it)
        }
    }

    fun showBacktestingStrategyViewController() {
        BacktestingStrategyViewController().also {
            it.backtesting = backtesting
            val binding: (BacktestingStockListViewController, BacktestingStrategyViewController) -> Unit = { controller, strategyController ->
                strategyController.backtestingChangedBlock = {
                    controller.saveBacktesting()
                    controller.updateSingletonCells()
                    controller.reloadData()
                }
            }
            binding(this, it)
            val openedClass = it.javaClass
            val earlierBinding = it.openerBinding
            // run earlier bindings, then bind again when opened from this kind of controller
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is BacktestingStockListViewController && opened.javaClass == openedClass) {
                    binding(opener, opened as BacktestingStrategyViewController)
                }
            }
            pushViewController(it)
        }
    }

    fun showTimeFrameRangeListViewController() {
        KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            // The current range is written as its integer value, so it can match a key from
            // chartRangeKeyValueList.
            it.selectedKey = "%d".format(backtesting.chartRange.value)
            it.title = TextUtil.textPrefixSelect(Language.stockActionStockChartTimeFrame)
            val binding: (BacktestingStockListViewController, KeyValueSelectViewController) -> Unit = { controller, selectController ->
                selectController.keySelectedBlock = { key ->
                    controller.backtesting.chartRange = StockChartRangeType.fromInt(TextUtil.intValue(key))
                    controller.saveBacktesting()
                    controller.updateSingletonCells()
                    controller.reloadData()
                }
            }
            binding(this, it)
            val openedClass = it.javaClass
            val earlierBinding = it.openerBinding
            // run earlier bindings, then bind again when opened from this kind of controller
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is BacktestingStockListViewController && opened.javaClass == openedClass) {
                    binding(opener, opened as KeyValueSelectViewController)
                }
            }
            pushViewController(it)
        }
    }

    fun showBacktestingActionListViewController() {
        KeyValueSelectViewController().also {
            it.optionList = backtestingActionList()
            it.selectedKey = "%d".format(backtesting.actionType.value)
            it.title = TextUtil.textPrefixSelect(Language.stockBacktestingAction)
            val binding: (BacktestingStockListViewController, KeyValueSelectViewController) -> Unit = { controller, selectController ->
                selectController.keySelectedBlock = { key ->
                    controller.backtesting.actionType = BacktestingActionType.fromInt(TextUtil.intValue(key))
                    controller.saveBacktesting()
                    controller.updateSingletonCells()
                    controller.reloadData()
                }
            }
            binding(this, it)
            val openedClass = it.javaClass
            val earlierBinding = it.openerBinding
            // run earlier bindings, then bind again when opened from this kind of controller
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is BacktestingStockListViewController && opened.javaClass == openedClass) {
                    binding(opener, opened as KeyValueSelectViewController)
                }
            }
            pushViewController(it)
        }
    }

    fun showWatchlistPortfolioSelectViewController() {
        WatchlistPortfolioSelectViewController().also {
            val binding: (BacktestingStockListViewController, WatchlistPortfolioSelectViewController) -> Unit = { controller, selectController ->
                selectController.watchlistSelectedBlock = { name ->
                    controller.stockWatchlist = StockWatchlist.stockWatchlistByName(name) ?: StockWatchlist()
                    Setting.instance.backtestingStocksWatchlistName = name
                    controller.updateSingletonCells()
                    controller.reloadData()
                }
            }
            binding(this, it)
            val openedClass = it.javaClass
            val earlierBinding = it.openerBinding
            // run earlier bindings, then bind again when opened from this kind of controller
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is BacktestingStockListViewController && opened.javaClass == openedClass) {
                    binding(opener, opened as WatchlistPortfolioSelectViewController)
                }
            }
            pushViewController(it)
        }
    }

}
