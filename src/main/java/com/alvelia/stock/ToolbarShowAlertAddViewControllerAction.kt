package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ToolbarShowAlertAddViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showAlertAddViewController",
        "showAlertAddViewController()V", 0), CompletionBlock {
    /**
     * Same target as MenuShowAlertAddViewControllerAction. A mistyped receiver throws only when
     * invoked.
     */
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showAlertAddViewController()
    }
}
