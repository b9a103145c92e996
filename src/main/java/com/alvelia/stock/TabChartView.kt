/*
 * Shows a tab strip above a horizontally scrolling row of chart pages, with one page per chart
 * range. A tab click (tabNavViewClicked) and a swipe release (the touch listener in
 * setupPageScroll) both end in loadPageChartViewFor. That method notifies chartRangeChangedBlock,
 * loads the page's chart once and records chartRange. The fields currentPageIndex, previousPage
 * and previousScrollX are shared by the touch handler, the tab handler and the sizing code. Pages
 * get this view's width only in startLoadChart and viewDidLoad, and loadChartBlock reaches the
 * pages only when startLoadChart copies it. viewDidLoad starts a repeating reload on taskHandler,
 * which free() cancels.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.addSubviews
import unnamed.bind
import unnamed.constrain
import unnamed.heightPixel
import unnamed.layoutVertical
import unnamed.position
import unnamed.toLeftOf
import unnamed.toRightOf

class TabChartView
(chartRange: StockChartRangeType, chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_STOCKQUOTE) : LayoutView() {

    val tabNavView: TabNavView = TabNavView()
    val pagingScrollView: HorizontalScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView: LayoutView = LayoutView()
    val pageChartViewList = mutableListOf<PageChartView>()

    val taskHandler = Handler(Looper.getMainLooper())

    // Takes a range and a callback that receives the ChartDrawing; it is copied into each page
    // only in startLoadChart, so assigning it after that has no effect until startLoadChart runs
    // again.
    var loadChartBlock : ((StockChartRangeType, (ChartDrawing) -> Unit) -> Unit)? = null

    var chartClickedBlock : ((StockChartRangeType) -> Unit)? = null
    var chartRangeChangedBlock : ((StockChartRangeType) -> Unit)? = null

    // Starts as the constructor value, may be replaced with OneYear in init, and afterwards always
    // holds the range of the page last loaded by loadPageChartViewFor.
    var chartRange: StockChartRangeType = chartRange

    var currentPageIndex = 0
    var previousPage = 0
    // Resting scroll offset of the current page; the swipe distance on release is measured from
    // it.
    var previousScrollX = 0



    init {
        currentPageIndex = chartRangeList.indexOf(this.chartRange)
        // A range that is not in the list falls back to OneYear and its index.
        if (currentPageIndex == -1) {
            this.chartRange = StockChartRangeType.OneYear
            currentPageIndex = chartRangeList.indexOf(this.chartRange)
        }

        pagingScrollView.addSubviews(scrollContentView)
        addSubviews(pagingScrollView, tabNavView)

        // pin the left (1) and right (2) edges to the parent
        tabNavView.constrain(1, 0)
        tabNavView.constrain(2, 0)

        pagingScrollView.constrain(1, 0)
        pagingScrollView.constrain(2, 0)
        layoutVertical(1, tabNavView, 1, pagingScrollView, 0)

            pagingScrollView.isFillViewport = true;

        pagingScrollView.isHorizontalScrollBarEnabled = false
        pagingScrollView.isVerticalScrollBarEnabled = false

        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        /*
        Paging ScrollView
            - The View
            - ScrollView Content
                - The Page
                - The Page
                - The Page
                    - The ChartView
        @ Add Subviews
        @ Set Constraintts
                The Page should be Full Width
        */

        setupPageScroll()
        tabNavView.heightPixel = 21.0f
        tabNavView.selectedIndex = currentPageIndex
        tabNavView.tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
        tabNavView.tabSelectedBlock = { selectedIndex, previousIndex -> tabNavViewClicked(selectedIndex, previousIndex) }
        // With an empty list no pages are built, which keeps the first() call below from throwing.
        if (chartRangeList.isNotEmpty()) {
            repeat(chartRangeList.size) { index ->
                val pageView = PageChartView()
                pageView.tag = index
                pageView.chartRange = chartRangeList[index]
                // The range is read when the click happens, so the callback gets the page's
                // current chartRange.
                pageView.setOnClickListener { chartClickedBlock?.invoke(pageView.chartRange) }
                pageChartViewList.add(pageView)
            }
            scrollContentView.addSubviews(*pageChartViewList.toTypedArray())
            // The first page sits at the start; each later page is chained to the right of the
            // previous one and copies its width, so all pages share one width until startLoadChart
            // or viewDidLoad sets it to this view's width.
            pageChartViewList.first().position = 0
            if (pageChartViewList.size > 1) {
                var prev = pageChartViewList.first()
                for (i in 1 until pageChartViewList.size) {
                    val pageView = pageChartViewList[i]
                    pageView.toRightOf(prev, 0)
                    prev.toLeftOf(pageView, 0)
                    pageView.layoutParams.width = prev.layoutParams.width
                    prev = pageView
                }
            }
            for (page in pageChartViewList) {
                page.bind()
            }
        }



    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupPageScroll() {
        pagingScrollView.setOnTouchListener { _, event ->
            val action = event.actionMasked
            when (action) {
                MotionEvent.ACTION_UP -> {
                    // Posted, so the snap logic reads scrollX after the current touch event has
                    // been handled.
                    pagingScrollView.post {
                        var page = currentPageIndex
                        // Example: width 1000 and previousScrollX 2000 (page 2); a release at 2150
                        // moves 150, which is more than 100, so the page becomes 3; a release at
                        // 2080 stays on page 2 and snaps back.
                        val threshold: Double = (width * 0.1).toDouble()
                        val scrollX = (pagingScrollView.scrollX - previousScrollX)
                        if (scrollX > 0) {
                            if (scrollX > threshold) {
                                page += 1
                            }
                        } else if (-scrollX > threshold) {
                            page -= 1
                        }
                        // Clamps to the tab indices; one release moves at most one page.
                        page = if (page < 0) {
                            0
                        } else if (page > tabNavView.tabTitleList.size - 1) {
                            tabNavView.tabTitleList.size - 1
                        } else {
                            page
                        }

                        // Always scrolls, so an unchanged page snaps back to its own offset.
                        pagingScrollView.smoothScrollTo(width * page, 0)
                        if (page != currentPageIndex) {
                            previousPage = currentPageIndex
                            currentPageIndex = page
                            tabNavView.changeTabToIndex(currentPageIndex)
                            loadPageChartViewFor(currentPageIndex)
                            previousScrollX = width * currentPageIndex
                        }
                    }
                    // Consuming ACTION_UP keeps the scroll view's own handling of the release from
                    // running, so this snap decides where it stops; other events return false and
                    // scroll normally.
                    true
                }
                else -> false
            }
        }
    }

    // Drops every callback and message queued on taskHandler, the handler that startDelayTask
    // passes to RepeatingTask.
    fun free() {
        taskHandler.removeCallbacksAndMessages(null)
    }

    fun loadPageChartViewFor(index: Int) {
        val pageView = pageChartViewList[index]
        // The listener runs before chartRange is updated, so during the callback chartRange still
        // holds the old range.
        chartRangeChangedBlock?.invoke(pageView.chartRange)
        if (!pageView.chartLoaded) {
            pageView.loadChartDrawingView()
        }
        chartRange = pageView.chartRange
    }

    // Clears every loaded page but reloads only the selected one; the other pages reload when they
    // are next shown, because their chartLoaded is false.
    fun reloadChart() {
        for (pageView in pageChartViewList) {
            if (pageView.chartLoaded) {
                pageView.chartLoaded = false
                pageView.chartDrawingView.clearChart()
            }
        }
        loadPageChartViewFor(tabNavView.selectedIndex)
    }

    fun reloadChartIfNeeded() {
        reloadChart()
    }

    // viewDidLoad passes highPriorityRefreshInterval multiplied by 1000 as the interval.
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(taskHandler, interval, catchUpOnForeground, task)
    }

    // Needs this view to have its laid-out width, because the pages and previousScrollX are sized
    // from it.
    fun startLoadChart() {
        for (pageView in pageChartViewList) {
            pageView.loadChartBlock = loadChartBlock
            pageView.layoutParams.width = width
            pageView.requestLayout()
            previousScrollX = width * currentPageIndex
        }
        reloadChart()
    }

    // Reached through tabSelectedBlock after TabNavView has already changed its selection, so the
    // tab strip is not updated again here.
    fun tabNavViewClicked(selectedIndex: Int, previousIndex: Int) {
        currentPageIndex = selectedIndex
        previousPage = previousIndex
        previousScrollX = width * selectedIndex
        pagingScrollView.smoothScrollTo(width * selectedIndex, 0)
        loadPageChartViewFor(currentPageIndex)
    }

    fun updatePagingScrollViewScrollX() {
        // Equal widths mean the pages are not widened yet and there is no room to scroll, so it
        // checks again after UiUtil.delay(100).
        if (pagingScrollView.width == scrollContentView.width) {
            UiUtil.delay(100) { updatePagingScrollViewScrollX() }
            return
        }
        // Example: page 2 with width 1000 gives scrollX 2000.
        pagingScrollView.scrollX = currentPageIndex * width
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Starts the periodic reload with catchUpOnForeground off.
        startDelayTask(::reloadChartIfNeeded, StockUtil.highPriorityRefreshInterval * 1000, catchUpOnForeground = false)
        for (pageView in pageChartViewList) {
            pageView.layoutParams.width = width // チャートのViewの幅を設定
            pageView.requestLayout()
        }
        // Sets the swipe baseline to the current page's offset before the first drag.
        previousScrollX = width * currentPageIndex

        updatePagingScrollViewScrollX()
    }
}
