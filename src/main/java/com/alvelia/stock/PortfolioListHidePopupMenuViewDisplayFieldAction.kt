/*
 * Lets PortfolioListViewController.hidePopupMenuViewDisplayField be passed as a () -> Unit, and
 * invoke calls it on the receiver.
 */
package com.alvelia.stock

internal class PortfolioListHidePopupMenuViewDisplayFieldAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "hidePopupMenuViewDisplayField", "hidePopupMenuViewDisplayField()V",
    0), () -> Unit {
    /**
     * The cast fails for any other receiver type.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).hidePopupMenuViewDisplayField()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
