/*
 * Lays out a fixed-height table cell for one portfolio stock's realized results: a tappable
 * symbol, a trade-count summary, a right-aligned column of realized amount and realized cost with
 * small captions beneath each, and a delta view at the trailing side. The init block builds the
 * whole view tree, constraints, fonts and captions once. updateView then only rewrites the text
 * and delta values from a PortfolioStock, so the cell can be reused for different stocks.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildren
import unnamed.chain
import unnamed.layoutThenPin
import unnamed.layoutViews
import unnamed.leadingLayoutItem
import unnamed.pinEdge
import unnamed.placeAfter
import unnamed.placeBefore
import unnamed.setFixedHeight
import unnamed.setFixedWidth

class CellPortfolioRealizedStock : BaseTableViewCell() {
    /**
     * Invoked when the symbol label is tapped; while it is null, taps do nothing.
     */
    var stockQuoteSelectedBlock: (() -> Unit)? = null

    val labelSymbol = UiUtil.labelView
    val labelSummary = UiUtil.labelView
    val labelRealized = UiUtil.labelView
    val labelLabelRealized = UiUtil.labelView
    val labelRealizedCost = UiUtil.labelView
    val labelLabelRealizedCost = UiUtil.labelView

    /**
     * Receives the realized gain and realized return rate in updateView, not the amounts shown in
     * the labels.
     */
    val deltaValueView = DeltaValueView()

    init {
        actionWidth = 1
        cellHeight = 50
        accessoryViewType = AccessoryViewType.None

        contentView.run {
            addChildren(
                labelSymbol,
                labelSummary,
                labelRealized,
                labelLabelRealized,
                labelRealizedCost,
                labelLabelRealizedCost,
                deltaValueView)
        }
        // Both values come from UiUtil.deviceWidthSpecificInt, which picks one of three
        // candidates. subWidth later becomes the fixed width of deltaValueView.
        val horizontalPadding = UiUtil.deviceWidthSpecificInt(22, 20, 12)
        val subWidth = UiUtil.deviceWidthSpecificInt(130, 130, 112)

        // each right-hand label sits left of the delta view, separated by the padding
        val leadingItem = leadingLayoutItem(0, labelSymbol, labelSymbol, 1, 4)
        // Each right-hand label is chained from labelSymbol, and then the pair of
        // placeBefore/placeAfter calls links it to deltaValueView. The same pattern repeats for
        // all four right-hand labels, so a new label in that column needs the same steps.
        val realizedRow = chain(labelSymbol, labelRealized)
        realizedRow.last().placeBefore(deltaValueView, horizontalPadding)
        deltaValueView.placeAfter(realizedRow.last(), horizontalPadding)
        layoutViews(leadingItem, realizedRow + deltaValueView)

        deltaValueView.pinEdge(2, 0)
        layoutViews(2, deltaValueView, 2)

        val labelRealizedRow = chain(labelSymbol, labelLabelRealized)
        labelRealizedRow.last().placeBefore(deltaValueView, horizontalPadding)
        deltaValueView.placeAfter(labelRealizedRow.last(), horizontalPadding)
        layoutViews(labelRealizedRow + deltaValueView)

        val realizedCostRow = chain(labelSymbol, labelRealizedCost)
        realizedCostRow.last().placeBefore(deltaValueView, horizontalPadding)
        deltaValueView.placeAfter(realizedCostRow.last(), horizontalPadding)
        layoutViews(realizedCostRow + deltaValueView)

        val labelRealizedCostRow = chain(labelSymbol, labelLabelRealizedCost)
        labelRealizedCostRow.last().placeBefore(deltaValueView, horizontalPadding)
        deltaValueView.placeAfter(labelRealizedCostRow.last(), horizontalPadding)
        // The last row is laid out together with labelSummary so that the summary is positioned by
        // the same leading item as the symbol.
        layoutThenPin(arrayOf<Any>(labelRealizedCostRow + deltaValueView), labelSummary, labelSummary, 1, 4)
        layoutViews(chain(labelSummary, deltaValueView))

        labelSymbol.setFixedWidth(100.0f)
        labelSymbol.setFixedHeight(26.0f)
        labelRealized.setFixedHeight(26.0f)
        deltaValueView.setFixedWidth(subWidth.toFloat())
        labelLabelRealized.pinEdge(3, 18)
        labelLabelRealized.setFixedHeight(9.0f)
        labelRealizedCost.pinEdge(3, 28)
        labelRealizedCost.setFixedHeight(13.0f)
        labelLabelRealizedCost.pinEdge(3, 40)
        labelLabelRealizedCost.setFixedHeight(9.0f)
        labelSummary.pinEdge(3, 33)
        labelSummary.setFixedHeight(13.0f)

        // Only the symbol label carries a click listener, so it alone forwards taps to
        // stockQuoteSelectedBlock.
        labelSymbol.run {
            fontSize = 23.0
            textBold = true
            setTextColor(-11627312)
            textFit = true
            setOnClickListener {
                stockQuoteSelectedBlock?.invoke()
            }
        }
        labelSummary.run {
            fontSize = 11.0
            textFit = true
            setTextColor(Color.gray)
        }
        labelRealized.run {
            fontSize = 17.8
            textBold = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            textFit = true
        }
        labelLabelRealized.run {
            fontSize = 8.0
            textFit = true
            setTextColor(Color.gray)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
        labelRealizedCost.run {
            fontSize = 13.0
            textBold = true
            textFit = true
            setTextColor(Color.gray)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
        labelLabelRealizedCost.run {
            fontSize = 8.0
            textFit = true
            setTextColor(Color.gray)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
        deltaValueView.run {
            viewType = DeltaValueViewType.DeltaValueViewPortfolio
        }

        // The captions do not depend on the stock, so they are set once here rather than on every
        // updateView.
        labelLabelRealized.text = Language.stockLabelRealized
        labelLabelRealizedCost.text = Language.stockCosts
    }

    fun updateView(portfolioStock: PortfolioStock) {
        labelSymbol.text = portfolioStock.symbol
        // The headline amount is cost plus gain. For example, realizedCost 1000 and realizedGain
        // 250 format as 1,250 before PrivacyModeUtil.amountText is applied.
        labelRealized.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.realizedCost + portfolioStock.realizedGain))
        labelRealizedCost.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.realizedCost))
        // The count of transactionList entries selects the singular or plural word, for example 1
        // gives stockTrade and 3 gives stockTrades.
        labelSummary.text = TextUtil.textSingularPlural(portfolioStock.transactionList.size, Language.stockTrade, Language.stockTrades)

        // The gain and rate go to the delta view unformatted; its own updateView formats them.
        deltaValueView.updateView(portfolioStock.realizedGain, portfolioStock.realizedReturnRate)
    }
}
