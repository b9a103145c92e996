/*
 * Shows one PiePercentageView per PieChartItem as a vertical stack. Callers set pieChartItemList
 * and then call updateView. updateView waits until this view has a height, discards the previous
 * rows and fills new ones through updatePiePercentageView. It then chains the rows top to bottom
 * and gives each the same height percentage.
 */
package com.alvelia.stock

import unnamed.LayoutKit
import unnamed.asSubviews
import unnamed.bottomToTopOf
import unnamed.refreshLayout
import unnamed.setLayoutAttribute
import unnamed.setTint
import unnamed.topToBottomOf
import unnamed.wrapHeight

class PiePercentageListView: LayoutView() {
    var pieChartItemList = listOf<PieChartItem>()
    val piePercentageViewList = mutableListOf<com.alvelia.stock.PiePercentageView>()

    fun updatePiePercentageView(piePercentageView: com.alvelia.stock.PiePercentageView, pieChartItem: PieChartItem) {
        val viewLegend = piePercentageView.viewLegend
        viewLegend.setTint(pieChartItem.color)

        piePercentageView.labelName.text = pieChartItem.text

        // Values outside 0..100 show "N/A"; others use two decimals in the default locale, so 12.5
        // becomes "12.50%".
        if (pieChartItem.percentage < 0 || pieChartItem.percentage > 100) {
            piePercentageView.labelPercentage.text = "N/A"
        } else {
            piePercentageView.labelPercentage.text = "%.2f%%".format(pieChartItem.percentage)
        }

    }

    fun updateView() {
        if (pieChartItemList.isEmpty()) {
            return
        }
        // wait until the view has been measured
        if (height == 0) {
            // Retries through UiUtil.delay until the height is non-zero, and nothing is rebuilt
            // meanwhile; an empty list returns above without touching existing rows.
            UiUtil.delay(10, ::updateView)
            return
        }
        if (piePercentageViewList.isNotEmpty()) {
            piePercentageViewList.forEach { it.removeFromParent() }
            piePercentageViewList.clear()
        }
        for (i in pieChartItemList.indices) {
            val piePercentageView = PiePercentageView()
            updatePiePercentageView(piePercentageView, pieChartItemList[i])
            piePercentageViewList.add(piePercentageView)
        }
        asSubviews(*piePercentageViewList.toTypedArray())

        piePercentageViewList.firstOrNull()?.apply {
            setLayoutAttribute(3, 0)
        }?.also { first ->
            var prev = first
            if (piePercentageViewList.size > 1) {
                piePercentageViewList.drop(1).forEach {
                    it.topToBottomOf(prev, 0)
                    prev.bottomToTopOf(it, 0)
                    prev = it
                }
            } else {
                prev.wrapHeight()
            }

            val ds = pieChartItemList.size
            // Every row gets this same weight; with 2 items it is (0.25 + 1 − t) / 2, which is
            // 0.625 when the height term t is 0.
            val weight = (1.0f / (ds * ds) + 1.0f - 13 / (height * ds)) / ds

            piePercentageViewList.forEach {
                LayoutKit.heightPercent(LayoutKit.fillHorizontally(it), weight)
                it.refreshLayout()
            }
        }
    }
}
