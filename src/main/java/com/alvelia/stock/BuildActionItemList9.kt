package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

/**
 * Targets showOptionListViewController, the same as AddStockOptionRows4, 7 and 8.
 */
internal class BuildActionItemList9(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionListViewController",
        "showOptionListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionListViewController()
    }
}
