/*
 * Wraps showStockQuoteGroupListViewController as a no-argument ResultSupplier bound to the
 * receiver, so a toolbar action can open the quote group list without other context.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier

class InitBottomToolbarShowStockQuoteGroupListFunction(receiver: Any?):
    AbstractFunctionReference(0, receiver, PortfolioStockListViewController::class.java, "showStockQuoteGroupListViewController", "showStockQuoteGroupListViewController()V", 0),
    ResultSupplier {
    /**
     * The receiver is checked only by this cast, so a mismatched receiver throws here rather than
     * at construction.
     */
    override fun invoke() {
        (receiver as PortfolioStockListViewController).showStockQuoteGroupListViewController()
    }
}
