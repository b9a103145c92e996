package com.alvelia.stock

/**
 * Same target as BuildActionItemList1: both call showPortfolioAddViewController on their receiver.
 */
internal class InitBottomToolbarItemList1(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showPortfolioAddViewController", "showPortfolioAddViewController()V",
    0), () -> Unit {
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showPortfolioAddViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
