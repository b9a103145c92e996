/*
 * Table cell with a gray headline label above a row that holds a news article view and a "more"
 * icon to its right. The icon sits centred in a 30-wide container, and tapping the container runs
 * moreButtonClickedBlock. scheduleTask queues a screen task that calls reloadNewsArticleView after
 * a delay of lowPriorityRefreshInterval × 1000, and that method asks the article view to fetch its
 * data again.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.applyHeight
import unnamed.applyWidth
import unnamed.centerVertically
import unnamed.fillVertically
import unnamed.heightTo
import unnamed.layoutVertically
import unnamed.placeAfter
import unnamed.placeBefore

class CellHeadlineNews: BaseTableViewCell() {
    val labelTitle = UiUtil.labelView
    val newsArticleView = NewsArticleView()
    val imageViewContainer = UiUtil.view
    val imageView = UiUtil.imageView
    var moreButtonClickedBlock: (() -> Unit)? = null

    init {
        actionWidth = 1
        cellHeight = 36
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        val contentView = contentView

        // The icon is nested in its container before the container joins the content view, so a
        // tap anywhere in the 30-wide container reaches the click listener.
        addSubviews(imageViewContainer, imageView)

        addSubviews(contentView,
            labelTitle,
            newsArticleView,
            imageViewContainer
        )
        applyHeight(10, labelTitle)
        labelTitle.alignToParent(1, 2)
        labelTitle.alignToParent(2, 0)
        layoutVertically(0, labelTitle, newsArticleView, 0)

        // newsArticleView
        newsArticleView.alignToParent(1, 2)
        // The article view and the container are placed against each other with an 8 gap, and only
        // the container, last in articleRow, is pinned to the parent's end edge.
        newsArticleView.placeBefore(imageViewContainer, 8)
        imageViewContainer.placeAfter(newsArticleView, 8)
        val articleRow = arrayOf<View>(newsArticleView, imageViewContainer)
        articleRow.lastOrNull()?.alignToParent(2, 0)
        layoutVertically(articleRow)

        // imageViewContainer
        imageViewContainer.fillVertically()
        applyWidth(30, imageViewContainer)
        // Does nothing while moreButtonClickedBlock is null.
        imageViewContainer.setOnClickListener({
            moreButtonClickedBlock?.invoke()
        })

        applyWidth(12, imageView)
        imageView.heightTo(12f)
        imageView.alignToParent(2, 4)
        imageView.centerVertically()

        // Style
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 9.0
        labelTitle.setTextColor(Color.gray)
        labelTitle.text = Language.stockMenuNewsHeadline

        imageView.setImage(R.drawable.icon_gray_more)
    } // end of init

    override fun scheduleTask() {
        startDelayTask(
            StockRealtimeUtil.screenTask({ this }, ::reloadNewsArticleView),
            StockUtil.lowPriorityRefreshInterval * 1000
        )
    }

    fun reloadNewsArticleView() {
        newsArticleView.retrieveData()
    }
} // end of class
