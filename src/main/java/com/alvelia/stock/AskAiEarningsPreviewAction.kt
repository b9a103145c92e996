/*
 * Wraps askAiEarningsPreview as a no-argument call bound to its receiver, which is cast to
 * StockQuoteDetailViewController only when invoked.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class AskAiEarningsPreviewAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "askAiEarningsPreview",
        "askAiEarningsPreview()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).askAiEarningsPreview()
    }
}
