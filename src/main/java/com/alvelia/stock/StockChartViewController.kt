/*
 * Loads a quote's bars for the chosen range and builds the interactive chart and its zoom strip
 * from a chart config. Changing the range, switching quotes or picking a config each starts a new
 * load, whose callback builds the chart only if the same quote is still shown, then refreshes the
 * header. The built chart sends its gestures back into this controller, which keeps
 * interactiveViewIndex and interactiveViewDate in step with the selected bar so the bar can be
 * found again after a rebuild. The layout methods place the range tabs, the range button and the
 * top buttons.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.attachLeading
import unnamed.attachTrailing
import unnamed.layoutCenterHorizontally
import unnamed.layoutFillVertically
import unnamed.layoutHeight
import unnamed.layoutVertically
import unnamed.layoutWidth
import unnamed.pinEdge

/**
 * Full-screen interactive chart of one stock quote, drawn with a chart config: the range's own
 * config, or the one handed in when useCurrentStockChartConfig is set. Previous/next and swipes
 * move through stockQuoteSwitchList; extraOverlayChartItemListList marks events on the price chart;
 * interactiveViewDate (or interactiveViewIndex) is the bar shown selected once the chart is drawn.
 */
class StockChartViewController : InteractiveChartViewController() {
    var stockQuote = StockQuote()
    var chartRange = StockChartRangeType.OneDay
    var stockChartConfig = ChartConfig()
    /**
     * While false, each chart build replaces stockChartConfig with the range's own config; both
     * config screens set it true so the chosen config survives later range changes.
     */
    var useCurrentStockChartConfig = false
    /**
     * Quotes are matched here by symbol, so the shown quote's place is found even when it is a
     * different object.
     */
    var stockQuoteSwitchList: List<StockQuote> = listOf()
    /**
     * Each inner list is appended as one more data series on the first drawing, the price chart.
     */
    var extraOverlayChartItemListList: List<List<ChartItem>> = listOf()

    // The regular tabs; the intraday and interval ranges are picked through chartRangeButton.
    val chartRangeList = listOf(
        StockChartRangeType.OneDay, StockChartRangeType.FiveDay, StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth, StockChartRangeType.SixMonth, StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear, StockChartRangeType.TwoYear, StockChartRangeType.FiveYear,
        StockChartRangeType.Max
    )

