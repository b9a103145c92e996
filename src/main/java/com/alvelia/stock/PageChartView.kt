/*
 * Shows one chart drawing beneath a centered status label that reads either loading or no-data
 * text. The owner supplies loadChartBlock, which gets the current range and a completion callback.
 * loadChartDrawingView shows the label and calls that block. When the callback delivers a drawing,
 * it is handed to chartDrawingView and the label is hidden. A tap anywhere on the view reports the
 * current chartRange through chartRangeClickedBlock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.backgroundColor
import unnamed.configure
import unnamed.fillParent
import unnamed.layoutViews
import unnamed.padding

class PageChartView: LayoutView() {
    val chartDrawingView = ChartDrawingView()
    /**
     * The block must call its second argument for loading to finish; until then the label stays
     * visible and chartLoaded stays false.
     */
    var loadChartBlock: ((StockChartRangeType, (ChartDrawing) -> Unit) -> Unit)? = null
    var chartRangeClickedBlock: ((StockChartRangeType) -> Unit)? = null

    /**
     * Set true only inside the load callback and never reset here.
     */
    var chartLoaded = false
    var chartRange = StockChartRangeType.OneDay

    val label: LabelView = UiUtil.labelView

    init {
        addSubviews(chartDrawingView, label)
        // Fill both axes of the parent without margin
        label.fillParent(1, 0)
        label.fillParent(2, 0)
        layoutViews(label)
        chartDrawingView.fillParent(1, 0)
        chartDrawingView.fillParent(2, 0)
        layoutViews(0, chartDrawingView, 0)

        label.apply {
            padding(20F)
            configure()
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            fontSize = 12.8
            setTextColor(Color.gray)
            text = Language.stockLabelLoadingCharts
        }

        // chartRange is read when the tap happens, so later range changes are reported.
        setOnClickListener { chartRangeClickedBlock?.invoke(chartRange) }
    }

    fun loadChartDrawingView() {
        label.hidden = false
        backgroundColor(0, chartDrawingView)
        loadChartBlock?.invoke(chartRange) { drawing ->
            chartDrawingView.chartDrawingList = mutableListOf(drawing)
            if (chartDrawingView.chartDrawingList.isNotEmpty()) {
                chartDrawingView.loadChart()
                // Restores the loading text so a later reload does not start with stale text.
                label.text = Language.stockLabelLoadingCharts
                label.hidden = true
                chartLoaded = true
            } else {
                label.text = Language.stockChartDataNotAvailable
            }
        }
    }
}
