/*
 * Lays out a small gray title, a horizontally auto-scrolling list of symbol tabs and a right-hand
 * "more" icon. Subclasses fill tabTitleList and then call reloadScrollListView. A tapped tab's
 * index is mapped back to its symbol, which is sent out as a StockQuote through
 * stockQuoteSelectedBlock. The icon area fires moreButtonClickedBlock.
 */
package com.alvelia.stock

import yummypets.com.stevia.I
import yummypets.com.stevia.centerVertically
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.setTextColor
import yummypets.com.stevia.subviews
import yummypets.com.stevia.width

/**
 * Cell showing a horizontally scrolling list of symbols with a title and a "more" button.
 */
open class CellSymbolList: BaseTableViewCell() {

    val labelTitle = UiUtil.labelView
    val scrollListView = AutoScrollListView()
    val imageViewContainer = UiUtil.view
    val imageView = UiUtil.imageView

    init {

        this.accessoryViewType = AccessoryViewType.None
        this.actionWidth = 2
        this.cellHeight = 32
        this.isClickable = false

        contentView.subviews(
            labelTitle,
            scrollListView,
            imageViewContainer.subviews(
                imageView
            )
        )
        // The list and the title both stop 30 from the right edge, leaving room for the 30-wide
        // icon container pinned there.
        layout(0, I - scrollListView - 30 - I, 0)
        layout(0, I - 2 - labelTitle - 30 - I)
        layout(0, imageViewContainer - I, 0)

        // The 12×12 icon sits 4 from the container's right edge, centered vertically.
        layout(0, imageView - 4 - I, 0)

        labelTitle.height(10)
        imageViewContainer.width(30)

        imageView.width(12.0)
        imageView.height(12.0)
        imageView.centerVertically()

        scrollListView.setPadding(8, 8, 8, 8)
        // The tab's tagId is used as an index into tabTitleList.
        scrollListView.tabSelectedBlock = { tagId, tab, tabLayoutParams -> tabSelected(tagId) }

        labelTitle.fontSize = 9.toDouble()
        labelTitle.setTextColor(Color.gray)
        labelTitle.textFit = true

        imageViewContainer.setOnClickListener{moreButtonClickedBlock?.invoke()}
        imageView.setImage(com.alvelia.stock.R.drawable.icon_gray_more)
    }

    /**
     * The view holds its own copy of the titles, so it must be called after every change to
     * tabTitleList.
     */
    fun reloadScrollListView() {
        scrollListView.tabTitleList = tabTitleList
        scrollListView.reloadView()
    }

    var moreButtonClickedBlock: (()->Unit)? = null
    var stockQuoteSelectedBlock: ((StockQuote)->Unit)? = null

    var tabTitleList: List<String> = mutableListOf()

    /**
     * The index must lie within tabTitleList, or the lookup throws. Only the symbol string is
     * passed on.
     */
    fun tabSelected(selectedIndex: Int) {
        val symbol = tabTitleList[selectedIndex]
        stockQuoteSelectedBlock?.invoke(StockQuote.create(symbol))
    }

}
