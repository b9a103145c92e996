/*
 * Holds bull and bear counts for a symbol plus the current user's own sentiment, and attaches them
 * to StockQuote objects. loadStockSentimentStatList first looks each quote up in a one-day memory
 * cache keyed by user id and symbol. It sends only the misses to
 * loadStockSentimentStatListFromServer. That method parses the server's list, assigns stats to
 * matching quotes and stores each one in the same cache.
 */
package com.alvelia.stock

class StockSentimentStat {
    var bear = 0
    var bull = 0

    /**
     * Stays a default StockSentiment unless the server reply carries a userSentiment for this
     * symbol.
     */
    var stockSentiment = StockSentiment()

    companion object {
        fun loadStockSentimentStat(stockQuote: StockQuote, completionBlock: () -> Unit) {
            loadStockSentimentStatList(mutableListOf(stockQuote), completionBlock)
        }

        fun loadStockSentimentStatList(stockQuoteList: List<StockQuote>, completionBlock: () -> Unit) {
            val userCache = CacheManager.appCacheOneDay
            val userId = if (User.currentUser.userId.isEmpty()) "" else User.currentUser.userId

            var useCache = false
            val fetchList = mutableListOf<StockQuote>()
            for (stockQuote in stockQuoteList) {
                val usercacheItem = userCache.objectForKey(String.format("StockSentimentStat-%s-%s", userId, stockQuote.symbol))
                val stockSentimentStat = (usercacheItem as? StockSentimentStat)
                if (stockSentimentStat != null) {
                    useCache = true
                    stockQuote.stockSentimentStat = stockSentimentStat
                } else {
                    fetchList.add(stockQuote)
                }
            }
            // The completion block runs once for cache hits and again after the server fetch, so
            // callers may see it twice; with an empty quote list it never runs.
            if (useCache) {
                completionBlock()
            }
            if (fetchList.isNotEmpty()) {
                loadStockSentimentStatListFromServer(fetchList, completionBlock)
            }
        }

        fun loadStockSentimentStatListFromServer(stockQuoteList: List<StockQuote>, completionBlock: () -> Unit) {
            val userId = if (User.currentUser.userId.isEmpty()) "" else User.currentUser.userId

            val symbolList = StockUtil.stockQuoteListToSymbolList(stockQuoteList)
            if (symbolList.isEmpty()) {
                completionBlock(); return
            }
            val userCache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay
            val paramDictionary = mapOf(
                "controller" to "user",
                "action" to "loadStockSentimentStatList",
                "params" to mapOf(
                    "symbolList" to symbolList,
                    "userId" to userId,
                    "apistamp" to Setting.instance.apistampStockSentiment
                ))
            CacheUtil.cachedApiResponseProcess(paramDictionary, userCache, sqliteCache, { dictionary ->
                for (itemDictionary in Util.dictionaryDictionaryList(dictionary, "stockSentimentStatList")) {
                    val symbol = Util.dictionaryString(itemDictionary, "symbol")
                    // Matching is against each quote's cryptoSymbol and takes the first hit;
                    // returned symbols with no matching quote are skipped, and quotes not returned
                    // keep their previous stat.
                    val stockQuoteFilter = stockQuoteList.firstOrNull { symbol == it.cryptoSymbol }
                    if (stockQuoteFilter != null) {
                        val stockSentimentStat = StockSentimentStat()
                        stockSentimentStat.bull = Util.dictionaryInt(itemDictionary, "bull")
                        stockSentimentStat.bear = Util.dictionaryInt(itemDictionary, "bear")
                        // Only a non-null userSentiment entry creates the user's own
                        // StockSentiment, tagged with the requesting user id and the returned
                        // symbol.
                        if (itemDictionary["userSentiment"] != null) {
                            val stockSentimentItem = StockSentiment()
                            stockSentimentItem.userId = userId
                            stockSentimentItem.symbol = symbol
                            stockSentimentItem.sentiment = StockSentimentType.fromInt(Util.dictionaryInt(itemDictionary, "userSentiment"))
                            stockSentimentStat.stockSentiment = stockSentimentItem
                        }
                        stockQuoteFilter.stockSentimentStat = stockSentimentStat
                        // Uses the key pattern of the lookup above, filled with the returned
                        // symbol.
                        userCache.addItem(String.format("StockSentimentStat-%s-%s", userId, symbol), stockSentimentStat)
                    }
                }
                // Called once after all items, whether or not any matched.
                completionBlock()
            })
        }
    }
}
