/*
 * Hosts a PieDistributionView fixed at 116 high inside a 136-high row with no accessory.
 */
package com.alvelia.stock

import unnamed.EdgeConstraints
import unnamed.Layout
import unnamed.SizeConstraints
import unnamed.ViewHierarchy

class CellPieDistribution: BaseTableViewCell() {

    val pieDistributionView = PieDistributionView()

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 136

        ViewHierarchy.addSubviews(contentView, pieDistributionView)
        EdgeConstraints.pinEdge(pieDistributionView, 1, 3)
        EdgeConstraints.pinEdge(pieDistributionView, 2, 8)
        Layout.layout(6, pieDistributionView)
        SizeConstraints.fixedHeight(pieDistributionView, 116.0f)

    }

    fun updateView(pieChartItemList: List<PieChartItem>) {
        // toMutableList gives the view its own copy, so later changes to the caller's list do not
        // reach it. Only the property is set here.
        pieDistributionView.pieChartItemList = pieChartItemList.toMutableList()
    }
}
