/*
 * Calls showOptionWatchViewController on the stored receiver; with arity 0, invoke takes no
 * parameters and returns Unit.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowOptionWatchViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionWatchViewController",
        "showOptionWatchViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionWatchViewController()
    }
}
