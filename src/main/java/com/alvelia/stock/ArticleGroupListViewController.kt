/*
 * Shows a paged list of articles from one RSS feed as a table that loads more as it scrolls.
 * viewDidLoad shows an empty table and requests the first page, and binding a row near the end
 * requests the next page. Both page callbacks hide the footer spinner and rebuild the table. The
 * section holds the pager's own list, so rows grow as pages arrive. Tapping a row marks the
 * article read and opens its URL in a web view.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ResultSupplier

class ArticleGroupListViewController : StockRectangleTableViewController() {

    var rssFeed: RssFeed = RssFeed.create(Language.stockMenuMarketNews)
    /**
     * Built from whatever rssFeed holds at first access, so rssFeed must be set before then; later
     * changes to rssFeed do not reach an existing pager.
     */
    val newsFeedPager: NewsFeedPager by lazy {
        return@lazy NewsFeedPager(rssFeed)
    }
    val articleList: MutableList<Article>
        get() {
            return newsFeedPager.articleList;
        }

    override fun buildSectionList() {
        super.buildSectionList()
        addRectangleFeed(0, this.articleList, "news_feed", true, false)
    }

    fun loadMoreData() {
        if (newsFeedPager.canLoadMore == false) return
        showLoadingInTableFooter()
        newsFeedPager.loadNextPage {
            hideLoadingInTableFooter()
            buildReloadTable()
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellNewsFeed()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val article = section.list[row] as? Article ?: return
        when (val view = viewHolder.view) {
            is CellNewsFeed -> {
                view.updateCell(article.title, article.source, article.publishedDate, article.imageUrl)
                view.cellSelectedBlock = {
                    article.markArticleAsRead()
                    showArticleDetailViewController(article)
                }
                // Fires for the last three rows: with 20 articles, rows 17, 18 and 19 each ask for
                // the next page.
                if (row >= (articleList.size - 3)) {
                    UiUtil.delay(100) {
                        loadMoreData()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        val controller = this;
        reloadTable()
        showLoadingInTableFooter()
        newsFeedPager.loadFirstPage {
            controller.hideLoadingInTableFooter();
            controller.buildReloadTable();
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // An empty feed title keeps the inherited title; an empty site falls back to the generic
        // news label.
        if (rssFeed.title.length > 0) {
            title = rssFeed.title
        }
        if (rssFeed.site.length == 0) {
            subtitle = Language.news
        } else {
            subtitle = rssFeed.site
        }
        setNavigationTitle(title, subtitle)
    }

    /**
     * Passes rssFeed and title to the rebuilt controller so it shows the same feed.
     */
    override fun recreateBlock(): (() -> BaseViewController)? =
            recreateBlockCarrying(ArticleGroupListViewController::class.java, ArticleGroupListViewController::rssFeed, ArticleGroupListViewController::title)

    fun showArticleDetailViewController(article: Article) {
        showWebViewController(article.articleUrl, article.title, article.source)
    }
}
