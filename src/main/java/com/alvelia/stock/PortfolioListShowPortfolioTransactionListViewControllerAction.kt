/*
 * Binds PortfolioListViewController.showPortfolioTransactionListViewController to receiver as a ()
 * -> Unit value, so callers can hold it as a plain function. invoke forwards to invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListShowPortfolioTransactionListViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showPortfolioTransactionListViewController", "showPortfolioTransactionListViewController()V",
    0), () -> Unit {
    /**
     * Throws ClassCastException unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showPortfolioTransactionListViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
