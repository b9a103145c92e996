package com.alvelia.stock

/**
 * Stock detail alert section header, centre: add an alert (showAlertAddViewController).
 */
class HeaderActionAlertAdd(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showAlertAddViewController(null)
    }
}
