/*
 * Loads the sentiment-trending stock groups through the app's ten-minute memory and SQLite caches
 * and turns the decoded JSON into StockQuoteGroup objects sorted by position.
 * loadStockQuoteGroupList sends the cachedData request. Its callback decodes the data string,
 * builds the groups with buildStockQuoteGroupList, stores them in stockQuoteGroupList and then
 * calls the completion block.
 */
package com.alvelia.stock

/**
 * Sentiment Trending Stock Quote Group List View Controller displays trending stock quote group list.
 */
class SentimentTrendingStockQuoteGroupListViewController : StockGroupListViewController() {
    /**
     * Builds list of Stock Quote group list from cached data dictionary.
     */
    fun buildStockQuoteGroupList(dictionary: Map<String, Any>): List<StockQuoteGroup> {
        val resultList = arrayListOf<StockQuoteGroup>()

        // Each top-level key becomes a group name, and its value supplies the position and the
        // symbol list.
        dictionary.forEach { (key, value) ->
            val groupDictionary = castDictionary(value)
            val stockQuoteGroup = StockQuoteGroup()
            stockQuoteGroup.apply {
                groupName = key
                position = Util.dictionaryInt(groupDictionary, "position")
                stockQuoteList = StockUtil.symbolListToStockQuoteList(
                    Util.dictionaryStringList(groupDictionary, "list")
                )
            }

            resultList.add(stockQuoteGroup)
        }

        if (resultList.size > 1) {
            // sortBy is stable, so groups with equal positions keep the map's order. For example,
            // A at position 2 and B at position 1 give [B, A].
            resultList.sortBy {
                it.position
            }
        }

        return resultList
    }

    /**
     * Loads stock quote group list from cached data or caches.
     */
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        val cacheManager = CacheManager.appCacheTenMinute
        val sqliteCacheManager = SqliteCacheManager.appCacheTenMinute

        val params = linkedMapOf("key" to "sentimentTrendingStock")
        val requestMap = linkedMapOf(
            "controller" to "stock",
            "action" to "cachedData",
            "params" to params
        )

        CacheUtil.cachedApiResponseProcess(
            requestMap,
            cacheManager,
            sqliteCacheManager,
            { map ->
                val dataString = Util.dictionaryString(map, "data")
                // An empty data string or an empty decoded map leaves stockQuoteGroupList
                // unchanged, and completionBlock is never called.
                if (dataString.isNotEmpty()) {
                    val resultMap = Util.jsonDecode(dataString)
                    if (resultMap.isNotEmpty()) {
                        stockQuoteGroupList = buildStockQuoteGroupList(resultMap)
                        completionBlock()
                    }
                }
            }
        )
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockSentimentTrendingStocks, Language.stockSentiment)
    }
}
