/*
 * Turns showSummaryPortfolioAnalysisViewController on a bound PortfolioListViewController into a
 * () -> Unit. invoke passes straight through to invokeTarget.
 */
package com.alvelia.stock

/**
 * Invoking runs showSummaryPortfolioAnalysisViewController; the cast to
 * PortfolioListViewController happens on every call.
 */
internal class PortfolioListShowSummaryPortfolioAnalysisViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showSummaryPortfolioAnalysisViewController", "showSummaryPortfolioAnalysisViewController()V",
    0), () -> Unit {
    /**
     * The method name and the ()V descriptor passed to the base must name this same method.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showSummaryPortfolioAnalysisViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
