/*
 * Wraps a receiver as a zero-argument callable forwarding to toggleReplayView and then returning
 * Unit.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.ResultSupplier
import unnamed.Unit

internal class ToggleReplayViewReference(o: Any) : AbstractFunctionReference(
    0,
    o,
    StockChartViewController::class.java,
    "toggleReplayView", "toggleReplayView()V", 0
), ResultSupplier {
    /**
     * Can be called directly when no result object is needed.
     */
    fun invokeAction() {
        (receiver as StockChartViewController).toggleReplayView()
    }

    override operator fun invoke(): Any {
        invokeAction()
        return Unit
    }
}
