/*
 * Draws a portfolio value chart on an Android view. A caller sets portfolio, chartRange and
 * dataFields and fills chartStockQuoteListList, then calls loadChart. loadChart builds
 * chartDataList and a ChartDrawing inside doAsync, then posts an invalidate back to the view.
 * onDraw hands the canvas to the stored ChartDrawing and resizes and restyles it for the current
 * view size on every pass.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class PortfolioChartView: ConstraintLayout(UiUtil.ctx) {

    var chartDrawing: ChartDrawing? = null

    var portfolio: Portfolio = Portfolio()

    var chartRange = StockChartRangeType.OneDay

    var dataFields: List<String> = listOf()

    fun createBacktestingChartDrawing() {
        // The size comes from the view's current width and height, so this must run after layout;
        // the height is trimmed by 3.
        val size = CGSizeMake(width.toDouble(), (height.toDouble() - 3))
        chartDrawing = PortfolioExportUtil.createChartDrawing(chartDataList.toMutableList(), size).apply {
            chartGridType = ChartGridType.Normal
            lineWidthRatio = 0.00418
            fontSizeRatio = 0.0318
        }
    }

    fun createPortfolioChartDrawing() {
        val size = CGSizeMake(width.toDouble(), (height.toDouble() - 3))
        chartDrawing = PortfolioExportUtil.createChartDrawing(chartDataList.toMutableList(), size).apply {

            chartGridType = ChartGridType.Normal
            lineWidthRatio = 0.00418
            fontSizeRatio = 0.0318
        }
    }

    fun loadChart() {
        doAsync {
            // Both branches build chartDataList with the same call; the flag only picks which
            // create method styles the drawing.
            if (isBacktesting) {
                loadBacktestingChart()
            } else {
                loadPortfolioChart()
            }
            // The redraw is posted to the view so invalidate runs on its UI thread, and it is
            // skipped if no drawing was made.
            post {
                if (chartDrawing != null) {
                    invalidate()
                }
            }
        }
    }

    fun loadPortfolioChart() {
        chartDataList = PortfolioExportUtil.buildPortfolioChartDataList(portfolio, chartStockQuoteListList, chartRange, dataFields, calculateSplit)
        createPortfolioChartDrawing()
    }

    var isBacktesting = false
    /**
     * The caller fills this before loadChart; both load paths read it.
     */
    val chartStockQuoteListList = mutableListOf<List<StockQuote>>()
    var chartDataList = listOf<ChartData>()

    var calculateSplit = true

    fun loadBacktestingChart() {
        chartDataList = PortfolioExportUtil.buildPortfolioChartDataList(portfolio, chartStockQuoteListList, chartRange, dataFields, calculateSplit)
        createBacktestingChartDrawing()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scaling by density lets the drawing work in point units, matching the point-based size
        // set below.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        chartDrawing?.also {
            it.size = CGSizeMake(with(UiUtil) { this@PortfolioChartView.width.toPointDouble() }, with(UiUtil) { this@PortfolioChartView.height.toPointDouble() })
            it.context = canvas
            // On wide tablets the ratios are recomputed from the pixel width and replace the
            // values set at creation: a width of 1300 gives lineWidthRatio 0.001 and a font ratio
            // of about 0.0091.
            if (UiUtil.isTablet && width > 500) {
                val width = width.toDouble()
                it.lineWidthRatio = 1.3/width
                val fontSizeRatio = 11.8/width
                it.fontSizeRatio = fontSizeRatio
                it.assetImageWidthRatio = fontSizeRatio
            }
            it.drawChart()
        }
    }
}
