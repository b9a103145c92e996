package com.alvelia.stock

/** A news item of a stock; the class is StockQuoteNews. */
typealias StockNews = StockQuoteNews
