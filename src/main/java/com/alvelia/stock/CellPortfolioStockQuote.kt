/*
 * A non-clickable cell that shows a compact quote row above a detail view for one portfolio stock.
 * updateView sends the stock's quote to the mini view and the whole stock to the detail view.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class CellPortfolioStockQuote : BaseTableViewCell() {

    val stockQuoteMiniView = StockQuoteMiniView()
    val portfolioStockDetailView = PortfolioStockDetailView()

    init {
        actionWidth = 4
        // The cell is 42 taller than the detail view. The 26 high quote row and the 8 and 3 passed
        // to layout account for 37 of those 42.
        cellHeight = PortfolioStockDetailView.viewHeight + 42
        accessoryViewType = AccessoryViewType.None
        // With clicks disabled, taps on this cell are not treated as clicks, unlike the two other
        // portfolio cells.
        isClickable = false

        ChildViewsHelper.addSubviews(contentView, stockQuoteMiniView, portfolioStockDetailView)

        LayoutParamsHelper.setHeight(stockQuoteMiniView, 26f)
        ViewLayoutHelper.pinEdge(stockQuoteMiniView, 1, 0)
        ViewLayoutHelper.pinEdge(stockQuoteMiniView, 2, 0)
        ViewLayoutHelper.pinEdge(portfolioStockDetailView, 1, 0)
        ViewLayoutHelper.pinEdge(portfolioStockDetailView, 2, 0)
        ObjectArrayHelper.layout(8, stockQuoteMiniView, 3, portfolioStockDetailView)
        LayoutParamsHelper.setHeight(portfolioStockDetailView, PortfolioStockDetailView.viewHeight.toFloat())
    }

    /**
     * Each call replaces the contents of both child views, so the same cell can be reused for
     * another stock.
     */
    fun updateView(portfolioStock: PortfolioStock) {
        val stockQuote = portfolioStock.stockQuote

        stockQuoteMiniView.updateByStockQuote(stockQuote)
        portfolioStockDetailView.updateView(portfolioStock)
    }
}
