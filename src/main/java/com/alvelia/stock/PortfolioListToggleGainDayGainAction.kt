/*
 * Binds PortfolioListViewController.toggleGainDayGain to receiver as a () -> Unit value. invoke
 * forwards to invokeTarget.
 */
package com.alvelia.stock

internal class PortfolioListToggleGainDayGainAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "toggleGainDayGain", "toggleGainDayGain()V",
    0), () -> Unit {
    /**
     * The cast throws unless receiver is a PortfolioListViewController.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).toggleGainDayGain()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
