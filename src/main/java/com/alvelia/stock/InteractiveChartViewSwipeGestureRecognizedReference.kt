/*
 * Wraps a receiver as a one-argument callable forwarding an Int to
 * interactiveChartViewSwipeGestureRecognized, then returning Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Unit

internal class InteractiveChartViewSwipeGestureRecognizedReference(o: Any) :
    AbstractFunctionReference(
        1,
        o,
        StockChartViewController::class.java,
        "interactiveChartViewSwipeGestureRecognized",
        "interactiveChartViewSwipeGestureRecognized(I)V", 0
    ), Function1<Int, Any?> {
    /**
     * The receiver cast throws ClassCastException unless it is a StockChartViewController.
     */
    override operator fun invoke(index: Int): Unit {
        (receiver as StockChartViewController).interactiveChartViewSwipeGestureRecognized(index)
        return Unit
    }
}
