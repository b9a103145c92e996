/*
 * Shows a portfolio chart as horizontally swiped pages, one PortfolioPageChartView per chart
 * range, inside a HorizontalScrollView with a tab bar of range titles below it. A finger lift past
 * a threshold or a tab tap sets currentPageIndex, scrolls to width times that index and loads the
 * page. Loading pushes the shared portfolio, dataFields and calculateSplit into the page and
 * starts its chart only if it is not already loaded. previousScrollX holds the offset of the
 * settled page so the next swipe can be measured against it. viewDidLoad sizes the pages, starts a
 * repeating refresh and restores the scroll position, and free cancels what is pending on
 * taskHandler.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.SiblingLayoutHelper
import unnamed.StackLayoutHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper

class PortfolioTabChartView(
        var chartRange: StockChartRangeType,
        chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_PORTFOLIO
) : LayoutView() {

    /**
     * chartRangeChangedBlock fires on every page load, even when the range has not changed;
     * chartClickedBlock fires when a page is tapped.
     */
    var chartRangeChangedBlock: ((StockChartRangeType) -> Unit)? = null
    var chartClickedBlock: ((StockChartRangeType) -> Unit)? = null

    /**
     * Kept equal to width * currentPageIndex after each page change, so swipe distance is measured
     * from the settled page.
     */
    var previousScrollX = 0
    var previousPage = 0

    /**
     * calculateSplit, dataFields and portfolio are copied into a page only when that page is
     * loaded, so changes here reach a page on its next load.
     */
    var calculateSplit = true

    var dataFields: List<String> = mutableListOf()
    val tabNavView = TabNavView()
    val pagingScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()

    var portfolio = Portfolio()
    val portfolioPageChartViewList = mutableListOf<PortfolioPageChartView>()

    /**
     * Repeating tasks run on the main thread through this handler, which lets free remove them all
     * at once.
     */
    val taskHandler = Handler(Looper.getMainLooper())

    var currentPageIndex = 0


    init {
        // A range missing from the list falls back to OneYear so that the starting page index can
        // be found.
        currentPageIndex = chartRangeList.indexOf(chartRange)
        if (currentPageIndex == -1) {
            chartRange = StockChartRangeType.OneYear
            currentPageIndex = chartRangeList.indexOf(chartRange)
        }

        ChildViewsHelper.addSubviews(pagingScrollView, scrollContentView)
        ChildViewsHelper.addSubviews(this, pagingScrollView, tabNavView)

        LayoutParamsHelper.pinToParent(pagingScrollView, 1, 0)
        LayoutParamsHelper.pinToParent(pagingScrollView, 2, 0)
        LayoutParamsHelper.pinToParent(tabNavView, 1, 0)
        LayoutParamsHelper.pinToParent(tabNavView, 2, 0)
        StackLayoutHelper.layoutVertical(1, pagingScrollView, 1, tabNavView, 0)

        pagingScrollView.isFillViewport = true
        pagingScrollView.isHorizontalScrollBarEnabled = false
        pagingScrollView.isVerticalScrollBarEnabled = false

        // The content view wraps its width so it can grow to the sum of the page widths and be
        // scrolled sideways.
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        setupPageScroll()

        tabNavView.apply {
            ViewLayoutHelper.setHeight(this, 21f)
            selectedIndex = currentPageIndex
            tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
            tabSelectedBlock = { newIndex: Int, previousIndex: Int -> tabNavViewClicked(newIndex, previousIndex) }
        }

        if (!chartRangeList.isEmpty()) {
            for (index in chartRangeList.indices) {
                val stockPageChartView = PortfolioPageChartView()
                // Each page keeps its list index as its tag and its own range; the click handler
                // reads the page's range when the tap happens.
                stockPageChartView.tag = index
                stockPageChartView.chartRange = chartRangeList[index]
                stockPageChartView.setOnClickListener {
                    chartClickedBlock?.invoke(stockPageChartView.chartRange)
                }
                portfolioPageChartViewList.add(stockPageChartView)
            }

            ChildViewsHelper.addSubviews(scrollContentView, *portfolioPageChartViewList.toTypedArray())

            // Chain the pages horizontally, each as wide as the first one
            var previousView = portfolioPageChartViewList.first()
            LayoutParamsHelper.pinToParentLeft(0, previousView)

            if (portfolioPageChartViewList.size > 1) {
                for (index in 1 until portfolioPageChartViewList.size) {
                    val stockPageChartView = portfolioPageChartViewList[index]

                    SiblingLayoutHelper.alignLeftToRightOf(stockPageChartView, previousView, 0)

                    SiblingLayoutHelper.alignRightToLeftOf(previousView, stockPageChartView, 0)

                    // This copies whatever width is set at construction; viewDidLoad later sets
                    // every page to this view's width.
                    stockPageChartView.layoutParams.width = previousView.layoutParams.width
                    previousView = stockPageChartView
                }
            }

            portfolioPageChartViewList.forEach {
                ViewHeights.fillParentHeight(it)
            }
        }
    }

    fun free() {
        // Passing null clears every pending callback and message posted to taskHandler.
        taskHandler.removeCallbacksAndMessages(null)
    }

    fun loadPortfolioChartView() {
        loadPortfolioPageChartViewFor(currentPageIndex)
    }

    /**
     * index must be a valid position in the page list. The range is stored and reported before the
     * page is loaded, and the page is given the shared portfolio itself rather than a copy.
     */
    fun loadPortfolioPageChartViewFor(index: Int) {
        val portfolioPageChartView = portfolioPageChartViewList[index]

        chartRange = portfolioPageChartView.chartRange
        chartRangeChangedBlock?.invoke(portfolioPageChartView.chartRange)

        portfolioPageChartView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        portfolioPageChartView.portfolio = portfolio
        portfolioPageChartView.dataFields = dataFields.toMutableList()
        portfolioPageChartView.calculateSplit = calculateSplit

        if (!portfolioPageChartView.chartLoaded) {
            portfolioPageChartView.startLoadChartView()
        }
    }

    /**
     * Each page gets its own clone and is marked unloaded, but only the current page is loaded
     * now; other pages load when visited. The current page's clone is then replaced by the shared
     * portfolio during that load.
     */
    fun reloadChart() {
        portfolioPageChartViewList.forEach {
            it.portfolio = portfolio.clone()
            if (it.chartLoaded) {
                it.chartLoaded = false
            }
        }

        loadPortfolioChartView()
    }

    /**
     * Called repeatedly by the refresh task: it re-sends settings and the range callback, but
     * starts a chart load only when the current page is not loaded.
     */
    fun reloadChartIfNeeded() {
        loadPortfolioChartView()
    }

    /**
     * Marks every page as unloaded without loading any, so the next load of each page starts its
     * chart again.
     */
    fun resetChartLoaded() {
        portfolioPageChartViewList.forEach {
            if (it.chartLoaded) {
                it.chartLoaded = false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupPageScroll() {
        // Only ACTION_UP is consumed by returning true; other events return false, so the scroll
        // view still follows the finger.
        pagingScrollView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Posting runs the snapping after the touch event has been handled.
                    pagingScrollView.post {
                        // Move to the next or previous page once scrolled past 10% of the width
                        var scrollToIndex = currentPageIndex
                        // For example, with width 1000 the threshold is 100. From page 2
                        // (previousScrollX 2000), a release at 2150 gives deltaX 150 and moves to
                        // page 3, while a release at 2080 stays on page 2 and snaps back to 2000.
                        val threshold = width * 0.1
                        val deltaX = pagingScrollView.scrollX - previousScrollX
                        if (deltaX > 0) {
                            if (deltaX > threshold) {
                                scrollToIndex++
                            }
                        } else {
                            if (-deltaX > threshold) {
                                scrollToIndex--
                            }
                        }
                        // Clamps to the tab range, so a backward swipe on page 0 gives -1, which
                        // becomes 0.
                        if (scrollToIndex < 0) {
                            scrollToIndex = 0
                        } else if (scrollToIndex > tabNavView.tabTitleList.size - 1) {
                            scrollToIndex = tabNavView.tabTitleList.size - 1
                        }
                        pagingScrollView.smoothScrollTo(width * scrollToIndex, 0)
                        // previousScrollX only changes when the page does; when the view snaps
                        // back it already equals width * currentPageIndex.
                        if (scrollToIndex != currentPageIndex) {
                            previousPage = currentPageIndex
                            currentPageIndex = scrollToIndex
                            tabNavView.changeTabToIndex(scrollToIndex)
                            loadPortfolioChartView()
                            previousScrollX = width * currentPageIndex
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The handler is passed along so free can cancel the task. The callers here give the interval
     * in milliseconds.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(
                taskHandler,
                interval,
                catchUpOnForeground,
                task
        )
    }

    fun tabNavViewClicked(selectedIndex: Int, previousIndex: Int) {
        // previousScrollX is set to the target offset at once, so a swipe that starts during the
        // smooth scroll is still measured from the new page.
        currentPageIndex = selectedIndex
        previousPage = previousIndex

        pagingScrollView.smoothScrollTo(width * selectedIndex, 0)
        previousScrollX = width * selectedIndex

        loadPortfolioPageChartViewFor(currentPageIndex)
    }

    /**
     * Polls every 100 ms until the content is wider than the viewport, then jumps straight to the
     * current page's offset without animation.
     */
    fun updatePagingScrollViewScrollX() {
        // Pages are not laid out yet; try again shortly
        if (pagingScrollView.width == scrollContentView.width) {
            UiUtil.delay(100) { updatePagingScrollViewScrollX() }
        } else {
            pagingScrollView.scrollX = width * currentPageIndex
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // highPriorityRefreshInterval is multiplied by 1000, so a value of 30 schedules the
        // refresh every 30000 ms.
        startDelayTask(::reloadChartIfNeeded, StockUtil.highPriorityRefreshInterval * 1000)

        // Each page becomes as wide as this view, so one page fills the viewport and page i starts
        // at width * i, matching the offsets used for scrolling.
        portfolioPageChartViewList.forEach {
            it.layoutParams.width = width
            it.requestLayout()
        }

        previousScrollX = width * currentPageIndex

        updatePagingScrollViewScrollX()
    }

}
