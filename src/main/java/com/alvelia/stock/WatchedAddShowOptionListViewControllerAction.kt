/*
 * Calls showOptionListViewController on its own stored receiver, with arity 0 and the "()V"
 * descriptor matching the empty parameter list.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class WatchedAddShowOptionListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionListViewController",
        "showOptionListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionListViewController()
    }
}
