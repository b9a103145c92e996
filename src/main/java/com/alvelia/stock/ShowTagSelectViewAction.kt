/*
 * Calls showTagSelectView on the receiver held since construction, with arity 0 and the matching
 * "()V" descriptor.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowTagSelectViewAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showTagSelectView", "showTagSelectView()V", 0),
        CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showTagSelectView()
    }
}
