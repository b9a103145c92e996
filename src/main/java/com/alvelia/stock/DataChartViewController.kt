/*
 * Shows a stock chart screen: a range tab, a swipe, a resume or a delayed first load calls
 * startLoadStockChartData, which asks the injected loadChartDataListBlock for the data of
 * chartRange. Its callback stores the list, builds a ChartDrawing with buildChartDrawing, sizes
 * and initializes it, then rebuilds the interactive chart and zoom strip and refreshes the header.
 * The single chartDrawing object is shared between this controller, the interactive chart and the
 * zoom view, so the header and selection handlers read data through interactiveChartDrawingView
 * rather than chartDataList. Without a loader block nothing is ever drawn.
 */
package com.alvelia.stock

import android.view.View
import unnamed.LayoutItem
import unnamed.addSubviews
import unnamed.attachLeading
import unnamed.attachTrailing
import unnamed.layoutCenterHorizontally
import unnamed.layoutFillVertically
import unnamed.layoutHeight
import unnamed.layoutVertically
import unnamed.layoutWidth
import unnamed.pinEdge
import unnamed.setColor

class DataChartViewController: InteractiveChartViewController() {
    val labelName = UiUtil.labelView
    val labelDate = UiUtil.labelView

    var name = stringEmpty
    var chartRange = StockChartRangeType.OneDay
    var chartRangeList: List<StockChartRangeType> = mutableListOf()
    var chartRangeTextList: List<String> = mutableListOf()
    var hideChartRangeView = false

    /**
     * Gives no recreate block when isCalledBackWithoutBinding reports true for the loader and
     * builder blocks, which are closures not among the carried properties; otherwise it recreates
     * the controller with only the listed properties.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(loadChartDataListBlock, buildChartDrawing)) {
            return null
        }
        return recreateBlockCarrying(
            DataChartViewController::class.java,
            DataChartViewController::name,
            DataChartViewController::subtitle,
            DataChartViewController::chartRange,
            DataChartViewController::chartRangeList,
            DataChartViewController::chartRangeTextList,
            DataChartViewController::hideChartRangeView,
            DataChartViewController::orientationPortrait,
        )
    }

    //MARK: Data & Chart Range View
    var buildChartDrawing: ((List<ChartData>) -> ChartDrawing?)? = null
    /**
     * Receives the range and a callback that must be invoked with the loaded list; all drawing
     * happens inside that callback.
     */
    var loadChartDataListBlock: ((StockChartRangeType, (List<ChartData>) -> Unit) -> Unit)? = null
    var chartDataList: List<ChartData> = mutableListOf()
    /**
     * Replaced on every load; the new instance is what prepareInteractiveChartDrawingView hands to
     * the chart.
     */
    var chartDrawing = ChartDrawing()

    fun chartRangeRegularChanged() {
        startLoadStockChartData()
        updateHeaderView()
    }

    fun chartRangeRegularChanged(selectedIndex: Int) {
        // Clears the crosshair index and date before switching so a point from the old range is
        // not kept; selectedIndex must be a valid index into chartRangeList or the lookup throws.
        interactiveViewIndex = -1
        interactiveViewDate = dateEmpty
        chartRange = chartRangeList[selectedIndex]
        chartRangeRegularChanged()
    }

    /**
     * Linear search; when chartRange is absent it returns chartRangeList.size, e.g. 3 for a
     * three-item list, and 0 for an empty list.
     */
    fun indexOfChartRange(): Int {
        var index = 0
        for (currentChartRange in chartRangeList) {
            if (chartRange == currentChartRange) {
                break
            }
            index += 1
        }
        return index
    }

    fun startLoadStockChartData() {
        if (loadChartDataListBlock == null) { return }

        // Order matters: the drawing falls back to an empty ChartDrawing when the builder is null
        // or returns null, and its size in points is set before initialize is called.
        loadChartDataListBlock!!(chartRange, { dataList ->
            chartDataList = dataList
            chartDrawing = buildChartDrawing?.invoke(dataList) ?: ChartDrawing()
            chartDrawing.size = CGSizeMake(with(UiUtil) { interactiveChartDrawingView.width.toPointDouble() }, with(UiUtil) { interactiveChartDrawingView.height.toPointDouble() })
            chartDrawing.initialize()
            createInteractiveChart()
            updateHeaderView()
        })
    }

