/*
 * Binds PortfolioListViewController.listSettingChangedInCloud to receiver as a (Notification) ->
 * Unit value. invoke passes the notification unchanged through invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListListSettingChangedInCloudAction(receiver: Any?) : unnamed.FunctionReferenceBase(1, receiver, PortfolioListViewController::class.java, "listSettingChangedInCloud",
    "listSettingChangedInCloud(Lcom/alvelia/stock/Notification;)V", 0), (com.alvelia.stock.Notification) -> Unit {
    override fun invoke(p1: com.alvelia.stock.Notification): Unit {
        return invokeTarget(p1)
    }

    /**
     * Receiver must be a PortfolioListViewController, or this cast throws ClassCastException on
     * each call.
     */
    fun invokeTarget(p1: com.alvelia.stock.Notification): Unit {
        (receiver as PortfolioListViewController).listSettingChangedInCloud(p1)
    }

}
