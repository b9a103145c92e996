/*
 * Wraps a crypto market-cap chart view in a fixed-height table cell with no accessory, forwarding
 * taps on its content to cellClickedBlock.
 */
package com.alvelia.stock

import unnamed.addViews
import unnamed.layoutVertical
import unnamed.pinEdge

class CellCryptoCap : BaseTableViewCell() {
    val cryptoCapChartChangeView: CryptoCapChartChangeView
    init {
        cryptoCapChartChangeView = CryptoCapChartChangeView()
        actionWidth = 1
        cellHeight = 110
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.addViews(cryptoCapChartChangeView)
        cryptoCapChartChangeView.pinEdge(1, 0)
        cryptoCapChartChangeView.pinEdge(2, 0)
        layoutVertical(0, cryptoCapChartChangeView, 0)
        // The block is read when a tap happens, so it can be assigned after construction.
        contentView.setOnClickListener { cellClickedBlock?.invoke() }
    }
    var cellClickedBlock: (()->Unit)? = null
}
