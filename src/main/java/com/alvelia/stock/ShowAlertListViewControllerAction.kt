/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showAlertListViewController; any other receiver type throws ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAlertListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showAlertListViewController", "showAlertListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showAlertListViewController()
    }

}
