/*
 * Draws a bar chart of one portfolio figure, chosen by fieldType, across dates from dateFrom to
 * dateTo grouped by dateType. Callers set those fields and the portfolio, then call loadChart.
 * loadChart loads quotes, rebuilds chartDrawing and invalidates the view, and onDraw then renders
 * the stored drawing onto the canvas.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date

class PortfolioRangeChartView : ConstraintLayout(UiUtil.ctx) {

    var portfolio: Portfolio = Portfolio()
    /**
     * Set as a side effect of createChartDrawing to the series label for fieldType.
     */
    var chartTitle: String = StringEmpty
    var fieldType: PortfolioRangeChartViewFieldType = PortfolioRangeChartViewFieldType.RealizedGain
    var dateType: DateType = DateType.Day
    var dateFrom: Date = dateEmpty
    var dateTo: Date = dateEmpty

    var chartDrawing: ChartDrawing = ChartDrawing()

    init 
    {
        // A ConstraintLayout skips onDraw by default; this turns drawing back on so the chart
        // renders.
        setWillNotDraw(false)
    }

    fun createChartDrawing(chartStockQuoteListList: List<List<StockQuote>>)
    {
        // A fresh drawing is built each time because percentageValue is only ever set to true
        // below and would otherwise carry over from an earlier return-rate chart.
        chartDrawing = ChartDrawing()
        chartDrawing.showAxisLabelX = true
        chartDrawing.fontSizeRatio = 0.026
        chartDrawing.lineWidthRatio = 0.00418
        chartDrawing.horizontalTopOffsetRatio = 0.18
        chartDrawing.dateType = dateType

        val chartDataItemList: MutableList<ChartItem> = arrayListOf()

        // Each portfolio in this list becomes one bar, carrying its date and the figure chosen by
        // fieldType.
        val deltaPortfolioList = PortfolioUtil.buildPortfolioDeltaPortfolioList(portfolio, chartStockQuoteListList, dateType, dateFrom, dateTo)

        // The three cost types share one label, and so do the three return-rate types.
        val chartData = ChartData.create(when (fieldType)
        {
            PortfolioRangeChartViewFieldType.Profit -> Language.profit
            PortfolioRangeChartViewFieldType.ProfitCost -> Language.stockCost
            PortfolioRangeChartViewFieldType.ProfitReturnRate -> Language.stockReturnRate
            PortfolioRangeChartViewFieldType.Gain -> Language.stockLabelGain
            PortfolioRangeChartViewFieldType.GainCost -> Language.stockCost
            PortfolioRangeChartViewFieldType.GainReturnRate -> Language.stockReturnRate
            PortfolioRangeChartViewFieldType.RealizedGain -> Language.stockRealizedGain
            PortfolioRangeChartViewFieldType.RealizedGainCost -> Language.stockCost
            PortfolioRangeChartViewFieldType.RealizedGainReturnRate -> Language.stockReturnRate
        }.also { chartTitle = it }, 0, chartDataItemList, ChartDrawingType.Bar)
        for (itemPortfolio in deltaPortfolioList)
        {
            val chartDataItem = ChartItem()
            chartDataItem.value = when (fieldType)
            {
                PortfolioRangeChartViewFieldType.Profit -> itemPortfolio.statAllTime.profit
                PortfolioRangeChartViewFieldType.ProfitCost -> itemPortfolio.statAllTime.profitCost
                // Return-rate fields switch the drawing to percentage values; with an empty delta
                // list the loop never runs and the flag keeps its default.
                PortfolioRangeChartViewFieldType.ProfitReturnRate -> { chartDrawing.percentageValue = true; itemPortfolio.statAllTime.profitPercent }
                PortfolioRangeChartViewFieldType.Gain -> itemPortfolio.gain
                PortfolioRangeChartViewFieldType.GainCost -> itemPortfolio.cost
                PortfolioRangeChartViewFieldType.GainReturnRate -> { chartDrawing.percentageValue = true; itemPortfolio.gainPercent }
                PortfolioRangeChartViewFieldType.RealizedGain -> itemPortfolio.realizedGain
                PortfolioRangeChartViewFieldType.RealizedGainCost -> itemPortfolio.realizedCost
                PortfolioRangeChartViewFieldType.RealizedGainReturnRate -> { chartDrawing.percentageValue = true; itemPortfolio.realizedReturnRate }
            }
            chartDataItem.date = itemPortfolio.date
            chartDataItemList.add(chartDataItem)
        }
        chartDrawing.chartDataList = arrayListOf(chartData)
        // Negative values are allowed, so losses draw as bars below zero.
        chartDrawing.allowNegativeValue = true
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
    }

    fun loadChart()
    {
        // Year and Quarter buckets load the full history; every other date type loads two years.
        val rangeType = if (dateType == DateType.Year || dateType == DateType.Quarter) StockChartRangeType.Max else StockChartRangeType.TwoYear
        PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, rangeType) { chartStockQuoteListList ->
            createChartDrawing(chartStockQuoteListList)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scaling by screen density lets the chart size and draw in points, while the canvas stays
        // in pixels.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        chartDrawing.size = CGSizeMake(with(UiUtil) { this@PortfolioRangeChartView.width.toPointDouble() }, with(UiUtil) { this@PortfolioRangeChartView.height.toPointDouble() })
        chartDrawing.context = canvas
        chartDrawing.drawChart()
    }

}
