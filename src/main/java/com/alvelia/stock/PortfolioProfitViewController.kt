/*
 * Shows a profit analysis table for one portfolio, with rows for a date-range picker, a summary, a
 * performance chart and a per-symbol value list. On load it clones originalPortfolio into
 * portfolio, creates the singleton cells, and calls reloadData. reloadData loads quotes and chart
 * quotes asynchronously and hands them to reloadView. reloadView recalculates profit for the
 * selected dates, builds the sorted per-symbol list for the chosen field, updates valueMax and
 * valueMin, and rebuilds the table. Picking a new date range or chart field writes that state and
 * runs reloadData again.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import unnamed.ViewLayoutHelper

class PortfolioProfitViewController : TableViewController() {
    /**
     * Registered in viewDidLoad and removed in viewDidUnload under the same key; it forwards each
     * notification to listSettingChangedInCloud.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { listSettingChangedInCloud(it) }
    /**
     * Set by showStockTransactionListViewController so that recalculations here also reach the
     * pushed transaction list; invoked by portfolioListCalculated and realtimeDataUpdated.
     */
    var portfolioListCalculatedBlock: (() -> Unit)? = null

    // value
    var valueMax: Double = 0.0
    var valueMin: Double = 0.0
    /**
     * Input set by the opener before viewDidLoad and never reassigned here; recreateBlock carries
     * it, and all calculation works on the clone in portfolio.
     */
    var originalPortfolio: Portfolio = Portfolio()
    /**
     * Replaced by the result of PortfolioUtil.calculatePortfolioProfit on each reloadView.
     */
    var portfolio: Portfolio = Portfolio()
    var dateStart: Date = dateEmpty
    /**
     * Always stored as the last minute of the selected end day, so the whole end day falls inside
     * the range.
     */
    var dateEnd: Date = dateEmpty
    /**
     * Chooses which property path calculateMaxFieldList sorts symbols by.
     */
    var fieldType: PortfolioRangeChartViewFieldType = PortfolioRangeChartViewFieldType.Profit
    var portfolioStockSymbolValueSortedList: List<KeyDoubleTypeItem> = mutableListOf()
    // cell
    val cellDateRange: CellDateRange = CellDateRange()
    val cellPortfolioProfitDetail: CellPortfolioProfitDetail = CellPortfolioProfitDetail()
    val cellPortfolioProfitChart: CellPortfolioProfitChart = CellPortfolioProfitChart()
    val dateRangeView: DateRangeView = cellDateRange.dateRangeView
    /**
     * Maps "cell-<symbol>" keys to bound list cells; addToCellDictionary keeps each cell under one
     * key, and reloadData empties the map.
     */
    val cellDictionary: MutableMap<String, CellPortfolioAnalysis> = mutableMapOf()

    enum class SectionType(val value: Int) {
        DateRange(1), Summary(2), Performance(3), List(4);

        companion object {
            /**
             * Unknown ids fall back to DateRange; for example fromInt(7) returns DateRange.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: DateRange
        }
    }

    // view
    override fun viewDidLoad() {
        super.viewDidLoad()

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        // The clone keeps recalculation from changing originalPortfolio.
        portfolio = originalPortfolio.clone()

        // Must run before reloadData, because createCellDateRange sets the dateStart and dateEnd
        // that reloadView uses.
        createSingletonCells()

        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * A recreated controller receives only originalPortfolio, so its date range and field start
     * again from their defaults.
     */
    override fun recreateBlock() =
        recreateBlockCarrying(PortfolioProfitViewController::class.java, PortfolioProfitViewController::originalPortfolio)

    /**
     * Recomputes the bounds from the current list before refreshing the summary cell.
     */
    fun updateSummaryData() {
        calculateMaxMinValue()

        cellPortfolioProfitDetail.updateView(portfolio)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(originalPortfolio.name, Language.stockPortfolioProfit)
    }

    fun updateCellPortfolioProfitDetail() {
        cellPortfolioProfitDetail.updateView(portfolio)
    }

    fun updateCellPortfolioProfitChart() {
        cellPortfolioProfitChart.updateView(portfolio, dateStart, dateEnd)
    }

    fun showStockQuoteDetailViewController(symbol: String) {
        val viewController = StockQuoteDetailViewController()

        viewController.stockQuote = StockQuote.create(symbol)
        viewController.stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)

        pushReplaceViewController(viewController)
    }

    fun showStockTransactionListViewController() {
        // Only the first stock is used; with an empty stock list nothing is pushed.
        val portfolioStock = portfolio.portfolioStockList.firstOrNull()
                ?: return

        val viewController = StockTransactionListViewController()

        viewController.portfolio = portfolio
        viewController.portfolioStock = portfolioStock
        // Links the list's update callback to reloadData on whichever controller opened it.
        val binding = { opener: PortfolioProfitViewController, opened: StockTransactionListViewController ->
            opened.stockTransactionListUpdatedBlock = {
                opener.reloadData()
            }
        }
        binding(this, viewController)
        val openerBinding = viewController.openerBinding
        // Wraps any existing openerBinding so that, when the pair is bound again, the earlier
        // binding still runs first. The reload link is reattached only for an exact
        // StockTransactionListViewController class, not subclasses.
        viewController.openerBinding = { opener, controller ->
            openerBinding?.invoke(opener, controller)

            if (opener is PortfolioProfitViewController && controller::class.java == StockTransactionListViewController::class.java) {
                binding(opener, controller as StockTransactionListViewController)
            }
        }
        // Captures the pushed controller, so each later recalculation here calls its
        // portfolioListCalculated.
        portfolioListCalculatedBlock = {
            viewController.portfolioListCalculated()
        }

        // When the setting is on, the stock's figures are calculated before the push.
        if (Setting.instance.portfolioCalculateProfit) {
            PortfolioUtil.calculatePortfolioStock(portfolioStock, null, Setting.instance.portfolioCalculateSplit, true)
        }

        pushViewController(viewController)
    }

    fun showSymbolPortfolioProfitViewController(symbol: String) {
        // A portfolio with a single stock skips the per-symbol screen and opens that stock's
        // transaction list.
        if (portfolio.portfolioStockList.size == 1) {
            showStockTransactionListViewController()
            return
        }

        // The new controller gets a portfolio limited to the symbol, then clones and loads it in
        // its own viewDidLoad.
        val originalSymbolPortfolio = PortfolioUtil.symbolPortfolio(portfolio, symbol)

        val viewController = PortfolioProfitViewController()

        viewController.originalPortfolio = originalSymbolPortfolio
        pushViewController(viewController)
    }

    fun showDataChartViewController(portfolioRangeChartView: PortfolioRangeChartView) {
        val viewController = DataChartViewController()

        viewController.name = portfolio.name
        viewController.subtitle = portfolioRangeChartView.chartTitle
        // The loader completes at once with an empty list; the picture comes from
        // buildChartDrawing, which returns the range chart's current drawing.
        viewController.loadChartDataListBlock = { _, loadChartDataListCompletionBlock -> loadChartDataListCompletionBlock.invoke(mutableListOf()) }
        viewController.buildChartDrawing = { portfolioRangeChartView.chartDrawing }

        // Pushed in portrait only on phones with chartPortrait set; otherwise presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            viewController.orientationPortrait = true
            pushViewController(viewController)
        } else {
            presentViewController(viewController)
        }
    }

    fun addToCellDictionary(key: String, cellCellPortfolioAnalysis: CellPortfolioAnalysis) {
        // Removes every other key that points to the same cell before mapping the new key. For
        // example, a cell bound under "cell-AAA" and then bound to BBB ends up only under
        // "cell-BBB".
        val iterator = cellDictionary.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == cellCellPortfolioAnalysis) {
                iterator.remove()
            }
        }

        cellDictionary[key] = cellCellPortfolioAnalysis
    }

    // notification
    fun listSettingChangedInCloud(notification: Notification) {
        // Items that are not strings are ignored; only "portfolioList" pops this screen.
        val list = notification.item as? String ?: return

        if (list == "portfolioList") {
            popViewController()
        }
    }

    fun portfolioListCalculated() {
        updateSummaryData()

        inCellUpdateCellPortfolioProfitDetailsIfPossible()

        portfolioListCalculatedBlock?.invoke()
    }

    /**
     * Realtime updates run the same steps as portfolioListCalculated.
     */
    fun realtimeDataUpdated() {
        updateSummaryData()

        inCellUpdateCellPortfolioProfitDetailsIfPossible()

        portfolioListCalculatedBlock?.invoke()
    }

    fun reloadData() {
        // The table is rebuilt after loading, so every row is bound again and re-registers its
        // cell.
        cellDictionary.clear()

        val stockChartRangeType: StockChartRangeType
        val stockQuoteChartDateType = cellPortfolioProfitChart.portfolioProfitPerformanceChartView.dateType

        // Year or Quarter chart date types load the Max range; every other date type loads
        // TwoYear.
        stockChartRangeType = if (stockQuoteChartDateType == DateType.Year || stockQuoteChartDateType == DateType.Quarter) StockChartRangeType.Max else StockChartRangeType.TwoYear

        PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, stockChartRangeType) { chartStockQuoteListList ->
            reloadView(chartStockQuoteListList)
        }
    }

    fun reloadTableView() {
        reloadData()
    }

    fun reloadView(chartStockQuoteListList: List<List<StockQuote>>) {
        // Profit is calculated from the loaded chart quotes over the current dateStart to dateEnd.
        portfolio = PortfolioUtil.calculatePortfolioProfit(portfolio, chartStockQuoteListList, dateStart, dateEnd)

        // Runs before updateSummaryData, which takes its bounds from this list, and before
        // buildReloadTable, whose list section is built from it.
        calculateMaxFieldList()

        updateSummaryData()

        buildReloadTable()
        updateCellPortfolioProfitDetail()

        updateCellPortfolioProfitChart()
    }

    // function
    fun createSingletonCells() {
        createCellDateRange()

        createCellPortfolioProfitChart()
    }

    fun createCellDateRange() {
        ViewLayoutHelper.setupView(38, cellDateRange)

        dateRangeView.dateRangeSelectedBlock = { dateStartValue, dateEndValue, _ ->
            dateStart = dateStartValue
            dateEnd = Util.dateDayLastMinute(dateEndValue)

            reloadData()
        }
        // The initial range is ThisYear, and the dates are read back only after updateView.
        dateRangeView.dateRangeType = DateRangeType.ThisYear
        dateRangeView.updateView()

        dateStart = dateRangeView.dateStart
        dateEnd = Util.dateDayLastMinute(dateRangeView.dateEnd)
    }

    fun createCellPortfolioProfitChart() {
        cellPortfolioProfitChart.portfolioProfitPerformanceChartView.chartClickedBlock = { timelineStockChartView -> showDataChartViewController(timelineStockChartView) }
        cellPortfolioProfitChart.portfolioProfitPerformanceChartView.fieldChangedBlock = { type ->
            this.fieldType = type

            reloadData()
        }
    }

    fun calculateMaxFieldList() {
        // Each field maps to a property path on the portfolio stocks; for example, Profit sorts by
        // "statAllTime.profit".
        portfolioStockSymbolValueSortedList = when (fieldType) {
            PortfolioRangeChartViewFieldType.Profit -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "statAllTime.profit")
            PortfolioRangeChartViewFieldType.ProfitCost -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "statAllTime.profitCost")
            PortfolioRangeChartViewFieldType.ProfitReturnRate -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "statAllTime.profitPercent")
            PortfolioRangeChartViewFieldType.Gain -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "gain")
            PortfolioRangeChartViewFieldType.GainCost -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "cost")
            PortfolioRangeChartViewFieldType.GainReturnRate -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "gainPercent")
            PortfolioRangeChartViewFieldType.RealizedGain -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "realizedGain")
            PortfolioRangeChartViewFieldType.RealizedGainCost -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "realizedCost")
            PortfolioRangeChartViewFieldType.RealizedGainReturnRate -> PortfolioUtil.portfolioStockSymbolValueSortedList(portfolio, "realizedReturnRate")
        }

        calculateMaxMinValue()
    }

    fun calculateMaxMinValue() {
        // Starts from a large sentinel, so only values above it count. With values 3.0, -2.0 and
        // 5.0 the result is max 5.0 and min -2.0.
        var max = -999_999_999_999.0
        for (item in portfolioStockSymbolValueSortedList) {
            val value = item.value
            if (value > max) {
                max = value
            }
        }
        if (max != -999_999_999_999.0) {
            valueMax = max
        }

        var min = 999_999_999_999.0
        for (item in portfolioStockSymbolValueSortedList) {
            val value = item.value

            if (value < min) {
                min = value
            }
        }
        if (min != 999_999_999_999.0) {
            valueMin = min
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        addSingleCellSection(SectionType.DateRange.value, cellDateRange)
        addSingleCellSection(SectionType.Summary.value, cellPortfolioProfitDetail)
        addSingleCellSection(SectionType.Performance.value, cellPortfolioProfitChart)
        // Each KeyDoubleTypeItem in the sorted list becomes one row.
        addListSection(SectionType.List.value, portfolioStockSymbolValueSortedList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.DateRange -> cellDateRange
            SectionType.Summary -> cellPortfolioProfitDetail
            SectionType.Performance -> cellPortfolioProfitChart
            // List rows get a new CellPortfolioAnalysis, while the other sections return their
            // single shared cell.
            SectionType.List -> CellPortfolioAnalysis()
        }
    }

    /**
     * A null item yields the key "cell-null".
     */
    fun cellDictionaryKey(keyDoubleTypeItem: KeyDoubleTypeItem?): String = "cell-%s".format(keyDoubleTypeItem?.key)

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.DateRange -> return
            SectionType.Summary -> return
            SectionType.Performance -> return
            SectionType.List -> {
                // Rows that are not KeyDoubleTypeItem are not bound.
                val keyDoubleTypeItem = section.list[row] as? KeyDoubleTypeItem ?: return

                val viewControllerCell = viewHolder.view as CellPortfolioAnalysis

                addToCellDictionary(cellDictionaryKey(keyDoubleTypeItem), viewControllerCell)

                viewControllerCell.cellSelectedBlock = { showStockQuoteDetailViewController(keyDoubleTypeItem.key) }

                // The cell is drawn 100 ms later, using valueMax and valueMin as they stand at
                // that moment.
                UiUtil.delay(100) {
                    viewControllerCell.updateView(keyDoubleTypeItem, valueMax, valueMin)
                }
            }
        }
    }

    fun inCellUpdateCellPortfolioProfitDetailsIfPossible() {
    }
}
