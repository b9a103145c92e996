/*
 * Builds a compact table cell, 46 high, for a stock option quote. The top row holds the symbol and
 * last price, and the row below holds a summary and the trade time or date, with a DeltaValueView
 * for the change on the trailing side. The init block sizes and places every view once from
 * device-width variants, and updateByStockOption only writes data from a StockOption.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.EdgeLayoutHelper
import unnamed.LayoutArgsHelper
import unnamed.ViewHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper

@SuppressLint("ViewConstructor")
class CellStockOption: BaseTableViewCell() {

    val labelSymbol = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val deltaValueView = DeltaValueView()
    val labelOptionSummary = UiUtil.labelView
    val labelOptionDate = UiUtil.labelView

    init {
        actionWidth = 4
        cellHeight = 46

        ChildViewsHelper.addChildViews(contentView, labelSymbol, labelPrice, deltaValueView, labelOptionSummary, labelOptionDate)

        // Each call passes three variants in the same order, so values in one position are picked
        // together, as the pairing in the rightSpace comment shows.
        val leadingLeftSpace = UiUtil.deviceWidthSpecificInt(145, 130, 101)
        val leftMargin = UiUtil.deviceWidthSpecificInt(22, 20, 12)
        val labelSymbolPriceWidth = UiUtil.deviceWidthSpecificInt(122, 112, 100)
        val optionDateWidth = UiUtil.deviceWidthSpecificInt(123, 120, 118)

        // Symbol and price row
        ViewSizeHelper.applyWidth(leadingLeftSpace, labelSymbol)
        ViewSizeHelper.setHeight(labelSymbol, 26f)
        EdgeLayoutHelper.pinToEdge(labelSymbol, 1, 0)
        // labelPrice gets no width of its own here. It is chained beside labelSymbol, whose width
        // is leadingLeftSpace.
        ViewSizeHelper.applyHeight(26, labelPrice)
        ViewLayoutHelper.placeLeftOf(labelSymbol, labelPrice, 0)
        ViewLayoutHelper.placeRightOf(labelPrice, labelSymbol, 0)
        val topViews = arrayOf<View>(labelSymbol, labelPrice)
        // Both rows end this far from the right edge, beside deltaValueView, so summary and date
        // line up under symbol and price. For example, 22 + 122 = 144, 20 + 112 = 132, or 12 + 100 = 112.
        val rightSpace = leftMargin + labelSymbolPriceWidth
        ViewLayoutHelper.alignTrailingToParent(rightSpace, topViews)
        LayoutArgsHelper.applyLayoutArgs(arrayOf<Any?>(1, topViews))

        // The delta view is given the same labelSymbolPriceWidth that is counted in rightSpace, so
        // the rows stop leftMargin short of it, e.g. 144 − 122 = 22.
        ViewSizeHelper.setWidth(deltaValueView, labelSymbolPriceWidth)
        ViewSizeHelper.setHeight(deltaValueView, 42f)
        EdgeLayoutHelper.pinToEdge(deltaValueView, 2, 0)
        LayoutArgsHelper.applyLayoutArgs(arrayOf<Any?>(1, deltaValueView))

        // Option summary and date row
        EdgeLayoutHelper.pinToEdge(labelOptionSummary, 1, 0)
        ViewLayoutHelper.placeLeftOf(labelOptionSummary, labelOptionDate, 0)
        ViewLayoutHelper.placeRightOf(labelOptionDate, labelOptionSummary, 0)
        val bottomViews = arrayOf<View>(labelOptionSummary, labelOptionDate)
        ViewLayoutHelper.alignTrailingToParent(rightSpace, bottomViews)
        LayoutArgsHelper.applyLayoutArgs(arrayOf<Any?>(33, bottomViews))

        ViewSizeHelper.setHeight(labelOptionSummary, 12f)
        ViewSizeHelper.setHeight(labelOptionDate, 12f)
        // Only the date gets a fixed width here, and the summary's width is left to its chaining
        // with the date.
        ViewSizeHelper.setWidth(labelOptionDate, optionDateWidth)

        labelSymbol.textFit = true
        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbol.fontSize = 21.0
        labelPrice.textFit = true
        labelPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPrice.fontSize = 23.0

        labelOptionSummary.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelOptionSummary.setTextColor(Color.darkGray)
        labelOptionSummary.fontSize = 11.0
        labelOptionDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelOptionDate.fontSize = 11.0
    }

    /**
     * Every view is overwritten on each call, so a reused cell shows nothing from an earlier
     * option.
     */
    fun updateByStockOption(stockOption: StockOption) {
        labelSymbol.text = stockOption.stockSymbol
        // This writes lastTrade with the pattern %.2f, which keeps two decimals, e.g. 3.456
        // becomes 3.46.
        ViewHelper.setFormattedText(arrayOf<Any?>(stockOption.lastTrade), 1, "%.2f", labelPrice)
        labelOptionSummary.text = StockUtil.getStockOptionSummary(stockOption)

        if (!Util.isDateEmpty(stockOption.lastTradeTime)) {
            // A trade from the same day as Util.time() shows only the clock time, e.g. 9:05 AM. An
            // older trade shows only the date, as year-month-day.
            val isInToday = Util.isInSameDay(stockOption.lastTradeTime, Util.time())
            if (isInToday) {
                labelOptionDate.text = Util.dateFormat(stockOption.lastTradeTime,"h:mm a")
            } else {
                labelOptionDate.text = Util.dateFormat(stockOption.lastTradeTime,"yyyy-MM-dd")
            }
        } else {
            // An empty trade time clears the label instead of leaving the date from an earlier
            // option.
            labelOptionDate.text = stringEmpty
        }

        // The change and its percentage go to deltaValueView together in one call.
        deltaValueView.updateView(stockOption.change,stockOption.changeInPercent, 2)
    }
}
