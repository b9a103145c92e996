/*
 * Wraps a receiver as a zero-argument callable that calls showChartLayoutSelectViewController;
 * invoke runs invokeAction and then returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ShowChartLayoutSelectViewControllerReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "showChartLayoutSelectViewController",
    "showChartLayoutSelectViewController()V", 0
), ResultSupplier {
    /**
     * Throws ClassCastException unless the receiver is a StockChartViewController.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).showChartLayoutSelectViewController()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
