/*
 * Shows a bordered tile with a stock's display name, price, change and a compact chart for one
 * fixed chart range. Quote data arrives through updateByStockQuote or
 * updateByRealtimeRegularTrade, which store currentStockQuote. The chart loads separately through
 * showChartView, loadStockChartData and loadChartView. Because loadChartView draws from
 * currentStockQuote, a quote must be set before the load completes. chartLoaded blocks repeated
 * loads until resetChartView clears it, and taps pass currentStockQuote to showStockChartBlock or
 * showStockQuoteBlock.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import unnamed.BoolCallback
import unnamed.addViews
import unnamed.applyLayout
import unnamed.constrainAbove
import unnamed.constrainBelow
import unnamed.constraintSet
import unnamed.pinEdge
import unnamed.setFormattedText
import unnamed.setHeight
import unnamed.setMargins
import unnamed.setTextColor
import unnamed.setWidth

class StockCompactChartView(val chartRange: StockChartRangeType) : LayoutView() {

    val labelSymbol = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val stockChartView = StockChartView()
    val deltaValueView = DeltaValueView()

    /**
     * Set only at the end of updateByStockQuote. Until then it is null, and both click handlers
     * and loadChartView do nothing.
     */
    var currentStockQuote: StockQuote? = null
    var chartLoaded = false

    var showStockQuoteBlock: ((StockQuote) -> Unit)? = null
    var showStockChartBlock: ((StockQuote) -> Unit)? = null

    init {
        addViews(labelSymbol, labelPrice, deltaValueView, stockChartView)
        val totalWidth = UiUtil.deviceWidthSpecificInt(22 + 40, 22 + 40, 0 + 40)
        val deltaWidth = UiUtil.deviceWidthSpecificInt(3, 3, 3)
        val priceWidth = UiUtil.deviceWidthSpecificInt(60, 60, 60)
        // Layout constraints for the labels, the delta view and the chart
        val labelConstraint = constraintSet(1, labelSymbol, labelSymbol, 1, 1)
        constrainBelow(labelSymbol, labelPrice, 0)
        constrainAbove(labelPrice, labelSymbol, 0)
        val labelViews = arrayOf<View>(labelSymbol, labelPrice)
        setMargins(deltaWidth + priceWidth, labelViews.first())
        applyLayout(labelConstraint, labelViews)
        setMargins(2, deltaValueView)
        applyLayout(2, deltaValueView)
        pinEdge(stockChartView, 1, 0)
        pinEdge(stockChartView, 2, 0)
        applyLayout(28, stockChartView, 0)
        setWidth(labelSymbol, totalWidth)
        setHeight(labelSymbol, 26f)
        setHeight(labelPrice, 26f)
        setWidth(deltaValueView, priceWidth)
        setHeight(deltaValueView, 26f)
        val fontSize = UiUtil.deviceWidthSpecificInt(17, 17, 13).toDouble()
        background = GradientDrawable().also {
            it.cornerRadius = with(UiUtil) { 2.toPixelFloat() }
            it.setStroke(1, Color.lightGray)
        }

        labelSymbol.fontSize = fontSize
        labelSymbol.gravity = Gravity.CENTER_VERTICAL
        labelSymbol.maxLines = 1
        labelSymbol.textFit = true

        labelPrice.fontSize = fontSize
        labelPrice.maxLines = 1
        labelPrice.textFit = true
        labelPrice.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        labelPrice.gravity = Gravity.CENTER_VERTICAL

        deltaValueView.viewType = DeltaValueViewType.DeltaValueViewStockCompact

        stockChartView.chartViewMode = ChartViewMode.Compact
        // Chart taps go to showStockChartBlock, because the chart's own listener handles the click
        // instead of the tile's listener below.
        stockChartView.setOnClickListener {
            currentStockQuote?.let {
                showStockChartBlock?.invoke(it)
            }
        }

        setOnClickListener {
            currentStockQuote?.let {
                showStockQuoteBlock?.invoke(it)
            }
        }
    }

    /**
     * Skips loading once a chart has been shown; call resetChartView first to force a reload on
     * the same tile.
     */
    fun showChartView(stockQuote: StockQuote) {
        if (chartLoaded) return
        loadStockChartData(stockQuote)
    }

    fun loadChartView() {
        // The quote given to loadStockChartData is not read here; the chart is built from
        // whichever quote the tile currently holds.
        val stockQuote = currentStockQuote ?: return
        stockChartView.chartRange = chartRange
        stockChartView.stockQuote = stockQuote
        stockChartView.loadChart()
        setTextColor(0, stockChartView)
        // Set only after the chart is asked to load, so the early return above leaves
        // showChartView free to try again later.
        chartLoaded = true
    }

    fun loadStockChartData(stockQuote: StockQuote) {
        // One-day charts are skipped when previousClose is zero or negative. For example, a quote
        // with previousClose 0.0 sends no request, and chartLoaded stays false.
        if (chartRange == StockChartRangeType.OneDay && stockQuote.previousClose <= 0.0) return
        StockChartUtil.loadStockChartData(stockQuote, chartRange) {
            loadChartView()
        }
    }

    fun resetChartView() {
        chartLoaded = false
    }

    fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {
        // Written as !(x > 0) so that a NaN lastTrade is rejected along with zero and negative
        // values.
        if (!(stockQuote.lastTrade > 0.0)) return
        // Streaming quotes always replace what is displayed.
        if (stockQuote.streaming) {
            updateByStockQuote(stockQuote)
            return
        }
        // A non-streaming quote is applied only when StockUtil allows delayed data to overwrite,
        // or when the price label's text parses to 0.0 through TextUtil.doubleValue.
        if (StockUtil.shouldOverwriteDelayedData(stockQuote) ||
                TextUtil.doubleValue(labelPrice.text.toString()) == 0.0
        ) {
            updateByStockQuote(stockQuote)
        }
    }

    fun updateByStockQuote(stockQuote: StockQuote) {
        val displayName = StockUtil.stockQuoteDisplayName(stockQuote)
        labelSymbol.text = displayName

        val decimalFormat = stockQuote.decimalFormat
        // Inside the daily trading window the price goes through updateAttributedLabel; outside
        // it, the price is formatted plainly with the quote's own decimalFormat.
        if (StockUtil.isInDailyTradingWindow(stockQuote)) {
            StockUtil.updateAttributedLabel(labelPrice, String.format(decimalFormat, stockQuote.lastTrade))
        } else {
            setFormattedText(arrayOf<Any?>(stockQuote.lastTrade), 1, decimalFormat, labelPrice)
        }

        deltaValueView.updateView(stockQuote.change, stockQuote.changeInPercent)

        // Stored last, after all the labels have been updated.
        currentStockQuote = stockQuote
    }
}
