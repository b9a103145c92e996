/*
 * Fills a 62-high home row with one MajorCryptoView, pinned to both side edges and laid out from
 * top to bottom. The row has no accessory and takes no clicks. free passes the release on to the
 * view, so the row's owner calls it when the row is discarded.
 */
package com.alvelia.stock

import unnamed.add
import unnamed.layoutVertically
import unnamed.pinEdge

/**
 * Home row with the major cryptocurrencies' boards (MajorCryptoView).
 */
class CellMajorCrypto : BaseTableViewCell() {
    val majorCryptoView = MajorCryptoView()

    init {
        actionWidth = 1
        cellHeight = 62
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.add(majorCryptoView)
        majorCryptoView.pinEdge(1, 0)
        majorCryptoView.pinEdge(2, 0)
        layoutVertically(0, majorCryptoView, 0)
    }

    fun free() {
        majorCryptoView.free()
    }
}
