package com.alvelia.stock

/**
 * Stock detail menu action: the quote's note (showStockNoteViewController).
 */
class NotesAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.showStockNoteViewController()
    }
}
