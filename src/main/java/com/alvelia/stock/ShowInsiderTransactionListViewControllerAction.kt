/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showInsiderTransactionListViewController on it; any other receiver type throws
 * ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowInsiderTransactionListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showInsiderTransactionListViewController", "showInsiderTransactionListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showInsiderTransactionListViewController()
    }

}
