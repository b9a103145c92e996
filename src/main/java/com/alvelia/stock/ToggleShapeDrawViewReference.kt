/*
 * Wraps a receiver as a zero-argument callable that calls toggleShapeDrawView; invoke runs
 * invokeAction, then returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ToggleShapeDrawViewReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "toggleShapeDrawView", "toggleShapeDrawView()V", 0
), ResultSupplier {
    /**
     * Throws ClassCastException unless the receiver is a StockChartViewController.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).toggleShapeDrawView()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
