/*
 * Shows one stock quote as a compact tile: symbol, last price, and signed absolute and percent
 * change, on a rounded container whose fill marks an up or down move. layoutSubviews builds the
 * view tree, sizes and positions the labels for the chosen viewType, and installs a click handler
 * that passes currentStockQuote to stockQuoteSelectedBlock. Quotes arrive through
 * updateByStockQuote, directly or through the realtime and current-quote paths. It writes the
 * labels and, when isHeatmap is set, hands off to heatmap styling that fades the container color
 * by the size of the percent move. viewDidLoad picks heatmap or bold styling.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import kotlin.math.abs
import unnamed.addSubviews
import unnamed.horizontalChain
import unnamed.layout
import unnamed.pinHorizontally
import unnamed.pinTrailing
import unnamed.prepareChainForLayout
import unnamed.prepareForLayout
import unnamed.setHeight
import unnamed.textColor
import unnamed.trailingSpaced

class StockBoardCompactView : LayoutView() {

    val containerView: LayoutView = UiUtil.view
    val labelSymbol: LabelView = UiUtil.labelView
    val labelPrice: LabelView = UiUtil.labelView
    val labelChange: LabelView = UiUtil.labelView
    val labelChangeInPercent: LabelView = UiUtil.labelView
    /**
     * Last quote passed to updateByStockQuote; read by the click handler,
     * updateByCurrentStockQuote and viewDidLoad, each of which skips its work while it is null.
     */
    var currentStockQuote: StockQuote? = null
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    var viewType: StockBoardCompactViewType = StockBoardCompactViewType.Standard
    /**
     * When true, updateByStockQuote and viewDidLoad switch to heatmap colors and fonts instead of
     * the plain up/down fill and bold text.
     */
    var isHeatmap: Boolean = false
    var chartLoaded: Boolean = false
    val viewBackgroudDrawable: GradientDrawable = GradientDrawable()
    val containerBackgroudDrawable: GradientDrawable = GradientDrawable()

    override fun layoutSubviews() {
        containerView.addSubviews(labelSymbol, labelPrice, labelChange, labelChangeInPercent)
        addSubviews(containerView)

        val pad1: Int
        val pad2: Int
        val pad3: Int

        // pad1, pad2 and pad3 serve both as vertical offsets and as label heights: for Standard
        // the symbol is 18 tall, the price starts at 18 and is 21 tall, and the change row starts
        // at 18 + 21 = 39 and is 13 tall.
        when (viewType) {
            StockBoardCompactViewType.Standard -> {
                pad1 = 18
                pad2 = 21
                pad3 = 13
            }
            StockBoardCompactViewType.Small -> {
                pad1 = 14
                pad2 = 15
                pad3 = 10
            }
        }

        prepareForLayout(containerView)
        pinHorizontally(containerView, 2, 0)
        layout(0, containerView, 0)

        prepareForLayout(labelSymbol)
        pinHorizontally(labelSymbol, 2, 0)
        layout(2, labelSymbol)

        prepareForLayout(labelPrice)
        pinHorizontally(labelPrice, 2, 0)
        layout(pad1, labelPrice)

        // Change and percent change share one row below the price
        prepareForLayout(labelChange)
        val changeRow = horizontalChain(labelChange, labelChangeInPercent)
        prepareChainForLayout(changeRow)
        // The row offset must equal the symbol height plus the price height so the three rows
        // stack without gap or overlap.
        layout(pad1 + pad2, changeRow)

        pinHorizontally(labelChange, 1, 1)
        layout(labelChange, 1)

        val trailingChangeInPercent = trailingSpaced(1, labelChangeInPercent)
        val changeInPercentView = trailingChangeInPercent.second as View
        pinTrailing(trailingChangeInPercent.first, changeInPercentView)
        layout(changeInPercentView, 1)

        setHeight(pad1, labelSymbol)
        setHeight(pad2, labelPrice)
        setHeight(pad3, labelChange)
        setHeight(pad3, labelChangeInPercent)

        // Both drawables only get rounded corners here; their colors are set later by the update
        // methods.
        viewBackgroudDrawable.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
        background = viewBackgroudDrawable
        containerBackgroudDrawable.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
        containerView.background = containerBackgroudDrawable

        when (viewType) {
            StockBoardCompactViewType.Standard -> {
                labelSymbol.fontSize = UiUtil.deviceWidthSpecificInt(16, 15, 13).toDouble()
                labelPrice.fontSize = UiUtil.deviceWidthSpecificInt(19, 19, 16).toDouble()
                labelChange.fontSize = UiUtil.deviceWidthSpecificInt(12, 11, 10).toDouble()
                labelChangeInPercent.fontSize = UiUtil.deviceWidthSpecificInt(12, 11, 10).toDouble()
            }
            StockBoardCompactViewType.Small -> {

                labelSymbol.fontSize = UiUtil.deviceWidthSpecificInt(12, 12, 11).toDouble()
                labelPrice.fontSize = UiUtil.deviceWidthSpecificInt(13, 12, 11).toDouble()
                labelChange.fontSize = UiUtil.deviceWidthSpecificInt(9, 8, 7).toDouble()
                labelChangeInPercent.fontSize = UiUtil.deviceWidthSpecificInt(9, 8, 7).toDouble()
            }
        }

        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelSymbol.textColor = Color.whiteColor
        labelSymbol.gravity = Gravity.CENTER_VERTICAL
        labelSymbol.textFit = true

        labelPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelPrice.textColor = Color.whiteColor
        labelPrice.gravity = Gravity.CENTER_VERTICAL
        labelPrice.textFit = true

        labelChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelChange.textColor = Color.whiteColor
        labelChange.gravity = Gravity.CENTER_VERTICAL
        labelChange.textFit = true

        labelChangeInPercent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelChangeInPercent.textColor = Color.whiteColor
        labelChangeInPercent.gravity = Gravity.CENTER_VERTICAL
        labelChangeInPercent.textFit = true

        // Taps are ignored until a quote has been set, and also while no selection block is
        // installed.
        setOnClickListener {
            currentStockQuote?.also {
                stockQuoteSelectedBlock?.invoke(it)
            }
        }
    }

    fun updateByCurrentStockQuote() {
        currentStockQuote?.also { updateByStockQuote(stockQuote = it) }
    }

    /**
     * Quotes with a lastTrade of zero or below are dropped. Outside the daily trading window a
     * quote is applied only while the price label reads as 0.0 through TextUtil.doubleValue, so a
     * shown price is kept then.
     */
    fun updateByRealtimeRegularTrade(stockQuote: StockQuote) {
        if (stockQuote.lastTrade > 0.0) {
            if (!StockUtil.isInDailyTradingWindow(stockQuote) && TextUtil.doubleValue(labelPrice.text.toString()) != 0.0) return
            updateByStockQuote(stockQuote)
        }
    }

    fun updateByStockQuote(stockQuote: StockQuote) {
        currentStockQuote = stockQuote
        labelSymbol.text = StockUtil.stockQuoteDisplayName(stockQuote)
        // A change of exactly zero counts as up. The isColorUp/isColorDown flags skip setColor
        // when the direction has not flipped since the last quote.
        if (stockQuote.change >= 0) {
            if (!isColorUp) {
                containerBackgroudDrawable.setColor(StockUtil.stockUpColor)
                isColorUp = true
                isColorDown = false
            }
        } else {
            if (!isColorDown) {
                containerBackgroudDrawable.setColor(StockUtil.stockDownColor)
                isColorDown = true
                isColorUp = false
            }
        }

        val decimalFormat = stockQuote.decimalFormat
        labelPrice.text = decimalFormat.format(stockQuote.lastTrade)
        // Signs are written by hand on absolute values, so the percent label takes the sign of
        // change, not of changeInPercent; e.g. change -1.5 with changeInPercent -0.834 gives a
        // percent label of -0.83%.
        val changeText = decimalFormat.format(abs(stockQuote.change))
        val changeInPercentText = "%.2f%%".format(abs(stockQuote.changeInPercent))
        val changeSignedText: String
        val changeInPercentSignedText: String

        if (stockQuote.change >= 0) {
            changeSignedText = "+%s".format(changeText)
            changeInPercentSignedText = "+%s".format(changeInPercentText)
        } else {
            changeSignedText = "-%s".format(changeText)
            changeInPercentSignedText = "-%s".format(changeInPercentText)
        }
        labelChange.text = changeSignedText
        labelChangeInPercent.text = changeInPercentSignedText

        // Heatmap styling overwrites the container color set above on every quote.
        if (isHeatmap) {
            updateHeatmapByStockQuote(stockQuote)
        }
    }

    fun updateHeatmapByStockQuote(stockQuote: StockQuote) {
        val sizeSymbol: Double
        val sizePrice: Double
        val sizeChange: Double

        // Standard price size is 20/19/16 here against 19/19/16 in layoutSubviews, so on the
        // heatmap path the price can be one size larger.
        when (viewType) {
            StockBoardCompactViewType.Standard -> {
                sizeSymbol = UiUtil.deviceWidthSpecificInt(16, 15, 13).toDouble()
                sizePrice = UiUtil.deviceWidthSpecificInt(20, 19, 16).toDouble()
                sizeChange = UiUtil.deviceWidthSpecificInt(12, 11, 10).toDouble()
            }
            StockBoardCompactViewType.Small -> {
                sizeSymbol = UiUtil.deviceWidthSpecificInt(12, 12, 11).toDouble()
                sizePrice = UiUtil.deviceWidthSpecificInt(13, 12, 11).toDouble()
                sizeChange = UiUtil.deviceWidthSpecificInt(9, 8, 7).toDouble()
            }
        }
        labelSymbol.fontSize = sizeSymbol
        labelPrice.fontSize = sizePrice
        labelChange.fontSize = sizeChange
        labelChangeInPercent.fontSize = sizeChange

        // Alpha grows linearly from 0.08 at no move to 1.0 at an 8% move and stays 1.0 above it;
        // e.g. 2% gives 0.92 × 0.25 + 0.08 = 0.31, an alpha byte of (255 × 0.31).toInt() = 79.
        val changeInPercentABS = abs(stockQuote.changeInPercent)
        val alpha =
            if (changeInPercentABS > 8.0) 1.0
            else 0.92 * (changeInPercentABS / 8.0) + 0.08
        val stockUpDownColor =
            if (stockQuote.change >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor

        // Up/down color with its alpha scaled by the size of the move
        val red = stockUpDownColor shr 16
        val green = stockUpDownColor shr 8
        // Rebuilds an ARGB int from the up/down color's red, green and blue bytes, replacing its
        // own alpha byte with the computed one.
        containerBackgroudDrawable.setColor(
            ((red and 0xff) shl 16) or
                (((255.0 * alpha).toInt() and 0xff) shl 24) or
                ((green and 0xff) shl 8) or
                (stockUpDownColor and 0xff)
        )
        // The outer tile gets a solid fill that depends on dark mode; heatmapTextColor also
        // receives it to pick a text color over the translucent container.
        val backgroundColorCompact = if (Color.isDarkMode) Color.darkGray else Color.whiteColor
        viewBackgroudDrawable.setColor(backgroundColorCompact)

        val heatmapTextColor =
            StockUtil.heatmapTextColor(stockUpDownColor, alpha, backgroundColorCompact)
        labelSymbol.textColor = heatmapTextColor
        labelPrice.textColor = heatmapTextColor
        labelChange.textColor = heatmapTextColor
        labelChangeInPercent.textColor = heatmapTextColor
    }

    /**
     * Record which fill updateByStockQuote last set on the container; both start false, so the
     * first quote always sets a color.
     */
    var isColorUp = false
    var isColorDown = false

    override fun viewDidLoad() {
        // The black text is a default that updateHeatmapByStockQuote replaces when a quote already
        // exists.
        if (isHeatmap) {
            labelSymbol.textColor = Color.blackColor
            labelPrice.textColor = Color.blackColor
            labelChange.textColor = Color.blackColor
            labelChangeInPercent.textColor = Color.blackColor
            currentStockQuote?.also {
                updateHeatmapByStockQuote(it)
            }
        } else {
            labelSymbol.textBold = true
            labelPrice.textBold = true
            labelChange.textBold = true
            labelChangeInPercent.textBold = true
        }
    }
}
