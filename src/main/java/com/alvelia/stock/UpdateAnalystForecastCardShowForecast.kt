/*
 * Turns a no-argument callback into showStockForecastViewController on the stored controller.
 */
package com.alvelia.stock

internal class UpdateAnalystForecastCardShowForecast(
    private val receiver: StockQuoteDetailViewController
): () -> Unit {
    override fun invoke() {
        receiver.showStockForecastViewController()
    }
}
