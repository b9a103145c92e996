/*
 * Draws a bar chart of a portfolio's realized performance, grouped by dateType, for one measure
 * chosen by fieldType: gain, cost, or return rate in percent. loadChart rebuilds a ChartDrawing
 * from the current properties and invalidates the view. onDraw then sizes that drawing to the view
 * in points and draws it on the canvas. Properties must be set before loadChart, because later
 * changes show only after another call.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class PortfolioPerformanceChartView : ConstraintLayout(UiUtil.ctx) {

    var portfolio = Portfolio()
    /**
     * Null until the first loadChart; onDraw draws nothing while it is null.
     */
    var chartDrawing: ChartDrawing? = null
    var fieldType = PortfolioPerformanceChartViewFieldType.RealizedGain
    var dateType = DateType.Day

    fun createChartDrawing() {

        var drawing = ChartDrawing()
        drawing.showAxisLabelX = true
        drawing.fontSizeRatio = 0.026
        drawing.lineWidthRatio = 0.00418
        drawing.horizontalTopOffsetRatio = 0.18


        when(fieldType) {
            PortfolioPerformanceChartViewFieldType.RealizedGain -> {

                var gainChartDataList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio,
                    "realizedGain",
                    dateType
                )

                var chartData = ChartData.create(name = Language.stockLabelGain, color = StockUtil.stockUpColor, initialChartItemList = gainChartDataList, chartDrawingType = ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(chartData)
                // Gains can be losses, so the axis must be allowed to go below zero.
                drawing.allowNegativeValue = true
            }
            PortfolioPerformanceChartViewFieldType.RealizedCost -> {

                var costChartDataList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio,
                    "realizedCost",
                    dateType
                )

                var chartData = ChartData.create(name = Language.stockCosts, color = 0xFFED8937.toInt(), initialChartItemList = costChartDataList, chartDrawingType = ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(chartData)
            }
            PortfolioPerformanceChartViewFieldType.RealizedReturnRate -> {

                var gainChartDataList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio,
                    "realizedGain",
                    dateType
                )

                var costChartDataList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio,
                    "realizedCost",
                    dateType
                )

                // Gain and cost entries are paired by index, so the rate is worked out only when
                // both lists have the same length. Each gain item is overwritten in place with its
                // rate.
                if (gainChartDataList.count() == costChartDataList.count()){

                    for(index in 0 until gainChartDataList.count()) {

                        var gainChartData = gainChartDataList[index]
                        var costChartData = costChartDataList[index]

                        var gainValue = gainChartData.value
                        var costValue = costChartData.value

                        // A zero cost has no rate and is drawn as 0, avoiding a division by zero. A zero gain stays 0.
                        if (gainValue == 0.0 || costValue == 0.0){
                            gainChartData.value = 0.0
                            continue
                        }

                        // Example: a gain of 50 and a cost of 200 give 0.25, stored as 25.0 and
                        // shown as a percentage.
                        var returnRate =  (gainValue / costValue)
                        gainChartData.value = returnRate * 100

                    }

                }

                var chartData = ChartData.create(name = Language.stockReturnRate, color = StockUtil.stockDownColor, initialChartItemList = gainChartDataList, chartDrawingType = ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(chartData)
                drawing.percentageValue = true
                drawing.allowNegativeValue = true
            }

        }


        // Built after the series is added, so the legend lists it.
        drawing.chartLegendList = ChartLegendItem.listFromChartDataList(drawing.chartDataList)

        chartDrawing = drawing
    }

    fun loadChart() {
        // createChartDrawing replaces the previous drawing, so each call reflects the current
        // fieldType, dateType and portfolio.
        createChartDrawing()
        if (chartDrawing != null)
            invalidate()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scaling by screen density lets the drawing work in points, matching the point-based size
        // set below.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)

        var drawing = chartDrawing ?: return

        drawing.size = CGSizeMake(with(UiUtil) { this@PortfolioPerformanceChartView.width.toPointDouble() }, with(UiUtil) { this@PortfolioPerformanceChartView.height.toPointDouble() })
        drawing.context = canvas
        drawing.drawChart()
    }

}
