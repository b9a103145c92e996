/*
 * Wraps showStockTransactionAddViewController as a no-argument ResultSupplier bound to the
 * receiver, so a toolbar action can open the add-transaction screen directly.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class InitBottomToolbarShowStockTransactionAddFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "showStockTransactionAddViewController", "showStockTransactionAddViewController()V", 0),
    ResultSupplier {
    /**
     * The cast happens per call, so a receiver of the wrong type throws only when the action
     * fires.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).showStockTransactionAddViewController()
    }
}
