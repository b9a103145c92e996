/*
 * Fetches one page of news search results for an RssFeed. The request goes through CacheUtil with
 * one-minute memory and sqlite timeouts. The response dictionary is parsed on the IO dispatcher
 * into NewsItems plus the "after" cursor, and the completion block then gets the NewsListing on
 * the main dispatcher. An empty after value asks for the first page.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewsListing {
    var newsList: List<NewsItem> = mutableListOf()
    var after = stringEmpty
    /**
     * True only when the response dictionary is empty; a response that has keys but no items is
     * not marked failed.
     */
    var failed = false

    companion object {
        // Requests stock/newsSearch through the one-minute memory and sqlite caches.
        fun loadNewsListing(
            rssFeed: RssFeed,
            after: String,
            completionBlock: (NewsListing) -> Unit
        ) {
            val memoryTimeoutSeconds = CacheManager.appCacheOneMinute
            val sqliteTimeoutSeconds = SqliteCacheManager.appCacheOneMinute
            val search = rssFeed.searchText()
            val site = rssFeed.site
            // "after" is always sent, even when empty, so the first-page request and later cursor
            // requests use the same set of params.
            val params =
                mutableMapOf("search" to search, "site" to site, "after" to after)
            val map =
                mutableMapOf("controller" to "stock", "action" to "newsSearch", "params" to params)
            // Parses the response in the background, then hands the listing back on the main thread.
            val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    val doInBackground = async(Dispatchers.IO) {
                        val newsListing = NewsListing()
                        newsListing.newsList =
                            NewsItem.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "newsList"))
                        newsListing.after = Util.dictionaryString(responseDictionary, "after")
                        newsListing.failed = responseDictionary.isEmpty()
                        newsListing
                    }
                    // Awaiting inside the Main launch means completionBlock runs on the main
                    // dispatcher, after parsing has finished.
                    val newsListing = doInBackground.await()
                    completionBlock(newsListing)
                }
            }
            CacheUtil.cachedApiResponseProcess(
                map,
                memoryTimeoutSeconds,
                sqliteTimeoutSeconds,
                processingBlock
            )
        }

        /**
         * First page: calls the main overload with an empty cursor.
         */
        fun loadNewsListing(rssFeed: RssFeed, completionBlock: (NewsListing) -> Unit) {
            loadNewsListing(rssFeed, "", completionBlock)
        }
    }
}
