/*
 * Wraps toggleTableEditing as a no-argument ResultSupplier bound to the receiver, so each call
 * flips the table's editing state.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class InitBottomToolbarToggleTableEditingFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "toggleTableEditing", "toggleTableEditing()V", 0),
    ResultSupplier {
    /**
     * A wrong receiver type fails this cast when invoked, not when the supplier is built.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).toggleTableEditing()
    }
}
