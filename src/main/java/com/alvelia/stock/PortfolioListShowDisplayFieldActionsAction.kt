/*
 * Binds PortfolioListViewController.showDisplayFieldActions to receiver as a () -> Unit value.
 * invoke forwards to invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListShowDisplayFieldActionsAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showDisplayFieldActions", "showDisplayFieldActions()V",
    0), () -> Unit {
    /**
     * Throws ClassCastException unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showDisplayFieldActions()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
