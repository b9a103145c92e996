/*
 * A bound reference with no arguments: invoke calls invokeTarget, which runs
 * showSummaryPortfolioPositionListViewController.
 */
package com.alvelia.stock

/**
 * Invoking runs showSummaryPortfolioPositionListViewController on the bound receiver, which is
 * fixed at construction.
 */
internal class PortfolioListShowSummaryPortfolioPositionListViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showSummaryPortfolioPositionListViewController", "showSummaryPortfolioPositionListViewController()V",
    0), () -> Unit {
    /**
     * If the receiver is null or of another type, this cast throws when the reference is invoked.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showSummaryPortfolioPositionListViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
