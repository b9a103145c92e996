package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Date

class PortfolioUtil {
    companion object {
        fun calculatePortfolioInBackground(completionBlock: CompletionBlock?, portfolio: Portfolio, stockQuoteList: List<StockQuote>, tillDate: Date) {
            CoroutineScope(Dispatchers.IO).launch {
                val doInBackground = async {
                    calculatePortfolio(portfolio = portfolio, stockQuoteList = stockQuoteList, tillDate = tillDate,
                        saveStockSplit = Setting.getInstance().portfolioCalculateSplit,
                        debug = true)
                }
                doInBackground.await()
                // Runs on an IO worker thread, not the caller's, and only after calculatePortfolio
                // returns. If the calculation throws, this block is never called.
                completionBlock?.invoke()
            }
        }
    }
}
