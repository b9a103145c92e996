/*
 * Calls showStockForecastViewController on the receiver held since construction, with no arguments
 * and no result, as the "()V" descriptor states.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class MenuShowStockForecastViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockForecastViewController",
        "showStockForecastViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockForecastViewController()
    }
}
