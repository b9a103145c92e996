package com.alvelia.stock

/**
 * Stock detail section header: the financials (showStockQuoteFinancialViewController).
 */
class HeaderActionStockFinancials(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockQuoteFinancialViewController()
    }
}
