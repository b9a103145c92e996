/*
 * Wraps hidePopupMenuViewDisplayField as a no-argument ResultSupplier bound to the receiver, so
 * code can hide that popup without knowing the controller type.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class CreatePopupMenuViewDisplayFieldFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "hidePopupMenuViewDisplayField", "hidePopupMenuViewDisplayField()V", 0),
    ResultSupplier {
    /**
     * The receiver is cast only here, so a receiver of another type fails when invoked, not when
     * constructed.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).hidePopupMenuViewDisplayField()
    }
}
