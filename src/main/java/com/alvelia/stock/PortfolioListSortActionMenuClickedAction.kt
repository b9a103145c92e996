/*
 * Binds PortfolioListViewController.sortActionMenuClicked to receiver as an (Int) -> Unit value.
 * invoke hands its Int unchanged to invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListSortActionMenuClickedAction(receiver: Any?) : unnamed.FunctionReferenceBase(1, receiver, PortfolioListViewController::class.java, "sortActionMenuClicked", "sortActionMenuClicked(I)V",
    0), (Int) -> Unit {
    override fun invoke(p1: kotlin.Int): Unit {
        return invokeTarget(p1)
    }

    /**
     * Throws ClassCastException unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(p1: kotlin.Int): Unit {
        (receiver as PortfolioListViewController).sortActionMenuClicked(p1)
    }

}
