package com.alvelia.stock

/** The StockQuoteDetailViewController function reference its cell is given under this name. */
internal typealias FinancialPeriodBlock = FinancialPeriodChangedAction
