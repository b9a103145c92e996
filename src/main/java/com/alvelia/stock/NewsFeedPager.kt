package com.alvelia.stock

// Pager around NewsListing for an RssFeed: loads the first page, follows the
// "after" cursor, skips URLs that were already seen and puts items from a
// reload at the top.
class NewsFeedPager(val rssFeed: RssFeed) {
    val articleList: MutableList<Article> = mutableListOf()
    val seenKeys: MutableSet<String> = mutableSetOf()
    var after = stringEmpty
    var firstPageLoaded = false
    var hasMore = false
    var isLoading = false

    val canLoadMore: Boolean
        get() = firstPageLoaded && hasMore && !isLoading && after.isNotEmpty()

    /**
     * Returns without calling completionBlock while a load is running, so a caller waiting on it
     * gets no callback.
     */
    fun loadFirstPage(completionBlock: () -> Unit) {
        if (isLoading) return
        isLoading = true
        NewsListing.loadNewsListing(rssFeed) { newsListing ->
            isLoading = false
            // seenKeys is shared with paging, so a reload only adds URLs not shown yet.
            val newItems = takeNewItems(seenKeys, newsListing.newsList)
            val newArticles = NewsItem.toArticleList(newItems)
            if (!firstPageLoaded) {
                // A failed first load leaves firstPageLoaded false, so the next call is treated as
                // a first page again.
                articleList += newArticles
                if (!newsListing.failed) {
                    firstPageLoaded = true
                    after = newsListing.after
                    // A page made only of already-seen URLs ends paging even if a cursor came
                    // back.
                    hasMore = after.isNotEmpty() && newArticles.isNotEmpty()
                }
            } else {
                // Reload after the first page: put new items at the top.
                articleList.addAll(0, newArticles)
            }
            completionBlock()
        }
    }

    fun loadNextPage(completionBlock: () -> Unit) {
        // Returns without calling completionBlock when no page can be loaded.
        if (!canLoadMore) return
        isLoading = true
        NewsListing.loadNewsListing(rssFeed, after) { newsListing ->
            isLoading = false
            // On failure after and hasMore stay as they were, so the same cursor can be retried.
            if (!newsListing.failed) {
                val newItems = takeNewItems(seenKeys, newsListing.newsList)
                articleList += NewsItem.toArticleList(newItems)
                after = newsListing.after
                hasMore = after.isNotEmpty() && newItems.isNotEmpty()
            }
            completionBlock()
        }
    }

    companion object {
        const val LOAD_MORE_THRESHOLD = 3

        // Keeps items whose URL is empty or not seen yet, recording each new URL.
        fun <T : Any> takeNewItems(
            seenUrls: MutableSet<String>, itemList: List<T>,
            urlOf: (T) -> String,
        ): List<T> {
            val newItems = mutableListOf<T>()
            for (item in itemList) {
                val url = urlOf(item)
                // Empty URLs are always kept and never recorded. For example, URLs [a, "", a, b]
                // with seen {b} keep a and "" and leave seen as {a, b}.
                if (url.isEmpty() || seenUrls.add(url)) newItems.add(item)
            }
            return newItems
        }

        fun takeNewItems(seenUrls: MutableSet<String>, newsItemList: List<NewsItem>): List<NewsItem> =
            takeNewItems(seenUrls, newsItemList) { it.url }

        // True when a full page came back with new items.
        fun hasMoreAfterNumberedPage(pageSize: Int, fullPageSize: Int, addedCount: Int): Boolean =
            pageSize >= fullPageSize && addedCount > 0
    }
}
