package com.alvelia.stock

/**
 * Stock detail menu action: the option chains (showOptionListViewController).
 */
class OptionChainsAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showOptionListViewController()
    }
}
