package com.alvelia.stock

/**
 * Stock detail section header: the split list (showStockSplitListViewController).
 */
class HeaderActionSplits(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockSplitListViewController()
    }
}
