/*
 * Shows a paged news feed for a list of stock quotes as rectangle cells, loading one page per
 * request. viewDidLoad asks for the first page, and binding a cell near the end triggers
 * loadMoreData for the next one. Both paths feed appendPage, which updates the shared article
 * list, the seen URL set, the page counter and the hasMore flag before the table is rebuilt. The
 * isLoadingMore flag lets only one request run at a time.
 */
package com.alvelia.stock

import android.view.View

open class StockNewsListViewController : StockRectangleTableViewController()
{
    var stockQuoteList: List<StockQuote> = mutableListOf()
    var page = 0
    var hasMore = false
    var isLoadingMore = false
    val newsArticleList = mutableListOf<StockQuoteNews>()
    /**
     * Holds the URLs of articles already listed, so pages that overlap can be checked against it.
     */
    val seenUrls = mutableSetOf<String>()

    /**
     * Advances page even when the page adds nothing new, so the next request asks for the
     * following page number. hasMore is derived from the raw page size, PAGE_SIZE and the count of
     * new items.
     */
    fun appendPage(stockQuoteNewsList: List<StockQuoteNews>) {
        val newItems = NewsFeedPager.takeNewItems(seenUrls, stockQuoteNewsList) { it.url }
        newsArticleList.addAll(newItems)
        page++
        hasMore = NewsFeedPager.hasMoreAfterNumberedPage(stockQuoteNewsList.size, PAGE_SIZE, newItems.size)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addRectangleFeed(0, newsArticleList, "news_feed", true, false)
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        (section.list[row] as? StockQuoteNews)?.let { quoteNews ->
            (viewHolder.view as? CellNewsFeed)?.run {
                updateCell(
                    quoteNews.title,
                    CellNewsFeed.sourceText(quoteNews.source, quoteNews.site, quoteNews.url),
                    quoteNews.published,
                    quoteNews.image
                )
                cellSelectedBlock = {
                    StockQuoteNews.markStockQuoteNewsAsRead(quoteNews)
                    showArticleDetailViewController(quoteNews)
                }
                AiUtil.bindAskAiLongPress(this, this@StockNewsListViewController) {
                    // Takes the first entry of a comma-separated symbol list, so "AAPL, MSFT"
                    // gives "AAPL".
                    var symbol = quoteNews.symbol.split(",").first().trim()
                    // Fall back to the only quote shown when the article has no symbol
                    if (symbol.length == 0 && stockQuoteList.size == 1) {
                        symbol = stockQuoteList.first().symbol
                    }
                    Pair(symbol, AiUtil.explainHeadlineQuestion(symbol, quoteNews.title))
                }
                // Fetch the next page when the last rows are being shown
                if (row > newsArticleList.size - 2) {
                    UiUtil.delay(100) {
                        loadMoreData()
                    }
                }
            }
        }
    }

    fun loadMoreData() {
        if(hasMore) {
            // Cell binding can fire many times while a request is running, and this guard stops it
            // from starting duplicate requests.
            if(isLoadingMore == false) {
                isLoadingMore = true
                showLoadingInTableFooter()
                StockQuoteNews.loadStockQuoteListStockNewsList(this.stockQuoteList, page) { stockQuoteNewsList ->
                    appendPage(stockQuoteNewsList)

                    isLoadingMore = false

                    hideLoadingInTableFooter()
                    buildReloadTable()
                }
            }
        }
    }

    /**
     * Rebuilds the controller with the same quotes and title.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        StockNewsListViewController::class.java,
        StockNewsListViewController::stockQuoteList,
        StockNewsListViewController::title
    )

    fun showArticleDetailViewController(article: StockQuoteNews) {
        showWebViewController(article.url, article.title, article.source)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(title, Language.news)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        reloadTable()
        // Set before the first request so that rows bound meanwhile cannot start a second load for
        // page 0.
        isLoadingMore = true
        showLoadingInTableFooter()
        StockQuoteNews.loadStockQuoteListStockNewsList(this.stockQuoteList, page) { stockQuoteNewsList ->
            appendPage(stockQuoteNewsList)
            isLoadingMore = false
            hideLoadingInTableFooter()
            buildReloadTable()
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellNewsFeed()
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