    /**
     * Recreation copies these properties, including the selected bar and orientation, onto a new
     * controller.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarrying(
        StockChartViewController::class.java,
        StockChartViewController::stockQuote,
        StockChartViewController::chartRange,
        StockChartViewController::stockChartConfig,
        StockChartViewController::useCurrentStockChartConfig,
        StockChartViewController::stockQuoteSwitchList,
        StockChartViewController::extraOverlayChartItemListList,
        StockChartViewController::interactiveViewIndex,
        StockChartViewController::interactiveViewDate,
        StockChartViewController::orientationPortrait,
    )

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The neighbour buttons depend only on the list and the quote, so they are set before any
        // data arrives.
        updatePreviousNextButtons()
        // The first load waits until the chart view has its size, as in DataChartViewController.
        UiUtil.delay(180L) {
            startLoadStockChartData()
        }
    }

    //MARK: Data
    fun startLoadStockChartData() {
        // The quote is captured so the callback can compare by identity; a different object with
        // the same symbol also causes the answer to be dropped.
        val quote = stockQuote
        StockChartUtil.loadStockChartData(quote, chartRange, ChartConfig.activeChartSession(chartRange)) {
            // A late answer for a quote no longer shown is dropped.
            if (quote === stockQuote) {
                createInteractiveChart()
                updateHeaderView()
            }
        }
    }

    fun chartRangeChanged(newChartRange: StockChartRangeType) {
        // The old bar index and date may not exist in the new range, so the selection is cleared
        // before loading.
        interactiveViewIndex = -1
        interactiveViewDate = dateEmpty
        chartRange = newChartRange
        // For a range picked from the sheet that is not among the regular tabs, indexOf gives -1.
        chartRangeViewRegular.selectedIndex = chartRangeList.indexOf(chartRange)
        updateChartRangeButton()
        startLoadStockChartData()
        // The header shows the new range at once; it is refreshed again when the data arrives.
        updateHeaderView()
    }

    fun chartRangeRegularChanged(selectedIndex: Int) {
        // Tab indices map straight into chartRangeList because the tab titles are built from that
        // same list.
        chartRangeChanged(chartRangeList[selectedIndex])
    }

    fun chartRangeButtonClicked() {
        // The sheet offers every range type, including those already on the tabs; an item's tag is
        // its position in rangeList, which maps the choice back.
        val rangeList = StockChartRangeType.values().toList()
        val itemList = rangeList.mapIndexed { index, range ->
            ActionItem.create(StockUtil.chartRangeText(range), index, R.drawable.icon_gray_calendar) { selectedIndex ->
                chartRangeChanged(rangeList[selectedIndex])
            }
        }
        // The current range is passed as the preselected item.
        showAppSheetPicker(Language.stockChartSettings, itemList, rangeList.indexOf(chartRange))
    }

    fun updateChartRangeButton() {
        // Outside the regular tabs the button names the range picked; otherwise it offers more.
        chartRangeButton.text = if (chartRangeList.contains(chartRange)) "\u22EF" else StockUtil.chartRangeShortText(chartRange)
    }

    //MARK: Interactive Chart
    fun createInteractiveChart() {
        if (!useCurrentStockChartConfig) {
            // The range's config is taken again on every build, so a config edited in place is
            // lost unless useCurrentStockChartConfig is set.
            stockChartConfig = ChartConfig.rangeChartConfig(chartRange)
        }
        // The config may combine bars into the quote's list, so it draws from a copy.
        val drawingStockQuote = stockQuote.clone()
        // One drawing per panel; an empty list leaves whatever chart was shown before.
        val chartDrawingList = stockChartConfig.toChartDrawingList(drawingStockQuote, chartRange)
        if (chartDrawingList.isEmpty()) {
            return
        }
        // For each overlay list a new StockChartView on the copied quote turns the items into
        // chart data, which is appended to drawing 0, so the first drawing must be the price
        // chart.
        for (extraOverlayChartItemList in extraOverlayChartItemListList) {
            val stockChartView = StockChartView()
            stockChartView.stockQuote = drawingStockQuote
            val priceChartDrawing = chartDrawingList[0]
            priceChartDrawing.chartDataList = priceChartDrawing.chartDataList + stockChartView.toStockEarningChartData(extraOverlayChartItemList)
        }

        // The view's pixel size divided by the screen density gives the size the config's
        // rectangles are laid out in.
        val size = CGSizeMake(interactiveChartDrawingView.width / UiUtil.screenDensity.toDouble(), interactiveChartDrawingView.height / UiUtil.screenDensity.toDouble())
        val rectList = stockChartConfig.fixedRatioChartRectList(size)
        val interactiveChartList = mutableListOf<InteractiveChart>()
        chartDrawingList.forEachIndexed { index, drawing ->
            val rect = rectList.getOrNull(index) ?: return@forEachIndexed
            drawing.size = rect.size
            interactiveChartList.add(InteractiveChart().apply {
                chartDrawing = drawing
                frame = rect
            })
        }
        interactiveChartDrawingView.originalInteractiveChartList = interactiveChartList
        interactiveChartDrawingView.interactiveChartList = interactiveChartList

        // The callbacks are attached on each build, after the chart list is set.
        interactiveChartDrawingView.interactiveChartViewIndexSelected = { interactiveChartViewIndexSelected(it) }
        interactiveChartDrawingView.interactiveChartViewTouchEnded = { interactiveChartViewTouchEnded() }
        interactiveChartDrawingView.interactiveChartViewSelectionChanged = { startIndex: Int, endIndex: Int ->
            interactiveChartViewSelectionChanged(startIndex, endIndex)
        }
        interactiveChartDrawingView.interactiveChartViewSwipeGestureRecognized = { direction: Int ->
            interactiveChartViewSwipeGestureRecognized(direction)
        }

        // The zoom strip shows the main chart's drawing as its summary.
        chartZoomView.chartDrawing = interactiveChartDrawingView.mainInteractiveChart.chartDrawing
        chartZoomView.showSummaryChart()
        // The selection starts as every bar, 0 to count - 1; with no bars the end index is -1.
        val itemCount = mainChartItemList().size
        interactiveChartDrawingView.selectionStartIndex = 0
        interactiveChartDrawingView.selectionEndIndex = itemCount - 1
        chartZoomView.count = itemCount
        chartZoomView.selectionStartIndex = 0
        chartZoomView.selectionEndIndex = itemCount - 1
        chartZoomView.resetZoom()
        // Auto-zoom runs after resetZoom, so it always starts from the full range.
        if (Setting.instance.autoZoomChart) {
            autoZoomChart()
        }
        // The selected bar is restored last, once the chart list and zoom are in place.
        showInteractiveViewAtDate()
    }

    /**
     * The first data series of the main chart, or an empty list when it has none.
     */
    fun mainChartItemList(): List<ChartItem> =
        interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.firstOrNull()?.chartItemList ?: listOf()

