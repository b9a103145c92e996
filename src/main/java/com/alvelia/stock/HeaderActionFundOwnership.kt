package com.alvelia.stock

/**
 * Stock detail section header: fund ownership (showFundOwnershipListViewController).
 */
class HeaderActionFundOwnership(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showFundOwnershipListViewController()
    }
}
