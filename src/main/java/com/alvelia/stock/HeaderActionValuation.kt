package com.alvelia.stock

/**
 * Stock detail section header: valuation and health (showStockValuationViewController).
 */
class HeaderActionValuation(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockValuationViewController()
    }
}
