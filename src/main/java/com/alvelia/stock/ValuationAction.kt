package com.alvelia.stock

/**
 * Stock detail menu action: valuation and health (showStockValuationViewController).
 */
class ValuationAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockValuationViewController()
    }
}
