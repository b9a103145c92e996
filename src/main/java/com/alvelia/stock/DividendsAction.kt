package com.alvelia.stock

/**
 * Stock detail menu action: dividends (showStockDividendViewController).
 */
class DividendsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockDividendViewController()
    }
}
