/*
 * Wraps listSettingChangedInCloud as a one-argument function bound to the receiver, so an observer
 * can forward each Notification it receives to the controller.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference

class NotificationObserverFunction(receiver: Any?):
    AbstractFunctionReference(1, receiver, PortfolioStockListViewController::class.java, "listSettingChangedInCloud", "listSettingChangedInCloud(Lcom/alvelia/stock/Notification;)V", 0),
    Function1<Any?, Any?> {
    /**
     * p1 must be a non-null Notification, or the cast throws before the controller is reached.
     */
    override fun invoke(p1: Any?) {
        (receiver as PortfolioStockListViewController).listSettingChangedInCloud(p1 as Notification)
    }
}
