/*
 * Calls showStockExtendedInfoListViewController on the bound receiver; the owner class, name and
 * descriptor handed to FunctionRefBase all describe this one target.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowStockExtendedInfoListViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockExtendedInfoListViewController",
        "showStockExtendedInfoListViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockExtendedInfoListViewController()
    }
}
