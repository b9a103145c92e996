package com.alvelia.stock

/**
 * One list of the markets at a glance: the world's index groups, index futures, commodity futures
 * and the major currencies, each group as its own section, refreshed like the other stock group
 * lists.
 */
class MarketOverviewViewController : StockGroupListViewController() {
    var futureGroupList: List<StockQuoteGroup> = listOf()
    var commodityGroupList: List<StockQuoteGroup> = listOf()

    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        StockUtil.loadFutureStockQuoteGroupList { loadedFutureGroupList ->
            // The loaders hand over their list untyped.
            futureGroupList = (loadedFutureGroupList as? List<*>)?.filterIsInstance<StockQuoteGroup>() ?: listOf()
            StockUtil.loadCommodityFutureStockQuoteGroupList { loadedCommodityGroupList ->
                commodityGroupList = (loadedCommodityGroupList as? List<*>)?.filterIsInstance<StockQuoteGroup>() ?: listOf()
                // Rebuilt from the parts, so an answer that comes twice (cache, then server)
                // does not repeat groups.
                stockQuoteGroupList = StockMapping.marketGroupList + futureGroupList + commodityGroupList + StockMapping.currencyGroupList
                completionBlock()
            }
        }
    }

    override fun updateNavigationTitle() {
        title = Language.stockMenuMarketOverview
        subtitle = Language.stockMarket
        super.updateNavigationTitle()
    }

    companion object {
        /** The full-screen drawing of a market data chart opened from the overview. */
        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            val chartDrawing = ChartDrawing()
            chartDrawing.backgroundColor = Color.white
            chartDrawing.showAxisLabelX = true
            chartDrawing.showBrandName = true
            chartDrawing.allowNegativeValue = true
            chartDrawing.lineWidthRatio = 0.00174
            chartDrawing.chartDataList = chartDataList
            chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
            return chartDrawing
        }
    }
}