    /** Zooms to the most recent bars when the chart holds more than the zoom minimum. */
    fun autoZoomChart() {
        // Example: 300 bars with a minimum of 60 zooms to bars 240 through 299; with 60 or fewer
        // nothing changes.
        val itemCount = mainChartItemList().size
        val minCount = chartZoomMinCount()
        if (itemCount > minCount) {
            // The indices first: the strip shows, and isZoomed holds, by the stored selection.
            chartZoomView.selectionStartIndex = itemCount - minCount
            chartZoomView.selectionEndIndex = itemCount - 1
            chartZoomView.updateSelectionView(itemCount - minCount, itemCount - 1)
            // Passes the same range to the controller so the chart itself follows the strip.
            chartZoomViewSelectionChanged(itemCount - minCount, itemCount - 1)
        }
    }

    override fun toggleAutoZoomChart() {
        if (chartZoomView.isZoomed()) {
            // A zoomed chart is reset, otherwise it is auto-zoomed; either way the zoom button is
            // refreshed.
            chartZoomView.resetZoom()
        } else {
            autoZoomChart()
        }
        updateButtonZoom()
    }

    fun showInteractiveViewAtDate() {
        val chartItemList = mainChartItemList()
        // The stored index is used only when no date is set.
        var index = interactiveViewIndex
        if (!Util.isDateEmpty(interactiveViewDate)) {
            // The bar at the date asked for, else the first bar on its day.
            index = chartItemList.indexOfFirst { it.date == interactiveViewDate }.takeIf { it >= 0 }
                ?: chartItemList.indexOfFirst { Util.isInSameDay(it.date, interactiveViewDate) }
        }
        // A date that matches no bar gives -1 and, like any index outside the list, shows nothing.
        if (index >= 0 && index < chartItemList.size) {
            interactiveChartDrawingView.showInteractiveViewAtIndex(index)
            interactiveChartViewIndexSelected(index)
        }
    }

    override fun interactiveChartViewIndexSelected(index: Int) {
        super.interactiveChartViewIndexSelected(index)
        // An index outside the list is ignored and leaves the stored selection as it was.
        val chartItem = mainChartItemList().getOrNull(index) ?: return
        interactiveViewIndex = index
        // Keeping the date lets a rebuild find the same bar even when the bar list changes.
        interactiveViewDate = chartItem.date
        // Daily bars fall on midnight and show the day only; intraday bars show the time too.
        val dateText = if (Util.dateDay(chartItem.date) == chartItem.date) Util.dateFormat(chartItem.date, "yyyy-MM-dd")
            else Util.dateFormat(chartItem.date, "yyyy-MM-dd hh:mma")
        // The close is written with two decimals after the date text.
        stockQuoteLabel.text = String.format("%s  -  %.2f", dateText, chartItem.close)
    }

    override fun interactiveChartViewSelectionChanged(startIndex: Int, endIndex: Int) {
        val chartItemList = mainChartItemList()
        if (chartItemList.isNotEmpty()) {
            // A zoom strip that has not yet been given a count takes it from the bar list here.
            if (chartZoomView.count == 0) {
                chartZoomView.count = chartItemList.size
                chartZoomView.selectionEndIndex = chartItemList.size - 1
            }
            chartZoomView.selectionStartIndex = startIndex
            chartZoomView.selectionEndIndex = endIndex
            chartZoomView.updateSelectionView(startIndex, endIndex)
        }
        // The end index is stored even when there are no bars.
        chartZoomView.selectionEndIndex = endIndex
    }

