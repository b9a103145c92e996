package com.alvelia.stock

/**
 * Stock detail section header: upgrades and downgrades (showUpgradeDowngradeListViewController).
 */
class HeaderActionUpgradeDowngrade(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showUpgradeDowngradeListViewController()
    }
}
