package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

/**
 * Binds the same method as BuildActionItemList14, and the receiver is fixed when constructed.
 */
internal class CreateCellStockDividendOverview1(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockDividendViewController",
        "showStockDividendViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockDividendViewController()
    }
}