    override fun interactiveChartViewTouchEnded() {
        updateHeaderView()
    }

    fun interactiveChartViewSwipeGestureRecognized(gestureRecognizerDirection: Int) {
        // Left and right move through the quotes, up and down through the range tabs.
        if (gestureRecognizerDirection == 8) {
            // Moving to another quote through a swipe follows the same path as the previous and
            // next buttons.
            showPrevious()
        } else if (gestureRecognizerDirection == 16) {
            showNext()
        } else if (gestureRecognizerDirection == 4) {
            // The tab view is asked for the neighbouring tab; its own change is then passed back
            // through tabSelectedBlock.
            chartRangeViewRegular.changeTabToIndex(chartRangeViewRegular.selectedIndex - 1)
        } else if (gestureRecognizerDirection == 2) {
            chartRangeViewRegular.changeTabToIndex(chartRangeViewRegular.selectedIndex + 1)
        }
    }

    //MARK: Previous / Next
    fun stockQuoteIndex(): Int = stockQuoteSwitchList.indexOfFirst { it.symbol == stockQuote.symbol }

    fun switchToStockQuote(index: Int) {
        // An index outside the list is ignored.
        val newStockQuote = stockQuoteSwitchList.getOrNull(index) ?: return
        stockQuote = newStockQuote
        // The selected bar belongs to the old quote, so it is cleared before loading.
        interactiveViewIndex = -1
        interactiveViewDate = dateEmpty
        updatePreviousNextButtons()
        startLoadStockChartData()
        updateHeaderView()
    }

    override fun showPrevious() {
        val index = stockQuoteIndex()
        // The first quote has no previous, and a quote not in the list (index -1) moves nowhere.
        if (index > 0) switchToStockQuote(index - 1)
    }

    override fun showNext() {
        val index = stockQuoteIndex()
        // Only moves when the quote is in the list and not already the last.
        if (index >= 0 && index < stockQuoteSwitchList.size - 1) switchToStockQuote(index + 1)
    }

    override fun updatePreviousNextButtons() {
        val index = stockQuoteIndex()
        // A neighbour exists only when the current quote is found in the list; without one the
        // button is emptied and hidden.
        val previous = if (index > 0) stockQuoteSwitchList[index - 1] else null
        val next = if (index >= 0) stockQuoteSwitchList.getOrNull(index + 1) else null
        buttonPrevious.text = previous?.let { "\u25C0 " + it.symbol } ?: stringEmpty
        buttonNext.text = next?.let { it.symbol + " \u25B6" } ?: stringEmpty
        buttonPrevious.hidden = previous == null
        buttonNext.hidden = next == null
    }

    //MARK: Header
    override fun updateHeaderView() {
        // The title names the quote, with the range text beside it.
        setNavigationTitle(StockUtil.stockQuoteDisplayName(stockQuote), StockUtil.chartRangeText(chartRange))
        stockQuoteLabel.updateByStockQuote(stockQuote)
    }

    //MARK: Chart Range View
    override fun createChartRangeView() {
        bottomContainerView.addSubviews(chartRangeContainerView)
        // The container's width is picked from three fixed values by device width, centred and
        // filling the bottom bar's height.
        layoutWidth(UiUtil.deviceWidthSpecificInt(380, 360, 300), chartRangeContainerView)
        layoutCenterHorizontally(chartRangeContainerView)
        layoutFillVertically(chartRangeContainerView)

        // The tabs and the 36-wide range button sit side by side, 2 apart, both 20 tall.
        chartRangeContainerView.addSubviews(chartRangeViewRegular, chartRangeButton)
        pinEdge(chartRangeViewRegular, 1, 0)
        attachTrailing(chartRangeViewRegular, chartRangeButton, 2)
        attachLeading(chartRangeButton, chartRangeViewRegular, 2)
        pinEdge(chartRangeButton, 2, 0)
        layoutWidth(36, chartRangeButton)
        layoutVertically(0, chartRangeViewRegular)
        layoutVertically(0, chartRangeButton)
        layoutHeight(20, chartRangeViewRegular)
        layoutHeight(20, chartRangeButton)

        // Tab titles come from chartRangeList, so a tab's index is its position in that list.
        chartRangeViewRegular.tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
        chartRangeViewRegular.tabSelectedBlock = { selectedIndex: Int, _: Int -> chartRangeRegularChanged(selectedIndex) }
        chartRangeViewRegular.selectedIndex = chartRangeList.indexOf(chartRange)
        chartRangeViewRegular.fontSize = 17.0

        chartRangeButton.fontSize = 15.0
        chartRangeButton.setTextColor(-11627312)
        chartRangeButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
        chartRangeButton.setOnClickListener { chartRangeButtonClicked() }
        // Sets the button's first text for the starting range.
        updateChartRangeButton()
    }

