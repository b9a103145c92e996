/*
 * Shows technical analysis for one stock quote as a table with four sections: a quote summary, a
 * tabbed price chart, a buy/sell gauge and a list of chart results for the selected tab. The chart
 * cell reports a new TechnicalAnalysisResult through its trend callback. trendDataChanged stores
 * that result, clears the expansion state and rebuilds the table, and cellViewBindItem then binds
 * each list row. reloadData refreshes the summary and starts a full or partial snapshot load. The
 * load's callback redraws the table and starts the realtime observer, and a delayed task started
 * in viewDidLoad runs the partial reloads. Previous/next buttons move through stockQuoteSwitchList
 * by symbol.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildView
import unnamed.layoutView
import unnamed.layoutViews
import unnamed.setEdgeMargin

/**
 * Each expanded list row is tracked twice: by its view (expandedCell) and by its chart key
 * (expandedChartKey). Rebinding a reused row view can then restore or drop the expansion
 * correctly.
 */
class TechnicalAnalysisViewController : TableViewController() {
    /**
     * The values are the section type ids handed to addSingleCellSection/addListSection and read
     * back from section.typeId.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        Chart(2),
        Gauge(3),
        List(4);

        companion object {
            /**
             * Unknown ids fall back to Summary, so fromInt(4) gives List but fromInt(9) gives
             * Summary and is treated as a non-list section.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Summary
        }
    }
    // MARK: - Property
    var stockQuote = StockQuote()
    /**
     * Property initializers run in order, so cellStockTabChart is built with this OneDay default
     * even when a caller later assigns chartRange; the assigned range reaches the chart view only
     * through loadCellStockTabChart.
     */
    var chartRange = StockChartRangeType.OneDay
    /**
     * When null, navToPreviousStock, navToNextStock and switchToStockQuote do nothing.
     */
    var stockQuoteSwitchList: List<StockQuote>? = null
    /**
     * Selected tab: 0 overlays, 1 indicators, anything else candlesticks, matching the tab title
     * order set in createSingletonHeaders.
     */
    var itemIndex: Int = 0
    var expandedCell: CellBuySell? = null
    var previousExpandedCell: CellBuySell? = null
    /**
     * The key is chart.titleWithParams(), so the expansion follows the chart rather than a
     * recycled row view.
     */
    private var expandedChartKey: String? = null
    // MARK: - Property - UI
    val stockQuoteLabel = StockQuoteLabel()
    val cellStockSummary = CellStockSummary()
    val cellStockTabChart = initCellStockTabChart()
    val cellTechnicalAnalysis = CellTechnicalAnalysis()
    var buttonPrevious = ToolbarItem(R.drawable.icon_gray_arrow_left) { navToPreviousStock() }
    var buttonNext = ToolbarItem(R.drawable.icon_gray_arrow_right) { navToNextStock() }
    // MARK: - Helper
    val stockRealtimeUtil = StockRealtimeUtil()
    val cellTabNav = CellTabNav()
    // MARK: - Data
    val cellDictionary = mutableMapOf<String, BaseTableViewCell>()
    var technicalAnalysisResult = TechnicalAnalysisResult()
    var stockChartConfig = ChartConfig()

    // The list is chosen by the current itemIndex; the index parameter is not used.
    fun chartListByItemIndex(index: Int): List<BaseChart> {
        // Any index other than 0 or 1, including out-of-range values, selects the candlestick
        // list.
        val chartList = when (itemIndex) {
            0 -> technicalAnalysisResult.overlayChartList
            1 -> technicalAnalysisResult.indicatorChartList
            else -> technicalAnalysisResult.candlestickChartList
        }
        // buildSectionList and cellViewBindItem both go through this filter, so row numbers line
        // up only while the setting and the result stay unchanged between building and binding;
        // toggleNeutralResultInList rebuilds right after flipping the setting for this reason.
        return if (Setting.instance.technicalAnalysisHideNeutral) {
            chartList.filter { it.technicalAnalysisAction != TechnicalAnalysisAction.Neutral }
        } else {
            chartList
        }
    }
    // MARK: - UI - Sticky Header Bar Config
    var navLabelThresholdOriginY = 264

