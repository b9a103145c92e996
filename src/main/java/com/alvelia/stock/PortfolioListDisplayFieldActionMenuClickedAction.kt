/*
 * Lets PortfolioListViewController.displayFieldActionMenuClicked be passed as an (Int) -> Unit,
 * and invoke hands its integer straight on to it.
 */
package com.alvelia.stock

internal class PortfolioListDisplayFieldActionMenuClickedAction(receiver: Any?) : unnamed.FunctionReferenceBase(1, receiver, PortfolioListViewController::class.java, "displayFieldActionMenuClicked", "displayFieldActionMenuClicked(I)V",
    0), (Int) -> Unit {
    override fun invoke(p1: kotlin.Int): Unit {
        return invokeTarget(p1)
    }

    /**
     * The cast fails unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(p1: kotlin.Int): Unit {
        (receiver as PortfolioListViewController).displayFieldActionMenuClicked(p1)
    }

}
