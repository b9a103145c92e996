/*
 * A ConstraintLayout subclass that builds a vertical stack of chart drawings from a stock quote
 * and paints them one below another. loadChart builds chartDrawingList from a ChartConfig on a
 * background task. It then posts back to invalidate the view and fire chartDrawingCalculated.
 * onDraw calls drawChart, which sizes each drawing from the config's rects and shifts the canvas
 * down between them. Full mode also adds reference lines, turns extra overlay item lists into
 * chevron data on the first drawing, and may trim every drawing's data to an extracted range.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout

class StockChartView : ConstraintLayout(UiUtil.ctx) {

    init {
        // ViewGroups skip onDraw by default; without this the chart is never painted.
        setWillNotDraw(false)
    }

    var stockQuote : StockQuote = StockQuote()
    var chartRange : StockChartRangeType = StockChartRangeType.OneDay
    var chartDrawingList : MutableList<ChartDrawing> = mutableListOf()
    var chartViewMode : ChartViewMode = ChartViewMode.Full

    var extraOverlayChartItemListList: MutableList<MutableList<ChartItem>> = ArrayList()

    /**
     * Set by the load methods; drawChart returns without drawing while this is null.
     */
    var stockChartConfig : ChartConfig? = null
    /**
     * Runs on the UI thread after a load, but only when at least one drawing was built.
     */
    var chartDrawingCalculated : (() -> Unit)? = null

    var showsReferenceLines: Boolean = false
    var referenceFinancialData : FinancialData? = null

    /**
     * Does nothing when no drawings exist, so the config is then left in place.
     */
    fun clearChart() {
        if(this.chartDrawingList.isNotEmpty()) {
            this.chartDrawingList.clear()
            this.stockChartConfig = null;
            this.invalidate();
        }
    }

    fun drawChart(canvas : Canvas) {
        val stockChartConfig = stockChartConfig ?: return
        // After scaling, all sizes and offsets below are in points, matching the converted width
        // and height.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity);

        val chartWidth : Double = with(UiUtil) { this@StockChartView.width.toPointDouble() }
        val chartHeight : Double = with(UiUtil) { this@StockChartView.height.toPointDouble() }

        val chartSize = CGSizeMake(width = chartWidth, height = chartHeight)

        // Indexed by drawing position below, so the config must return at least one rect per
        // drawing.
        val rectList = if (chartViewMode == ChartViewMode.Compact) {
            stockChartConfig.fixedRatioChartRectList(size = chartSize)
        } else {
            stockChartConfig.flexibleChartRectList(size = chartSize)
        }

        var sumHeight : Double = 0.0;

        for((i, chartDrawing) in chartDrawingList.withIndex()) {
            chartDrawing.context = canvas;
            chartDrawing.size = rectList[i].size;
            chartDrawing.drawChart();

            // Each drawing moves the canvas down by its height plus a 2-point gap. For example,
            // heights 120 and 40 shift it by 122 and then 42, a total of 164, which the final
            // translate undoes.
            val translateHeight = chartDrawing.size.height + 2.0
            canvas.translate(0.0f, translateHeight.toFloat());
            sumHeight += translateHeight;
        }

        canvas.translate(0.0f, -sumHeight.toFloat());
    }

    /**
     * Unlike clearChart, this does not invalidate, and it also drops the overlays and the
     * callback.
     */
    fun free() {
        this.chartDrawingList.clear()
        this.extraOverlayChartItemListList.clear()
        this.stockChartConfig = null;
        this.chartDrawingCalculated = null;
        this.stockQuote = StockQuote();
    }

    fun loadChart() {
        // Both load methods replace chartDrawingList in one assignment at their end, and the post
        // runs the redraw back on the UI thread.
        doAsync {
            if(this.chartViewMode == ChartViewMode.Compact) {
                this.loadChartCompact();
            } else {
                this.loadChartFull();
            }

            // Redraw on the UI thread once the chart drawings are built
            this.post {
                if (this.chartDrawingList.isNotEmpty()) {
                    this.invalidate();
                    this.chartDrawingCalculated?.invoke()
                }
            }
        }
    }

    fun loadChartCompact() {
        // Compact mode always rebuilds the config from the current range.
        this.stockChartConfig = ChartConfig.compactChartConfig(this.chartRange);

        val stockChartConfig = stockChartConfig ?: return

        val chartDrawingList = stockChartConfig.toChartDrawingList(stockQuote = stockQuote, chartRange = chartRange).toMutableList()

        // The empty list is stored so that onDraw draws nothing, and the tweaks below are skipped.
        if(chartDrawingList.isEmpty()) {
            this.chartDrawingList = chartDrawingList
            return
        }

        if(this.chartRange == StockChartRangeType.OneDay) {
            for(chartDrawing in chartDrawingList) {
                chartDrawing.verticalGridMaxCount = 10
            }
        }

        // The first drawing gets four horizontal grid lines, full values and set offsets; currency
        // quotes show 3 decimals.
        val chartDrawing = chartDrawingList[0];
        chartDrawing.showBrandName = false
        chartDrawing.showRangeChange = false

        chartDrawing.horizontalTopOffsetRatio = 0.068;
        chartDrawing.horizontalBottomOffsetRatio = 0.098;
        chartDrawing.horizontalGridCount = 4;
        chartDrawing.horizontalFullValue = true;

        if(this.stockQuote.isCurrency) {
            chartDrawing.horizontalValueDecimalPoint = 3;
        }

        // With a single drawing, first and last are the same object, so these values replace the
        // offsets and grid count set above.
        val lastChartDrawing = chartDrawingList.last()

        lastChartDrawing.horizontalTopOffsetRatio = 0.088;
        lastChartDrawing.horizontalGridCount = 1;
        lastChartDrawing.horizontalBottomOffsetRatio = 0.2;
        this.chartDrawingList = chartDrawingList
    }

    fun loadChartFull() {
        // A config already assigned is reused; the medium config is only a fallback when none is
        // set.
        if(this.stockChartConfig == null) {
            this.stockChartConfig = ChartConfig.mediumChartConfig(chartRange = this.chartRange)
        }

        this.stockChartConfig?.also { stockChartConfig ->
            val chartDrawingList = stockChartConfig.toChartDrawingList(stockQuote = this.stockQuote, chartRange = this.chartRange).toMutableList()

            // If the list is empty, the steps below act on this detached instance, which is never
            // stored or drawn.
            var chartDrawing = ChartDrawing()
            for((i, iterChartDrawing) in chartDrawingList.withIndex()) {
                if(i == 0) {
                    iterChartDrawing.showRangeChange = true;
                    iterChartDrawing.horizontalFullValue = true;

                    if(this.stockQuote.isCurrency) {
                        iterChartDrawing.horizontalValueDecimalPoint = 3;
                    }

                    chartDrawing = iterChartDrawing
                }
            }

            if(this.showsReferenceLines) {
                // referenceFinancialData, when set, takes precedence over the quote's own
                // financial data.
                chartDrawing.referenceLineList = StockChartReferenceLineUtil.referenceLineList(stockQuote = this.stockQuote,
                    financialData = this.referenceFinancialData ?: this.stockQuote.financialData,
                    chartRange = this.chartRange);
            }

            if(this.extraOverlayChartItemListList.isNotEmpty()) {
                for (extraOverlayChartItemList in this.extraOverlayChartItemListList) {
                    // Each overlay list becomes one chevron series appended to the first drawing;
                    // the cast requires that list to be mutable at runtime.
                    val stockEarningChartData = this.toStockEarningChartData(extraOverlayChartItemList);
                    (chartDrawing.chartDataList as MutableList).add(stockEarningChartData);
                }
            }

            if(StockUtil.isExtractableChartRange(chartRange = this.chartRange)) {
                val (startXAxis, endXAxis) = StockUtil.calculateStockQuoteList(stockQuoteList = this.stockQuote.chartStockQuoteList, chartRange = this.chartRange);
                // Trimming happens only when both bounds are positive. It replaces every drawing's
                // data, including the overlay series added above.
                if(startXAxis > 0 && endXAxis > 0) {
                    for(iterChartDrawing in chartDrawingList) {
                        iterChartDrawing.chartDataList = ChartData.extractChartDataList(chartDataList = iterChartDrawing.chartDataList, start = startXAxis, length = endXAxis)
                    }
                }
            }

            this.chartDrawingList = chartDrawingList
        }
    }

    override fun onDraw(canvas : Canvas) {
        super.onDraw(canvas)
        // Skips drawing until layout has given the view a size.
        if(this.width > 0 && this.height > 0) {
            if(chartDrawingList.isNotEmpty()) {
                drawChart(canvas)
            }
        }
    }

    /**
     * Produces one item per chart quote, starting from that quote's last trade and time. The first
     * overlay item that matches overrides the date, image, text and trend. A match means the same
     * day for end-of-day lists and the exact date otherwise. The value is also overridden unless
     * it is 0.0. For example, an overlay item dated 16:00 with value 0.0 that matches an
     * end-of-day quote from 10:00 that day keeps the quote's price but takes the 16:00 date.
     */
    fun toStockEarningChartData(extraOverlayChartItemList : List<ChartItem>) : ChartData {
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Chevron

        var chartItemList = mutableListOf<ChartItem>()

        val isEndOfDay = StockUtil.isEndOfDayStockQuoteList(stockQuoteList = this.stockQuote.chartStockQuoteList);

        for(iterStockQuote in this.stockQuote.chartStockQuoteList) {
            val chartItem = ChartItem()
            chartItem.value = iterStockQuote.lastTrade;
            chartItem.date = iterStockQuote.lastTradeTime;
            chartItem.eventList = mutableListOf();

            for(extraOverlayChartItem in extraOverlayChartItemList) {
                val isValid = if(isEndOfDay) {
                    Util.isInSameDay(chartItem.date, extraOverlayChartItem.date)
                } else {
                    chartItem.date == extraOverlayChartItem.date
                }

                if (isValid) {
                    if (extraOverlayChartItem.value != 0.0) {
                        chartItem.value = extraOverlayChartItem.value;
                    }
                    chartItem.date = extraOverlayChartItem.date;

                    chartItem.image = extraOverlayChartItem.image;
                    chartItem.text = extraOverlayChartItem.text;

                    chartItem.trend = extraOverlayChartItem.trend;
                    // Stops at the first match, so later overlay items for the same quote are
                    // ignored.
                    break;
                }
            }

            chartItemList.add(chartItem);
        }

        chartData.chartItemList = chartItemList;

        return chartData;
    }
}