    override fun buildActionItemList(): List<ActionItem> {
        val neutralActionImageName = "visibility_outlined"
        val showHideNeutralActionItem = ActionItem.create(Language.stockAnalysisShowHideNeutral, R.drawable.icon_gray_update) { toggleNeutralResultInList() }.withIcon(neutralActionImageName, 1)
        // Opens the same config screen as the third bottom toolbar button.
        val configActionItem = ActionItem.create(TextUtil.textConcatSpace(Language.customize, Language.chartTechnicalAnalysis), R.drawable.icon_gray_update) { showChartConfigViewController() }
        return listOf(showHideNeutralActionItem, configActionItem)
    }
    // MARK: - Protocol TableViewController
    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(SectionType.Summary.value, cellStockSummary)
        addSingleCellSection(SectionType.Chart.value, cellStockTabChart)
        addSingleCellSection(SectionType.Gauge.value, cellTechnicalAnalysis)
        // The list section rows are the filtered chart list for the current tab; the other three
        // sections each hold one fixed cell.
        addListSection(SectionType.List.value, chartListByItemIndex(itemIndex).upcast())
    }

    override fun cellViewBindItem(itemCellView: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (SectionType.fromInt(section.typeId) == SectionType.List) {
            val cell = itemCellView.view as CellBuySell
            val chart = chartListByItemIndex(itemIndex).get(row)
            val key = chart.titleWithParams()
            cellDictionary[key] = cell

            // toggleCellExpand runs first, so the key is recorded and the chart loaded only when
            // this tap left the cell expanded; a tap that collapses it clears the key.
            cell.buttonTopClickedBlock = {
                toggleCellExpand(cell)
                expandedChartKey = if (cell == expandedCell) key else null
                if (cell ==  expandedCell) {
                    cell.loadChart(chart, stockQuote, chartRange)
                }
            }
            cell.buttonBottomClickedBlock = {
                showChartViewController(ChartConfig.chartConfigByChart(chart))
            }
            cell.weblinkClickedBlock = {
                showWebViewController(it.url, it.title, "StockMaster")
            }
            cell.updateCell(chart)
            // Example: row 3 is expanded and its view is reused for row 10. The key differs and
            // the cell equals expandedCell, so expandedCell is cleared and the view is collapsed.
            // When row 3 is bound into another view, the key matches, that view becomes
            // expandedCell and reloads the chart.
            if (key == expandedChartKey) {
                if (cell != expandedCell) {
                    expandedCell = cell
                    cell.loadChart(chart, stockQuote, chartRange)
                }
            } else if (cell == expandedCell) {
                expandedCell = null
            }
            // Applied on every bind, because a reused view may carry the expand state of another
            // row.
            cell.toggleExpand(cell == expandedCell)
        }
    }
    // MARK: - Notifications
    fun chartRangeChanged(updatedChartRange: StockChartRangeType) {
        chartRange = updatedChartRange
    }
    // MARK: - HelperMethod
    fun scrollTabViewTabSelected(selectedIndex: Int, previousIndex: Int) {
        itemIndex = selectedIndex
        buildReloadTable()
    }

    fun toggleNeutralResultInList() {
        // The setting is flipped before the table is rebuilt, since chartListByItemIndex reads it.
        // reloadData then also starts a new snapshot load.
        Setting.instance.technicalAnalysisHideNeutral = !Setting.instance.technicalAnalysisHideNeutral
        buildReloadTable()
        reloadData()
    }

    fun navToPreviousStock() {
        stockQuoteSwitchList?.let {
            // stockQuoteIndex returns -1 for a missing symbol, which gives -2 here and fails the
            // bounds check; index 0 gives -1 and also stops.
            val previousIndex: Int = stockQuoteIndex(stockQuote, it) - 1
            if (previousIndex >= 0 && previousIndex < it.count()) {
                switchToStockQuote(previousIndex)
            }
        }
    }

    fun navToNextStock() {
        stockQuoteSwitchList?.let {
            // If the current symbol is not in the list, -1 + 1 = 0, so Next jumps to the first
            // entry.
            val nextIndex: Int = stockQuoteIndex(stockQuote, it) + 1
            if (nextIndex >= 0 && nextIndex < it.count()) {
                switchToStockQuote(nextIndex)
            }
        }
    }

    fun timerReloadData() {
        reloadData(fullLoad = false)
    }

    /**
     * Generates a no-argument overload for Java callers, which does a full load.
     */
    @JvmOverloads
    fun reloadData(fullLoad: Boolean = true) {
        // The summary, gauge and table are refreshed from current data at once; the asynchronous
        // load callback refreshes them again when new data arrives.
        updateStockQuoteSummary()
        if (fullLoad) {
            startLoadDelayedStockQuote()
        } else {
            startLoadPartialDelayedStockQuote()
        }
        updateCellTechnicalAnalysis()
        reloadTable()
    }
    // MARK: - UI Loading
    fun createStockQuoteLabel() {
        navigationBar.addChildView(stockQuoteLabel)
        stockQuoteLabel.setEdgeMargin(1, 50)
        stockQuoteLabel.setEdgeMargin(2, 50)
        layoutViews(stockQuoteLabel)
        layoutView(24, stockQuoteLabel, 2)
        // Stays hidden until updateNavQuoteApperence shows it on scroll.
        stockQuoteLabel.hidden = true
    }

    fun createSingletonHeaders() {
        cellTabNav.tabNavView.run {
            tabTitleList = listOf(
                Language.stockChartOverlays,
                Language.stockChartIndicators,
                Language.stockChartCandlesticks
            )
            // Switching tabs rebuilds the list section from a different chart list.
            tabSelectedBlock = { selectedIndex, previousIndex -> scrollTabViewTabSelected(selectedIndex, previousIndex) }
        }
    }

    fun createSingletonCells() {
        createCellStockSummary()
        createCellStockTabChart()
        createCellTechnicalAnalysis()
    }

    fun createCellStockSummary() {
        cellStockSummary.isClickable = false
    }

    fun createCellStockTabChart() {
        cellStockTabChart.stockTabChartView.run {
            chartRangeChangedBlock = { chartRangeChanged(it) }
            // Both trendDataChanged and the following call pass the new result to the gauge cell.
            trendDataChangedBlock = { _, result ->
                trendDataChanged(result)
                updateCellTechnicalAnalysis()
            }
            chartClickedBlock = { showRangeChartViewController(it) }
        }
    }

    fun createCellTechnicalAnalysis() {
        // Tapping the gauge pushes a new instance of this screen with the same quote, range and
        // switch list, using a medium chart config for that range.
        cellTechnicalAnalysis.cellSelectedBlock = {
            val controller = TechnicalAnalysisViewController().apply {
                stockQuote = this@TechnicalAnalysisViewController.stockQuote
                chartRange = this@TechnicalAnalysisViewController.chartRange
                stockQuoteSwitchList = this@TechnicalAnalysisViewController.stockQuoteSwitchList
                stockChartConfig = ChartConfig.mediumChartConfig(this@TechnicalAnalysisViewController.chartRange)
            }
            pushViewController(controller)
        }
    }

    fun trendDataChanged(updatedTechnicalAnalysisResult: TechnicalAnalysisResult) {
        technicalAnalysisResult = updatedTechnicalAnalysisResult
        // Expansion is reset because the new result may not contain the previously expanded chart
        // key.
        expandedCell = null
        expandedChartKey = null
        cellDictionary.clear()
        updateBuySellGaugeView()
        buildReloadTable()
    }

    /**
     * Called from the property initializer of cellStockTabChart, before init blocks and
     * viewDidLoad run.
     */
    fun initCellStockTabChart(): CellStockTabChart {
        return CellStockTabChart(chartRange, CHARTRANGELIST_STOCKQUOTE)
    }

    override fun initBottomToolbar() {
        val toolbarList = mutableListOf<ToolbarItem>().apply {
            add(buttonPrevious)
            add(buttonNext)
            // Toolbar order: previous stock, next stock, chart config.
            add (ToolbarItem(R.drawable.icon_gray_update) { showChartConfigViewController() })
        }
        buildBottomToolbar(toolbarList)
    }
    // MARK: - UI Updating
    fun updateNavQuoteApperence(yOffset: Int) {
        if (yOffset >= navLabelThresholdOriginY) {
            navigationBar.labelSubtitle.hidden = true
            stockQuoteLabel.hidden = false
        } else {
            navigationBar.labelSubtitle.hidden = false
            stockQuoteLabel.hidden = true
        }
    }

    fun updateCellStockSummary() {
        cellStockSummary.updateByStockQuote(stockQuote)
    }

    fun updateStockQuoteNavLabel() {
        stockQuoteLabel.updateByStockQuote(stockQuote)
    }

    /**
     * The nav label is updated only when lastTrade > 0, so a quote without a price yet leaves the
     * label's previous content.
     */
    fun updateStockQuoteSummary() {
        updateNavigationTitle()
        updateCellStockSummary()
        if (stockQuote.lastTrade > 0.0) {
            updateStockQuoteNavLabel()
        }
    }

    fun updateCellStockTabChart() {
        // Without a symbol there is nothing to load into the chart.
        if (stockQuote.symbol.isEmpty()) {
            return
        }
        cellStockTabChart.reloadWithStockQuote(stockQuote)
    }

    /**
     * Copies this screen's quote and range into the chart view before loading it; only the full
     * snapshot load calls this.
     */
    fun loadCellStockTabChart() {
        cellStockTabChart.stockTabChartView.run {
            this.stockQuote = this@TechnicalAnalysisViewController.stockQuote
            this.chartRange = this@TechnicalAnalysisViewController.chartRange
            loadStockChartView()
        }
    }

    fun updateCellTechnicalAnalysis() {
        cellTechnicalAnalysis.updateCell(technicalAnalysisResult)
    }

    fun updateBuySellGaugeView() {
        cellTechnicalAnalysis.updateCell(technicalAnalysisResult)
    }
    // MARK: - HelperMethod
    fun showChartViewController(selectedStockChartConfig: ChartConfig) {
        val controller = StockChartViewController().apply {
            stockQuote = this@TechnicalAnalysisViewController.stockQuote
            chartRange = this@TechnicalAnalysisViewController.chartRange
            stockChartConfig = selectedStockChartConfig
            useCurrentStockChartConfig = true
        }
        // On phones with portrait charts enabled, the chart is pushed in portrait; otherwise it is
        // presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        } else {
            presentViewController(controller)
        }
    }

    fun showChartConfigViewController() {
        // The same config object is captured by binding, so each re-applied binding saves this
        // instance.
        val config = ChartConfig.technicalAnalysisChartConfig()
        val controller = ChartConfigViewController().apply {
            chartConfig = config
            showChartsOnly = true
            subtitle = TextUtil.textConcatSpace(Language.customize, Language.chartTechnicalAnalysis)
        }
        // When the config changes, the config is saved, the chart cell reloads with the current
        // quote and a full reloadData runs on the screen passed as opener.
        val binding = { opener: TechnicalAnalysisViewController, opened: ChartConfigViewController ->
            opened.chartConfigChangedBlock = {
                ChartConfig.saveTechnicalAnalysisChartConfig(config)
                opener.updateCellStockTabChart()
                opener.reloadData()
            }
        }
        binding(this, controller)

        // Keep any earlier opener binding and re-apply this binding when this screen opens the config screen again
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener: BaseViewController, opened: BaseViewController ->
            earlierBinding?.invoke(opener, opened)
            if (opener is TechnicalAnalysisViewController && opened.javaClass == ChartConfigViewController::class.java) {
                binding(opener, opened as ChartConfigViewController)
            }
        }
        pushViewController(controller)
    }

    fun showRangeChartViewController(selectedChartRange: StockChartRangeType) {
        // Does nothing unless the large-chart-on-click setting is on; a null switch list is
        // replaced with an empty list.
        if (Setting.instance.clickToShowLargeChart) {
            val controller = StockChartViewController().apply {
                stockQuote = this@TechnicalAnalysisViewController.stockQuote
                chartRange = selectedChartRange
                stockQuoteSwitchList = this@TechnicalAnalysisViewController.stockQuoteSwitchList ?: mutableListOf()
            }
            if (UiUtil.isPhone && Setting.instance.chartPortrait) {
                controller.orientationPortrait = true
                pushViewController(controller)
            } else {
                presentViewController(controller)
            }
        }
    }

    fun startLoadDelayedStockQuote() {
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            updateStockQuoteSummary()
            reloadTable()
            // The realtime observer starts only after the snapshot has loaded.
            startRealTimeStockQuoteObserver()
            loadCellStockTabChart()
        }
    }

    fun startLoadPartialDelayedStockQuote() {
        StockSnapshotUtil.loadPartialStockQuote(stockQuote) {
            updateStockQuoteSummary()
            reloadTable()
            startRealTimeStockQuoteObserver()
        }
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.run {
            // The observer is reset to watch only the current quote; each update refreshes just
            // the summary, not the table.
            stockQuoteList = listOf(stockQuote)
            stockQuoteReceviedBlock = { updateStockQuoteSummary() }
            startRealTimeStockQuoteObserver()
        }
    }

    /**
     * Linear search by symbol that returns the first match, or -1 when no entry matches or the
     * list is empty.
     */
    fun stockQuoteIndex(aStockQuote: StockQuote, aStockQuoteList: List<StockQuote>): Int {
        var i = 0
        val total: Int = aStockQuoteList.count()
        while (i < total) {
            val currentStockQuote = aStockQuoteList[i]
            if (aStockQuote.symbol == currentStockQuote.symbol) {
                return i
            }
            i += 1
        }
        return -1
    }

    fun switchToStockQuote(index: Int) {
        stockQuoteSwitchList?.let {
            // Out-of-range indexes are ignored, leaving the current quote in place.
            if (index >= 0 && index < it.size) {
                stockQuote = it.get(index)
                reloadTable()
                cellStockSummary.resetSubviews()
                updateCellStockTabChart()

                // The full load after the switch also reloads the chart view through
                // loadCellStockTabChart.
                reloadData(fullLoad = true)
            }
        }
    }

    /**
     * Example: with A expanded, tapping B sets previous to A and expanded to B, then expands B and
     * collapses A. Tapping B again clears both fields and collapses B.
     */
    fun toggleCellExpand(selectedCell: CellBuySell) {
        val oldExpanded = expandedCell
        if (selectedCell != oldExpanded) {
            previousExpandedCell = oldExpanded
            expandedCell = selectedCell
        } else {
            previousExpandedCell = null
            expandedCell = null
        }
        selectedCell.toggleExpand(selectedCell == expandedCell)
        previousExpandedCell?.let {
            it.toggleExpand(false)
        }
    }
    // MARK: - ViewController Lifecycle
    override fun viewDidLoad() {
        super.viewDidLoad()
        // The label and tab header are set up before the first summary update and load, which use
        // them.
        createStockQuoteLabel()
        createSingletonHeaders()
        createSingletonCells()
        updateStockQuoteSummary()
        reloadData(fullLoad = true)
        // The refresh interval is multiplied by 1000, which turns a value in seconds into
        // milliseconds; each run is a partial reload.
        startDelayTask({ timerReloadData() }, StockUtil.highPriorityRefreshInterval * 1000, false)
    }

    override fun viewDidResume() {
        super.viewDidResume()
        reloadData(fullLoad = true)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Frees the realtime observer so quote updates stop for this screen.
        stockRealtimeUtil.free()
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        return if (SectionType.fromInt(section.typeId) == SectionType.List) {
            // The same cellTabNav instance serves as the list header each time.
            cellTabNav
        } else {
            super.viewForHeaderInSection(section)
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return if (SectionType.fromInt(section.typeId) == SectionType.List) {
            // Each list item view is a new CellBuySell, which cellViewBindItem relies on when it
            // casts the view.
            CellBuySell()
        } else {
            super.viewForItemInSection(section)
        }
    }

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        updateNavQuoteApperence(topOffset)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Only these five properties carry over to a recreated screen; the selected tab and the
        // expansion state start fresh.
        return recreateBlockCarrying(
            TechnicalAnalysisViewController::class.java,
            TechnicalAnalysisViewController::chartRange,
            TechnicalAnalysisViewController::stockChartConfig,
            TechnicalAnalysisViewController::stockQuote,
            TechnicalAnalysisViewController::stockQuoteSwitchList
        )
    }

    override fun updateNavigationTitle() {
        // Crypto quotes use the display name from StockUtil; other quotes show the raw symbol.
        if (stockQuote.isCrypto) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(stockQuote), Language.stockSectionTechnicalAnalysis)
        } else {
            setNavigationTitle(stockQuote.symbol, Language.stockSectionTechnicalAnalysis)
        }
    }
}
