/*
 * Binds PortfolioListViewController.showPortfolioProfitViewController to receiver as a () -> Unit
 * value. invoke simply forwards to invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListShowPortfolioProfitViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showPortfolioProfitViewController", "showPortfolioProfitViewController()V",
    0), () -> Unit {
    /**
     * Throws ClassCastException unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showPortfolioProfitViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
