/*
 * Holds one PortfolioListViewController and calls its showSortActions each time it is invoked.
 */
package com.alvelia.stock

/**
 * Calls showSortActions on the bound receiver.
 */
internal class PortfolioListShowSortActionsAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showSortActions", "showSortActions()V",
    0), () -> Unit {
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showSortActions()
    }

    /**
     * Returns Unit, the result of invokeTarget.
     */
    override fun invoke(): Unit {
        return invokeTarget()
    }

}
