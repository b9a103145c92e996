package com.alvelia.stock

/**
 * Stock detail section header: fund holdings (showStockFundHoldingsViewController).
 */
class HeaderActionFundHoldings(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockFundHoldingsViewController()
    }
}
