/*
 * Calls toggleBottomComparisonView on the stored receiver; each invoke makes one more call, and
 * this class keeps no state of its own.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ToggleBottomComparisonViewAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "toggleBottomComparisonView",
        "toggleBottomComparisonView()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).toggleBottomComparisonView()
    }
}
