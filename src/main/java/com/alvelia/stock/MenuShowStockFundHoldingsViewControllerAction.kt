/*
 * Runs showStockFundHoldingsViewController on the stored receiver; the owner class passed to
 * FunctionRefBase is the same class the receiver is cast to.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class MenuShowStockFundHoldingsViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockFundHoldingsViewController",
        "showStockFundHoldingsViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockFundHoldingsViewController()
    }
}
