/*
 * Singleton function object that passes the chart data list to StockQuoteDetailViewController's
 * shared builder and returns its ChartDrawing unchanged.
 */
package com.alvelia.stock

internal object ShowDataChartViewControllerBuildChartDrawingBlock: (List<ChartData>) -> ChartDrawing {
    override fun invoke(chartDataList: List<ChartData>): ChartDrawing {
        return StockQuoteDetailViewController.showDataChartViewControllerBuildChartDrawingBlock(
            chartDataList = chartDataList
        )
    }
}
