/*
 * Wraps a receiver as a zero-argument callable that calls interactiveChartViewTouchEnded; invoke
 * delegates to invokeAction and then returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class InteractiveChartViewTouchEndedReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "interactiveChartViewTouchEnded",
    "interactiveChartViewTouchEnded()V", 0
), ResultSupplier {
    /**
     * Can be called directly when no result value is needed.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).interactiveChartViewTouchEnded()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
