/*
 * A function reference with no arguments that runs showPortfolioStatListViewController on its
 * bound controller each time it is invoked.
 */
package com.alvelia.stock

/**
 * Bound reference; invoke calls showPortfolioStatListViewController on the receiver with no
 * arguments.
 */
internal class PortfolioListShowPortfolioStatListViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showPortfolioStatListViewController", "showPortfolioStatListViewController()V",
    0), () -> Unit {
    /**
     * The receiver is read and cast at call time, not checked when the reference is built.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showPortfolioStatListViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
