package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

/**
 * Binds the same method as MenuShowStockDividendViewControllerAction, and the receiver is fixed
 * when constructed.
 */
internal class DividendOverviewShowStockDividendViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockDividendViewController",
        "showStockDividendViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockDividendViewController()
    }
}
