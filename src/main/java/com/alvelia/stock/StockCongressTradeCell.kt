/*
 * A table cell that holds one StockCongressTradeRowView filling its content view, and builds a
 * spoken summary of the same trade for accessibility. Callers must set showSymbol before setTrade,
 * because setTrade copies the flag into the row view only at that moment.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper

class StockCongressTradeCell : BaseTableViewCell() {
    val rowView = StockCongressTradeRowView()
    var showSymbol = false

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        // 84 matches both the height the row view's layout reports and the companion cellHeight.
        preferredHeight = 84
        cellHeight = 84
        actionWidth = 1
        separatorBottom.hidden = true
        ChildViewsHelper.addSubviews(contentView, rowView)
        LayoutParamsHelper.pinEdge(rowView, 1, 0)
        LayoutParamsHelper.pinEdge(rowView, 2, 0)
        ObjectArrayHelper.layout(0, rowView, 0)
    }

    fun setTrade(trade: StockCongressTrade) {
        rowView.trade = trade
        rowView.showSymbol = showSymbol
        rowView.invalidate()
        // The cell accepts taps only in symbol mode or when the trade has a non-empty link.
        isClickable = showSymbol || !trade.link.isNullOrEmpty()
        // Parts are member, chamber, optional symbol, side, optional partial marker, amount, then
        // the traded and disclosed days, joined with commas.
        val parts = arrayListOf(trade.member, StockCongressUtil.chamberText(trade.chamber, trade.district))
        if (showSymbol) parts.add(trade.symbol)
        parts.add(StockCongressUtil.sideText(trade.side))
        if (trade.partial) parts.add(Language.researchPartial)
        parts.add(StockCongressUtil.amountText(trade))
        parts.add("${Language.congressTraded} ${StockCongressUtil.dayText(trade.transactionDate)}")
        parts.add("${Language.congressDisclosed} ${StockCongressUtil.dayText(trade.disclosureDate)}")
        contentDescription = parts.joinToString(", ")
    }

    companion object {
        val cellHeight: Int
            get() = 84
    }
}
