/*
 * A () -> Unit bound to one PortfolioListViewController; calling it runs toggleTableEditing.
 */
package com.alvelia.stock

/**
 * Invoking calls toggleTableEditing on the receiver.
 */
internal class PortfolioListToggleTableEditingAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "toggleTableEditing", "toggleTableEditing()V",
    0), () -> Unit {
    /**
     * The cast happens on each call, so a wrong receiver fails only at that point.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).toggleTableEditing()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
