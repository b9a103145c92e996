package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Continuation2

/**
 * Observer callback; p1 must be a non-null Notification, otherwise the cast throws before
 * listSettingChangedInCloud runs.
 */
class NotificationObserverFunction(receiver: Any?):
    AbstractFunctionReference(1, receiver, PortfolioStockListViewController::class.java, "listSettingChangedInCloud", "listSettingChangedInCloud(Lcom/alvelia/stock/Notification;)V", 0),
    Continuation2 {
    override fun invoke(p1: Any?) {
        (receiver as PortfolioStockListViewController).listSettingChangedInCloud(p1 as Notification)
    }
}
