/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showSecFilingListViewController; any other receiver type throws ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowSecFilingListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showSecFilingListViewController", "showSecFilingListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showSecFilingListViewController()
    }

}
