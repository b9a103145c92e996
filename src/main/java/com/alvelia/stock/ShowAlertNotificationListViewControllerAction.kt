/*
 * Function-reference object whose invoke casts its receiver to StockQuoteDetailViewController and
 * calls showAlertNotificationListViewController on it; any other receiver type throws
 * ClassCastException.
 */
package com.alvelia.stock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAlertNotificationListViewControllerAction(receiver: Any): FunctionReferenceImpl(0, receiver, StockQuoteDetailViewController::class.java, "showAlertNotificationListViewController", "showAlertNotificationListViewController()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showAlertNotificationListViewController()
    }

}
