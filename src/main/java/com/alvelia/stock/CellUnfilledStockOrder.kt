/*
 * Builds a table cell that shows one unfilled stock order: a top row with the symbol and
 * last-trade price, a smaller row with the order type and summary text, and a delta view with the
 * quote's change figures on the trailing side. The init block creates, places and styles every
 * child view once. updateView then copies text from the stockOrder property into those views, so
 * callers set stockOrder before calling it. A tap routed through buttonStockQuoteClicked is passed
 * on to the optional stockQuoteSelectedBlock callback.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.alignTrailing
import unnamed.connectEndToStartOfIncludingMargins
import unnamed.connectStartToEndOfIncludingMargins
import unnamed.layoutVertically
import unnamed.marginedView
import unnamed.setHeight
import unnamed.setMargin
import unnamed.setWidth

class CellUnfilledStockOrder: BaseTableViewCell() {
    val labelSymbol = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val labelOrderType = UiUtil.labelView
    val labelPosition = UiUtil.labelView
    val deltaValueView = DeltaValueView()

    init {
        actionWidth = 4
        accessoryViewType = AccessoryViewType.None
        addChildViews(contentView, labelSymbol, labelPrice, labelOrderType, labelPosition, deltaValueView)

        val symbolWidth = UiUtil.deviceWidthSpecificInt(145, 130, 101)
        val spacing = UiUtil.deviceWidthSpecificInt(22, 20, 12)
        // width is used twice, as the delta view's width and as part of the trailing margin below,
        // so changing it moves the price's trailing edge together with the delta view.
        val width = UiUtil.deviceWidthSpecificInt(130, 130, 112)
        labelSymbol.setMargin(1, 0)
        labelSymbol.connectEndToStartOfIncludingMargins(labelPrice, 0)
        labelPrice.connectStartToEndOfIncludingMargins(labelSymbol, 0)
        val topRow = arrayOf<View>(labelSymbol, labelPrice)
        // leaves room for the delta view on the trailing side
        val margin = spacing + width
        // Only the price label, the last entry of topRow, gets this trailing margin, and the
        // symbol is chained to its start edge. With the first argument of each call, 22 + 130
        // gives a margin of 152.
        alignTrailing(margin, topRow.last())
        layoutVertically(1, topRow)
        labelOrderType.setMargin(1, 0)
        layoutVertically(labelOrderType, 1)
        deltaValueView.setHeight(42f)
        deltaValueView.setMargin(2, 0)
        layoutVertically(1, deltaValueView)
        // labelPosition gets the same trailing margin as the price, so its trailing edge lines up
        // with the price above it. The pair's first value is used as the margin and its second as
        // the view.
        val positionMargin = marginedView(margin, labelPosition)
        alignTrailing(positionMargin.first, positionMargin.second)
        layoutVertically(positionMargin.second, 1)

        labelSymbol.setWidth(symbolWidth.toFloat())
        labelSymbol.setHeight(26f)
        labelPrice.setHeight(26f)
        labelOrderType.setWidth(100f)
        labelOrderType.setHeight(12f)
        labelPosition.setHeight(12f)
        labelPosition.setWidth(200f)

        deltaValueView.setWidth(width.toFloat())

        // Both top-row labels use textFit, with the symbol aligned to the start and the price to
        // the end, so they read from opposite edges of the row.
        labelSymbol.textFit = true
        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbol.fontSize = 21.0
        labelPrice.textFit = true
        labelPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPrice.fontSize = 23.0

        deltaValueView.viewType = DeltaValueViewType.DeltaValueViewStock
        labelOrderType.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelOrderType.setTextColor(Color.darkGray)
        labelOrderType.fontSize = 11.0
        labelPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPosition.setTextColor(Color.darkGray)
        labelPosition.fontSize = 11.0

    }

    /**
     * Run by buttonStockQuoteClicked; while it is null, the tap does nothing.
     */
    var stockQuoteSelectedBlock: (() -> Unit)? = null

    fun buttonChangeClicked() {

    }

    fun buttonStockQuoteClicked() {
        stockQuoteSelectedBlock?.let { it() }
    }

    /**
     * The default StockOrder is what appears if updateView runs before the caller assigns a real
     * order.
     */
    var stockOrder = StockOrder()
    fun updateView() {
        // The price is shown only when both change values are valid floats; otherwise it is
        // cleared. The symbol, order type, summary and delta view are always
        // refreshed.
        labelSymbol.text = StockUtil.stockQuoteDisplayName(stockOrder.stockQuote)
        if (Util.isValidFloat(stockOrder.stockQuote.change) && Util.isValidFloat(stockOrder.stockQuote.changeInPercent)) {
            // Formats with the default locale to two decimals, e.g. 12.3 becomes "12.30".
            labelPrice.text = "%.2f".format(stockOrder.stockQuote.lastTrade)
        } else {
            labelPrice.text = ""
        }
        labelOrderType.text = stockOrder.orderTypeText
        labelPosition.text = stockOrder.summaryText
        // The validity check above gates only the price label; the delta view always receives the
        // raw change values.
        deltaValueView.updateView(stockOrder.stockQuote.change, stockOrder.stockQuote.changeInPercent)
    }
}
