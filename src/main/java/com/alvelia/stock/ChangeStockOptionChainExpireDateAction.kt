/*
 * Binds changeStockOptionChainExpireDate to a receiver; the arity 0 and the "()V" descriptor
 * passed to FunctionRefBase match its empty parameter list.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ChangeStockOptionChainExpireDateAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "changeStockOptionChainExpireDate",
        "changeStockOptionChainExpireDate()V", 0), CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).changeStockOptionChainExpireDate()
    }
}
