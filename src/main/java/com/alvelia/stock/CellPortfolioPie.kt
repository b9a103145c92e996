/*
 * A table cell that shows a small gray title above a pie chart of the portfolio, grouped by the
 * PortfolioStockGroupType given on each update. The title set in init is replaced on every
 * updateView by a "by: group" label.
 */
package com.alvelia.stock

import android.view.View
import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFixedHeight

class CellPortfolioPie constructor() : BaseTableViewCell() {
    val labelTitle = UiUtil.labelView
    val pieDetailView = PieDetailView()

    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(labelTitle, pieDetailView)
        labelTitle.pinEdge(1, 1)
        labelTitle.pinEdge(2, 6)
        pieDetailView.pinEdge(1, 3)
        pieDetailView.pinEdge(2, 8)
        layoutVertically(6, labelTitle, pieDetailView)
        labelTitle.setFixedHeight(16f)
        pieDetailView.setFixedHeight(116f)
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 9.0
        labelTitle.setTextColor(Color.gray)
        labelTitle.text = Language.stockMenuNewsHeadline
    }

    fun updateView(
        portfolio: Portfolio,
        portfolioStockGroupType: PortfolioStockGroupType
    ) {
        // Formats the label as the localized "by" word, a colon, then the group's display text.
        labelTitle.text = String.format("%s: %s", Language.by, PortfolioStockGroupType.text(portfolioStockGroupType))
        // The click block is read here, so one assigned after construction applies from the next
        // update on.
        pieDetailView.pieChartClickedBlock = pieChartClickedBlock
        // The grouping is set before the pie's updateView, so the pie is built with the new
        // grouping.
        pieDetailView.portfolioStockGroupType = portfolioStockGroupType
        pieDetailView.updateView(portfolio)
    }

    var pieChartClickedBlock: (() -> Unit)? = null

    override fun cellHeight(): Int {
        // The height is a fixed 142: 16 for the title plus 116 for the pie, with the rest left as
        // spacing.
        return 142
    }
}
