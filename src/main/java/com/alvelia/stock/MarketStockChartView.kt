/*
 * Shows a market overview panel: a tab strip of market groups, up to four compact quote boards
 * with a matching colour legend, and a comparison chart below. Picking a tab sets selectedIndex
 * and calls reloadData, which turns the chosen group's symbols into stockQuoteList and pushes that
 * list to the boards, the chart and the realtime observer. Fresh data comes in three ways: a
 * snapshot load after a short delay on each reload, realtime quotes routed by symbol into single
 * boards, and a repeating task started in viewDidLoad that reruns reloadData. free() sets isFreed
 * and stops the handler, the realtime observer and the chart, and the delayed snapshot load checks
 * isFreed before touching the views.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.addSubviews
import unnamed.alignAfter
import unnamed.alignBefore
import unnamed.alignParentEdge
import unnamed.alignVertically
import unnamed.appendElement
import unnamed.applyColor
import unnamed.chainHorizontally
import unnamed.lastElement
import unnamed.setExactHeight

/**
 * The constructor's chartRange seeds both this view's chartRange property and the comparison chart
 * built below.
 */
class MarketStockChartView(chartRange: StockChartRangeType) : LayoutView() {
    companion object {
        val height: Int
            get() = 280

        /**
         * Computed from the same three values that the init block uses for the board container's
         * height.
         */
        val heightCollapse: Int
            get() = UiUtil.deviceWidthSpecificInt(55, 53, 49)
    }

    var chartRange: StockChartRangeType = chartRange
    /**
     * Each startRealTimeStockQuoteObserver call points this at the current quote list and resets
     * its callback, and free() shuts it down.
     */
    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * The one list that the boards, the chart and the realtime observer all read from. reloadData
     * replaces it as a whole, and an empty list hides every board and legend swatch.
     */
    var stockQuoteList: List<StockQuote> = mutableListOf()
    /**
     * Indexes both the tab strip and MarketStock.instanceAll. If it is out of range, reloadData
     * keeps the previous quote list.
     */
    var selectedIndex: Int = 0

    val autoScrollTabView = AutoScrollTabView()
    val stockBoardCompactContainerView = UiUtil.view
    val comparisonLegendView = ComparisonLegendView()
    val stockComparisonTabChartView = StockComparisonTabChartView(
        chartRange = chartRange,
        chartRangeList = CHARTRANGELIST_STOCKQUOTE
    )

    val stockQuoteItemViewDictionary = stringEmpty

    val stockBoardCompactView0 = StockBoardCompactView()
    val stockBoardCompactView1 = StockBoardCompactView()
    val stockBoardCompactView2 = StockBoardCompactView()
    val stockBoardCompactView3 = StockBoardCompactView()

    var isChartVisible = false
    /**
     * Bound to the main looper, so the repeating reload task runs on the UI thread. free() clears
     * everything still queued on it.
     */
    val scheduler = Handler(Looper.getMainLooper())
    /**
     * Set once by free() and never reset. The delayed snapshot load checks it both before starting
     * and when it completes.
     */
    private var isFreed = false

