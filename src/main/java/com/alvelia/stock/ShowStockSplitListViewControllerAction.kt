/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showStockSplitListViewController; any other receiver type throws ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowStockSplitListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showStockSplitListViewController", "showStockSplitListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockSplitListViewController()
    }

}
