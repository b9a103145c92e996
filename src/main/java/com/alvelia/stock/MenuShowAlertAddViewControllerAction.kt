/*
 * Calls showAlertAddViewController on the receiver fixed at construction; the cast in invoke fails
 * if that receiver is another type.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class MenuShowAlertAddViewControllerAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showAlertAddViewController",
        "showAlertAddViewController()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showAlertAddViewController()
    }
}
