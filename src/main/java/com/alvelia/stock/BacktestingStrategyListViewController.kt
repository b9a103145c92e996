/*
 * Runs every user-saved and every default backtesting strategy against one stock quote, chart
 * range and action type, then lists the strategies that made trades, sorted on their gain
 * percentage. The symbol, range and action come from the settings. viewDidLoad calls
 * prepareBacktestings, reloadData and updateSingletonCells in that order. reloadData starts two
 * runs through startTestBacktestingList, joins them with a DispatchGroup and then redraws the
 * table. Three option rows open selection screens, and each selection callback stores the new
 * choice in the settings, refreshes the labels and runs the tests again.
 */
package com.alvelia.stock

import android.view.View

class BacktestingStrategyListViewController : TableViewController() {

    /**
     * The value of each case is the typeId given to a section, and both view methods switch on it
     * through fromInt.
     */
    enum class SectionType(val value: Int) {
        Option(0),
        ResultUser(1),
        ResultDefault(2)
        ;

        companion object {

            /**
             * The lookup map is built again on every call, and any int with no matching case, such
             * as 5, becomes Option.
             */
            fun fromInt(value: Int) = SectionType.entries.associateBy { it.value }[value] ?: Option
        }
    }

    /**
     * This stays null until prepareBacktestings creates it from the saved symbol, and it is the
     * only field that recreateBlock carries over.
     */
    var stockQuote: StockQuote? = null
    val backtesting = Backtesting()
    var chartRange = StockChartRangeType.OneDay
    var actionType = BacktestingActionType.LongOnly
    val userBacktestingList = Backtesting.instanceAll
    /**
     * Both result lists are filled only by reloadData and hold only results with at least one
     * trade.
     */
    val userBacktestingResultList: MutableList<BacktestingResult> = ArrayList()
    val defaultBacktestingList = Backtesting.defaultBacktestingList()
    val defaultBacktestingResultList: MutableList<BacktestingResult> = ArrayList()

    /**
     * These labels are assigned in buildSectionList and written by updateSingletonCells, so that
     * method depends on the sections having been built.
     */
    lateinit var labelStock: LabelView
    lateinit var labelTimeFrame: LabelView
    lateinit var labelAction: LabelView

    fun prepareBacktestings() {

        // A quote that is already set, for example one carried over by recreateBlock, is kept,
        // while chartRange and actionType are always read again from the settings.
        if (stockQuote == null) {
            stockQuote = StockQuote.create(Setting.instance.backtestingStrategySymbol)
        }

        chartRange = StockChartRangeType.fromInt(Setting.instance.backtestingStrategyChartRangeId)
        actionType = BacktestingActionType.fromInt(Setting.instance.backtestingStrategyActionId)
    }

    override fun recreateBlock() = recreateBlockCarrying(
        BacktestingStrategyListViewController::class.java,
        BacktestingStrategyListViewController::stockQuote
    )


    override fun viewDidLoad() {
        super.viewDidLoad()
        prepareBacktestings()
        reloadData()
        updateSingletonCells()
    }

    /**
     * The quote is loaded once, then its chart data for chartRange, and only then is each strategy
     * run. When stockQuote is null, nothing runs and completionBlock is not called.
     */
    fun startTestBacktestingList(
        backtestingList: List<Backtesting>,
        completionBlock: (List<BacktestingResult>) -> Unit
    ) {

        val resultList = ArrayList<BacktestingResult>()

        stockQuote?.also { spec ->
            StockSnapshotUtil.loadStockQuoteOnce(spec) {
                StockChartUtil.loadStockChartData(spec, chartRange) {

                    val group = DispatchGroup()

                    backtestingList.forEach { backtesting ->
                        group.enter()
                        // Working on a clone leaves the shared strategy objects untouched when
                        // symbol, range and action are set for this run.
                        val backtestingClone = backtesting.clone()
                        backtestingClone.symbol = spec.symbol
                        backtestingClone.chartRange = chartRange
                        backtestingClone.actionType = actionType
                        // Results with no trades are dropped: with four strategies where one
                        // trades nothing, resultList ends with three. Each leave matches the enter
                        // above, so notify waits for every callback.
                        backtestingClone.startBacktesting(spec) { result ->
                            if (result.totalCountTrade > 0) {
                                resultList.add(result)
                            }
                            group.leave()
                        }
                    }

                    group.notify {
                        completionBlock(resultList)
                    }
                }
            }
        }
    }

