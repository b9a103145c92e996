package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class NavToPreviousStockAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "navToPreviousStock", "navToPreviousStock()V", 0),
        CompletionBlock {
    /**
     * Counterpart of NavToNextStockAction, with the same arity, descriptor form and receiver rules.
     */
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).navToPreviousStock()
    }
}
