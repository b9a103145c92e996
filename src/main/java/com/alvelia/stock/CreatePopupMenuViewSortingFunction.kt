/*
 * Wraps hidePopupMenuViewSorting as a no-argument ResultSupplier bound to the receiver, so holders
 * of the supplier can close the sorting popup.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class CreatePopupMenuViewSortingFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "hidePopupMenuViewSorting", "hidePopupMenuViewSorting()V", 0),
    ResultSupplier {
    /**
     * Casts on each call, so a wrong receiver type throws ClassCastException only at this point.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).hidePopupMenuViewSorting()
    }
}
