/*
 * Calls showStockValuationViewController on the receiver given at construction, through a cast in
 * invoke that throws on any other type.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ValuationRowShowStockValuationViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockValuationViewController",
        "showStockValuationViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockValuationViewController()
    }
}
