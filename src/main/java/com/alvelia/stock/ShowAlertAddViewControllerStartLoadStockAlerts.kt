/*
 * Turns a no-argument callback into startLoadStockAlerts on the stored controller.
 */
package com.alvelia.stock

internal class ShowAlertAddViewControllerStartLoadStockAlerts(
    private val receiver: StockQuoteDetailViewController
): () -> Unit {
    override fun invoke() {
        receiver.startLoadStockAlerts()
    }
}
