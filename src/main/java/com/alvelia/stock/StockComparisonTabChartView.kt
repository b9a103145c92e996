/*
 * Shows one chart page per chart range in a horizontally scrolling strip, with a tab row below it
 * for picking a range. Tab taps and finger releases on the strip both lead to
 * loadStockComparisonPageChartViewFor, which sizes every page to this view's width, scrolls to the
 * current page, reports the range through chartRangeChangedBlock and gives that page a copy of
 * stockQuoteList. currentPageIndex, previousScrollX and the view width together decide every
 * scroll offset, so they must stay in step. After viewDidLoad, a repeating task on taskHandler
 * reloads all charts until free is called.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.LR
import unnamed.LayoutKit
import unnamed.fillWH
import unnamed.layoutVertical
import unnamed.pinLeftToRight
import unnamed.pinRightToLeft
import unnamed.pinToParent

class StockComparisonTabChartView(var chartRange: StockChartRangeType, chartRangeList: List<StockChartRangeType>, var isChartVisible: Boolean = false): LayoutView() {
    companion object {
        /**
         * Heights of the strip and the tab row; height() is their sum, 188 + 26 = 214.
         */
        fun pagingScrollViewHeight() = 188
        fun tabNavViewHeight() = 26
        fun height() = pagingScrollViewHeight() + tabNavViewHeight()
    }
    /**
     * Lets viewDidLoad start the repeating reload task only once; free clears it.
     */
    private var refreshTaskStarted: Boolean = false
    var stockQuoteList: List<StockQuote> = mutableListOf<StockQuote>()
    val tabNavView = TabNavView()
    val pagingScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    val stockComparisonPageChartViewList = mutableListOf<StockComparisonPageChartView>()
    val taskHandler = Handler(Looper.getMainLooper())
    /**
     * Position of the initial range in chartRangeList, or -1 when it is absent, which init
     * handles.
     */
    var currentPageIndex = chartRangeList.indexOf(chartRange)
    var previousPage = 0
    /**
     * Scroll offset of the page last settled on; a drag's distance is measured from here.
     */
    var previousScrollX = 0
    var chartRangeChangedBlock: ((StockChartRangeType) -> Unit)? = null
    var chartClickedBlock: ((StockChartRangeType) -> Unit)? = null
    init {
        // Falls back to OneYear when the given range is not in the list. If OneYear is also
        // absent, the index stays -1 and loadStockComparisonChartView loads nothing.
        if (currentPageIndex == -1) {
            chartRange = StockChartRangeType.OneYear
            currentPageIndex = chartRangeList.indexOf(chartRange)
        }
        pagingScrollView.LR(scrollContentView)
        this.LR(pagingScrollView, tabNavView)
        pagingScrollView.pinToParent(1, 0)
        pagingScrollView.pinToParent(2, 0)
        tabNavView.pinToParent(1, 0)
        tabNavView.pinToParent(2, 0)
        layoutVertical(0, pagingScrollView, 1, tabNavView, 1, 0)
        pagingScrollView.isFillViewport = true
        pagingScrollView.isHorizontalScrollBarEnabled = false
        pagingScrollView.isVerticalScrollBarEnabled = false
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPageScroll()
        LayoutKit.fixHeight(tabNavView, 21f)
        tabNavView.selectedIndex = currentPageIndex
        tabNavView.tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
        tabNavView.tabSelectedBlock = { index0, index1 -> this.tabNavViewClicked(index0, index1) }
        // Builds one page per range, tagged with its index; clicking a page reports that page's
        // own range through chartClickedBlock.
        if (!chartRangeList.isEmpty()) {
            for (index in chartRangeList.indices) {
                val item = StockComparisonPageChartView()
                item.tag = index
                item.chartRange = chartRangeList[index]
                item.setOnClickListener { stockComparisonPageChartViewClicked(item.chartRange) }
                stockComparisonPageChartViewList.add(item)
            }
            scrollContentView.LR(*stockComparisonPageChartViewList.toTypedArray())
            // Chains the pages left to right: the first is pinned to the content's left edge, and
            // each later page is pinned against the one before it, so the pages sit side by side.
            var previous: StockComparisonPageChartView = stockComparisonPageChartViewList.first()
            LayoutKit.pinEdge(previous, LayoutKit.LEFT, 0)
            if (stockComparisonPageChartViewList.size > 1) {
                for (index in 1 until stockComparisonPageChartViewList.size) {
                    val item = stockComparisonPageChartViewList[index]
                    item.pinLeftToRight(previous, 0)
                    previous.pinRightToLeft(item, 0)
                    previous = item
                }
            }
            for (item in stockComparisonPageChartViewList) {
                item.fillWH()
            }
        }
    }
    fun free() {
        taskHandler.removeCallbacksAndMessages(null)
        refreshTaskStarted = false
    }
    fun loadStockComparisonChartView() {
        loadStockComparisonPageChartViewFor(index = currentPageIndex)
    }
    fun loadStockComparisonPageChartViewFor(index: Int) {
        // Ignores out-of-range indices, including -1 from an unknown range.
        if (index < 0 || index >= stockComparisonPageChartViewList.size) { return }
        updatePageLayout()
        val view = stockComparisonPageChartViewList[index]
        // The callback runs before chartRange is updated, so inside the callback chartRange still
        // holds the previous range.
        chartRangeChangedBlock?.invoke(view.chartRange)
        chartRange = view.chartRange
        // Each page gets its own copy of the quotes. The chart starts only when it is visible, not
        // yet loaded and there is data.
        view.stockQuoteList = stockQuoteList.toMutableList()
        if (isChartVisible && !view.chartLoaded && stockQuoteList.isNotEmpty()) {
            view.startLoadChartView()
        }
    }
    fun reloadChart() {
        // Before measurement the width is 0, and every page would be zero wide, so the reload
        // retries every 100 ms until a width exists.
        if (width == 0) {
            UiUtil.delay(100L) { reloadChart() }
            return
        }
        // Clears loaded charts so that loadStockComparisonChartView starts the current page again;
        // other pages load afresh when they are next selected.
        for (item in stockComparisonPageChartViewList) {
            item.stockQuoteList = stockQuoteList.toMutableList()
            if (item.chartLoaded) {
                item.chartLoaded = false
                item.stockComparisonChartView.clearChart()
            }
        }
        loadStockComparisonChartView()
    }
    fun reloadChartIfNeeded() {
        reloadChart()
    }
    /**
     * Runs task repeatedly through RepeatingTask on taskHandler; viewDidLoad passes the refresh
     * interval multiplied by 1000.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(taskHandler, interval, catchUpOnForeground, task)
    }
    fun stockComparisonPageChartViewClicked(chartRange: StockChartRangeType) {
        chartClickedBlock?.invoke(chartRange)
    }
    fun tabNavViewClicked(selectedIndex: Int, previousIndex: Int) {
        currentPageIndex = selectedIndex
        previousPage = previousIndex
        // Every page is exactly one view width wide, so page n starts at width * n; for example,
        // width 360 and tab 2 give offset 720. previousScrollX is set at once, so the next drag is
        // measured from the target, not from the animated position.
        pagingScrollView.smoothScrollTo(width * selectedIndex, 0)
        previousScrollX = width * selectedIndex
        loadStockComparisonPageChartViewFor(currentPageIndex)
    }
    fun updatePageLayout() {
        for (item in stockComparisonPageChartViewList) {
            // Keeps every page as wide as this view, which the width * index offsets rely on.
            item.layoutParams.width = width
            item.requestLayout()
        }
        previousScrollX = width * currentPageIndex
        updatePagingScrollViewScrollX()
    }
    fun updatePagingScrollViewScrollX() {
        // Content has not been laid out wider than the viewport yet; try again shortly.
        if (stockComparisonPageChartViewList.size > 1 && pagingScrollView.width == scrollContentView.width) {
            // The retry is posted on taskHandler, so free also cancels any pending retries.
            taskHandler.postDelayed({ updatePagingScrollViewScrollX() }, 100L)
            return
        }
        pagingScrollView.scrollX = width * currentPageIndex
    }
    @SuppressLint("ClickableViewAccessibility")
    fun setupPageScroll() {
        // On release, snap to a page; a drag beyond 10% of the width moves one page.
        pagingScrollView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // Posted so that scrollX is read after the touch-up has been handled.
                pagingScrollView.post {
                    var newIndex = currentPageIndex
                    // Example: with width 400 the threshold is 40. Settled at 800 and released at
                    // 850, offset 50 moves one page forward; released at 830, it snaps back to
                    // 800. A single release never moves more than one page.
                    val threshhold = width * 0.1
                    val offset = pagingScrollView.scrollX - previousScrollX
                    if (offset > 0) {
                        if (offset > threshhold) { newIndex++ }
                    } else {
                        if (-offset > threshhold) { newIndex-- }
                    }
                    // Clamped to the first and last page, so a drag past either end snaps back.
                    if (newIndex < 0) { newIndex = 0 } else if (newIndex > stockComparisonPageChartViewList.size-1) { newIndex = stockComparisonPageChartViewList.size-1 }
                    pagingScrollView.smoothScrollTo(width * newIndex, 0)
                    // On the same page only the snap-back scroll happens, with no reload and no
                    // tab change.
                    if (newIndex == currentPageIndex) { return@post }
                    previousPage = currentPageIndex
                    currentPageIndex = newIndex
                    tabNavView.changeTabToIndex(currentPageIndex)
                    loadStockComparisonChartView()
                    previousScrollX = width * currentPageIndex
                }
                // Returning true consumes the release, so HorizontalScrollView does not handle
                // ACTION_UP itself; all other events pass through to it.
                true
            } else false
        }
    }
    override fun viewDidLoad() {
        super.viewDidLoad()
        // Keeps repeated viewDidLoad calls from stacking several refresh tasks.
        if (!refreshTaskStarted) {
            refreshTaskStarted = true
            startDelayTask(this::reloadChartIfNeeded, StockUtil.highPriorityRefreshInterval * 1000)
        }
        updatePageLayout()
    }
}
