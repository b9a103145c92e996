/*
 * Wraps a receiver as a one-argument callable that passes an Int index to
 * interactiveChartViewIndexSelected and returns Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Unit

/**
 * Arity 1 given to the base matches the single index parameter.
 */
internal class InteractiveChartViewIndexSelectedReference(o: Any) : AbstractFunctionReference(
    1,
    o,
    StockChartViewController::class.java,
    "interactiveChartViewIndexSelected",
    "interactiveChartViewIndexSelected(I)V", 0
), Function1<Int, Any?> {
    override operator fun invoke(index: Int): Unit {
        (receiver as StockChartViewController).interactiveChartViewIndexSelected(index)
        return Unit
    }
}
