/*
 * Hosts a CategoryHorizontalScrollSelectionView in a table cell 90 high with no accessory view. It
 * pins the view on edges 1 and 2 and lays it out vertically between zero values, as CellBuySell
 * does with its chart.
 */
package com.alvelia.stock

import unnamed.EdgeLayout
import unnamed.VerticalLayout
import unnamed.ViewTree

class CellCategoryHorizontalScrollSelection: BaseTableViewCell() {

    // MARK: - UI

    val categoryHorizontalScrollSelectionView = CategoryHorizontalScrollSelectionView ()

    // MARK: - Initialize

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 90
        ViewTree.addSubviews (contentView, categoryHorizontalScrollSelectionView)

        EdgeLayout.pinEdge (categoryHorizontalScrollSelectionView, 1, 0)
        EdgeLayout.pinEdge (categoryHorizontalScrollSelectionView, 2, 0)
        VerticalLayout.layout (0, categoryHorizontalScrollSelectionView, 0)
    }
}
