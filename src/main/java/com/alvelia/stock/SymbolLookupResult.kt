package com.alvelia.stock

/** A symbol lookup gives quotes (StockQuote.from reads the response). */
typealias SymbolLookupResult = StockQuote
