/*
 * Wraps hidePopupMenuViewSorting on one PortfolioListViewController as a function that takes no
 * arguments.
 */
package com.alvelia.stock

/**
 * Zero-argument reference; each invoke calls hidePopupMenuViewSorting on the bound receiver.
 */
internal class PortfolioListHidePopupMenuViewSortingAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "hidePopupMenuViewSorting", "hidePopupMenuViewSorting()V",
    0), () -> Unit {
    /**
     * The cast runs on every call and throws if the receiver is of another type.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).hidePopupMenuViewSorting()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
