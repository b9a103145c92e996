package com.alvelia.stock

/**
 * Calls showPortfolioAddViewController on its receiver.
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
