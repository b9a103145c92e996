/*
 * Shows a horizontally paged set of portfolio donut charts, one page per chart range, with a tab
 * bar below that stays in step with the page. The init block builds one chart view for each entry
 * of the range list and chains them left to right inside the scroll content. viewDidLoad then
 * sizes every page to this view's width and moves to the starting page. Swipes and tab taps both
 * update currentPageIndex and previousScrollX, then load only the chart of the page being shown.
 * That chart is drawn once and is not redrawn until updateView clears its loaded flag.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.arrangeVertically
import unnamed.buildHeight
import unnamed.children
import unnamed.fillParentAttr
import unnamed.fromEnd
import unnamed.fromStart
import unnamed.heightAttr
import unnamed.leftAttr

class PortfolioTabDonutHorizonView(
    var chartRange: StockChartRangeType,
    chartRangeList: List<StockChartRangeType> = defaultTabDonutHorizonRangeList,
) :
    LayoutView() {

    companion object {
        /**
         * Builds a standalone chart view outside any pager, with its portfolio and range set
         * before it is returned.
         */
        fun createPortfolioDonutHorizonView(
            portfolio: Portfolio,
            chartRange: StockChartRangeType,
        ): PortfolioDonutHorizonView {
            val view = PortfolioDonutHorizonView()
            view.portfolio = portfolio
            view.chartRange = chartRange
            return view
        }

        /**
         * Returns nine chart views for the same portfolio in a fixed order from Max to TwoYear, as
         * a new mutable list on each call.
         */
        fun buildPortfolioDonutHorizonViewList(portfolio: Portfolio): MutableList<PortfolioDonutHorizonView> {
            val list = mutableListOf<PortfolioDonutHorizonView>()
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.Max))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.OneDay))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.FiveDay))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.OneMonth))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.ThreeMonth))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.SixMonth))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.YearToDate))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.OneYear))
            list.add(createPortfolioDonutHorizonView(portfolio, StockChartRangeType.TwoYear))
            return list
        }
    }

    var portfolio: Portfolio = Portfolio()
    var portfolioDonutHorizonViewList = mutableListOf<PortfolioDonutHorizonView>()
    /**
     * Called with the range of whichever page chart the user taps; while null, taps do nothing.
     */
    var chartClickedBlock: ((StockChartRangeType) -> Unit)? = null

    //inits
    val tabNavView = TabNavView()
    val pagingScrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    /**
     * Index of the page that was showing before the last page change; swipes and tab taps write
     * it.
     */
    var previousPage = 0
    var currentPageIndex = 0
    /**
     * Scroll offset of the current page's left edge, used as the start point when measuring how
     * far a drag moved. It changes only when the page changes, so a drag that snaps back still
     * measures from the same page.
     */
    var previousScrollX = 0

    @SuppressLint("ClickableViewAccessibility")
    fun setupPageScroll() {
        // Only the finger-up event is handled here. Returning true consumes it, so the scroll view
        // skips its own release handling such as a fling; every other event returns false and
        // scrolls normally.
        pagingScrollView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                // Snap to a neighbouring page once the drag exceeds 10% of the width
                pagingScrollView.post {
                    // Deferred with post so that scrollX is read after the touch has been
                    // dispatched. Example: a width of 1000 gives a threshold of 100. A drag from
                    // previousScrollX 2000 to 2150 gives scrollDiff 150 and moves to page 3, while
                    // a drag to 2080 keeps page 2 and snaps back to 2000.
                    var newPageIndex = currentPageIndex
                    val screenWidth = this.width
                    val thresholdRatio = 0.1
                    val threshold = screenWidth * thresholdRatio
                    val scrollDiff: Int = pagingScrollView.scrollX - previousScrollX
                    if (scrollDiff > 0) // Scrolling forward (right)
                    {
                        if (scrollDiff > threshold) {
                            newPageIndex += 1
                        }
                    } else  // Scrolling backward (left)
                    {
                        // A zero difference also lands here and leaves the page unchanged.
                        if (-scrollDiff > threshold) {
                            newPageIndex -= 1
                        }
                    }

                    // Determine the destination page
                    if (newPageIndex < 0) {
                        // Clamping uses the number of tab titles as the page count, so a swipe
                        // past either end snaps back to the first or last tab.
                        newPageIndex = 0
                    } else if (newPageIndex > (tabNavView.tabTitleList.size - 1)) {
                        newPageIndex = (tabNavView.tabTitleList.size - 1)
                    }
                    // Scroll to the destination page with smooth animation
                    pagingScrollView.smoothScrollTo(newPageIndex * this.width, 0)
                    // The tab, loaded chart and previousScrollX change only on a real page change;
                    // a snap back to the same page only animates.
                    if (newPageIndex != this.currentPageIndex) {
                        this.previousPage = this.currentPageIndex
                        this.currentPageIndex = newPageIndex
                        tabNavView.changeTabToIndex(newPageIndex)
                        loadPortfolioDonutHorizonView()
                        previousScrollX = this.currentPageIndex * this.width
                    }
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    fun loadPortfolioDonutHorizonView() {
        loadPortfolioDonutHorizonViewFor(currentPageIndex)
    }

    /**
     * index must be a valid position in the chart list. A chart already marked loaded is not
     * redrawn, and chartRange is set to the range of the page being shown.
     */
    fun loadPortfolioDonutHorizonViewFor(index: Int) {
        val portfolioTransactionTypeChartView =
            portfolioDonutHorizonViewList[index]
        if (!portfolioTransactionTypeChartView.chartLoaded) {
            portfolioTransactionTypeChartView.updateView()
        }
        this.chartRange = portfolioTransactionTypeChartView.chartRange
    }

    fun reloadChartIfNeeded() {
        loadPortfolioDonutHorizonView()
    }

    /**
     * Handler for tab taps. It sets both indices and previousScrollX directly, so the next drag is
     * measured from the tapped page.
     */
    fun tabNavViewClicked(selectedIndex: Int, previousIndex: Int) {
        currentPageIndex = selectedIndex
        previousPage = previousIndex
        pagingScrollView.smoothScrollTo(selectedIndex * this.width, 0)
        previousScrollX = selectedIndex * this.width
        loadPortfolioDonutHorizonViewFor(currentPageIndex)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Each page is made exactly as wide as this view, which keeps scrollX equal to page index
        // times width throughout the paging code.
        portfolioDonutHorizonViewList.forEach { v ->
            v.layoutParams.width = this.width
            v.requestLayout()
        }
        previousScrollX = currentPageIndex * this.width
        updatePagingScrollViewScrollX()
    }

    /**
     * While the content view's width still equals the scroll view's, the pages are treated as not
     * yet laid out, and the check repeats every 100 ms. Once the widths differ, scrollX jumps
     * without animation to the current page.
     */
    fun updatePagingScrollViewScrollX() {
        val delayInMilisec = 100L
        if (pagingScrollView.width == scrollContentView.width) {
            UiUtil.delay(delayInMilisec) {
                updatePagingScrollViewScrollX()
            }
        } else {
            pagingScrollView.scrollX = this.width * currentPageIndex
        }
    }

    /**
     * Hands the portfolio to every page and clears each loaded flag so each chart redraws when
     * next shown, but only the tab's selected page is drawn now.
     */
    fun updateView() {
        portfolioDonutHorizonViewList.forEach { transactionTypeChartView ->
            transactionTypeChartView.portfolio = portfolio
            if (transactionTypeChartView.chartLoaded) {
                transactionTypeChartView.chartLoaded = false
            }
        }
        loadPortfolioDonutHorizonViewFor(tabNavView.selectedIndex)
    }

    init {
        // A starting range that is missing from the list falls back to OneYear.
        currentPageIndex = chartRangeList.indexOf(chartRange)
        if (currentPageIndex == -1) {
            chartRange = StockChartRangeType.OneYear
            currentPageIndex = chartRangeList.indexOf(chartRange)
        }
        pagingScrollView.children(scrollContentView)
        children(pagingScrollView, tabNavView)
        pagingScrollView.fillParentAttr(LeftRight, leftRight = 0)
        tabNavView.fillParentAttr(LeftRight, leftRight = 0)
        arrayOf<Any?>(
            1,
            pagingScrollView, 1,
            tabNavView, 0
        ).arrangeVertically()
        // isFillViewport stretches the content to at least the visible width before the pages get
        // their final width.
        pagingScrollView.isFillViewport = true
        pagingScrollView.isHorizontalScrollBarEnabled = false
        pagingScrollView.isVerticalScrollBarEnabled = false
        // Content height fills the pager while its width wraps the pages, so it grows to the total
        // width of all pages.
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPageScroll()
        tabNavView.heightAttr(21f)
        tabNavView.selectedIndex = currentPageIndex
        tabNavView.tabTitleList = listOf(Language.all, "1d", "1m", "3m", "6m", "Ytd", "1y", "2y")
        // Tab taps go through tabNavViewClicked; the swipe path moves the tab with
        // changeTabToIndex instead.
        tabNavView.tabSelectedBlock = this::tabNavViewClicked
        if (chartRangeList.isNotEmpty()) {
            for (n in chartRangeList.indices) {
                val portfolioTransactionTypeChartView = PortfolioDonutHorizonView().apply {
                    // tag stores the page index; the click listener passes this page's own
                    // chartRange to chartClickedBlock.
                    tag = n
                    chartRange = chartRangeList[n]
                    setOnClickListener {
                        this@PortfolioTabDonutHorizonView.chartClickedBlock?.invoke(this.chartRange)
                    }
                }

                portfolioDonutHorizonViewList.add(portfolioTransactionTypeChartView)
            }

            val chartViews = portfolioDonutHorizonViewList.toTypedArray()
            scrollContentView.children(*chartViews)

            // Pages are chained: the first is pinned to the parent's left edge, and each next one
            // starts at the previous one's end and copies its width, so all pages share one width.
            var lastView = portfolioDonutHorizonViewList.first()
            lastView.leftAttr(Parent)
            if (portfolioDonutHorizonViewList.size > 1) {
                for (n in 1 until portfolioDonutHorizonViewList.size) {
                    val view = portfolioDonutHorizonViewList[n]
                    view.fromStart(lastView)
                    lastView.fromEnd(view)
                    view.layoutParams.width = lastView.layoutParams.width
                    lastView = view
                }
            }
            portfolioDonutHorizonViewList.forEach { v ->
                v.buildHeight()
            }
        }
    }

}
