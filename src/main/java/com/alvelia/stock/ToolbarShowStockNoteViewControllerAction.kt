/*
 * Calls showStockNoteViewController on the bound receiver; the "()V" descriptor records that it
 * takes no arguments and returns nothing.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ToolbarShowStockNoteViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockNoteViewController",
        "showStockNoteViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockNoteViewController()
    }
}
