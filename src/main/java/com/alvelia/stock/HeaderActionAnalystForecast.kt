package com.alvelia.stock

/**
 * Stock detail section header: the analyst forecast (showStockForecastViewController).
 */
class HeaderActionAnalystForecast(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockForecastViewController()
    }
}
