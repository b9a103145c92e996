/*
 * Wraps a receiver as a zero-argument callable that calls toggleAutoZoomChart; invoke runs
 * invokeAction, then returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ToggleAutoZoomChartReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "toggleAutoZoomChart", "toggleAutoZoomChart()V", 0
), ResultSupplier {
    /**
     * Throws ClassCastException unless the receiver is a StockChartViewController.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).toggleAutoZoomChart()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
