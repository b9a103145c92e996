/*
 * Wraps showPortfolioAddViewController of one bound controller as a Unit function with no
 * arguments.
 */
package com.alvelia.stock

/**
 * Calls showPortfolioAddViewController on its receiver.
 */
internal class PortfolioListShowPortfolioAddViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showPortfolioAddViewController", "showPortfolioAddViewController()V",
    0), () -> Unit {
    /**
     * The arity 0 and the ()V descriptor given to the base match this call, which takes no
     * arguments.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showPortfolioAddViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
