/*
 * A fixed 42‑high, non‑clickable cell with no accessory and no bottom separator, whose content
 * view holds only a StockUnderlineTabView.
 */
package com.alvelia.stock

import unnamed.addViews
import unnamed.applyLayout
import unnamed.pinToEdge

class CellUnderlineTab : BaseTableViewCell() {
    val tabView = StockUnderlineTabView()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        cellHeight = 42
        separatorBottom.hidden = true
        contentView.addViews(tabView)
        // fill the content view
        pinToEdge(tabView, 1, 0)
        pinToEdge(tabView, 2, 0)
        applyLayout(0, tabView, 0)
    }
}
