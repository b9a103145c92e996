package com.alvelia.stock

/**
 * Stock detail menu action: the AI earnings preview (askAiEarningsPreview).
 */
class AiEarningsPreviewAction(private val viewController: StockQuoteDetailViewController) : () -> Unit {
    override fun invoke() {
        viewController.askAiEarningsPreview()
    }
}
