/*
 * Wraps a PieChartDetailView that fills a 130-high row with no accessory. The cell only holds the
 * item list and passes it on.
 */
package com.alvelia.stock

import java.util.ArrayList

import unnamed.EdgeConstraints
import unnamed.Layout
import unnamed.ViewHierarchy

class CellPieChartDetailView: BaseTableViewCell() {

    var pieChartItemList: List<PieChartItem> = ArrayList()

    val pieChartDetailView = PieChartDetailView()

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 130

        ViewHierarchy.addSubviews(contentView, pieChartDetailView)
        EdgeConstraints.pinEdge(pieChartDetailView, 1, 0)
        EdgeConstraints.pinEdge(pieChartDetailView, 2, 0)
        Layout.layout(0, pieChartDetailView, 0)
    }

    /**
     * Assign pieChartItemList first. This call passes it to the child and asks the child to
     * update, so later list changes show only after another call.
     */
    fun updateView() {
        pieChartDetailView.pieChartItemList = pieChartItemList
        pieChartDetailView.updateView()
    }
}
