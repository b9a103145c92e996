/*
 * Calls navToNextStock on the bound receiver, which is cast to StockQuoteDetailViewController on
 * every invocation.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class NavToNextStockAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "navToNextStock", "navToNextStock()V", 0),
        CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).navToNextStock()
    }
}
