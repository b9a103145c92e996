package com.alvelia.stock

/**
 * Stock detail section header: the business summary (showStockBusinessSummaryViewController).
 */
class HeaderActionBusinessSummary(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockBusinessSummaryViewController()
    }
}
