/*
 * Draws pieChartItemList as a pie. loadChart builds a fresh PieChartDrawing holding the list and
 * invalidates; onDraw then gives that drawing the canvas and the view's size in points. Assign the
 * list before calling loadChart.
 */
package com.alvelia.stock

import android.graphics.Canvas

class PieChartView : LayoutView() {

    var pieChartItemList:MutableList<PieChartItem> = mutableListOf()

    init {
        setWillNotDraw(false)
    }

    var chartDrawing:PieChartDrawing = PieChartDrawing()

    fun loadChart() {
        this.chartDrawing = PieChartDrawing()
        chartDrawing.showValue = true

        this.chartDrawing.chartDataList = this.pieChartItemList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The density scale lets the drawing work in points, matching the point size computed
        // below.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)

        chartDrawing.context = canvas
        chartDrawing.size = CGSizeMake (with(UiUtil) { this@PieChartView.width.toPointDouble() }, with(UiUtil) { this@PieChartView.height.toPointDouble() })
        chartDrawing.drawChart()

    }

}
