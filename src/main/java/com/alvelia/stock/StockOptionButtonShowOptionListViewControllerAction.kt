/*
 * Reference to showOptionListViewController with arity 0; its invoke has the same body as the
 * other option-list actions but uses its own receiver.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class StockOptionButtonShowOptionListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionListViewController",
        "showOptionListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionListViewController()
    }
}
