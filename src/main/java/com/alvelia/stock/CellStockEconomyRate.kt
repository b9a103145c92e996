/*
 * Table cell whose content view holds one StockEconomyRateRowView, with no accessory and no click
 * handling; callers fill the row through showTexts.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.pinToSuperview

class CellStockEconomyRate : BaseTableViewCell() {

    val rowView = StockEconomyRateRowView()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        actionWidth = 1

        contentView.addSubviews(rowView)
        // Edge 1 is leading, edge 2 is trailing
        pinToSuperview(rowView, 1, 0)
        pinToSuperview(rowView, 2, 0)
        layoutVertically(0, rowView, 0)
    }

    /**
     * Hands both values to the row view and builds the accessibility text by joining with ", ", so
     * ["CPI", "3.1%"] reads "CPI, 3.1%"; invalidate makes the row redraw.
     */
    fun showTexts(texts: List<String>, caption: Boolean) {
        rowView.texts = texts
        rowView.caption = caption
        contentDescription = texts.joinToString(", ")
        rowView.invalidate()
    }
}