    init {
        // The hierarchy has two levels: the four boards sit inside the container, and the
        // container sits alongside the tab strip, legend and chart directly in this view.
        addSubviews(stockBoardCompactContainerView, stockBoardCompactView0, stockBoardCompactView1, stockBoardCompactView2, stockBoardCompactView3)
        addSubviews(this, autoScrollTabView, stockBoardCompactContainerView, comparisonLegendView, stockComparisonTabChartView)
        // board views are linked side by side, each neighbour 2 apart
        alignParentEdge(stockBoardCompactView0, 1, 0)
        alignBefore(stockBoardCompactView0, stockBoardCompactView1, 2)
        alignAfter(stockBoardCompactView1, stockBoardCompactView0, 2)
        // Each new board is aligned against the last element of the array built so far. The full
        // four-view array is then chained and aligned as a group.
        val firstTwoViews = arrayOf<View>(stockBoardCompactView0, stockBoardCompactView1)
        alignBefore(lastElement(firstTwoViews), stockBoardCompactView2, 2)
        alignAfter(stockBoardCompactView2, lastElement(firstTwoViews), 2)
        val firstThreeViews = appendElement(stockBoardCompactView2, firstTwoViews)
        alignBefore(lastElement(firstThreeViews), stockBoardCompactView3, 2)
        alignAfter(stockBoardCompactView3, lastElement(firstThreeViews), 2)
        val boardViews = appendElement(stockBoardCompactView3, firstThreeViews)
        chainHorizontally(boardViews)
        alignVertically(boardViews)
        alignVertically(2, stockBoardCompactView0, 0)
        alignVertically(2, stockBoardCompactView1, 0)
        alignVertically(2, stockBoardCompactView2, 0)
        alignVertically(2, stockBoardCompactView3, 0)
        alignParentEdge(autoScrollTabView, 1, 0)
        alignParentEdge(autoScrollTabView, 2, 0)
        alignParentEdge(stockBoardCompactContainerView, 1, 0)
        alignParentEdge(stockBoardCompactContainerView, 2, 0)
        alignParentEdge(comparisonLegendView, 1, 0)
        alignParentEdge(comparisonLegendView, 2, 0)
        alignParentEdge(stockComparisonTabChartView, 1, 0)
        alignParentEdge(stockComparisonTabChartView, 2, 0)
        // Lists the four top-level children in the order tab strip, board container, legend,
        // chart, with spacing arguments between them.
        alignVertically(0, autoScrollTabView, 0, stockBoardCompactContainerView, comparisonLegendView, 2, stockComparisonTabChartView, 0)
        setExactHeight(autoScrollTabView, 35f)
        // The titles come from instanceAll in its own order, so a tab index can be used directly
        // as selectedIndex.
        autoScrollTabView.tabTitleList = marketTabTitleList
        autoScrollTabView.selectedIndex = selectedIndex
        // A tab tap goes through scrollTabViewClicked, which stores the index and reruns
        // reloadData.
        autoScrollTabView.tabSelectedBlock = { index, _, _ -> scrollTabViewClicked(index) }
        // Same device-dependent values as heightCollapse.
        setExactHeight(stockBoardCompactContainerView, UiUtil.deviceWidthSpecificInt(55, 53, 49).toFloat())
        stockBoardCompactView0.layoutParams.width = stockBoardCompactView1.layoutParams.width
        stockBoardCompactView0.layoutParams.width = stockBoardCompactView2.layoutParams.width
        stockBoardCompactView0.layoutParams.width = stockBoardCompactView3.layoutParams.width
        setExactHeight(comparisonLegendView, 6f)
        // Legend swatches view1 to view4 take colours 0 to 3, so the colour list needs at least
        // four entries. updateByStockQuoteList reveals them in that same order.
        val colorList = ChartDrawing.chartCompareColorList
        applyColor(colorList[0], comparisonLegendView.view1)
        applyColor(colorList[1], comparisonLegendView.view2)
        applyColor(colorList[2], comparisonLegendView.view3)
        applyColor(colorList[3], comparisonLegendView.view4)
    }

    /**
     * Sets isFreed first, so a delayed snapshot callback that is already in flight skips its view
     * update.
     */
    fun free() {
        isFreed = true
        // Passing null as the token removes every pending callback and message on this handler,
        // including the repeating reload.
        scheduler.removeCallbacksAndMessages(null)
        stockRealtimeUtil.free()
        stockComparisonTabChartView.free()
    }

    /**
     * Rebuilt on every access, giving one title per instanceAll entry.
     */
    val marketTabTitleList: List<String>
        get() {
            val returnValue = mutableListOf<String>()
            for (stock in MarketStock.instanceAll) {
                returnValue.add(stock.getTitle())
            }
            return returnValue
        }

    /**
     * Registered in viewDidLoad as the repeating task. It just reruns the full reload.
     */
    fun scheduleReloadData() {
        reloadData()
    }

    /**
     * Order: pick symbols, show the boards at once, queue a snapshot load, start realtime updates,
     * then reload the chart.
     */
    fun reloadData() {

        val instanceAll = MarketStock.instanceAll
        // For example, with 3 market groups and selectedIndex 3, the old stockQuoteList stays in
        // place and only the refresh steps run.
        if (selectedIndex < instanceAll.size) {
            val stock = instanceAll[selectedIndex]
            stockQuoteList =
                StockUtil.symbolListToStockQuoteList(stock.symbolList)
        }

        // Boards are filled straight away from the newly built quotes, before any snapshot data
        // arrives.
        updateStockBoardCompactView()

        startLoadDelayedStockData()

        startRealTimeStockQuoteObserver()

        stockComparisonTabChartView.reloadChart()
    }

