package com.alvelia.stock

/**
 * Stock detail menu action: the analyst forecast (showStockForecastViewController).
 */
class ForecastAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockForecastViewController()
    }
}
