/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showStockValuationViewController; any other receiver type throws ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowStockValuationViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showStockValuationViewController", "showStockValuationViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockValuationViewController()
    }

}
