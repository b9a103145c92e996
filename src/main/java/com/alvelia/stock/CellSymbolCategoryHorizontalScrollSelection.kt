/*
 * Table cell with a fixed height of 90 and no accessory view, whose content view holds only a
 * SymbolCategoryHorizontalScrollSelectionView constrained with zero offsets.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.pinEdge

class CellSymbolCategoryHorizontalScrollSelection : BaseTableViewCell() {
    val categoryHorizontalScrollSelectionView = com.alvelia.stock.SymbolCategoryHorizontalScrollSelectionView()

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 90
        addSubviews(contentView, categoryHorizontalScrollSelectionView)
        pinEdge(categoryHorizontalScrollSelectionView, 1, 0)
        pinEdge(categoryHorizontalScrollSelectionView, 2, 0)
        layoutVertically(0, categoryHorizontalScrollSelectionView, 0)
    }
}
