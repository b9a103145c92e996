/*
 * Calls showStockDividendViewController on the bound receiver, taking no arguments, as the arity 0
 * and the "()V" descriptor state.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class MenuShowStockDividendViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockDividendViewController",
        "showStockDividendViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockDividendViewController()
    }
}
