/*
 * Another no-argument reference to showOptionListViewController; each instance keeps its own
 * receiver, so separate instances may target different controllers.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class OptionPairShowOptionListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionListViewController",
        "showOptionListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionListViewController()
    }
}
