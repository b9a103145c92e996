package com.alvelia.stock

/**
 * Stock detail menu action: add an alert for the quote (showAlertAddViewController).
 */
class AddAlertAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showAlertAddViewController(null)
    }
}
