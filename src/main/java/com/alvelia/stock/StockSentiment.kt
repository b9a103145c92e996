/*
 * Holds one user's sentiment on one symbol, converts it to and from string-keyed dictionaries, and
 * wraps the server requests that read and write sentiments. Each loader checks its inputs first.
 * When they are unusable it answers with an empty list and makes no request; otherwise it passes
 * parameters carrying the current apistamp to CacheUtil.cachedApiResponseProcess and maps the
 * reply into symbols, sentiments or users. updateStockSentiment writes a sentiment, then calls
 * resetCache to replace that apistamp.
 */
package com.alvelia.stock

import unnamed.putDate

class StockSentiment {
    var stockSentimentId = stringEmpty
    var symbol = stringEmpty
    var userId = stringEmpty
    var sentiment = StockSentimentType.Neutral
    var modified = dateEmpty

    /**
     * Writes the enum's integer value, not its name, so fromDictionary can read it back with
     * fromInt; the id goes under the key "id".
     */
    fun toDictionary(): Map<String, Any> {
        val d = mutableMapOf<String, Any>()
        d["id"] = stockSentimentId
        d["userId"] = userId
        d["symbol"] = symbol
        d["sentiment"] = sentiment.value
        Util.putDate(modified, d, "modified")
        return d
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): StockSentiment {
            val stockSentiment = StockSentiment()

            stockSentiment.stockSentimentId = Util.dictionaryString(dictionary, "id")
            stockSentiment.userId = Util.dictionaryString(dictionary, "userId")
            stockSentiment.symbol = Util.dictionaryString(dictionary, "symbol")
            // Any code other than 1, 0 or -1 becomes Neutral.
            stockSentiment.sentiment = StockSentimentType.fromInt(Util.dictionaryInt(dictionary, "sentiment"))
            // The timestamp is read as a double and truncated by toLong, so a value of 12.9
            // becomes 12.
            stockSentiment.modified = Util.dateFromTimestamp(Util.dictionaryDouble(dictionary, "modified").toLong())
            return stockSentiment
        }

        fun fromDictionaryList(stockSentimentItemList: List<Map<String, Any>>): List<StockSentiment> {
            val list = mutableListOf<StockSentiment>()
            for (item in stockSentimentItemList) {
                // entries that are not dictionaries are skipped
                @Suppress("UNCHECKED_CAST")
                val dictionary = (item as? Map<String, Any>) ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }

        fun loadSentimentTrendingStockList(sentiment: StockSentimentType, completionBlock: (List<String>) -> Unit) {
            // Neutral has no trending list, so an empty list comes back at once without a request.
            if (sentiment == StockSentimentType.Neutral) {
                completionBlock(mutableListOf()); return
            }
            // Uses appCacheTenMinute and appCacheOneHour, not the one-minute and five-minute
            // caches the other loaders pick.
            val memoryCache = CacheManager.appCacheTenMinute
            val sqliteCache = SqliteCacheManager.appCacheOneHour
            val paramDictionary = mapOf(
                "controller" to "user",
                "action" to "loadSentimentTrendingStockList",
                "params" to mapOf(
                    "sentiment" to sentiment.value,
                    "apistamp" to Setting.instance.apistampStockSentiment
                ))
            CacheUtil.cachedApiResponseProcess(paramDictionary, memoryCache, sqliteCache, { dictionary ->
                val symbolList = Util.dictionaryStringList(dictionary, "sentimentTrendingStockList")
                completionBlock(symbolList)
            })
        }

        fun loadUserStockSentimentList(userId: String, sentiment: StockSentimentType, page: Int, completionBlock: (List<StockSentiment>) -> Unit) {
            // Needs both a user id and a non-neutral side; otherwise the completion block gets an
            // empty list and no request is made.
            if ((userId.isEmpty()) || (sentiment == StockSentimentType.Neutral)) {
                completionBlock(mutableListOf()); return
            }
            val memoryCache = CacheManager.appCacheOneMinute
            val sqliteCache = SqliteCacheManager.appCacheFiveMinute
            val paramDictionary = mapOf(
                "controller" to "user",
                "action" to "loadUserStockSentimentList",
                "params" to mapOf(
                    "userId" to userId,
                    "sentiment" to sentiment.value,
                    "page" to page,
                    "apistamp" to Setting.instance.apistampStockSentiment
                ))
            CacheUtil.cachedApiResponseProcess(paramDictionary, memoryCache, sqliteCache, { dictionary ->
                val itemList = Util.dictionaryDictionaryList(dictionary, "userStockSentimentList")
                // Each entry of "userStockSentimentList" is converted by fromDictionaryList,
                // keeping the server's order.
                completionBlock(fromDictionaryList(itemList))
            })
        }

        fun loadStockSentimentUserList(symbol: String, sentiment: StockSentimentType, userType: StockSentimentUserType, page: Int, completionBlock: (List<User>) -> Unit) {
            // The current user's id is sent but not checked, so an empty id still reaches the
            // server; only the symbol and sentiment are validated.
            val userId = User.currentUser.userId
            if ((symbol.isEmpty()) || (sentiment == StockSentimentType.Neutral)) {
                completionBlock(mutableListOf()); return
            }
            val memoryCache = CacheManager.appCacheOneMinute
            val sqliteCache = SqliteCacheManager.appCacheFiveMinute
            val paramDictionary = mapOf(
                "controller" to "user",
                "action" to "loadStockSentimentUserList",
                "params" to mapOf(
                    "userId" to userId,
                    "symbol" to symbol,
                    "sentiment" to sentiment.value,
                    "userType" to userType.value,
                    "page" to page,
                    "apistamp" to Setting.instance.apistampStockSentiment
                ))
            CacheUtil.cachedApiResponseProcess(paramDictionary, memoryCache, sqliteCache, { dictionary ->
                val itemList = Util.dictionaryDictionaryList(dictionary, "stockSentimentUserList")
                completionBlock(User.fromDictionaryList(itemList))
            })
        }

        fun resetCache() {
            // All loaders in this file and in StockSentimentStat send this apistamp, so a fresh
            // timestamp text makes later loads send parameters that differ from earlier ones.
            Setting.instance.apistampStockSentiment = Util.timestampText()
        }

        /**
         * Keeps the input order, one dictionary per sentiment; an empty input gives an empty list.
         */
        fun toDictionaryList(stockSentimentList: List<StockSentiment>): MutableList<Map<String, Any>> {
            val dictionaryList = mutableListOf<Map<String, Any>>()
            for (stockSentiment in stockSentimentList) {
                dictionaryList.add(stockSentiment.toDictionary())
            }
            return dictionaryList
        }

        fun updateStockSentiment(symbol: String, sentiment: StockSentimentType, completionBlock: () -> Unit) {
            val userId = User.currentUser.userId
            // Neutral is accepted here, unlike in the loaders, so the value 0 can be sent; only a
            // missing user or symbol skips the request.
            if ((userId.isEmpty()) || (symbol.isEmpty())) {
                completionBlock(); return
            }
            // The reply is ignored; resetCache runs before the completion block so anything
            // reloaded from that block already sends the new apistamp.
            HttpStock.apiDictionaryRequest(mapOf(
                "controller" to "user",
                "action" to "userUpdateStockSentiment",
                "params" to mapOf(
                    "userId" to userId,
                    "symbol" to symbol,
                    "sentiment" to sentiment.value
                )),
                { _ ->
                    resetCache()
                    completionBlock()
                })
        }
    }
}
