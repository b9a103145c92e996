/*
 * Draws an earnings bar chart from stockEarningList in one of two modes, chosen by
 * earningChartType. loadChart posts createChartDrawing to the view's queue; that call configures
 * the shared ChartDrawing, builds its series and legend, and is followed by invalidate. onDraw
 * then gives the drawing the canvas and the view size in points on each draw. Value mode shows
 * estimate and reported bars for each period, and Percentage mode shows one surprise-percent bar
 * per period.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class EarningChartView : ConstraintLayout(UiUtil.ctx) {
    /**
     * Shared by createChartDrawing, which fills in its data and ratios, and by onDraw, which
     * supplies the size and canvas on every draw.
     */
    var chartDrawing = ChartDrawing()
    /**
     * Set this and earningChartType before loadChart, since the chart data is built from them
     * when the chart loads.
     */
    var stockEarningList: List<StockEarning> = ArrayList()
    var earningChartType = EarningChartType.Value

    //---
    fun buildPercentageChartDataList(): List<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        
        // The sort runs on a copy, so stockEarningList keeps its own order; each bar takes
        // surprisePercent as its value and periodEnding as its date.
        var earningList = stockEarningList.toMutableList()
        if (earningList.size > 1) {
            earningList.sortBy { it.date }
        }
        
        //---
        val surpriseList = mutableListOf<ChartItem>()
        for (earning in earningList) {
            val chartItem = ChartItem()
            chartItem.value = earning.surprisePercent
            chartItem.date = earning.periodEnding
            surpriseList.add(chartItem)
        }
        val chartData = ChartData.create(
            name = String.format("%s %%", Language.stockLabelSurprise),
            color = 0,
            initialChartItemList = surpriseList,
            chartDrawingType = ChartDrawingType.Bar
        )
        chartDataList.add(chartData)
        
        return chartDataList
    }

    fun buildValueChartDataList(): List<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        
        // Both series below come from this same sorted copy, so the estimate and reported items
        // line up by index and by periodEnding.
        var earningList = stockEarningList.toMutableList()
        if (earningList.size > 1) {
            earningList.sortBy { it.date }
        }
        
        //---
        val estimateList = mutableListOf<ChartItem>()
        for (earning in earningList) {
            val chartItem = ChartItem()
            chartItem.value = earning.estimate
            chartItem.date = earning.periodEnding
            estimateList.add(chartItem)
        }
        
        val estimateCount = estimateList.size
        val estimateData = ChartData.create(
            name = Language.stockLabelEstimate,
            initialChartItemList = estimateList,
            color = -1210057,
            chartDrawingType = ChartDrawingType.Bar
        )
        // Estimate uses shift -1 and reported uses +1, giving the two series opposite offsets at
        // each shared date.
        estimateData.barShiftCount = -1
        chartDataList.add(estimateData)
        
        //---
        val reportedList = mutableListOf<ChartItem>()
        for (earning in earningList) {
            val chartItem = ChartItem()
            chartItem.value = earning.reported
            chartItem.date = earning.periodEnding
            reportedList.add(chartItem)
        }
        
        if (reportedList.size < estimateCount) {
            val estimateItem = estimateData.chartItemList.first()
            val chartItem = ChartItem()
            chartItem.value = 0.0
            chartItem.date = estimateItem.date
            reportedList.add(chartItem)
        }
        
        val reportedData = ChartData.create(
            name = Language.stockLabelReported,
            initialChartItemList = reportedList,
            color = StockUtil.stockUpColor,
            chartDrawingType = ChartDrawingType.Bar
        )
        reportedData.barShiftCount = 1
        chartDataList.add(reportedData)
        
        return chartDataList
    }
    
    //---
    fun clearChart() {
        // Only requests a redraw; the current chartDrawing and its data are left as they are.
        invalidate()
    }

    fun createChartDrawing() {
        chartDrawing.showAxisLabelX = true
        chartDrawing.allowNegativeValue = true

        chartDrawing.horizontalTopOffsetRatio = 0.18
        chartDrawing.dateFormat = "yyq"

        chartDrawing.lineWidthRatio = 0.00418
        chartDrawing.fontSizeRatio = 0.046
        chartDrawing.verticalLeftMarginRatio = 0.08

        chartDrawing.barWidth = 8.0
        // The mode picks both the series builder and whether values are treated as percentages.
        when (earningChartType) {
            EarningChartType.Value -> {
                chartDrawing.chartDataList = buildValueChartDataList()
                chartDrawing.percentageValue = false
            }
            EarningChartType.Percentage -> {
                chartDrawing.chartDataList = buildPercentageChartDataList()
                chartDrawing.percentageValue = true
            }
        }
        // The legend is derived from whichever series list was just assigned, so this step must
        // follow the when block.
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
    }
    
    //---
    fun loadChart() {
        // Chart data is built on the UI thread, where onDraw also uses the drawing, and
        // invalidate follows because a view is redrawn from its UI thread.
        doAsync {
            post {
                createChartDrawing()
                invalidate()
            }
        }
    }
    
    //---
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing works in density-independent units: the canvas is scaled by screen density and
        // the size is given in points.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)

        chartDrawing.size = CGSizeMake(
            with(UiUtil) { this@EarningChartView.width.toPointDouble() },
            with(UiUtil) { this@EarningChartView.height.toPointDouble() })
        chartDrawing.context = canvas
        // On tablets wider than 500 pixels, the ratios are recomputed from the width; for example,
        // width 1000 gives a line ratio of 0.0013 and a font ratio of 0.0118. These overwrite the
        // values createChartDrawing set, on every such draw.
        if (UiUtil.isTablet && this.width > 500) {
            chartDrawing.lineWidthRatio = 1.3 / (this.width.toDouble())
            val fontSizeRatio = 11.8 / this.width.toDouble()
            chartDrawing.fontSizeRatio = fontSizeRatio
            chartDrawing.assetImageWidthRatio = fontSizeRatio
        }
        chartDrawing.drawChart()
    }
}
