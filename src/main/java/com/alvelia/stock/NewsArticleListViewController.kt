/*
 * Shows recent news articles as one rectangle feed in section 0 under a news headline title.
 * Tapping a row marks its article read and opens its URL in a web view.
 */
package com.alvelia.stock

import android.view.View

class NewsArticleListViewController : StockRectangleTableViewController() {

    /**
     * Fetched once when the controller is constructed; buildSectionList feeds this same list.
     */
    val newsArticleList = NewsArticle.mostRecentNewsArticleList(100)

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockMenuNewsHeadline, Language.stockMenuMarketNews)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addRectangleFeed(0, newsArticleList, "news_feed", true, false)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellNewsFeed()
    }

    /**
     * Reads the article from section.list at row, not from item. A type mismatch on the article or
     * the cell returns without updating the cell.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val newsArticle = section.list[row] as? NewsArticle ?: return
        val cellNewsFeed = viewHolder.view as? CellNewsFeed ?: return
        cellNewsFeed.updateCell(
            newsArticle.title,
            CellNewsFeed.sourceText(newsArticle.source, newsArticle.site, newsArticle.url),
            newsArticle.published,
            newsArticle.imageUrl
        )
        // Reassigned on every bind, so a reused cell opens the article it currently shows.
        cellNewsFeed.cellSelectedBlock = {
            NewsArticle.markNewsArticleAsRead(newsArticle)
            showArticleDetailViewController(newsArticle)
        }
    }

    fun showArticleDetailViewController(newsArticle: NewsArticle) {
        showWebViewController(newsArticle.url, newsArticle.title, newsArticle.source)
    }

}
