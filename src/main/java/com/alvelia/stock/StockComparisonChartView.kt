/*
 * Draws a stock comparison chart by configuring one shared ChartDrawing and handing it the canvas
 * on each onDraw. Chart data comes from StockComparison.buildChartDataList over stockQuoteList and
 * chartRange, either on the calling thread through buildChartDrawing or on a background thread
 * through loadChart, which passes the result to renderChart. Every build path first calls
 * createChartDrawing, so the style settings are reset before the data and legend are replaced.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class StockComparisonChartView: ConstraintLayout(UiUtil.ctx) {
    val chartDrawing = ChartDrawing()

    val stockQuoteList: MutableList<StockQuote> = mutableListOf()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    
    /**
     * Builds data and legend on the calling thread and, unlike renderChart, does not call
     * invalidate.
     */
    fun buildChartDrawing () {
        createChartDrawing()
        chartDrawing.chartDataList = StockComparison.buildChartDataList(stockQuoteList, chartRange)
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
    }
    
    fun clearChart () {
        (chartDrawing.chartDataList as MutableList).clear()
        (chartDrawing.chartLegendList as MutableList).clear()
        invalidate()
    }
    
    fun createChartDrawing () {
        chartDrawing.showAxisLabelX = true
        chartDrawing.showBrandName = true

        chartDrawing.baseValue = 0.0000001
        chartDrawing.lineWidthRatio = 0.00348
        chartDrawing.fontSizeRatio = 0.0218
        chartDrawing.horizontalGridCount = 6

        chartDrawing.horizontalTopOffsetRatio = 0.08
        chartDrawing.horizontalBottomOffsetRatio = 0.08

        chartDrawing.allowNegativeValue = true
        chartDrawing.percentageValue = true

        chartDrawing.boldFont = true
    }
    
    fun loadChart () {
        doAsync {
            val chartDataList = StockComparison.buildChartDataList(stockQuoteList, chartRange)
            // The data is built on a background thread; the drawing is updated and invalidated back
            // on the UI thread, where onDraw also reads it.
            post { renderChart(chartDataList) }
        }
    }
    
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        // Size is given in points while the canvas was just scaled by screen density, so the
        // drawing works in points too.
        chartDrawing.size = CGSizeMake(with(UiUtil) { this@StockComparisonChartView.width.toPointDouble() }, with(UiUtil) { this@StockComparisonChartView.height.toPointDouble() })
        chartDrawing.context = canvas
        
        // These ratios override createChartDrawing's defaults, so for a width of 1000 px the line
        // ratio becomes 0.0013 and the font and asset image ratio 0.0118. They are set again on
        // every draw because each render resets them.
        if (UiUtil.isTablet && width > 500) {
            chartDrawing.lineWidthRatio = 1.3 / width.toDouble()
            val fontSizeRatio = 11.8 / width.toDouble()
            chartDrawing.fontSizeRatio = fontSizeRatio
            chartDrawing.assetImageWidthRatio = fontSizeRatio
        }
        
        chartDrawing.drawChart ()
    }
    
    fun renderChart (chartDataList: MutableList<ChartData>) {
        createChartDrawing()
        chartDrawing.chartDataList = chartDataList
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDataList)
        invalidate()
    }
}
