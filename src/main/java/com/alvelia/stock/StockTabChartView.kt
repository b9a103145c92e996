/*
 * Shows one chart page per chart range inside a horizontal scroller, with a tab bar above it, so
 * the user can change the range by tapping a tab or by swiping. Both paths end in
 * loadStockPageChartViewFor. That method records the range, reports it through
 * chartRangeChangedBlock, and builds trend data either at once or after the page finishes loading.
 * The tab handler, the touch handler and the first layout all share currentPageIndex,
 * previousScrollX and previousPage, and previousScrollX must follow the page so swipe distances
 * are measured from its resting offset. reloadChartIfNeeded is scheduled through RepeatingTask on
 * taskHandler, and free clears everything pending on that handler.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import unnamed.CompletionBlock
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.addViews
import unnamed.constrainLeftOfParent
import unnamed.constrainRightOfParent
import unnamed.layoutVertical
import unnamed.prepare
import unnamed.setContentPriority
import unnamed.setCornerRadius
import unnamed.setOrder

/**
 * Each entry of chartRangeList becomes one page in list order, so the page index, tab index and
 * list index all name the same range.
 */
class StockTabChartView(chartRange: StockChartRangeType, chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_STOCKQUOTE): LayoutView() {
    /**
     * Replaced by OneYear when the given range is not in the list, and rewritten on every page
     * load to the loaded page's range.
     */
    var chartRange = chartRange
    var stockQuote = StockQuote()
    var chartClickedBlock: StockChartRangeTypeCallback? = null
    var chartRangeChangedBlock: StockChartRangeTypeCallback? = null
    var trendDataChangedBlock: ChartItemListTechnicalAnalysisResultCallback? = null
    val tabNavView = TabNavView()
    val pagingScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    /**
     * Filled once in init in list order, matching the tab titles that setupPageScroll uses to
     * clamp the page.
     */
    val stockPageChartViewList = mutableListOf<StockPageChartView>()
    var currentPageIndex = 0
    /** The page chart of the selected range. */
    val selectedChartView: StockPageChartView get() = stockPageChartViewList[currentPageIndex]
    /**
     * Page shown before the last tab tap or swipe that changed the page.
     */
    var previousPage = 0
    /**
     * Resting scroll offset of the current page, width * currentPageIndex; the swipe distance on
     * release is measured against it.
     */
    var previousScrollX = 0
    /**
     * Main-looper handler that holds the reload task, so free can cancel it with one call.
     */
    val taskHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // indexOf gives -1 when the requested range is missing, which triggers the OneYear
        // fallback.
        currentPageIndex = chartRangeList.indexOf(chartRange)
        if (currentPageIndex == -1) {
            this.chartRange = StockChartRangeType.OneYear
            currentPageIndex = chartRangeList.indexOf(this.chartRange)
        }
        // The content view goes inside the scroller first, then the scroller and the tab bar go
        // into this view.
        addViews(pagingScrollView, scrollContentView)
        addViews(this, pagingScrollView, tabNavView)
        tabNavView.setContentPriority(1, 0)
        tabNavView.setContentPriority(2, 0)
        pagingScrollView.setContentPriority(1, 0)
        pagingScrollView.setContentPriority(2, 0)
        layoutVertical(1, tabNavView, 1, pagingScrollView, 0)
        // Fill viewport stretches the content to at least the scroller's width, so a single page
        // still fills it.
        pagingScrollView.setFillViewport(true)
        pagingScrollView.isHorizontalScrollBarEnabled = false
        pagingScrollView.isVerticalScrollBarEnabled = false
        // Pages sit side by side, so the content matches the scroller's height and wraps the
        // combined width of the pages.
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPageScroll()
        tabNavView.setCornerRadius(21f)
        tabNavView.selectedIndex = currentPageIndex
        tabNavView.tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
        tabNavView.tabSelectedBlock = { index: Int, previousIndex: Int ->
            tabNavViewClicked(index, previousIndex)
        }
        // An empty list adds no pages, and first() below would throw without this guard.
        if (chartRangeList.isNotEmpty()) {
            for ((index, value) in chartRangeList.withIndex()) {
                val stockPageChartView = StockPageChartView()
                stockPageChartView.tag = index
                stockPageChartView.chartRange = value
                // The click reports this page's own range, not the currently selected one.
                stockPageChartView.setOnClickListener { view ->
                    chartClickedBlock?.invoke(stockPageChartView.chartRange)
                }
                stockPageChartViewList.add(stockPageChartView)
            }
            addViews(scrollContentView, *stockPageChartViewList.toTypedArray())
            // Pages are chained left to right: each page after the first is constrained against
            // the one before it and takes its width.
            var previousChartView = stockPageChartViewList.first()
            setOrder(0, previousChartView)
            if (stockPageChartViewList.size > 1) {
                for ((index, value) in stockPageChartViewList.withIndex()) {
                    if (index > 0) {
                        value.constrainRightOfParent(previousChartView, 0)
                        previousChartView.constrainLeftOfParent(value, 0)
                        value.layoutParams.width = previousChartView.layoutParams.width
                    }
                    previousChartView = value
                }
            }
            for (stockPageChartView in stockPageChartViewList) {
                stockPageChartView.prepare()
            }
        }
    }

    /**
     * Sizes every page to this view's width and scrolls to the starting page. With width 400 and
     * currentPageIndex 2, previousScrollX becomes 800.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        // highPriorityRefreshInterval is scaled by 1,000 before being passed as the interval.
        startDelayTask(::reloadChartIfNeeded, StockUtil.highPriorityRefreshInterval * 1_000)
        for (stockPageChartView in stockPageChartViewList) {
            stockPageChartView.layoutParams.width = width
            stockPageChartView.requestLayout()
        }
        previousScrollX = width * currentPageIndex
        updatePagingScrollViewScrollX()
    }

    /**
     * Removes the reload task and every other callback or message queued on taskHandler.
     */
    fun free() {
        taskHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears every loaded page so it reloads when next selected, then loads only the current page.
     */
    fun reloadChart() {
        for (stockPageChartView in stockPageChartViewList) {
            if (stockPageChartView.chartLoaded) {
                stockPageChartView.chartLoaded = false
                stockPageChartView.stockChartView.clearChart()
            }
        }
        loadStockChartView()
    }

    fun reloadChartIfNeeded() {
        // Reloads only when the quote is in its daily trading window or the chart session for the
        // current range is live; otherwise the tick does nothing.
        val chartSession = StockChartUtil.chartSession(ChartConfig.activeChartSession(chartRange), stockQuote, chartRange)
        if (StockUtil.isInDailyTradingWindow(stockQuote) || StockChartUtil.isChartSessionLive(chartSession)) {
            reloadChart()
        }
    }

    /**
     * Same clearing as reloadChart, but without loading the current page.
     */
    fun resetChartLoaded() {
        for (stockPageChartView in stockPageChartViewList) {
            if (stockPageChartView.chartLoaded) {
                stockPageChartView.chartLoaded = false
                stockPageChartView.stockChartView.clearChart()
            }
        }
    }

    /**
     * Every page receives stockQuote.clone(), but only the current page is loaded.
     */
    fun loadStockChartView() {
        for (stockPageChartView in stockPageChartViewList) {
            stockPageChartView.stockQuote = stockQuote.clone()
        }
        loadStockPageChartViewFor(currentPageIndex)
    }

    /**
     * Shared path for tab taps and swipes. An already loaded page gets its trend data built at
     * once. Otherwise chartDrawingCalculated is hooked to build it when the page's drawing is
     * done.
     */
    fun loadStockPageChartViewFor(index: Int) {
        val stockPageChartView = stockPageChartViewList[index]
        chartRange = stockPageChartView.chartRange
        chartRangeChangedBlock?.invoke(stockPageChartView.chartRange)
        if (stockPageChartView.chartLoaded) {
            buildTrendData(stockPageChartView.stockQuote, stockPageChartView.stockChartView.chartDrawingList)
        } else {
            // The hook is set before the load starts, so it is in place when the calculation
            // finishes.
            stockPageChartView.chartDrawingCalculated = {
                buildTrendData(stockPageChartView.stockQuote, stockPageChartView.stockChartView.chartDrawingList)
            }
            stockPageChartView.startLoadChartView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupPageScroll() {
        // Only ACTION_UP is consumed; other events return false, so the scroller still handles
        // dragging itself.
        pagingScrollView.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Snap to a page once the finger lifts; a drag beyond 10% of the width moves one page
                    pagingScrollView.post {
                        var page = currentPageIndex
                        // With width 1000 and previousScrollX 1000 (page 1), release at 1150 gives
                        // a difference of 150, which exceeds 100, so page 2. Release at 1050 stays
                        // on page 1 and scrolls back to 1000.
                        val pageScrollOffset = width * 0.1

                        val scrollDifference = pagingScrollView.scrollX - previousScrollX
                        if (scrollDifference > 0) {
                            if (scrollDifference > pageScrollOffset) {
                                page += 1
                            }
                        } else {
                            if (-scrollDifference > pageScrollOffset) {
                                page -= 1
                            }
                        }
                        // Clamped to the tab count, so swiping past the first or last page snaps
                        // back.
                        if (page < 0) {
                            page = 0
                        } else if (page > tabNavView.tabTitleList.size - 1) {
                            page = tabNavView.tabTitleList.size - 1
                        }
                        // Snaps every time, even when the page stays the same.
                        pagingScrollView.smoothScrollTo(width * page, 0)
                        if (page != currentPageIndex) {
                            previousPage = currentPageIndex
                            currentPageIndex = page
                            tabNavView.changeTabToIndex(currentPageIndex)
                            loadStockPageChartViewFor(currentPageIndex)
                            previousScrollX = width * currentPageIndex
                        }
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * catchUpOnForeground defaults to true and is passed to RepeatingTask unchanged.
     */
    fun startDelayTask(task: CompletionBlock, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(taskHandler, interval, catchUpOnForeground, task)
    }

    /**
     * Called from the tab bar: scrolls to the selected page, resets previousScrollX to its offset
     * and loads it.
     */
    fun tabNavViewClicked(selectedIndex: Int, previousIndex: Int) {
        currentPageIndex = selectedIndex
        previousPage = previousIndex
        pagingScrollView.smoothScrollTo(width * currentPageIndex, 0)
        previousScrollX = width * currentPageIndex
        loadStockPageChartViewFor(currentPageIndex)
    }

    /**
     * HorizontalScrollView clamps scrollX to its range, and equal widths leave nothing to scroll.
     * So it retries every 100 ms until the pages are laid out wider, then jumps without animation.
     */
    fun updatePagingScrollViewScrollX() {
        if (pagingScrollView.width == scrollContentView.width) {
            UiUtil.delay(100) {
                updatePagingScrollViewScrollX()
            }
        } else {
            pagingScrollView.scrollX = width * currentPageIndex
        }
    }

    /**
     * Does nothing when the page's quote has no chart quotes. Otherwise it extracts trend items on
     * the calling thread, computes the analysis result in doAsync, and delivers both through post.
     */
    fun buildTrendData(stockPageChartViewStockQuote: StockQuote, chartDrawingList: MutableList<ChartDrawing>)
    {
        if (stockPageChartViewStockQuote.chartStockQuoteList.isNotEmpty()) {
            val chartItemList = ChartData.extractTrendChartItemList(chartDrawingList)
            var result = TechnicalAnalysisResult()

            if (trendDataChangedBlock == null){
                trendDataChangedBlock?.invoke(chartItemList, result)
            } else {
                doAsync {
                    val chartConfig = ChartConfig.technicalAnalysisChartConfig()
                    chartConfig.toTrendChartItemList(stockPageChartViewStockQuote)
                    result = TechnicalAnalysisResult.create(chartConfig)
                    // The callback is read again at delivery, so one cleared in the meantime is
                    // skipped.
                    post {
                        trendDataChangedBlock?.invoke(chartItemList, result)
                    }
                }
            }
        }
    }
}
