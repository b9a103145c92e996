/*
 * Compact 32-point cell with a horizontally scrolling tab list, a small title above it and a
 * 30-wide "more" button on the trailing side. Callers set tabTitleList and call
 * reloadScrollListView. Tapping a tab looks up that title and passes StockQuote.create(title) to
 * stockQuoteSelectedBlock. Tapping the more area calls moreButtonClickedBlock.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.aspectRatio
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.layoutVertically
import unnamed.marginedView
import unnamed.pinToSuperview
import unnamed.pinTrailingEdge

open class CellStockList : BaseTableViewCell() {

    val labelTitle = UiUtil.labelView
    val scrollListView = AutoScrollListView()
    val imageViewContainer = UiUtil.view
    val imageView = UiUtil.imageView

    init {
        accessoryViewType = AccessoryViewType.None
        actionWidth = 2
        cellHeight = 32
        isClickable = false

        imageViewContainer.addSubviews(imageView)
        contentView.addSubviews(
                labelTitle,
                scrollListView,
                imageViewContainer
        )

        // Leave room on the trailing side for the more button
        pinToSuperview(scrollListView, 1, 0)
        // The 30 trailing inset matches the 30 width of imageViewContainer, keeping the tabs clear
        // of the more button.
        pinToSuperview(scrollListView, 2, 30)
        layoutVertically(0, scrollListView, 0)

        pinToSuperview(labelTitle, 1, 2)
        pinToSuperview(labelTitle, 2, 30)
        layoutVertically(0, labelTitle)

        pinToSuperview(imageViewContainer, 2, 0)
        layoutVertically(0, imageViewContainer, 0)

        // marginedView pairs the icon with a 4 margin, and that margin is then used for the
        // trailing pin.
        val marginedImageView = marginedView(4, imageView)
        pinTrailingEdge(marginedImageView.margin, marginedImageView.view)
        layoutVertically(0, marginedImageView.view, 0)

        constrainHeight(labelTitle, 10f)

        constrainWidth(imageViewContainer, 30f)

        constrainWidth(imageView, 12f)
        constrainHeight(imageView, 12f)
        imageView.aspectRatio()

        scrollListView.setPadding(8, 8, 8, 8)
        // Only the index is used, since tabSelected maps it back to a title.
        scrollListView.tabSelectedBlock = { index, _, _ -> tabSelected(index) }
        labelTitle.fontSize = 9.0
        labelTitle.setTextColor(Color.gray)
        labelTitle.textFit = true

        imageViewContainer.setOnClickListener { moreButtonClickedBlock?.invoke() }
        imageView.setImage(R.drawable.icon_gray_more)
    }

    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null

    var moreButtonClickedBlock: (() -> Unit)? = null

    /**
     * Changes here reach the scroll view only through reloadScrollListView.
     */
    var tabTitleList: List <String> = ArrayList()

    fun reloadScrollListView() {
        scrollListView.tabTitleList = tabTitleList
        scrollListView.reloadView()
    }

    /**
     * selectedIndex indexes tabTitleList directly, so it must be in range. Indices stay aligned
     * with the displayed tabs as long as the list isn't reassigned without reloading.
     */
    fun tabSelected(selectedIndex: Int) {
        val symbol = tabTitleList[selectedIndex]
        stockQuoteSelectedBlock?.invoke(StockQuote.create(symbol))
    }
}
