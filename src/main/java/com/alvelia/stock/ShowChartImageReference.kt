/*
 * Wraps a receiver as a zero-argument callable forwarding to showChartImage and returning Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ShowChartImageReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "showChartImage", "showChartImage()V", 0
), ResultSupplier {
    fun invokeAction() {
        (receiver as StockChartViewController).showChartImage()
    }

    /**
     * Returning Unit keeps the declared Any result non-null.
     */
    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
