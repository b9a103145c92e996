package com.alvelia.stock

/** The opener binding of StockQuoteDetailViewController under the name its caller uses. */
typealias ChangeStockOptionChainExpireDateOpenedBinding = ChangeStockOptionChainExpireDateBinding
