/*
 * Builds and draws a bar chart of realized portfolio performance. Callers set portfolio, fieldType
 * and dateType, then call loadChart, which builds a ChartDrawing from PortfolioUtil data chosen by
 * fieldType and requests a redraw. onDraw then sizes that drawing to the view in points, hands it
 * the canvas and lets it draw. Changing a property does not redraw by itself; loadChart must run
 * again.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class PortfolioPerfomanceChartView : ConstraintLayout(UiUtil.ctx) {
    // region Property
    var chartDrawing: ChartDrawing? = null
    var portfolio = Portfolio()
    var fieldType = PortfolioPerfomanceChartViewFieldType.RealizedGain
    var dateType = DateType.Day
    // endregion

    init {
        // A ViewGroup skips onDraw by default, so without this the chart would never be painted.
        setWillNotDraw(false)
    }

    // region Property Create
    fun createChartDrawing() {
        val drawing = ChartDrawing()

        drawing.showAxisLabelX = true
        drawing.fontSizeRatio = 0.026
        drawing.lineWidthRatio = 0.00418
        drawing.horizontalTopOffsetRatio = 0.18
        when (fieldType) {
            PortfolioPerfomanceChartViewFieldType.RealizedGain -> {
                val valueList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio, "realizedGain", dateType)
                val data = ChartData.create(Language.stockLabelGain, StockUtil.stockUpColor, valueList, ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(data)
                // Gains may fall below zero, so the value axis is allowed to go negative.
                drawing.allowNegativeValue = true
            }
            PortfolioPerfomanceChartViewFieldType.RealizedCost -> {
                val valueList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio, "realizedCost", dateType)
                val data = ChartData.create(Language.stockCosts, -1210057, valueList, ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(data)
            }
            PortfolioPerfomanceChartViewFieldType.RealizedReturnRate -> {
                val gainValueList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio, "realizedGain", dateType)
                val costValueList = PortfolioUtil.portfolioRealizedPerformanceChartDataList(portfolio, "realizedCost", dateType)
                // Replace each gain with its percentage of the matching cost
                if (gainValueList.size == costValueList.size) {
                    for (i in gainValueList.indices) {
                        val gain = gainValueList[i]
                        val cost = costValueList[i]
                        val gainValue = gain.value
                        val costValue = cost.value
                        // A zero gain or zero cost leaves the entry as is, which also avoids
                        // dividing by zero; for example, a gain of 50 on a cost of 200 gives 0.25,
                        // stored as 25.
                        if (gainValue != 0.0 && costValue != 0.0) {
                            val rate = gainValue / costValue
                            // This overwrites the gain entry itself, so gainValueList now holds
                            // percentages.
                            gain.value = rate * 100
                        }
                    }
                }
                val data = ChartData.create(Language.stockReturnRate, StockUtil.stockDownColor, gainValueList, ChartDrawingType.Bar)
                (drawing.chartDataList as MutableList).add(data)
                drawing.percentageValue = true
                drawing.allowNegativeValue = true
            }
        }
        // The legend is built after the series is added, so it lists exactly that series.
        drawing.chartLegendList = ChartLegendItem.listFromChartDataList(drawing.chartDataList)
        chartDrawing = drawing
    }

    fun loadChart() {
        createChartDrawing()
        if (chartDrawing != null) {
            invalidate()
        }
    }
    // endregion

    // region Override
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing happens in points, so the canvas is scaled by density and the size below is
        // converted to points to match.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        // Nothing is drawn until loadChart has built a drawing.
        if (chartDrawing == null) return
        chartDrawing!!.size = CGSizeMake(with(UiUtil) { this@PortfolioPerfomanceChartView.width.toPointDouble() }, with(UiUtil) { this@PortfolioPerfomanceChartView.height.toPointDouble() })
        chartDrawing!!.context = canvas
        chartDrawing!!.drawChart()
    }
    // endregion
}