    fun startLoadDelayedStockData() {
        UiUtil.delay(180L) {
            if (!isFreed) {
                // The load gets a mutable copy of stockQuoteList as it stands when the delay
                // fires. On completion the boards are refreshed from whatever stockQuoteList holds
                // by then.
                StockSnapshotUtil.loadStockQuoteList(stockQuoteList.toMutableList()) { if (!isFreed) updateStockBoardCompactView() }
            }
        }
    }

    /**
     * catchUpOnForeground defaults to true. The task is handed this view's scheduler, which free()
     * clears.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(scheduler, interval, catchUpOnForeground, task = task)
    }

    /**
     * Called from reloadData and from the snapshot completion. Because it also restarts the
     * realtime observer, one reloadData call starts that observer twice.
     */
    fun updateStockBoardCompactView() {
        updateByStockQuoteList(stockQuoteList)
        stockComparisonTabChartView.stockQuoteList = stockQuoteList
        stockComparisonTabChartView.loadStockComparisonChartView()
        startRealTimeStockQuoteObserver()
    }

    fun availableStockQuoteList(): List<StockQuote> {
        return stockQuoteList
    }

    /**
     * Re-points the observer at the current list each time, so realtime quotes follow the selected
     * market group.
     */
    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = availableStockQuoteList()
        stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote ->
            updateRealtimeStockQuote(realtimeStockQuote = stockQuote)
        }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    /**
     * Realtime quotes only refresh individual boards. The chart and stockQuoteList are left as
     * they were.
     */
    fun updateRealtimeStockQuote(realtimeStockQuote: StockQuote) {
        updateByStockQuote(stockQuote = realtimeStockQuote)
    }

    var chartRangeChangedBlock: ((StockChartRangeType) -> Unit)? = null

    var chartClickedBlock: ((StockChartRangeType, StockComparison) -> Unit)? = null

    var stockQuoteSelectedBlock: ((StockQuote, List<String>) -> Unit)? = null

    /**
     * Passes the tapped quote together with the symbols of every quote currently shown.
     */
    fun stockQuoteSelected(stockQuote: StockQuote) {
        stockQuoteSelectedBlock?.invoke(stockQuote, StockUtil.stockQuoteListToSymbolList(stockQuoteList))
    }

    fun scrollTabViewClicked(index: Int) {
        this.selectedIndex = index
        reloadData()
    }

    /**
     * Callbacks are wired before the first reloadData, so the initial board and chart updates can
     * already reach the outer blocks.
     */
    override fun viewDidLoad() {
        stockBoardCompactView0.stockQuoteSelectedBlock = this::stockQuoteSelected
        stockBoardCompactView1.stockQuoteSelectedBlock = this::stockQuoteSelected
        stockBoardCompactView2.stockQuoteSelectedBlock = this::stockQuoteSelected
        stockBoardCompactView3.stockQuoteSelectedBlock = this::stockQuoteSelected

        stockComparisonTabChartView.chartRange = this.chartRange
        // Builds the comparison from the selected market group's title and the current quote
        // symbols, then forwards it with the clicked range.
        stockComparisonTabChartView.chartClickedBlock =
            { chartRange ->
                val stock = MarketStock.instanceAll[selectedIndex]
                val stockComparison = StockComparison()
                stockComparison.title = stock.getTitle()
                stockComparison.symbolList =
                    StockUtil.stockQuoteListToSymbolList(stockQuoteList).toMutableList()
                chartClickedBlock?.invoke(chartRange, stockComparison)
            }

        // Only forwards the new range. This view's own chartRange property is not changed here.
        stockComparisonTabChartView.chartRangeChangedBlock =
            { chartRange -> chartRangeChangedBlock?.invoke(chartRange) }
        // The refresh interval is multiplied by 1000, so a value of 5 passes 5000.
        startDelayTask(task = this::scheduleReloadData, interval = 1000 * StockUtil.highPriorityRefreshInterval)
        // Called directly so the data loads now, without waiting for the repeating task to fire.
        reloadData()
    }

    /**
     * Any board whose current quote has the same symbol is updated, and more than one can match. A
     * quote that matches no board is ignored.
     */
    fun updateByStockQuote(stockQuote: StockQuote) {
        if (stockQuote.symbol == (stockBoardCompactView0.currentStockQuote?.symbol ?: "")) {
            stockBoardCompactView0.updateByStockQuote(stockQuote = stockQuote)
        }
        if (stockQuote.symbol == (stockBoardCompactView1.currentStockQuote?.symbol ?: "")) {
            stockBoardCompactView1.updateByStockQuote(stockQuote = stockQuote)
        }
        if (stockQuote.symbol == (stockBoardCompactView2.currentStockQuote?.symbol ?: "")) {
            stockBoardCompactView2.updateByStockQuote(stockQuote = stockQuote)
        }
        if (stockQuote.symbol == (stockBoardCompactView3.currentStockQuote?.symbol ?: "")) {
            stockBoardCompactView3.updateByStockQuote(stockQuote = stockQuote)
        }
    }

    /**
     * Board N is paired with legend view N+1. For example, 2 quotes show boards 0 and 1 and legend
     * views 1 and 2, and hide the rest. Hidden boards are not updated, so they keep their old
     * content.
     */
    fun updateByStockQuoteList(stockQuoteList: List<StockQuote>) {
        when (stockQuoteList.size) {
            // Nothing is shown, and no board is given a quote.
            0 -> {
                stockBoardCompactView0.hidden = true
                stockBoardCompactView1.hidden = true
                stockBoardCompactView2.hidden = true
                stockBoardCompactView3.hidden = true

                comparisonLegendView.view1.hidden = true
                comparisonLegendView.view2.hidden = true
                comparisonLegendView.view3.hidden = true
                comparisonLegendView.view4.hidden = true
            }
            1 -> {
                stockBoardCompactView0.hidden = false
                stockBoardCompactView1.hidden = true
                stockBoardCompactView2.hidden = true
                stockBoardCompactView3.hidden = true

                comparisonLegendView.view1.hidden = false
                comparisonLegendView.view2.hidden = true
                comparisonLegendView.view3.hidden = true
                comparisonLegendView.view4.hidden = true

                stockBoardCompactView0.updateByStockQuote(
                    stockQuote = stockQuoteList[0]
                )
            }
            2 -> {
                stockBoardCompactView0.hidden = false
                stockBoardCompactView1.hidden = false
                stockBoardCompactView2.hidden = true
                stockBoardCompactView3.hidden = true

                comparisonLegendView.view1.hidden = false
                comparisonLegendView.view2.hidden = false
                comparisonLegendView.view3.hidden = true
                comparisonLegendView.view4.hidden = true

                stockBoardCompactView0.updateByStockQuote(
                    stockQuote = stockQuoteList[0]
                )
                stockBoardCompactView1.updateByStockQuote(
                    stockQuote = stockQuoteList[1]
                )
            }
            3 -> {
                stockBoardCompactView0.hidden = false
                stockBoardCompactView1.hidden = false
                stockBoardCompactView2.hidden = false
                stockBoardCompactView3.hidden = true

                comparisonLegendView.view1.hidden = false
                comparisonLegendView.view2.hidden = false
                comparisonLegendView.view3.hidden = false
                comparisonLegendView.view4.hidden = true

                stockBoardCompactView0.updateByStockQuote(
                    stockQuote = stockQuoteList[0]
                )
                stockBoardCompactView1.updateByStockQuote(
                    stockQuote = stockQuoteList[1]
                )
                stockBoardCompactView2.updateByStockQuote(
                    stockQuote = stockQuoteList[2]
                )
            }
            else -> {
                // Four or more quotes show every board and swatch. Quotes beyond the fourth do not
                // appear on any board.
                stockBoardCompactView0.hidden = false
                stockBoardCompactView1.hidden = false
                stockBoardCompactView2.hidden = false
                stockBoardCompactView3.hidden = false

                comparisonLegendView.view1.hidden = false
                comparisonLegendView.view2.hidden = false
                comparisonLegendView.view3.hidden = false
                comparisonLegendView.view4.hidden = false

                stockBoardCompactView0.updateByStockQuote(
                    stockQuote = stockQuoteList[0]
                )
                stockBoardCompactView1.updateByStockQuote(
                    stockQuote = stockQuoteList[1]
                )
                stockBoardCompactView2.updateByStockQuote(
                    stockQuote = stockQuoteList[2]
                )
                stockBoardCompactView3.updateByStockQuote(
                    stockQuote = stockQuoteList[3]
                )
            }
        }
    }

}
