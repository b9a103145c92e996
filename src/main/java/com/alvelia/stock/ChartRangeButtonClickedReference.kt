/*
 * Wraps a receiver as a zero-argument callable forwarding to chartRangeButtonClicked; invoke runs
 * invokeAction, then returns Unit as the result.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ChartRangeButtonClickedReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "chartRangeButtonClicked", "chartRangeButtonClicked()V", 0
), ResultSupplier {
    fun invokeAction() {
        (receiver as StockChartViewController).chartRangeButtonClicked()
    }

    /**
     * Returning Unit keeps invoke's declared Any result non-null.
     */
    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
