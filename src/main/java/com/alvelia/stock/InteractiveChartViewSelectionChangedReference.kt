/*
 * Wraps a receiver as a two-argument callable forwarding start and end indexes to
 * interactiveChartViewSelectionChanged.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2
import unnamed.Unit

/**
 * Arity 2 and the (II)V signature passed to the base describe two Int parameters and no return
 * value.
 */
internal class InteractiveChartViewSelectionChangedReference(o: Any) : AbstractFunctionReference(
    2,
    o,
    StockChartViewController::class.java,
    "interactiveChartViewSelectionChanged",
    "interactiveChartViewSelectionChanged(II)V", 0
), Function2<Int, Int, Any?> {
    override operator fun invoke(startIndex: Int, endIndex: Int): Unit {
        (receiver as StockChartViewController).interactiveChartViewSelectionChanged(
            startIndex,
            endIndex
        )
        return Unit
    }
}