    override fun viewDidResume() {
        super.viewDidResume()
        // Reloads the current range each time the screen resumes.
        chartRangeRegularChanged()
    }

    //MARK: Header View
    override fun updateHeaderView() {
        // The header shows the last item of the first series, i.e. the latest value, and stays
        // unchanged when there is no data.
        buttonPrevious.hidden = true
        buttonNext.hidden = true
        if (interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.isNotEmpty()) {
            val chartData = interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.firstOrNull()
            val chartItem = chartData?.chartItemList?.lastOrNull()
            if (chartItem != null) {
                updateHeaderByName(name, chartItem)
            }
        }
    }

    fun updateHeaderByName(name: String, chartItem: ChartItem) {
        // In landscape it returns right after setting the name, so the quote label and navigation
        // title are only updated in portrait.
        if (orientationPortrait) {
            labelName.hidden = true
        }
        labelName.text = name
        if (!orientationPortrait) { return }
        // this value marks an item without a value
        if (chartItem.value == -9.99999999999E11) {
            stockQuoteLabel.text = subtitle
        } else {
            // With value 12.345 this gives "12.35", or "12.35%" when the drawing holds percentage
            // values.
            val formattedValue = if (chartDrawing.percentageValue) String.format("%.2f%%", chartItem.value) else String.format("%.2f", chartItem.value)
            // Yields the yyyy-MM-dd date, two spaces, a dash, two spaces, then the formatted
            // value.
            stockQuoteLabel.text = String.format("%s  -  %s", Util.dateFormat(chartItem.date, "yyyy-MM-dd"), formattedValue)
        }

        setNavigationTitle(name, stringEmpty)
    }

    override fun createHeaderView() {
        contentView.addSubviews(labelName, labelDate)
        // Portrait places only the date label; landscape puts the name and date labels side by
        // side, 10 apart.
        if (orientationPortrait) {
            pinEdge(labelDate, 1, 4)
            layoutVertically(4, labelDate)
        } else {
            pinEdge(labelName, 1, 20)
            attachTrailing(labelName, labelDate, 10)
            attachLeading(labelDate, labelName, 10)
            layoutVertically(0, LayoutItem(23))
        }

        layoutWidth(150, labelDate)
        layoutWidth(150, labelName)
        layoutHeight(26, labelName)
        layoutHeight(26, labelDate)
        labelName.fontSize = 18.0
        labelName.textBold = true
        labelDate.fontSize = 14.0
        labelDate.setColor(Color.gray)
    }

    //MARK: Interactive Chart
    fun prepareInteractiveChartDrawingView() {
        val size = CGSizeMake(with(UiUtil) { interactiveChartDrawingView.width.toPointDouble() }, with(UiUtil) { interactiveChartDrawingView.height.toPointDouble() })
        // Ratios are taken relative to the view width, e.g. width 390 gives lineWidthRatio 1.3/390
        // ≈ 0.00333 and font and image ratios 11.8/390 ≈ 0.0303; on a phone in landscape the
        // drawing keeps its own values.
        if (UiUtil.isTablet || orientationPortrait) {
            val ratio = 1.3 / size.width
            chartDrawing.lineWidthRatio = ratio
            val fontRatio = 11.8 / size.width
            chartDrawing.fontSizeRatio = fontRatio
            chartDrawing.assetImageWidthRatio = fontRatio
        }
        // One chart sharing this controller's chartDrawing and filling the whole view; the same
        // list is set as both original and current list.
        val interactiveChartList = arrayListOf(InteractiveChart().apply {
            chartDrawing = this@DataChartViewController.chartDrawing
            frame = CGRectMake(0.0, 0.0, size.width, size.height)
        })
        interactiveChartDrawingView.originalInteractiveChartList = interactiveChartList
        interactiveChartDrawingView.interactiveChartList = interactiveChartList

        interactiveChartDrawingView.interactiveChartViewIndexSelected = { interactiveChartViewIndexSelected(it) }
        interactiveChartDrawingView.interactiveChartViewTouchEnded = { interactiveChartViewTouchEnded() }
        interactiveChartDrawingView.interactiveChartViewSelectionChanged = { startIndex: Int, endIndex: Int ->
            interactiveChartViewSelectionChanged(startIndex, endIndex)
        }
        interactiveChartDrawingView.interactiveChartViewSwipeGestureRecognized =
            { gestureRecognizerDirection: Int -> interactiveChartViewSwipeGestureRecognized(gestureRecognizerDirection) }

        // Selects the whole first series, e.g. 50 items gives 0 to 49.
        if (interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.isNotEmpty()) {
            val chartData = interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.first()
            interactiveChartDrawingView.selectionStartIndex = 0
            interactiveChartDrawingView.selectionEndIndex = chartData.chartItemList.size - 1
        }
    }

