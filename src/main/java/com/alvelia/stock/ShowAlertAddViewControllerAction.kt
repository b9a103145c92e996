/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showAlertAddViewController; any other receiver type throws ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAlertAddViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showAlertAddViewController", "showAlertAddViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showAlertAddViewController()
    }

}
