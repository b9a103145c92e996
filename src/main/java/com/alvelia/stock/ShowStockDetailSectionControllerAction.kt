/*
 * Calls showStockDetailSectionController on the receiver fixed at construction, casting it on each
 * call to reach that method.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowStockDetailSectionControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockDetailSectionController",
        "showStockDetailSectionController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockDetailSectionController()
    }
}
