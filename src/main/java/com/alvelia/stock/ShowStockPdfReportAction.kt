/*
 * Calls showStockPdfReport on the stored receiver with no arguments; a receiver of another type
 * throws at the cast.
 */
package com.alvelia.stock

import unnamed.CompletionBlock
import unnamed.FunctionRefBase

internal class ShowStockPdfReportAction(receiver: Any?) : FunctionRefBase(0, receiver,
        StockQuoteDetailViewController::class.java, "showStockPdfReport", "showStockPdfReport()V", 0),
        CompletionBlock {
    override fun invoke() {
        (receiver as StockQuoteDetailViewController).showStockPdfReport()
    }
}
