package com.alvelia.stock

/**
 * Same target as BuildActionItemList7, showSortActions, called on the bound receiver.
 */
internal class InitBottomToolbarItemList3(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showSortActions", "showSortActions()V",
    0), () -> Unit {
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showSortActions()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
