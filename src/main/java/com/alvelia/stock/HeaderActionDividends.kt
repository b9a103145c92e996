package com.alvelia.stock

/**
 * Stock detail section header: the dividend list (showStockDividendListViewController).
 */
class HeaderActionDividends(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockDividendListViewController()
    }
}
