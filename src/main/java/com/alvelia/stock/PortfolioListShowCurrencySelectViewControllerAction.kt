/*
 * Wraps showCurrencySelectViewController of a bound PortfolioListViewController as a () -> Unit
 * that can be stored and called later.
 */
package com.alvelia.stock

/**
 * Zero-argument reference; each invoke calls showCurrencySelectViewController on the
 * PortfolioListViewController receiver.
 */
internal class PortfolioListShowCurrencySelectViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showCurrencySelectViewController", "showCurrencySelectViewController()V",
    0), () -> Unit {
    /**
     * invoke and this method perform the same call, since invoke simply delegates here.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showCurrencySelectViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
