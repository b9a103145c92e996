/*
 * Shows one stock quote as a table with a summary cell, a performance cell and one chart cell per
 * chart range. Loading runs through reloadData. It first refreshes the cells from the cached
 * quote, then asks StockSnapshotUtil for a full or partial quote. When that load completes, it
 * refreshes and redraws the table and starts a realtime observer whose updates refresh the summary
 * again. The shared stockQuote field is read by every cell update, and the bottom toolbar replaces
 * it with a neighbour from stockQuoteSwitchList, matched by symbol. Scrolling past a threshold
 * swaps the navigation subtitle for a compact quote label.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper

class StockPerformanceViewController : TableViewController() {
    enum class SectionType(val value: Int) {
        Summary(1),
        Performance(2),
        ChartList(3);

        companion object {
            fun fromInt(value: Int): SectionType {
                // Unknown ids fall back to Summary. For example, id 7 becomes Summary, so its cell
                // comes from ChartDataUtil and cellViewBindItem binds nothing to it.
                return values().firstOrNull { it.value == value } ?: Summary
            }
        }
    }

    var stockQuote = StockQuote()
    /**
     * While this is null, the previous and next toolbar buttons do nothing.
     */
    var stockQuoteSwitchList: MutableList<StockQuote>? = null

    val stockQuoteLabel = StockQuoteLabel()
    val cellStockSummary = CellStockSummary()
    val cellStockPerformance = CellStockPerformance(StockPerformanceType.Full)
    var buttonPrevious = ToolbarItem(R.drawable.icon_gray_arrow_left, ::navToPreviousStock)
    var buttonNext = ToolbarItem(R.drawable.icon_gray_arrow_right, ::navToNextStock)
    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * Scroll position at or beyond which the compact quote label replaces the navigation subtitle.
     */
    var navLabelThresholdOriginY = 264

    //-------------------------------------------------------------------------
    // View Cycle
    //-------------------------------------------------------------------------
    override fun viewDidLoad() {
        super.viewDidLoad()

        // The label and singleton cells are set up before the first summary update, which writes
        // into them.
        createStockQuoteLabel()
        createSingletonCells()
        updateStockQuoteSummary()

        reloadData()
        // The refresh interval is converted from seconds to milliseconds, and the timer path loads
        // only a partial quote.
        startDelayTask(::timerReloadData, StockUtil.highPriorityRefreshInterval * 1000, false)
    }

    override fun viewDidResume() {
        super.viewDidResume()

        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        // Releases the realtime quote observer started by the load callbacks.
        stockRealtimeUtil.free()
    }

    //-------------------------------------------------------------------------
    // Table Cells
    //-------------------------------------------------------------------------
    override fun buildSectionList() {
        super.buildSectionList()

        addSingleCellSection(SectionType.Summary.value, cellStockSummary)
        addSingleCellSection(SectionType.Performance.value, cellStockPerformance)

        // The ranges run from longest to shortest, with five-day and one-day appended, giving
        // seven chart rows in that order.
        val myStockChartRangeList = mutableListOf<StockChartRangeType>(
                StockChartRangeType.TwoYear,
                StockChartRangeType.OneYear,
                StockChartRangeType.SixMonth,
                StockChartRangeType.ThreeMonth,
                StockChartRangeType.OneMonth);

        myStockChartRangeList.add(StockChartRangeType.FiveDay)
        myStockChartRangeList.add(StockChartRangeType.OneDay)

        addListSection(SectionType.ChartList.value, upcast(myStockChartRangeList))
    }

    override fun viewForItemInSection(section: TableSection): BaseTableViewCell {
        val sectionType = SectionType.fromInt(section.typeId)
        when(sectionType) {
            // Chart rows get a fresh CellStockChart here, and the quote and range are filled in
            // during binding.
            SectionType.ChartList -> return CellStockChart()
            else -> return ChartDataUtil.cellForSection(section) as BaseTableViewCell
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val sectionType = SectionType.fromInt(section.typeId)
        when(sectionType) {
            // Each bind passes the current stockQuote and starts loading, so reloadTable after a
            // switch redraws the charts for the new quote. Items that are not a
            // StockChartRangeType are skipped.
            SectionType.ChartList -> {
                (item as? StockChartRangeType)?.let {
                    val cellStockChart = viewHolder.view as CellStockChart
                    cellStockChart.stockQuote = stockQuote
                    cellStockChart.chartRange = it
                    cellStockChart.chartRangeClickedBlock = ::showChartViewController
                    cellStockChart.startLoadChartView()
                }
            }
            else -> {}
        }
    }

    fun createCellStockSummary() {
        cellStockSummary.setClickable(false)
    }

    fun createCellStockPerformance() {
        // Tapping the performance cell opens another instance of this screen with the same quote
        // and switch list.
        cellStockPerformance.cellSelectedBlock = {
            val stockPerformanceViewController = StockPerformanceViewController()
            stockPerformanceViewController.stockQuote = stockQuote
            stockPerformanceViewController.stockQuoteSwitchList = stockQuoteSwitchList

            pushViewController(stockPerformanceViewController)
        }
    }

    fun createSingletonCells() {
        createCellStockSummary()
        createCellStockPerformance()
    }

    fun updateCellStockSummary() {
        cellStockSummary.updateByStockQuote(stockQuote)
    }

    fun updateCellStockPerformance() {
        cellStockPerformance.stockQuote = stockQuote
        cellStockPerformance.updateView()
    }

    fun showChartViewController(aChartRange: StockChartRangeType) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = aChartRange
        stockChartViewController.stockChartConfig = ChartConfig.mediumChartConfig(aChartRange)
        stockChartViewController.useCurrentStockChartConfig = true

        // Only phones with the portrait chart setting push the chart in portrait mode; all other
        // cases present it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    //-------------------------------------------------------------------------
    // Nav Bar
    //-------------------------------------------------------------------------
    override fun updateNavigationTitle() {
        // Crypto quotes show their display name in the title, and all other quotes show the
        // symbol.
        if (stockQuote.isCrypto) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(stockQuote), Language.stockPerformance)
        } else {
            setNavigationTitle(stockQuote.symbol, Language.stockPerformance)
        }
    }

    fun createStockQuoteLabel() {
        ChildViewsHelper.addChildView(navigationBar, stockQuoteLabel)
        LayoutParamsHelper.applyLayoutParam(stockQuoteLabel, 1, 50)
        LayoutParamsHelper.applyLayoutParam(stockQuoteLabel, 2, 50)
        ObjectArrayHelper.layoutViews(stockQuoteLabel)
        ObjectArrayHelper.layoutView(24, stockQuoteLabel, 2)
        // Starts hidden and is revealed only by updateNavQuoteApperence once the scroll passes
        // navLabelThresholdOriginY.
        stockQuoteLabel.hidden = true
    }

    fun updateStockQuoteNavLabel() {
        stockQuoteLabel.updateByStockQuote(stockQuote)
    }

    fun updateNavQuoteApperence(aOffsetY: Int) {
        // With the threshold at 264, an offset of 300 shows the quote label and hides the
        // subtitle, while 100 does the reverse.
        if (aOffsetY >= navLabelThresholdOriginY) {
            navigationBar.labelSubtitle.hidden = true
            stockQuoteLabel.hidden = false
        } else {
            navigationBar.labelSubtitle.hidden = false
            stockQuoteLabel.hidden = true
        }
    }

    override fun tableScrolled(currentOriginY: Int, contentOffsetX: Int, contentOffsetY: Int) {
        updateNavQuoteApperence(currentOriginY)
    }

    //-------------------------------------------------------------------------
    // Toolbar
    //-------------------------------------------------------------------------
    override fun initBottomToolbar() {
        val itemList = mutableListOf<ToolbarItem>()
        itemList.add(buttonPrevious)
        itemList.add(buttonNext)
        buildBottomToolbar(itemList)
    }

    fun navToPreviousStock() {
        stockQuoteSwitchList?.let {
            // When the current quote is not in the list, the index is -1, so this gives -2 and the
            // bounds check ignores the tap.
            val index = stockQuoteIndex(stockQuote, it) - 1
            if ((index >= 0) && (index < it.count())) {
                switchToStockQuote(index)
            }
        }
    }

    fun navToNextStock() {
        stockQuoteSwitchList?.let {
            // When the current quote is missing, -1 + 1 gives 0, so next jumps to the first list
            // entry.
            val index = stockQuoteIndex(stockQuote, it) + 1
            if ((index >= 0) && (index < it.count())) {
                switchToStockQuote(index)
            }
        }
    }

    /**
     * Linear search by symbol that returns the first match, or -1 on a miss. An empty list makes
     * the range 0..-1, so the loop body never runs.
     */
    fun stockQuoteIndex(aStockQuote: StockQuote, aStockQuoteList: MutableList<StockQuote>): Int {
        for (i in 0..(aStockQuoteList.count() - 1)) {
            val stockQuote = aStockQuoteList[i]
            if (aStockQuote.symbol == stockQuote.symbol) {
                return i
            }
        }
        return -1
    }

    /**
     * Out-of-range indexes are ignored. Otherwise the quote is replaced, the table redrawn, the
     * summary's subviews reset and a full reload started.
     */
    fun switchToStockQuote(index: Int) {
        stockQuoteSwitchList?.let {
            if ((index >= 0) && (index < it.count())) {
                stockQuote = it[index]

                reloadTable()
                cellStockSummary.resetSubviews()

                reloadData()
            }
        }
    }

    //-------------------------------------------------------------------------
    // Data
    //-------------------------------------------------------------------------
    fun startRealTimeStockQuoteObserver() {
        // The observer watches only the current quote, and each received update reruns
        // updateStockQuoteSummary.
        stockRealtimeUtil.stockQuoteList = mutableListOf(stockQuote)
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            updateStockQuoteSummary()
        }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startLoadPartialDelayedStockQuote() {
        // Same completion steps as the full load below, but it requests only a partial quote.
        StockSnapshotUtil.loadPartialStockQuote(stockQuote) {
            updateStockQuoteSummary()
            reloadTable()
            startRealTimeStockQuoteObserver()
        }
    }

    fun startLoadDelayedStockQuote() {
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            updateStockQuoteSummary()
            reloadTable()
            startRealTimeStockQuoteObserver()
        }
    }

    fun updateStockQuoteSummary() {
        updateNavigationTitle()
        updateCellStockSummary()
        updateCellStockPerformance()

        // The nav label is updated only once a positive last trade exists, so an unloaded quote
        // with 0 leaves it unchanged.
        if (stockQuote.lastTrade > 0) {
            updateStockQuoteNavLabel()
        }
    }

    fun timerReloadData() {
        reloadData(false)
    }

    fun reloadData() {
        reloadData(true)
    }

    fun reloadData(aLoadFullQuote: Boolean) {
        // Cells are refreshed from the cached quote right away and again when the load callback
        // fires.
        updateStockQuoteSummary()

        if (aLoadFullQuote) {
            startLoadDelayedStockQuote()
        } else {
            startLoadPartialDelayedStockQuote()
        }

        reloadTable()
    }

    /**
     * When the screen is recreated, it keeps the current quote and the switch list.
     */
    override fun recreateBlock() = recreateBlockCarrying(
            StockPerformanceViewController::class.java,
            StockPerformanceViewController::stockQuote,
            StockPerformanceViewController::stockQuoteSwitchList)
}
