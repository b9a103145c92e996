/*
 * Displays one stock quote as a tile: symbol and price in the middle, a chart view on each side of
 * them, and the day's high, low, change and percent change in two rows below. The init block adds
 * every child, sets up the layout, sizes and styles the labels, and sets the rounded background
 * once. Quotes come in through updateByRealtimeRegularTrade, which filters them, or straight
 * through updateByStockQuote, which writes every label and recolors the background. The last quote
 * applied is kept, so a tap on the tile can pass it to stockQuoteSelectedBlock.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View
import unnamed.addSubviews
import unnamed.chainViews
import unnamed.joinViews
import unnamed.layoutEndToStart
import unnamed.layoutHorizontalInsets
import unnamed.layoutStartToEnd
import unnamed.layoutTrailingInset
import unnamed.layoutViews
import unnamed.setLayoutHeight
import unnamed.setLayoutWidth

/**
 * Keeps its child views as fields so the update methods can write into them after the init block
 * has laid them out.
 */
class StockBoardView : LayoutView() {

    val labelSymbol = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val labelChange = UiUtil.labelView
    val labelChangeInPercent = UiUtil.labelView
    val labelHigh = UiUtil.labelView
    /**
     * labelLabelHigh and labelLabelLow hold the fixed "H" and "L" captions; labelHigh and labelLow
     * hold the formatted values.
     */
    val labelLabelHigh = UiUtil.labelView
    val labelLow = UiUtil.labelView
    val labelLabelLow = UiUtil.labelView

    /**
     * A single drawable that serves as the view's background; updateByStockQuote changes only its
     * color.
     */
    val backgroudDrawable = GradientDrawable()

    var chartLoaded = false

    val stockQuoteOhlcView = StockQuoteOhlcView()
    val stockQuoteCandlestickView = StockQuoteCandlestickView()
    /**
     * Read by updateByStockQuote to decide whether the chart views get new quotes; set through
     * hideOhlcCandlestick(hide).
     */
    var hideOhlcCandlestick = false
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    /**
     * The last quote passed to updateByStockQuote; while it is still null, taps on the tile do
     * nothing.
     */
    var currentStockQuote: StockQuote? = null

    var stockQuoteSelectedBlock: ((stockQuote: StockQuote) -> Unit)? = null

    /**
     * These flags track the current background color so setColor runs only when the direction
     * flips; both start false, so the first update always sets a color.
     */
    var isColorUp = false
    var isColorDown = false

