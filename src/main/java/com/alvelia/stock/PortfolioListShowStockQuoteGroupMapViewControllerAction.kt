/*
 * A bound reference to showStockQuoteGroupMapViewController with no arguments. Every call uses the
 * receiver given at construction.
 */
package com.alvelia.stock

/**
 * Calls showStockQuoteGroupMapViewController on the receiver with no arguments.
 */
internal class PortfolioListShowStockQuoteGroupMapViewControllerAction(receiver: Any?) : unnamed.FunctionReferenceBase(0, receiver, PortfolioListViewController::class.java, "showStockQuoteGroupMapViewController",
    "showStockQuoteGroupMapViewController()V", 0), () -> Unit {
    /**
     * Throws ClassCastException if the receiver is not a PortfolioListViewController.
     */
    fun invokeTarget(): Unit {
        (receiver as PortfolioListViewController).showStockQuoteGroupMapViewController()
    }

    override fun invoke(): Unit {
        return invokeTarget()
    }

}
