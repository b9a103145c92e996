package com.alvelia.stock

/**
 * Stock detail menu action: the PDF report (showStockPdfReport).
 */
class PdfReportAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockPdfReport()
    }
}
