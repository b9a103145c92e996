/*
 * Calls showBacktestingStrategyListViewController on the receiver supplied at construction;
 * nothing is checked until invoke, where the cast throws if the receiver is not a
 * StockQuoteDetailViewController.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowBacktestingStrategyListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showBacktestingStrategyListViewController",
        "showBacktestingStrategyListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showBacktestingStrategyListViewController()
    }
}
