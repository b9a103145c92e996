/*
 * Lists consumer price index series as table rows, each drawn as a small line chart, and opens a
 * full chart screen when a row is tapped. reloadData asks StockUtil for the items, stores them in
 * stockQuoteList and rebuilds the table from that list. toChartDrawing and toChartDataList turn
 * one quote's history into a chart, and both the row cells and the detail screen use them.
 */
package com.alvelia.stock

import android.view.View

class CpiViewController: TableViewController() {

    enum class SectionType(val value: Int) {
        Summary(1),
        Chart(2),
        Gauge(3),
        List(4);
        companion object {
            /**
             * Unknown codes fall back to Summary, so fromInt(9) returns Summary.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Summary
        }
    }

    /**
     * Read by buildSectionList to build the rows, and replaced as a whole each time reloadData's
     * callback runs.
     */
    var stockQuoteList: List<StockQuote> = arrayListOf()

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(stockQuoteList))
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        item as StockQuote
        val cellView = viewHolder.view as CellChartView
        cellView.name = item.name
        // Shows the lastTrade of the newest history point, or 0.0 when the quote has no history.
        cellView.value = item.chartStockQuoteList.lastOrNull()?.lastTrade ?: 0.0
        cellView.chartDrawing = toChartDrawing(item)
        // Tapping the cell opens the detail chart for this row's quote.
        cellView.cellSelectedBlock = { showDataChartViewController(item) }
        cellView.updateCell()
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellChartView()
    }

    fun reloadData() {
        StockUtil.loadCpiChartItems {
            stockQuoteList = castList(it)
            buildReloadTable()
        }
        reloadTable()
    }

    fun showDataChartViewController(stockQuote: StockQuote) {
        val vc = DataChartViewController()
        vc.name = stockQuote.name
        // The detail screen's data loader always completes with an empty list, and its chart is
        // built through buildChartDrawing below.
        bindOpened(vc) { _, opened ->
            opened.loadChartDataListBlock = { _, complete ->
                complete.invoke(arrayListOf())
            }
        }
        // The closure keeps stockQuote and builds the drawing with the opener's toChartDrawing, so
        // it matches the row cell.
        bindOpened(vc) { opener, opened -> opened.buildChartDrawing = { opener.toChartDrawing(stockQuote) } }
        // Phones with the portrait chart setting push a portrait screen, and every other case
        // presents the screen.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            vc.orientationPortrait = true
            pushViewController(vc)
        } else {
            presentViewController(vc)
        }
    }

    /**
     * Each history point becomes one ChartItem, with lastTrade as close and lastTradeTime as date,
     * and all of them form one line series.
     */
    fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList: MutableList<ChartData> = mutableListOf()
        val chartItemList: MutableList<ChartItem> = mutableListOf()
        for (item in stockQuote.chartStockQuoteList) {
            var chartItem = ChartItem()
            chartItem.close = item.lastTrade
            chartItem.date = item.lastTradeTime
            chartItemList.add(chartItem)
        }
        var chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        // The quote's summary is parsed as a color string, and Color.parseColor throws
        // IllegalArgumentException on an unknown color.
        chartData.color = Color.parseColor(stockQuote.summary)
        chartData.chartItemList = chartItemList
        chartDataList.add(chartData)
        return chartDataList
    }

    fun toChartDrawing(stockQuote: StockQuote): ChartDrawing {
        val chartDrawing = ChartDrawing()
        chartDrawing.showBrandName = false
        chartDrawing.showRangeChange = false
        chartDrawing.horizontalTopOffsetRatio = 0.068
        chartDrawing.horizontalBottomOffsetRatio = 0.098
        chartDrawing.horizontalGridCount = 4
        chartDrawing.verticalGridMaxCount = 10
        chartDrawing.lineWidthRatio = 0.00418
        chartDrawing.fontSizeRatio = 0.0318
        chartDrawing.showAxisLabelX = true
        chartDrawing.allowNegativeValue = true
        chartDrawing.percentageValue = true
        chartDrawing.chartDataList = toChartDataList(stockQuote)
        return chartDrawing
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockConsumerPriceIndex, Language.stockMarketData)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Loads the data as soon as the view is ready.
        reloadData()
    }

    override fun viewDidResume() {
        super.viewDidResume()
        // Reloads on every resume, so the list is fetched again when the screen comes back.
        reloadData()
    }
}
