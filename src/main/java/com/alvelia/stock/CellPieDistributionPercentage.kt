/*
 * Hosts a PieDistributionPercentageView fixed at 138 high inside a 152-high row that has no
 * accessory and is not clickable.
 */
package com.alvelia.stock

import unnamed.EdgeConstraints
import unnamed.Layout
import unnamed.SizeConstraints
import unnamed.ViewHierarchy

class CellPieDistributionPercentage: BaseTableViewCell() {

    val pieDistributionValueView = PieDistributionPercentageView()

    init {
        cellHeight = 152
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        ViewHierarchy.addSubviews(contentView, pieDistributionValueView)
        EdgeConstraints.pinEdge(pieDistributionValueView, 1, 3)
        EdgeConstraints.pinEdge(pieDistributionValueView, 2, 8)
        Layout.layout(6, pieDistributionValueView, 6)
        SizeConstraints.fixedHeight(pieDistributionValueView, 138.0f)

    }

    fun updateView(pieChartItemList: List<PieChartItem>) {
        // The view gets its own mutable copy of the list before it is told to update, so the cell
        // keeps no reference to the caller's list.
        pieDistributionValueView.pieChartItemList = pieChartItemList.toMutableList()
        pieDistributionValueView.updateView()
    }
}