    fun reloadData() {

        showLoadingView()

        val group = DispatchGroup()

        // One enter for each of the two runs below; the notify at the end fires only after both
        // have called leave.
        group.enter()

        startTestBacktestingList(userBacktestingList) { backtestingResultList ->
            Util.sortList(backtestingResultList.upcast(), "totalAmountGainPercentage", false)
            // The list is filled in place rather than reassigned, because the field is a val.
            userBacktestingResultList.replaceWith(backtestingResultList)
            group.leave()
        }

        group.enter()

        startTestBacktestingList(defaultBacktestingList) { backtestingResultList ->
            Util.sortList(backtestingResultList.upcast(), "totalAmountGainPercentage", false)
            defaultBacktestingResultList.replaceWith(backtestingResultList)
            group.leave()
        }

        // The loading view stays until both result lists have been replaced, so the table is
        // redrawn once with both.
        group.notify {
            hideLoadingView()
            reloadTable()
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // Each option cell goes into its own single-cell Option section, and its right label is
        // kept for updateSingletonCells.
        addCellSection(Language.stockBacktestingOptionsTitle)

        CellLeftRight().also { cell ->
            cell.accessoryViewType = AccessoryViewType.Disclosure
            cell.labelLeft.text = Language.stock
            cell.cellSelectedBlock = {
                showStockWatchlistStockListViewController()
            }
            labelStock = cell.labelRight
            addSingleCellSection(SectionType.Option.value, cell)
        }

        CellLeftRight().also { cell ->
            cell.accessoryViewType = AccessoryViewType.Disclosure
            cell.labelLeft.text = Language.stockActionStockChartTimeFrame
            cell.cellSelectedBlock = { showTimeFrameRangeListViewController() }
            labelTimeFrame = cell.labelRight
            addSingleCellSection(SectionType.Option.value, cell)
        }

        CellLeftRight().also { cell ->
            cell.accessoryViewType = AccessoryViewType.Disclosure
            cell.labelLeft.text = Language.stockBacktestingAction
            cell.cellSelectedBlock = { showBacktestingActionListViewController() }
            labelAction = cell.labelRight
            addSingleCellSection(SectionType.Option.value, cell)
        }

        addListSection(SectionType.ResultUser.value, Language.stockUserBacktestings, userBacktestingResultList.upcast())
        addListSection(SectionType.ResultDefault.value, Language.stockIndividualStrategy, defaultBacktestingResultList.upcast())
    }

    /**
     * An Option section returns the cell it already holds. A result section gets a new
     * CellBacktestingStrategyResult on each call.
     */
    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        SectionType.Option -> section.list[0] as BaseTableViewCell
        SectionType.ResultUser -> CellBacktestingStrategyResult()
        SectionType.ResultDefault -> CellBacktestingStrategyResult()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            // Option cells are set up fully when they are built, so there is nothing to bind here.
            SectionType.Option -> {
            }
            SectionType.ResultUser,
            SectionType.ResultDefault -> {
                val cellView = viewHolder.view as CellBacktestingStrategyResult
                // Items that are not a BacktestingResult leave the cell unbound.
                val backtestingResult = section.list[row] as? BacktestingResult ?: return
                cellView.cellSelectedBlock = {
                    // Only the first three results are open without the premium upgrade
                    if (row >= 3 && !InApp.isPremiumApp) {
                        showUpgradeAlert()
                    } else {
                        // The detail screen gets a clone carrying the tested symbol, so changes
                        // made there do not reach the listed strategy.
                        val backtestingClone = backtestingResult.backtesting.clone()
                        backtestingClone.symbol = backtestingResult.stockQuote.symbol
                        pushViewController(
                            BacktestingViewController().also {
                                it.backtesting = backtestingClone
                            }
                        )
                    }
                }
                cellView.updateCell(backtestingResult)
            }
        }
    }

    fun showStockWatchlistStockListViewController() {

        // The main watchlist opens in selection mode with all cells collapsed, and picking a quote
        // runs the callback set by the binding below.
        val controller = StockWatchlistStockListViewController()
        controller.stockWatchlist = StockWatchlist.getMainStockWatchlist()
        controller.forceCollapseAllCells = true
        controller.selectionMode = true
        controller.title = TextUtil.textPrefixSelect(Language.stock)
        controller.subtitle = controller.stockWatchlist.name

        // The binding takes the opener as a parameter instead of capturing this, so it can be
        // applied to a new opener instance as well.
        val binding: (BacktestingStrategyListViewController, StockWatchlistStockListViewController) -> Unit =
            { opener, watchlistController ->
                watchlistController.stockQuoteSelectedBlock = { spec ->
                    opener.stockQuote = spec
                    opener.backtesting.symbol = spec.symbol
                    Setting.instance.backtestingStrategySymbol = spec.symbol
                    Backtesting.saveInstanceAll()
                    opener.updateSingletonCells()
                    opener.reloadData()
                }
            }
        binding(this, controller)

        // Apply the binding again whenever this kind of controller opens the list
        val openedClass = controller.javaClass
        // Any binding already on the controller still runs first. The new one acts only for an
        // opener of this class and an opened controller of exactly the same class.
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingStrategyListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as StockWatchlistStockListViewController)
            }
        }

        pushViewController(controller)
    }

    fun showTimeFrameRangeListViewController() {

        val controller = KeyValueSelectViewController()
        controller.optionList = ChartConfig.chartRangeKeyValueList()
        // The current range is passed as its decimal string, the same form the selection callback
        // parses back with TextUtil.intValue.
        controller.selectedKey = "%d".format(chartRange.value)
        controller.title = TextUtil.textPrefixSelect(Language.stockActionStockChartTimeFrame)

        // A chosen key is parsed and mapped by StockChartRangeType.fromInt, saved to the settings,
        // and the labels and results are then refreshed.
        val binding: (BacktestingStrategyListViewController, KeyValueSelectViewController) -> Unit =
            { opener, selectController ->
                selectController.keySelectedBlock = { value ->
                    opener.chartRange = StockChartRangeType.fromInt(TextUtil.intValue(value))
                    Setting.instance.backtestingStrategyChartRangeId = opener.chartRange.value
                    opener.updateSingletonCells()
                    opener.reloadData()
                }
            }
        binding(this, controller)

        // Apply the binding again whenever this kind of controller opens the list
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingStrategyListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }

        pushViewController(controller)
    }

    /**
     * The keys are read back through TextUtil.intValue and BacktestingActionType.fromInt, so each
     * key has to be the int that fromInt maps to the action named in its text.
     */
    fun backtestingActionList(): MutableList<KeyValuePair> {
        val list = ArrayList<KeyValuePair>()

        ChartConfig.appendKeyValuePair("1", Backtesting.backtestingActionText(BacktestingActionType.LongShort), list)
        ChartConfig.appendKeyValuePair("2", Backtesting.backtestingActionText(BacktestingActionType.LongOnly), list)
        ChartConfig.appendKeyValuePair("3", Backtesting.backtestingActionText(BacktestingActionType.ShortOnly), list)
        return list
    }

    fun showBacktestingActionListViewController() {

        val controller = KeyValueSelectViewController()
        controller.optionList = backtestingActionList()
        // The selected key uses the same decimal form as the keys in backtestingActionList.
        controller.selectedKey = "%d".format(actionType.value)
        controller.title = TextUtil.textPrefixSelect(Language.stockBacktestingAction)

        // The selection callback saves the chosen action's value, then refreshes the labels and
        // runs the tests again.
        val binding: (BacktestingStrategyListViewController, KeyValueSelectViewController) -> Unit =
            { opener, selectController ->
                selectController.keySelectedBlock = { text ->
                    opener.actionType = BacktestingActionType.fromInt(TextUtil.intValue(text))
                    Setting.instance.backtestingStrategyActionId = opener.actionType.value
                    opener.updateSingletonCells()
                    opener.reloadData()
                }
            }
        binding(this, controller)

        // Apply the binding again whenever this kind of controller opens the list
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is BacktestingStrategyListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }

        pushViewController(controller)
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockBacktestingStrategies, Language.stockBacktesting)
    }

    /**
     * With a null stockQuote, all three labels keep their previous text, including the time frame
     * and action labels.
     */
    fun updateSingletonCells() {

        stockQuote?.also { spec ->
            labelStock.text = StockUtil.symbolDisplayText(spec.symbol)
            labelTimeFrame.text = StockUtil.chartRangeDisplayText(chartRange)
            labelAction.text = Backtesting.backtestingActionText(actionType)
        }
    }
}
