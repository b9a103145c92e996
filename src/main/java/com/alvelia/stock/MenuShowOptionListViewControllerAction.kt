/*
 * Calls showOptionListViewController on the receiver given at construction, with no arguments and
 * no result.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

/**
 * Targets showOptionListViewController, the same as WatchedAddShowOptionListViewControllerAction,
 * OptionPairShowOptionListViewControllerAction and SeeFullChainShowOptionListViewControllerAction.
 */
internal class MenuShowOptionListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showOptionListViewController",
        "showOptionListViewController()V", 0), CompletionBlock {
    /**
     * Each call re-casts the stored receiver, so a receiver of the wrong type throws here rather
     * than when the action is built.
     */
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showOptionListViewController()
    }
}
