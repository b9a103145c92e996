/*
 * Calls the portfolio and sector symbol lookups once, discarding both results.
 */
package com.alvelia.stock

class LazyDataUtil {
    companion object {
        fun preload() {
            // portfolio
            PortfolioUtil.cachedVirtualTradingPortfolio()

            StockUtil.sectorSymbolDictionary()
        }
    }
}
