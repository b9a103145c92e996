/*
 * Wraps a receiver as a zero-argument callable that forwards to its chartPortraitChanged method
 * and then yields Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ChartPortraitChangedReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "chartPortraitChanged", "chartPortraitChanged()V", 0
), ResultSupplier {
    /**
     * Throws ClassCastException when the receiver is not a StockChartViewController.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).chartPortraitChanged()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
