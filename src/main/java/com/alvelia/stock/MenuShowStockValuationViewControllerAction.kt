package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

/**
 * Binds the same method as ValuationRowShowStockValuationViewControllerAction, on whatever receiver
 * was passed in.
 */
internal class MenuShowStockValuationViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockValuationViewController",
        "showStockValuationViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockValuationViewController()
    }
}