    //MARK: Top Buttons
    override fun createTopContainerButtons() {
        // The buttons are chained in this array's order, each 1 from the one before, starting from
        // buttonReplay.
        val buttonList = arrayOf(buttonReplay, buttonDraw, buttonZoom, buttonLayout, buttonSetting, buttonChartRotate)
        topContainerView.addSubviews(*buttonList)
        pinEdge(buttonReplay, 1, 0)
        for (index in 1 until buttonList.size) {
            attachTrailing(buttonList[index - 1], buttonList[index], 1)
            attachLeading(buttonList[index], buttonList[index - 1], 1)
        }
        layoutVertically(buttonList)

        prepareTopButton(buttonReplay)
        buttonReplay.setOnClickListener { toggleReplayView() }
        updateButtonReplay()

        prepareTopButton(buttonDraw)
        buttonDraw.setOnClickListener { toggleShapeDrawView() }
        updateButtonDraw()

        prepareTopButton(buttonZoom)
        buttonZoom.setOnClickListener { toggleAutoZoomChart() }
        updateButtonZoom()

        prepareTopButton(buttonLayout, R.drawable.icon_gray_template)
        buttonLayout.setOnClickListener { showChartLayoutSelectViewController() }

        prepareTopButton(buttonSetting, R.drawable.icon_gray_customize)
        buttonSetting.setOnClickListener { showChartConfigViewController() }

        prepareTopButton(buttonChartRotate, R.drawable.icon_gray_rotate)
        buttonChartRotate.setOnClickListener { chartPortraitChanged() }
    }

    //MARK: Chart Config
    override fun showChartConfigViewController() {
        val controller = ChartConfigViewController()
        controller.chartConfig = stockChartConfig
        // The block reaches this controller through opener, the instance bindOpened hands in,
        // rather than a captured this. Any change marks the config as chosen, so the next build
        // keeps it, and reloads.
        bindOpened(controller) { opener: StockChartViewController, opened: ChartConfigViewController ->
            opened.chartConfigChangedBlock = {
                opener.useCurrentStockChartConfig = true
                opener.startLoadStockChartData()
            }
        }
        pushViewController(controller)
    }

    override fun showChartLayoutSelectViewController() {
        val controller = ChartConfigListViewController()
        controller.selectionMode = true
        controller.selectedChartConfig = stockChartConfig
        // A null selection is ignored; a chosen config replaces the current one, is kept across
        // later builds and triggers a reload.
        bindOpened(controller) { opener: StockChartViewController, opened: ChartConfigListViewController ->
            opened.chartConfigSelectedBlock = { chartConfig ->
                if (chartConfig != null) {
                    opener.stockChartConfig = chartConfig
                    opener.useCurrentStockChartConfig = true
                    opener.startLoadStockChartData()
                }
            }
        }
        pushViewController(controller)
    }

    override fun buildActionItemList(): List<ActionItem> {
        // The same actions as the top buttons, for the action menu.
        return mutableListOf<ActionItem>().apply {
            add(ActionItem.create(Language.chartReplayChart, R.drawable.icon_gray_play) { toggleReplayView() })
            add(ActionItem.create(Language.chartDrawShape, R.drawable.icon_gray_customize) { toggleShapeDrawView() })
            add(ActionItem.create(Language.chartAutoZoom, R.drawable.icon_gray_extend) { toggleAutoZoomChart() })
            add(ActionItem.create(Language.stockChartSettings, R.drawable.icon_gray_template) { showChartLayoutSelectViewController() })
            add(ActionItem.create(Language.customize, R.drawable.icon_gray_customize) { showChartConfigViewController() })
            add(ActionItem.create(Language.chartRotateChart, R.drawable.icon_gray_rotate) { chartPortraitChanged() })
        }
    }
}