    init {
        addSubviews(
            this,
            labelSymbol,
            labelPrice,
            labelLabelHigh,
            labelHigh,
            labelLow,
            labelLabelLow,
            labelChange,
            labelChangeInPercent,
            stockQuoteOhlcView,
            stockQuoteCandlestickView
        )

        layoutHorizontalInsets(stockQuoteOhlcView, 1, 3)
        layoutViews(4, stockQuoteOhlcView)
        layoutTrailingInset(3, stockQuoteCandlestickView)
        layoutViews(4, stockQuoteCandlestickView)

        // symbol row: chart views chained to the symbol label
        layoutEndToStart(stockQuoteOhlcView, labelSymbol, 0)
        layoutStartToEnd(labelSymbol, stockQuoteOhlcView, 0)
        val symbolViews = arrayOf<View>(stockQuoteOhlcView, labelSymbol)
        layoutEndToStart(symbolViews.last(), stockQuoteCandlestickView, 0)
        layoutStartToEnd(stockQuoteCandlestickView, symbolViews.last(), 0)
        layoutViews(joinViews(stockQuoteCandlestickView, symbolViews))

        // price row: chart views chained to the price label
        layoutEndToStart(stockQuoteOhlcView, labelPrice, 0)
        layoutStartToEnd(labelPrice, stockQuoteOhlcView, 0)
        val priceViews = arrayOf<View>(stockQuoteOhlcView, labelPrice)
        layoutEndToStart(priceViews.last(), stockQuoteCandlestickView, 0)
        layoutStartToEnd(stockQuoteCandlestickView, priceViews.last(), 0)
        layoutViews(joinViews(stockQuoteCandlestickView, priceViews))

        layoutViews(1, labelSymbol)
        layoutViews(16, labelPrice)

        layoutHorizontalInsets(labelLabelHigh, 1, 2)
        val highViews = chainViews(labelLabelHigh, labelHigh)
        layoutEndToStart(highViews.first(), labelChange, 0)
        layoutStartToEnd(labelChange, highViews.first(), 0)
        val highRow = joinViews(labelChange, highViews)
        layoutTrailingInset(2, highRow.first())

        layoutHorizontalInsets(labelLabelLow, 1, 2)
        val lowViews = chainViews(labelLabelLow, labelLow)
        layoutEndToStart(lowViews.first(), labelChangeInPercent, 0)
        layoutStartToEnd(labelChangeInPercent, lowViews.first(), 0)
        val lowRow = joinViews(labelChangeInPercent, lowViews)
        layoutTrailingInset(2, lowRow.first())

        layoutViews(highRow, lowRow)
        layoutViews(stockQuoteOhlcView, 2, labelLabelHigh, labelLabelLow)
        layoutViews(stockQuoteOhlcView, 2, labelHigh, labelLow)
        layoutViews(stockQuoteOhlcView, 2, labelChange, labelChangeInPercent)

        // Device-dependent sizes; among the dimensions, only the chart height takes different
        // values across the three choices.
        val chartViewWidthValue = UiUtil.deviceWidthSpecificInt(18, 18, 18)
        val chartViewHeightValue = UiUtil.deviceWidthSpecificInt(28, 26, 30)
        val detailHeightValue = UiUtil.deviceWidthSpecificInt(12, 12, 12)
        val symbolHeightValue = UiUtil.deviceWidthSpecificInt(18, 18, 18)
        val priceHeightValue = UiUtil.deviceWidthSpecificInt(22, 22, 22)

        setLayoutWidth(stockQuoteOhlcView, chartViewWidthValue.toFloat())
        setLayoutHeight(stockQuoteOhlcView, chartViewHeightValue.toFloat())
        setLayoutWidth(stockQuoteCandlestickView, chartViewWidthValue.toFloat())
        setLayoutHeight(stockQuoteCandlestickView, chartViewHeightValue.toFloat())

        setLayoutHeight(labelSymbol, symbolHeightValue.toFloat())
        setLayoutHeight(labelPrice, priceHeightValue.toFloat())

        // The H and L captions share the fixed width 12, so the values after them line up across
        // both rows.
        setLayoutWidth(labelLabelHigh, 12f)
        setLayoutWidth(labelLabelLow, 12f)

        setLayoutHeight(labelLabelHigh, detailHeightValue.toFloat())
        setLayoutHeight(labelHigh, detailHeightValue.toFloat())
        setLayoutHeight(labelLabelLow, detailHeightValue.toFloat())
        setLayoutHeight(labelLow, detailHeightValue.toFloat())
        setLayoutHeight(labelChange, detailHeightValue.toFloat())
        setLayoutHeight(labelChangeInPercent, detailHeightValue.toFloat())

        // The corner radius is converted to pixels. Because the background is this same drawable
        // object, later setColor calls recolor the tile without assigning the background again.
        backgroudDrawable.setCornerRadius(with(UiUtil) { 3.toPixelFloat() })
        background = backgroudDrawable

        val fontValueSymbol = UiUtil.deviceWidthSpecificInt(16, 15, 14).toDouble()
        val fontValuePrice = UiUtil.deviceWidthSpecificInt(20, 19, 18).toDouble()
        val fontValueHighLow = UiUtil.deviceWidthSpecificInt(11, 11, 10).toDouble()

        // Value labels get textFit, while the short fixed captions H and L do not.
        labelSymbol.textFit = true
        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelSymbol.fontSize = fontValueSymbol
        labelSymbol.textBold = true
        labelSymbol.setTextColor(Color.whiteColor)
        labelPrice.textFit = true
        labelPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelPrice.fontSize = fontValuePrice
        labelPrice.textBold = true
        labelPrice.setTextColor(Color.whiteColor)

        labelLabelHigh.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelHigh.fontSize = fontValueHighLow
        labelLabelHigh.textBold = true
        labelLabelHigh.setTextColor(Color.whiteColor)
        labelLabelHigh.text = "H"
        labelHigh.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelHigh.textFit = true
        labelHigh.fontSize = fontValueHighLow
        labelHigh.textBold = true
        labelHigh.setTextColor(Color.whiteColor)

        labelLabelLow.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelLow.fontSize = fontValueHighLow
        labelLabelLow.textBold = true
        labelLabelLow.setTextColor(Color.whiteColor)
        labelLabelLow.text = "L"
        labelLow.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLow.textFit = true
        labelLow.fontSize = fontValueHighLow
        labelLow.textBold = true
        labelLow.setTextColor(Color.whiteColor)

        labelChange.fontSize = fontValueHighLow
        labelChange.textBold = true
        labelChange.setTextColor(Color.whiteColor)
        labelChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelChange.textFit = true
        labelChangeInPercent.fontSize = fontValueHighLow
        labelChangeInPercent.textBold = true
        labelChangeInPercent.setTextColor(Color.whiteColor)
        labelChangeInPercent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelChangeInPercent.textFit = true

        // The field is copied to a local so the null check and the invoke use the same quote;
        // nothing happens if no quote has been shown yet or no block is set.
        setOnClickListener {
            val stockQuote = currentStockQuote
            if (stockQuote != null) {
                stockQuoteSelectedBlock?.invoke(stockQuote)
            }
        }
    }

