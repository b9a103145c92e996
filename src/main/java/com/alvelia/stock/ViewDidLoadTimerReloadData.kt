/*
 * Turns a no-argument callback into timerReloadData on the stored controller.
 */
package com.alvelia.stock

internal class ViewDidLoadTimerReloadData(
    private val receiver: StockQuoteDetailViewController
): () -> Unit {
    override fun invoke() {
        receiver.timerReloadData()
    }
}
