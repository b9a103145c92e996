/*
 * Shows mortgage-rate quotes as a one-section table of chart cells, and opens a full chart for a
 * tapped quote. Loading starts on load and on every resume. The load callback replaces
 * stockQuoteList and rebuilds the table, and buildSectionList puts the whole list into one
 * section. Each cell gets the quote's latest value and a drawing from toChartDrawing, which takes
 * its data from toChartDataList.
 */
package com.alvelia.stock

import android.view.View

class MortgageRateViewController: TableViewController() {
    // MARK: - UI -

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockMortgageRates, Language.stockMarketData)
    }

    // MARK: - Do Load -

    override fun viewDidLoad() {
        super.viewDidLoad()

        reloadData()
    }

    override fun viewDidResume() {
        super.viewDidResume()

        reloadData()
    }

    // MARK: - Data -

    var stockQuoteList = mutableListOf<StockQuote>()

    fun reloadData() {
        StockUtil.loadMortgageRateHistoricData { stockQuoteList ->
            this.stockQuoteList = castList(stockQuoteList)
            buildReloadTable()
        }
        // Called without waiting for the load callback, so the table is refreshed at once with the
        // list held at that moment.
        reloadTable()
    }

    // MARK: - Table View -

    enum class SectionType(val value: Int) {
        Summary(1),
        Chart(2),
        Gauge(3),
        List(4);

        companion object {
            /**
             * Unmatched values fall back to Summary, so fromInt(0) or fromInt(9) gives Summary.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: Summary
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        buildSingleSection(stockQuoteList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val stockQuote = item as StockQuote
        (viewHolder.view as CellChartView).apply {
            name = stockQuote.name
            // Shows the last chart point's lastTrade, or 0.0 when the quote has no chart points.
            value = stockQuote.chartStockQuoteList.lastOrNull()?.lastTrade ?: 0.0
            chartDrawing = stockQuote.toChartDrawing()
            cellSelectedBlock = { showDataChartViewController(stockQuote) }
            updateCell()
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellChartView()
    }

    // MARK: - Chart -

    fun StockQuote.toChartDataList(): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartItemList = mutableListOf<ChartItem>()
        // One ChartItem per chart point, keeping the point order and copying only lastTrade as
        // close and lastTradeTime as date.
        for (quote in chartStockQuoteList) {
            val chartItem = ChartItem()
            chartItem.close = quote.lastTrade
            chartItem.date = quote.lastTradeTime
            chartItemList.add(chartItem)
        }
        chartDataList.add(ChartData().also {
            it.chartDrawingType = ChartDrawingType.Line
            // The line color is parsed from the quote's summary text.
            it.color = Color.parseColor(summary)
            it.chartItemList = chartItemList
        })
        return chartDataList
    }

    fun StockQuote.toChartDrawing() = ChartDrawing().also {
        it.showBrandName = false
        it.showRangeChange = false
        it.horizontalTopOffsetRatio = 0.068
        it.horizontalBottomOffsetRatio = 0.098
        it.horizontalGridCount = 4
        it.verticalGridMaxCount = 10
        it.lineWidthRatio = 0.00418
        it.fontSizeRatio = 0.0318
        it.showAxisLabelX = true
        it.allowNegativeValue = true
        it.percentageValue = true
        it.chartDataList = toChartDataList()
    }

    fun showDataChartViewController(stockQuote: StockQuote) {
        val vc = DataChartViewController()
        vc.name = stockQuote.name

        // Every range loads an empty list; the drawing is built from the quote itself
        val loadChartDataBinding = { _: MortgageRateViewController, opened: DataChartViewController ->
            opened.loadChartDataListBlock = { _, completion -> completion(ArrayList()) }
        }
        loadChartDataBinding(this, vc)
        val earlierLoadChartDataBinding = vc.openerBinding
        // Chain onto any existing openerBinding. The earlier binding runs first, then this one is
        // reapplied, but only when the opener is this controller type and the opened one is
        // exactly DataChartViewController, not a subclass.
        vc.openerBinding = { opener, opened ->
            earlierLoadChartDataBinding?.invoke(opener, opened)
            if (opener is MortgageRateViewController && opened.javaClass == DataChartViewController::class.java) {
                loadChartDataBinding(opener, opened as DataChartViewController)
            }
        }

        // with(opener) resolves toChartDrawing against the given opener, while stockQuote stays
        // the tapped quote captured here.
        val chartDrawingBinding = { opener: MortgageRateViewController, opened: DataChartViewController ->
            opened.buildChartDrawing = { _ -> with(opener) { stockQuote.toChartDrawing() } }
        }
        chartDrawingBinding(this, vc)
        val earlierChartDrawingBinding = vc.openerBinding
        vc.openerBinding = { opener, opened ->
            earlierChartDrawingBinding?.invoke(opener, opened)
            if (opener is MortgageRateViewController && opened.javaClass == DataChartViewController::class.java) {
                chartDrawingBinding(opener, opened as DataChartViewController)
            }
        }

        // Phones with the chartPortrait setting get a pushed portrait chart; every other case
        // presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            vc.orientationPortrait = true
            pushViewController(vc)
        } else {
            presentViewController(vc)
        }
    }
}