    /**
     * Sets the flag and hides or shows both chart views; while hidden they stop updating on later
     * quotes.
     */
    fun hideOhlcCandlestick(hide: Boolean) {
        hideOhlcCandlestick = hide
        // INVISIBLE, unlike GONE, keeps each chart view's space in the layout, so the labels
        // chained to them do not move.
        val chartVisibility = if (hide) View.INVISIBLE else View.VISIBLE
        stockQuoteOhlcView.visibility = chartVisibility
        stockQuoteCandlestickView.visibility = chartVisibility
    }

    /**
     * Filters a quote before passing it to updateByStockQuote; quotes it rejects leave the view
     * unchanged.
     */
    fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {

        // Written as a negated comparison, so a lastTrade of zero, a negative value or NaN all
        // return early.
        if (!(stockQuote.lastTrade > 0)) {
            return
        }
        // Streaming quotes are always applied, with no delayed-data check.
        if (stockQuote.streaming) {
            updateByStockQuote(stockQuote)
            return
        }

        // delayed data only replaces the price when allowed or when no price is shown yet
        if (StockUtil.shouldOverwriteDelayedData(stockQuote)) {
            updateByStockQuote(stockQuote)
        } else if (TextUtil.doubleValue(labelPrice.text.toString()) == 0.0) {
            updateByStockQuote(stockQuote)
        }
    }

    /**
     * Stores the quote for the click handler, feeds the chart views when allowed, and then
     * rewrites every label from this quote.
     */
    fun updateByStockQuote(stockQuote: StockQuote) {

        currentStockQuote = stockQuote

        // The charts are updated only when they are not hidden and open, day high, day low and
        // last trade are all positive; for example, a quote with dayLow 0 leaves both charts
        // showing the previous quote while the labels still update.
        if (!hideOhlcCandlestick &&
                stockQuote.open > 0 && stockQuote.dayHigh > 0 && stockQuote.dayLow > 0 &&
                stockQuote.lastTrade > 0) {
            stockQuoteOhlcView.stockQuote = stockQuote
            stockQuoteOhlcView.updateView()
            stockQuoteCandlestickView.stockQuote = stockQuote
            stockQuoteCandlestickView.updateView()
        }

        labelSymbol.text = StockUtil.stockQuoteDisplayName(stockQuote)

        // A change of exactly 0 counts as up and gets the up color.
        if (stockQuote.change >= 0) {
            if (!isColorUp) {
                backgroudDrawable.setColor(StockUtil.stockUpColor)
                isColorUp = true
                isColorDown = false
            }
        } else {
            if (!isColorDown) {
                backgroudDrawable.setColor(StockUtil.stockDownColor)
                isColorDown = true
                isColorUp = false
            }
        }

        // The quote's own format is used for the price, change, high and low, so they all show the
        // same number of decimals.
        val decimalFormat = stockQuote.decimalFormat
        labelPrice.text = decimalFormat.format(stockQuote.lastTrade)

        // The sign is taken off here and put back as an explicit prefix below. For example,
        // changeInPercent -0.834 becomes "0.83%", and String.format uses the default locale's
        // decimal separator.
        val emptyChange = decimalFormat.format(Math.abs(stockQuote.change))
        val emptyChangeInPercent = "%.2f%%".format(Math.abs(stockQuote.changeInPercent))

        // Both signs come from change, not from changeInPercent. With change -1.5, the labels read
        // "-" plus the formatted 1.5, and "-0.83%".
        val change = if (stockQuote.change >= 0) "+%s".format(emptyChange) else "-%s".format(emptyChange)
        val changeInPercent = if (stockQuote.change >= 0) "+%s".format(emptyChangeInPercent) else "-%s".format(emptyChangeInPercent)

        labelChange.text = change
        labelChangeInPercent.text = changeInPercent

        labelHigh.text = decimalFormat.format(stockQuote.dayHigh)
        labelLow.text = decimalFormat.format(stockQuote.dayLow)
    }

}
