package com.alvelia.stock

import unnamed.addSubviews
import unnamed.centerVertically
import unnamed.chainHorizontally
import unnamed.layout
import unnamed.layoutHeight
import unnamed.layoutWidth
import unnamed.pinEdge

class NewsArticleView: LayoutView() {
    // MARK: - public instance properties
    var newsArticleSelectedBlock: ((NewsArticle) -> Unit)? = null
    val labelTitle         = UiUtil.labelView
    val viewReadIndicator  = UiUtil.view
    val newsArticleList    = mutableListOf<NewsArticle>()
    var newsArticle = NewsArticle()
    // MARK: - private click handlers
    private fun labelTitleClickedHandler() {
        // Only articles with a positive id that are still unread get marked. The selection
        // callback runs in every case.
        if (newsArticle.newsArticleId > 0 && !newsArticle.isRead) {
            NewsArticle.markNewsArticleAsRead(newsArticle)
            updateReadIndicator(true)
        }
        newsArticleSelectedBlock?.invoke(newsArticle)
    }
    // MARK: - view updaters

    fun reloadData() {
        newsArticleList.replaceWith(NewsArticle.mostRecentNewsArticleList())
        // last() needs a non-empty list and throws on an empty one. The article shown is the last
        // element of the most recent list.
        newsArticle = newsArticleList.last()
        updateView()
    }

    fun updateReadIndicator(isRead: Boolean) {
        // The dot is visible only while the article is unread.
        viewReadIndicator.hidden = isRead
    }

    fun updateView() {
        labelTitle.text = newsArticle.title
        updateReadIndicator(newsArticle.isRead)
    }

    fun retrieveData() {
        NewsArticle.loadLatestNewsArticleList { newsArticleList ->
            if (newsArticleList.isNotEmpty()) {
                reloadData()
            }
        }
    }

    // MARK: - AppView Lifecycle
    override fun viewDidLoad() {
        // Stored articles appear at once, and the network refresh follows.
        reloadData()
        retrieveData()
    }
    // MARK: - init
    init {
        addSubviews(labelTitle, viewReadIndicator)
        // pinEdge: edge 1 is the leading side, edge 2 the trailing side
        viewReadIndicator.pinEdge(1, 0)
        // The indicator is pinned to the leading edge, the title is chained right after it, and
        // the title's trailing edge closes the row.
        layout(chainHorizontally(viewReadIndicator, labelTitle))
        labelTitle.pinEdge(2, 0)
        layout(0, labelTitle, 0)
        viewReadIndicator.apply {
            this layoutWidth 6f
            this layoutHeight 6f
            centerVertically()
        }
        labelTitle.apply {
            maxLines = 1
            setOnClickListener { labelTitleClickedHandler() }
        }
    }
}
