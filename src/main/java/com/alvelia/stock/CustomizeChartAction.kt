package com.alvelia.stock

/**
 * Stock detail menu action: customize the chart (showChartConfigViewController).
 */
class CustomizeChartAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showChartConfigViewController()
    }
}
