package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class MenuShowStockNoteViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockNoteViewController",
        "showStockNoteViewController()V", 0), CompletionBlock {
    /**
     * Calls the same method as ToolbarShowStockNoteViewControllerAction, through a separately
     * constructed reference.
     */
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockNoteViewController()
    }
}
