package com.alvelia.stock

/**
 * Stock detail menu action: the key statistics (showStockExtendedInfoListViewController).
 */
class KeyStatisticsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockExtendedInfoListViewController()
    }
}
