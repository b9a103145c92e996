/*
 * Callback type that receives a list of stock quote groups and returns nothing.
 */
package com.alvelia.stock

typealias ArrayOfStockQuoteGroupCallback = (List<StockQuoteGroup>) -> Unit
