/*
 * Wraps a receiver as a zero-argument callable that calls showChartConfigViewController; invoke
 * runs invokeAction and returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ShowChartConfigViewControllerReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "showChartConfigViewController",
    "showChartConfigViewController()V", 0
), ResultSupplier {
    /**
     * Throws ClassCastException unless the receiver is a StockChartViewController.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).showChartConfigViewController()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
