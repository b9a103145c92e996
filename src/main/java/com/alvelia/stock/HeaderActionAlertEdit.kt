package com.alvelia.stock

/**
 * Stock detail alert section header, left: the quote's alerts (showAlertListViewController).
 */
class HeaderActionAlertEdit(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showAlertListViewController()
    }
}
