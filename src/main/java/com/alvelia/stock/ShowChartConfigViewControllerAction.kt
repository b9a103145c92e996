/*
 * Forwards a no-argument call to showChartConfigViewController; the name and the "()V" descriptor
 * given to FunctionRefBase match the method invoked.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowChartConfigViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showChartConfigViewController",
        "showChartConfigViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showChartConfigViewController()
    }
}
