/*
 * Puts two earnings charts side by side in a 92-high cell, one of type Value and one of type
 * Percentage, both fed the same event list. The init block lays out the charts with 3 between them
 * and sets up a data-not-available label over them, which starts hidden. updateView collapses the
 * cell to height 0 when the quote has no earning events; otherwise it restores the height, assigns
 * the list to each chart and then loads it.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.constrainEnd
import unnamed.constrainToParent
import unnamed.layoutAndConstrain
import unnamed.layoutVertically
import unnamed.pickElement
import unnamed.pinEndToStart
import unnamed.pinStartToEnd

class CellStockEarningChart : BaseTableViewCell() {
    val earningValueChartView = EarningChartView()
    val earningPercentageChartView = EarningChartView()
    val labelDataNotAvailable: LabelView = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        cellHeight = 92

        addSubviews(contentView, earningValueChartView, earningPercentageChartView, labelDataNotAvailable)
        constrainToParent(earningValueChartView, 1, 3)
        pinEndToStart(earningValueChartView, earningPercentageChartView, 3)
        pinStartToEnd(earningPercentageChartView, earningValueChartView, 3)
        val chartViews = arrayOf<View>(earningValueChartView, earningPercentageChartView)
        constrainEnd(3, pickElement(chartViews))
        layoutVertically(chartViews)
        layoutVertically(5, earningValueChartView, 5)
        layoutAndConstrain(arrayOf<Any>(5, earningPercentageChartView, 5), labelDataNotAvailable,
            labelDataNotAvailable, 1, 0)
        constrainToParent(labelDataNotAvailable, 2, 0)
        layoutVertically(0, labelDataNotAvailable, 0)
        earningValueChartView.layoutParams.width = earningPercentageChartView.layoutParams.width

        earningValueChartView.earningChartType = EarningChartType.Value
        // A color of 0 is fully transparent, so the cell background shows through each chart.
        earningValueChartView.setBackgroundColor(0)
        earningPercentageChartView.earningChartType = EarningChartType.Percentage
        earningPercentageChartView.setBackgroundColor(0)

        labelDataNotAvailable.setBackgroundColor(Color.white)
        labelDataNotAvailable.fontSize = 12.8
        labelDataNotAvailable.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDataNotAvailable.text = Language.stockDataNotAvailable
        labelDataNotAvailable.setTextColor(Color.gray)
        labelDataNotAvailable.hidden = true
    }

    fun updateView(stockQuote: StockQuote) {
        if (stockQuote.stockEarningEventList.isEmpty()) {
            // A height of 0 collapses the cell, and the charts keep whatever they last loaded.
            cellHeight = 0
        } else {
            cellHeight = 92

            // The list is assigned before loadChart, so each chart loads the current quote's
            // events.
            earningValueChartView.stockEarningList = stockQuote.stockEarningEventList
            earningValueChartView.loadChart()

            earningPercentageChartView.stockEarningList = stockQuote.stockEarningEventList
            earningPercentageChartView.loadChart()

            labelDataNotAvailable.hidden = true
        }
    }
}
