/*
 * Captures one StockComparison so callers supply only a range type and a completion.
 */
package com.alvelia.stock

internal class ShowDataChartViewControllerLoadChartDataBlock(
    private val stockComparison: StockComparison
): (StockChartRangeType, (List<ChartData>) -> Unit) -> Unit {
    override fun invoke(type: StockChartRangeType, completion: (List<ChartData>) -> Unit) {
        // The completion is passed through untouched, so when it fires depends entirely on this
        // loader.
        StockQuoteDetailViewController.showDataChartViewControllerLoadChartDataListBlock(
            stockComparison = stockComparison,
            type = type,
            completion = completion
        )
    }
}