    fun prepareZoomChart() {
        if (interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.isNotEmpty()) {
            val chartData = interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.first()
            val lastIndex = chartData.chartItemList.size - 1
            // The zoom strip starts over the full range, matching the selection set on the chart.
            chartZoomView.count = chartData.chartItemList.size
            chartZoomView.selectionStartIndex = 0
            chartZoomView.selectionEndIndex = lastIndex
        }
    }

    fun horizontalFloatingEventViewChartDataList(): List<ChartData> {
        return chartDataList
    }

    fun horizontalFloatingViewChartDataList(): List<ChartData> {
        return chartDataList
    }

    override fun interactiveChartViewIndexSelected(index: Int) {
        super.interactiveChartViewIndexSelected(index)
        if (interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.isNotEmpty()) {
            val chartData = interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.first()
            // Indexes past the end are ignored; a date that is non-empty and differs from its
            // Util.dateDay value also shows the time as hh:mma.
            if (index < chartData.chartItemList.size) {
                val chartItem = chartData.chartItemList[index]
                if (!Util.isDateEmpty(chartItem.date) && Util.dateDay(chartItem.date) != chartItem.date) {
                    labelDate.text = Util.dateFormat(chartItem.date, "yyyy-MM-dd hh:mma")
                } else {
                    labelDate.text = Util.dateFormat(chartItem.date, "yyyy-MM-dd")
                }
                updateHeaderByName(name, chartItem)
            }
        }
    }

    fun interactiveChartViewSwipeGestureRecognized(gestureRecognizerDirection: Int) {
        // Codes 8 and 16 step back and forward; 4 and 2 move the range tab one index left or
        // right; any other code is ignored.
        if (gestureRecognizerDirection == 8) {
            showPrevious()
        } else if (gestureRecognizerDirection == 16) {
            showNext()
        } else if (gestureRecognizerDirection == 4) {
            chartRangeViewRegular.changeTabToIndex(chartRangeViewRegular.selectedIndex - 1)
        } else if (gestureRecognizerDirection == 2) {
            chartRangeViewRegular.changeTabToIndex(chartRangeViewRegular.selectedIndex + 1)
        }
    }

    override fun interactiveChartViewSelectionChanged(startIndex: Int, endIndex: Int) {
        if (interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.isNotEmpty()) {
            val chartData = interactiveChartDrawingView.mainInteractiveChart.chartDrawing.chartDataList.first()
            // The zoom count is filled in lazily from the first series when still zero, with the
            // end index clamped to 0 for an empty series.
            if (chartZoomView.count == 0) {
                chartZoomView.count = chartData.chartItemList.size
                if (chartZoomView.count == 0) {
                    chartZoomView.selectionEndIndex = 0
                } else {
                    chartZoomView.selectionEndIndex = chartData.chartItemList.size - 1
                }
            }
            chartZoomView.chartDrawing = interactiveChartDrawingView.mainInteractiveChart.chartDrawing
            chartZoomView.showSummaryChart()
            chartZoomView.selectionStartIndex = startIndex
            chartZoomView.selectionEndIndex = endIndex
            chartZoomView.updateSelectionView(startIndex, endIndex)
        }
        // The end index is applied even when no series is loaded.
        chartZoomView.selectionEndIndex = endIndex
    }

