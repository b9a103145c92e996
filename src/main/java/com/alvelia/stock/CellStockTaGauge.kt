/*
 * Shows a stock quote as a cell with a header view stacked above a technical-analysis gauge, and
 * passes header events and cell selection on to the owner's optional callbacks. updateByStockQuote
 * stores the quote those callbacks hand on, so none of them fire until it has run. Real-time
 * updates go only to the header. The gauge fills once per load through showChartView, and
 * resetChartView clears the loaded flag so the next showChartView fetches again.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class CellStockTaGauge(chartRange: StockChartRangeType = StockChartRangeType.OneDay) : BaseCellStockQuote(chartRange) {
    companion object {
        val normalCellHeight: Int
            get() = 46
        /**
         * Sums to 160, against 46 for the normal cell.
         */
        val expandedCellHeight: Int
            get() = 46 + 100 + 14
        /**
         * Groups after the first get an index prefix, so one symbol can key separate views: symbol
         * "XYZ" gives "XYZ" in group 0 and "2:XYZ" in group 2.
         */
        fun stockQuoteItemViewDictionaryKey(symbol: String, groupIndex: Int): String {
            return if (groupIndex == 0) {
                symbol
            } else {
                "%d:%s".format(groupIndex, symbol)
            }
        }
    }

    var toggleCellExpandBlock: ((StockQuote) -> Unit)? = null
    var tagClickedBlock: (() -> Unit)? = null

    val headerView = StockQuoteHeaderView()
    val gaugeContainerView = TechnicalAnalysisGaugeContainerView()

    init {
        cellHeight = normalCellHeight

        ChildViewsHelper.addSubviews(contentView, headerView, gaugeContainerView)
        ViewLayoutHelper.pinToParent(headerView, 1, 0)
        ViewLayoutHelper.pinToParent(headerView, 2, 0)
        ViewLayoutHelper.pinToParent(gaugeContainerView, 1, 0)
        ViewLayoutHelper.pinToParent(gaugeContainerView, 2, 0)
        ObjectArrayHelper.layout(0, headerView, 4, gaugeContainerView)

        LayoutParamsHelper.setHeight(headerView, 48f)

        LayoutParamsHelper.setHeight(gaugeContainerView, 120f)

        // Does nothing if no quote has been set yet or no owner callback is assigned.
        headerView.toggleCellExpandBlock = {
            val stockQuote = currentStockQuote
            if (stockQuote != null) {
                val toggleCellExpandBlock = toggleCellExpandBlock
                if (toggleCellExpandBlock != null) {
                    toggleCellExpandBlock(stockQuote)
                }
            }
        }
        headerView.tagClickedBlock = {
            val tagClickedBlock = tagClickedBlock
            if (tagClickedBlock != null) {
                tagClickedBlock()
            }
        }

        // Selecting the cell opens the stored quote, and does nothing before updateByStockQuote
        // has run.
        cellSelectedBlock = {
            val stockQuote = currentStockQuote
            if (stockQuote != null) {
                val showStockQuoteBlock = showStockQuoteBlock
                if(showStockQuoteBlock != null) {
                    showStockQuoteBlock(stockQuote)
                }
            }
        }
    }

    override fun resetChartView(){
        chartLoaded = false
    }
    fun showChartView(stockQuote: StockQuote){
        if(chartLoaded == false){
            // The gauge is filled and the flag set only inside the load callback, so after a load
            // completes, later calls do nothing until resetChartView.
            StockChartUtil.loadStockChartData(stockQuote, chartRange){
                // The trend items are derived from the quote on the config itself, and the result
                // below is then computed from that config.
                val config = ChartConfig.technicalAnalysisChartConfig().apply { toTrendChartItemList(stockQuote) }
                val result = TechnicalAnalysisResult.create(config)
                gaugeContainerView.updateByTechnicalAnalysisResult(result)
                chartLoaded = true
            }
        }
    }
    fun updateStockQuoteTag(stockQuote: StockQuote) {
        // An empty tag list leaves the header's current tags as they are.
        if (stockQuote.tagList.count() > 0) {
            headerView.updateStockQuoteTag(stockQuote)
        }
    }
    override fun updateByStockQuote(stockQuote: StockQuote) {
        currentStockQuote = stockQuote
        headerView.updateByStockQuote(stockQuote)
    }
    override fun updateByRealtimeQuote(stockQuote: StockQuote) {
        headerView.updateByRealtimeQuote(stockQuote)
    }
    override fun updateByRealtimeExtendedTrade(stockQuote: StockQuote) {
        headerView.updateByRealtimeExtendedTrade(stockQuote)
    }
    override fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {
        headerView.updateByRealtimeRegularTrade(stockQuote)
    }
}
