package com.alvelia.stock

/**
 * Stock detail alert section header, right: the alert history (showAlertNotificationListViewController).
 */
class HeaderActionAlertHistory(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showAlertNotificationListViewController()
    }
}
