/*
 * Wraps showSortActions as a no-argument ResultSupplier bound to the receiver, which suits a
 * toolbar action that takes no input.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class InitBottomToolbarShowSortActionsFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "showSortActions", "showSortActions()V", 0),
    ResultSupplier {
    /**
     * A receiver that is not a PortfolioStockListViewController fails the cast when this runs.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).showSortActions()
    }
}
