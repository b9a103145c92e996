/*
 * Builds feed URLs and loads one page of discussion messages into a StockTwitListing, reading the
 * cursor's since and max values and the message list from the JSON response. Requests go through a
 * one-minute cache keyed by the full URL. When the feed returns no messages, the app server is
 * asked for the same page instead. Results reach the caller on the main dispatcher, and only
 * listings that hold messages are cached.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StockTwitListing {

    var listingSince = 0
    /**
     * This is the cursor for the next older page; the controller passes it back as the after
     * argument, which becomes the max query parameter.
     */
    var listingMax = 0
    var stockTwitList = mutableListOf<StockTwit>()

    companion object {
        fun stockTwitListingUrl(stockTwitListingUrlType: StockTwitListingUrlType): String {
            return when (stockTwitListingUrlType) {
                StockTwitListingUrlType.Trending ->
                    "https://api.stocktwits.com/api/2/streams/trending.json"
                StockTwitListingUrlType.Charts ->
                    "https://api.stocktwits.com/api/2/streams/charts.json"
                StockTwitListingUrlType.Suggested ->
                    "https://api.stocktwits.com/api/2/streams/suggested.json"
            } }

        fun stockTwitListingSymbolUrl(symbol: String): String {
            // An empty symbol falls back to the trending feed; otherwise the placeholder token in
            // the template is replaced by the symbol.
            if (symbol.isEmpty()) { return "https://api.stocktwits.com/api/2/streams/trending.json" }
            return "https://api.stocktwits.com/api/2/streams/symbol/StockSymbol.json"
                    .replace("StockSymbol", symbol)
        }

        fun loadStockTwitListing(url: String, completionBlock: (StockTwitListing) -> Unit) {
            loadStockTwitListing(url, 0, completionBlock)
        }

        fun loadStockTwitListing(url: String, after: Int, completionBlock: (StockTwitListing) -> Unit) {
            // For an after of 500 the URL gets ?max=500 appended; since httpUrl is also the cache
            // key, each page is cached on its own.
            val httpUrl = if (after > 0) { url + String.format("?max=%d", after) } else { url }
            val appCacheOneMinute = CacheManager.appCacheOneMinute
            // Builds a listing from the feed JSON: the cursor's since and max, then the messages.
            val parseBlock = { httpResponse: String ->
                val stockTwitListing = StockTwitListing()
                val jsonObject: Map<String, Any> = Util.jsonDecode(httpResponse)
                val cursor = Util.dictionaryDictionary(jsonObject, "cursor")
                stockTwitListing.listingSince = Util.dictionaryInt(cursor, "since")
                stockTwitListing.listingMax = Util.dictionaryInt(cursor, "max")

                val messages = Util.dictionaryDictionaryList(jsonObject, "messages")
                val stockTwitList = StockTwit.fromDictionaryList(messages)
                stockTwitListing.stockTwitList.addAll(stockTwitList)
                stockTwitListing }
            // The four blocks fetch a result, hand it to the caller, store it in the cache, and
            // pass it through unchanged.
            CacheUtil.cachedProcess(
                httpUrl,
                appCacheOneMinute,
                { resultBlock ->
                    HttpStock.httpTextRequest(httpUrl) { httpResponse: String ->
                        val listing = parseBlock(httpResponse)
                        // The server fallback gets the original url without the max parameter,
                        // plus after. If it returns null, the empty feed listing is passed on,
                        // cursor and all.
                        if (listing.stockTwitList.size > 0) { resultBlock(listing)
                        } else {
                            // no messages from the feed, fall back to the app server
                            loadStockTwitListingFromServer(url, after) { listingServer: StockTwitListing? ->
                                if (listingServer != null) { resultBlock(listingServer)
                                } else { resultBlock(listing) } } } }
                },
                { any ->
                    CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) { completionBlock(any as? StockTwitListing ?: StockTwitListing()) } },
                { any ->
                    if ((any as? StockTwitListing)?.stockTwitList?.isEmpty() == false) {
                        // Empty listings are never cached, so an empty page is fetched again on
                        // the next request.
                        appCacheOneMinute.addItem(httpUrl, any)
                    } },
                { any -> any }
            )
        }

        fun loadStockTwitListingFromServer(url: String, after: Int, completionBlock: (StockTwitListing?) -> Unit) {
            // The server is given the feed URL and the cursor, and is asked for the stock action
            // stockTwitsByUrl.
            val apiData = mutableMapOf("url" to url, "after" to after)
            val apiRequest = mutableMapOf("controller" to "stock", "action" to "stockTwitsByUrl", "params" to apiData)

            HttpStock.apiDictionaryRequest(apiRequest) { apiResponse ->
                val dictionary = Util.dictionaryDictionary(apiResponse, "stockTwits")
                // A missing or empty stockTwits object yields null, which makes the caller keep
                // the feed's own empty listing.
                if (dictionary.isNotEmpty()) {
                    val listing = StockTwitListing()
                    listing.listingSince = Util.dictionaryInt(dictionary, "listingSince")
                    listing.listingMax = Util.dictionaryInt(dictionary, "listingMax")
                    listing.stockTwitList = StockTwit.fromServerDictionaryList(
                            Util.dictionaryDictionaryList(dictionary, "stockTwitList"))
                    completionBlock(listing)
                } else {
                    completionBlock(null)
                } } }

        fun httpHeaders(): Map<String, String> = mapOf(
            "accept" to "*/*",
            "accept-encoding" to "gzip, deflate",
            "accept-language" to "en-US,enq=0.9,koq=0.8,zh-CNq=0.7,zh-TWq=0.6,zhq=0.5",
            "access-control-request-headers" to "authorization",
            "access-control-request-method" to "GET",
            "origin" to "https://stocktwits.com",
            "referer" to "https://stocktwits.com",
            "user-agent" to "Mozilla/5.0 (Macintosh Intel Mac OS X 10_13_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36"
        )

    } }