    override fun interactiveChartViewTouchEnded() {
        updateHeaderView()
    }

    fun createInteractiveChart() {
        // The chart view must be prepared first so the zoom step reads the new drawing's data
        // through mainInteractiveChart; the zoom is reset last.
        prepareInteractiveChartDrawingView()
        prepareZoomChart()
        chartZoomView.resetZoom()
    }

    override fun updateChartContainerViewWidth(width: Double) {
        // The width value is passed on as the chart's data-view process percentage.
        interactiveChartDrawingView.setChartDataViewProcessPercentage(width)
    }

    //MARK: Bottom Tabs View
    override val bottomContainerViewHeight get() = if (hideChartRangeView) 0 else 20

    override fun createChartRangeView() {
        bottomContainerView.addSubviews(chartRangeContainerView)
        // Container width depends on device size: 380, 360 or 300.
        layoutWidth(UiUtil.deviceWidthSpecificInt(380, 360, 300), chartRangeContainerView)
        layoutCenterHorizontally(chartRangeContainerView)
        layoutFillVertically(chartRangeContainerView)
        createChartRangeViewRegular()
    }

    fun createChartRangeViewRegular() {
        chartRangeContainerView.addSubviews(chartRangeViewRegular)
        pinEdge(chartRangeViewRegular, 1, 0)
        pinEdge(chartRangeViewRegular, 2, 0)
        layoutVertically(0, chartRangeViewRegular)
        layoutHeight(20, chartRangeViewRegular)
        // Custom titles take priority; otherwise short titles are derived from chartRangeList, so
        // both lists should line up index for index.
        if (chartRangeTextList.isNotEmpty()) {
            chartRangeViewRegular.tabTitleList = chartRangeTextList
        } else {
            chartRangeViewRegular.tabTitleList = StockUtil.chartRangeListShortTextList(chartRangeList)
        }
        // Only the selected index is used; the second callback value is ignored.
        chartRangeViewRegular.tabSelectedBlock = { selectedIndex: Int, _: Int -> chartRangeRegularChanged(selectedIndex) }
        // If chartRange is not in the list this index equals the list size.
        chartRangeViewRegular.selectedIndex = indexOfChartRange()
        chartRangeViewRegular.fontSize = 17.0
    }

    //MARK: Top Buttons
    override val topContainerViewHeight get() = 24

    override fun createTopContainerButtons() {
        topContainerView.addSubviews(buttonReplay, buttonDraw, buttonChartRotate)
        // Replay, draw and rotate buttons are chained one after another, 1 apart.
        pinEdge(buttonReplay, 1, 100)
        attachTrailing(buttonReplay, buttonDraw, 1)
        attachLeading(buttonDraw, buttonReplay, 1)

        val views = arrayOf<View>(buttonReplay, buttonDraw)
        attachTrailing(views.last(), buttonChartRotate, 1)
        attachLeading(buttonChartRotate, views.last(), 1)
        layoutVertically(views + buttonChartRotate)

        prepareTopButton(buttonReplay)
        buttonReplay.setOnClickListener { toggleReplayView() }
        updateButtonReplay()

        prepareTopButton(buttonDraw)
        buttonDraw.setOnClickListener { toggleShapeDrawView() }
        updateButtonDraw()

        prepareTopButton(buttonChartRotate, R.drawable.icon_gray_rotate)
        buttonChartRotate.setOnClickListener { chartPortraitChanged() }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // First load runs after a 180 ms delay; viewDidResume also calls chartRangeRegularChanged,
        // so a load can be started from both.
        UiUtil.delay(180L) {
            chartRangeRegularChanged()
        }
    }

    override fun buildActionItemList(): List<ActionItem> {
        // Menu entries trigger the same actions as the three top buttons.
        return mutableListOf<ActionItem>().apply {
            add(ActionItem.create(Language.chartReplayChart, R.drawable.icon_gray_play) { toggleReplayView() })
            add(ActionItem.create(Language.chartDrawShape, R.drawable.icon_gray_customize) { toggleShapeDrawView() })
            add(ActionItem.create(Language.chartRotateChart, R.drawable.icon_gray_rotate) { chartPortraitChanged() })
        }
    }
}
