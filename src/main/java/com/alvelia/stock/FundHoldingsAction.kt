package com.alvelia.stock

/**
 * Stock detail menu action: fund holdings (showStockFundHoldingsViewController).
 */
class FundHoldingsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockFundHoldingsViewController()
    }
}
