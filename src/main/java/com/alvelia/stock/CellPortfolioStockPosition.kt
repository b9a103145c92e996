/*
 * A cell that shows either a position view for a stock or a centered "add position" label in its
 * place. updateView chooses between the two depending on whether a stock is given.
 * cellHeightByPortfolioStock gives the row height, 75 or 33, which match the heights set for the
 * position view and for the label.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class CellPortfolioStockPosition : BaseTableViewCell() {

    val portfolioStockPositionView = PortfolioStockPositionView()
    val labelAddPortfolioPosition = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None

        ChildViewsHelper.addSubviews(contentView, portfolioStockPositionView, labelAddPortfolioPosition)

        LayoutParamsHelper.setHeight(portfolioStockPositionView, 75f)
        ViewLayoutHelper.pinEdge(portfolioStockPositionView, 1, 1)
        ViewLayoutHelper.pinEdge(portfolioStockPositionView, 2, 6)
        ObjectArrayHelper.layout(0, portfolioStockPositionView)

        // The label is 33 high, the same as the fallback row height from
        // cellHeightByPortfolioStock.
        LayoutParamsHelper.applyHeight(33, labelAddPortfolioPosition)
        ViewLayoutHelper.pinEdge(labelAddPortfolioPosition, 1, 0)
        ViewLayoutHelper.pinEdge(labelAddPortfolioPosition, 2, 0)
        ObjectArrayHelper.layout(0, labelAddPortfolioPosition)

        labelAddPortfolioPosition.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 11.0
            textFit = true
            text = Language.addPositionToPortfolio
        }

    }

    /**
     * Exactly one of the two views is visible after each call. A non-null stock refreshes and
     * shows the position view, while null hides it and shows the label.
     */
    fun updateView(portfolioStock: PortfolioStock?) {
        if (portfolioStock != null) {
            portfolioStockPositionView.updateView(portfolioStock)
            portfolioStockPositionView.hidden = false
            labelAddPortfolioPosition.hidden = true
        } else {
            portfolioStockPositionView.hidden = true
            labelAddPortfolioPosition.hidden = false
        }
    }

    companion object {
        /**
         * A null stock, a null quote or a quote without an open position gives 33, for example.
         * Only a quote for which hasStockQuoteOpenPosition is true gives 75.
         */
        fun cellHeightByPortfolioStock(portfolioStock: PortfolioStock?): Int {
            val stockQuote = portfolioStock?.stockQuote
            return if (stockQuote != null && PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) 75 else 33
        }
    }
}
