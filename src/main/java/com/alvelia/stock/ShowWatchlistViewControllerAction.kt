/*
 * Calls showWatchlistViewController on the bound receiver, which is cast to
 * StockQuoteDetailViewController each time invoke runs.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowWatchlistViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showWatchlistViewController",
        "showWatchlistViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showWatchlistViewController()
    }
}
