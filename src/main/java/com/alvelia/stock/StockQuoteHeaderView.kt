/*
 * Builds and refreshes a stock quote header that shows the symbol, price, change, last trade size
 * and time, bid/ask, extended-hours trade, and open/high/low/volume/market-cap values. The init
 * block nests the child views into containers and lays them out using device-width-dependent
 * sizes. It stacks the five OHLC values in a column for Compact mode and places them in one
 * equal-width row otherwise. updateByStockQuote does a full refresh by storing the quote and
 * calling each part's updater, while the realtime entry points refresh only the bid/ask or price
 * parts. The currentDisplayed* fields cache what is on screen, so repeated updates with the same
 * bid/ask or trade minute skip reformatting.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import kotlin.math.abs
import unnamed.ResultSupplier
import unnamed.childViews
import unnamed.heightEqualTo
import unnamed.layoutVertically
import unnamed.widthEqualTo

/**
 * chartViewMode is fixed at construction and is read only in init: Compact gives stacked OHLC rows
 * with Language labels, and any other value gives a single row with one-letter prefixes.
 */
class StockQuoteHeaderView(val chartViewMode : ChartViewMode = ChartViewMode.Compact) : LayoutView() {

    val labelSymbol = UiUtil.labelView
    val labelName = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val lineTagView = LineTagView()
    val deltaValueView = DeltaValueView()
    val labelSizeDate = UiUtil.labelView

    val labelExtendedLastTrade = UiUtil.labelView
    val labelExtendedChange = UiUtil.labelView
    val extendedTradeContainerView:LayoutView = LayoutView()

    val labelBid = UiUtil.labelView
    val labelAsk = UiUtil.labelView
    val separatorView = UiUtil.labelView
    val bidAskContainerView = LayoutView()

    val ohlcContainerView = LayoutView()
    val openNameValueView = NameValueView()
    val highNameValueView = NameValueView()
    val lowNameValueView = NameValueView()
    val volumeNameValueView = NameValueView()
    val marketCapNameValueView = NameValueView()
    /**
     * These are aliases for the value labels inside the name/value views, and updateExpandedPart
     * writes them directly.
     */
    val labelOpen = openNameValueView.labelValue
    val labelHigh = highNameValueView.labelValue
    val labelLow = lowNameValueView.labelValue
    val labelVolume = volumeNameValueView.labelValue
    val labelMarketCap = marketCapNameValueView.labelValue

    /**
     * Cache of the last shown trade time, compared in buckets of 60 units. It starts at 0, so the
     * first non-empty trade time is always formatted.
     */
    var currentDisplayedLastTradeTimeStamp: Long = 0
    var currentDisplayedLastTradeTimeText = stringEmpty
    /**
     * Last bid/ask prices and sizes written to the labels. They start at zero, and updates only
     * write positive values, so the first positive quote always differs and is shown.
     */
    var currentDisplayedBid: Double = 0.0
    var currentDisplayedAsk: Double = 0.0
    var currentDisplayedBidSize: Int = 0
    var currentDisplayedAskSize: Int = 0
    /**
     * This is set only by updateByStockQuote, and the delta view's click does nothing until it is
     * non-null.
     */
    var currentStockQuote: StockQuote? = null

    init {

        //header view
        childViews(labelSymbol, labelName, labelPrice, lineTagView, deltaValueView, extendedTradeContainerView, bidAskContainerView, ohlcContainerView, labelSizeDate)

        extendedTradeContainerView.childViews(labelExtendedLastTrade, labelExtendedChange)
        bidAskContainerView.childViews(labelBid, separatorView, labelAsk)
        ohlcContainerView.childViews(openNameValueView, highNameValueView, lowNameValueView, volumeNameValueView, marketCapNameValueView)

        // Each dimension is given as three device-width variants that
        // UiUtil.deviceWidthSpecificInt chooses between. The same device therefore gets a
        // consistent set of sizes across all of them.
        val ohlcWidth = UiUtil.deviceWidthSpecificInt(100, 100, 90)
        val widthValue = UiUtil.deviceWidthSpecificInt(145, 130, 101)
        val priceSpacing = UiUtil.deviceWidthSpecificInt(16, 15, 12)
        val deltaWidth = UiUtil.deviceWidthSpecificInt(122, 112, 100)
        val sizeDateWidth = UiUtil.deviceWidthSpecificInt(118, 108, 98)
        val bidAskWidth = UiUtil.deviceWidthSpecificInt(128, 126, 120)
        // right margin that keeps the price, size/date and bid/ask areas clear of the delta view
        val rightOffset = priceSpacing + deltaWidth

        labelSymbol.apply { widthEqualTo(widthValue).heightEqualTo(26).leftSpace(0) }
        labelPrice.heightEqualTo(26)
        // The symbol and price share one row. The price fills whatever width remains after the
        // fixed symbol width and the right offset, for example 16 + 122 = 138 with the first
        // variants, and textFit lets it shrink to fit.
        val symbolPriceRow = labelSymbol.connectH(labelPrice)
        symbolPriceRow.rightSpace(rightOffset)
        layoutVertically(1, symbolPriceRow)

        labelSizeDate.apply {
            // The size/date line sits 23 below the top, right-aligned under the price, and keeps
            // the same right offset so it never runs under the delta view.
            widthEqualTo(sizeDateWidth).heightEqualTo(12).topSpace(23).rightSpace(rightOffset)
        }
        layoutVertically(labelSizeDate)

        deltaValueView.apply{
            widthEqualTo(deltaWidth).heightEqualTo(42).rightSpace(0)
        }
        layoutVertically(1, deltaValueView)

        lineTagView.apply{
            // The tag strip is 6 wide and placed deltaWidth + 5 from the right edge. With a price
            // spacing of 16, it leaves 5 on each side within the gap between the price column and
            // the delta view.
            topSpace(2).widthEqualTo(6).heightEqualTo(42).rightSpace(deltaWidth + 5)
        }
        layoutVertically(lineTagView)

        //extended trade view
        extendedTradeContainerView.apply {
            widthEqualTo(widthValue).heightEqualTo(23).leftSpace(0)
        }
        // The extended container spans 21 to 44 vertically, which overlaps the name row at 32 to
        // 44. This is why the update methods always show exactly one of labelName or this
        // container.
        layoutVertically(21, extendedTradeContainerView)
        labelExtendedLastTrade.apply {
            heightEqualTo(11).leftSpace(0).rightSpace(0)
        }
        // The last trade sits at 1 to 12 inside the 23-high container, and the change line below
        // it runs from 11 to 24.
        layoutVertically(1, labelExtendedLastTrade)
        labelExtendedChange.apply {
            heightEqualTo(13).leftSpace(0).rightSpace(0)
        }
        layoutVertically(11, labelExtendedChange)

        labelName.apply {
            heightEqualTo(12).topSpace(32).leftSpace(0)
        }
        bidAskContainerView.apply{
            widthEqualTo(bidAskWidth).heightEqualTo(12).topSpace(32)
        }
        // The name and the bid/ask block form the second row at offset 32, with the same right
        // offset as the price row, so the name takes the width left by the fixed bid/ask width.
        val nameBidAskRow = labelName.connectH(bidAskContainerView)
        nameBidAskRow.rightSpace(rightOffset)
        layoutVertically(nameBidAskRow)

        //bid ask view

        labelBid.apply { heightEqualTo(12).leftSpace(0) }
        labelAsk.heightEqualTo(12)
        // Bid and ask are joined with a gap of 6 in which the 1-wide separator sits. The separator
        // is inset by 1 at top and bottom of the 12-high container.
        val bidAskRow = labelBid.connectH(6, labelAsk)
        bidAskRow.rightSpace(0)
        layoutVertically(1, bidAskRow)
        separatorView.widthEqualTo(1)
        layoutVertically(1, separatorView, 1)


        //ohlc view

        if(chartViewMode == ChartViewMode.Compact) {
            ohlcContainerView.leftSpace(0)
            layoutVertically(52, ohlcContainerView)

            openNameValueView.leftSpace(0).rightSpace(0)
            highNameValueView.leftSpace(0).rightSpace(0)
            lowNameValueView.leftSpace(0).rightSpace(0)
            volumeNameValueView.leftSpace(0).rightSpace(0)
            marketCapNameValueView.leftSpace(0).rightSpace(0)
            layoutVertically(0, openNameValueView, highNameValueView, lowNameValueView, volumeNameValueView, marketCapNameValueView)

            ohlcContainerView.apply {
                heightEqualTo(95).widthEqualTo(ohlcWidth)
            }

            openNameValueView.fontSize = 12.0
            highNameValueView.fontSize = 12.0
            lowNameValueView.fontSize = 12.0
            volumeNameValueView.fontSize = 12.0
            marketCapNameValueView.fontSize = 12.0

            openNameValueView.labelName.widthEqualTo(36)
            highNameValueView.labelName.widthEqualTo(36)
            lowNameValueView.labelName.widthEqualTo(36)
            volumeNameValueView.labelName.widthEqualTo(36)
            marketCapNameValueView.labelName.widthEqualTo(36)

        }else {
            ohlcContainerView.apply {
                leftSpace(0).rightSpace(0)
            }
            // The non-compact layout places all five values in one 15-high row. Each view's width
            // is tied to the open view's width, and the name labels are only 15 wide to fit the
            // one-letter prefixes.
            layoutVertically(49, ohlcContainerView)

            openNameValueView.leftSpace(0)
            val ohlcRow = openNameValueView.connectH(highNameValueView, lowNameValueView, volumeNameValueView, marketCapNameValueView)
            ohlcRow.equal()
            layoutVertically(0, ohlcRow, 0)

            ohlcContainerView.heightEqualTo(15)
            openNameValueView.widthEqualTo(highNameValueView)
            openNameValueView.widthEqualTo(lowNameValueView)
            openNameValueView.widthEqualTo(volumeNameValueView)
            openNameValueView.widthEqualTo(marketCapNameValueView)

            openNameValueView.labelName.widthEqualTo(15)
            highNameValueView.labelName.widthEqualTo(15)
            lowNameValueView.labelName.widthEqualTo(15)
            volumeNameValueView.labelName.widthEqualTo(15)
            marketCapNameValueView.labelName.widthEqualTo(15)

            openNameValueView.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            highNameValueView.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            lowNameValueView.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            volumeNameValueView.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            marketCapNameValueView.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        separatorView.displayHairline()
        labelBid.equal(labelAsk)

        // This row height applies in both layout modes.
        openNameValueView.heightEqualTo(19)
        highNameValueView.heightEqualTo(19)
        lowNameValueView.heightEqualTo(19)
        volumeNameValueView.heightEqualTo(19)
        marketCapNameValueView.heightEqualTo(19)

        labelSymbol.apply {
            fontSize = 21.0
            textBold = true
            setTextColor(Color.black)
        }

        labelSizeDate.apply {
            fontSize = 10.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
        }

        labelName.apply {
            fontSize = 11.0
            setTextColor(Color.darkGray)
        }

        labelPrice.apply {
            fontSize = 23.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.black)
            textBold = true
            textFit = true
        }
        labelBid.apply{
            fontSize = 10.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.darkGray)
        }
        separatorView.apply{
            setBackgroundColor(Color.lightGray)
        }

        labelAsk.apply{
            fontSize = 10.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
        }

        labelExtendedLastTrade.apply{
            fontSize = 10.0
            setTextColor(Color.darkGray)
            textBold = true
        }

        labelExtendedChange.apply{
            fontSize = 12.0
            textBold = true
        }

        if(chartViewMode == ChartViewMode.Compact) {

            openNameValueView.labelName.apply {
                text = Language.stockLabelOpen
            }
            highNameValueView.labelName.apply {
                text = Language.stockLabelHigh
            }
            lowNameValueView.labelName.apply {
                text = Language.stockLabelLow
            }
            volumeNameValueView.labelName.apply {
                text = Language.stockLabelVol
            }
            marketCapNameValueView.labelName.apply {
                text = Language.stockLabelCap
            }
        }else {
            openNameValueView.labelName.apply {
                text = "O:"
            }
            highNameValueView.labelName.apply {
                text = "H:"
            }
            lowNameValueView.labelName.apply {
                text = "L:"
            }
            volumeNameValueView.labelName.apply {
                text = "V:"
            }
            marketCapNameValueView.labelName.apply {
                text = "M:"
            }
        }

        // Tag clicks are routed through tagClicked, so the callback field is read at click time
        // rather than captured here.
        lineTagView.setOnClickListener {
            tagClicked()
        }
        deltaValueView.setOnClickListener {
            // Expanding is offered only after a full quote has been applied, and a null callback
            // makes the click a no-op.
            if (currentStockQuote != null) {
                toggleCellExpandBlock?.invoke()
            }
        }
    }

    /**
     * Index quotes leave bid/ask untouched. Currency quotes show only prices with 5 decimals.
     * Other quotes show "price × size" with 2 decimals, for example a bid of 12.5 with size 300
     * gives "12.50 × 300". A side with a zero or negative value keeps its previous text, and
     * writing either side reveals the separator.
     */
    fun updateStockBidAskPart(sq: StockQuote) {
        if (!sq.isIndex) {
            if (sq.isCurrency) {
                if ((sq.bid > 0) && (sq.bid != currentDisplayedBid)) {
                    currentDisplayedBid = sq.bid
                    labelBid.text = "%.5f".format(sq.bid)
                    if (separatorView.hidden) {
                        separatorView.hidden = false
                    }
                }
                if (sq.ask > 0) {
                    // An unchanged ask returns early, and since nothing follows this block, the
                    // effect is simply to skip the rewrite.
                    if (sq.ask == currentDisplayedAsk) {
                        return
                    } else {
                        currentDisplayedAsk = sq.ask
                        labelAsk.text = "%.5f".format(sq.ask)
                        if (separatorView.hidden) {
                            separatorView.hidden = false
                        }
                    }
                }
            } else {
                // For stocks, a change in either price or size triggers a rewrite, and both values
                // must be positive.
                if ((sq.bid > 0) && (sq.bidSize > 0) && ((sq.bid != currentDisplayedBid) || (sq.bidSize != currentDisplayedBidSize))) {
                    currentDisplayedBid = sq.bid
                    currentDisplayedBidSize = sq.bidSize
                    labelBid.text = "%.2f × %d".format(sq.bid, sq.bidSize)
                    if (separatorView.hidden) {
                        separatorView.hidden = false
                    }
                }
                if ((sq.ask > 0) && (sq.askSize > 0) && ((sq.ask != currentDisplayedAsk) || (sq.askSize != currentDisplayedAskSize))) {
                    currentDisplayedAsk = sq.ask
                    currentDisplayedAskSize = sq.askSize
                    labelAsk.text = "%.2f × %d".format(sq.ask, sq.askSize)
                    if (separatorView.hidden) {
                        separatorView.hidden = false
                    }
                }
            }

        }
    }

    /**
     * Realtime quote ticks refresh only the bid/ask part, while trades go through
     * updateByRealtimeRegularTrade.
     */
    fun updateByRealtimeQuote(sq: StockQuote) {
        updateStockBidAskPart(sq)
    }

    fun tagClicked() {
        tagClickedBlock?.invoke()
    }

    fun updateStockQuoteTag(sq: StockQuote) {
        lineTagView.updateView(sq.tagList)
    }

    /**
     * Trades with a non-positive last price are ignored. Inside the daily trading window, the name
     * row is shown and the overlapping extended container is hidden before the price is redrawn.
     */
    fun updateByRealtimeRegularTrade(sq: StockQuote) {
        if (sq.lastTrade <= 0) {
            return
        }

        if (StockUtil.isInDailyTradingWindow(sq)) {
            if (labelName.hidden) {
                labelName.hidden = false
            }
            if (!extendedTradeContainerView.hidden) {
                extendedTradeContainerView.hidden = true
            }
        }
        updateStockPricePart(sq)
    }

    fun updateStockPricePart(sq: StockQuote) {
        // The size/time line is refreshed only for streaming quotes or during the trading window,
        // otherwise it keeps what updateByRealtimeExtendedTrade last wrote.
        if (sq.streaming || StockUtil.isInDailyTradingWindow(sq)) {
            updateLastTradeSizeAndDate(sq)
        }

        // decimalFormat is a format pattern used as the format string for prices.
        // String.format(dfString, x) and dfString.format(x) produce the same text.
        val dfString = sq.decimalFormat
        if(StockUtil.isInDailyTradingWindow(sq)) {
            labelPrice.apply {
                StockUtil.updateAttributedLabel(this, String.format(dfString, sq.lastTrade))
            }
        }else {
            labelPrice.text = dfString.format(sq.lastTrade)
        }

        deltaValueView.updateView(sq.change, sq.changeInPercent, sq.decimalPoint )
        // For crypto, the ask label is reused to show the price converted to USD with a "$"
        // prefix, and the separator is hidden. A conversion result of exactly 0.0 leaves the ask
        // label unchanged. In updateByStockQuote, updateStockBidAskPart runs afterwards and can
        // overwrite this text when a new positive ask arrives.
        if (sq.isCrypto) {
            val userUsdPrice = PortfolioUtil.currencyConvert(sq.lastTrade, CryptoUtil.cryptoTargetSymbol(sq.symbol), "USD")
            if(userUsdPrice == 0.0){
                return
            }

            val priceText = Util.trimmedNumberFormat(userUsdPrice)
            labelAsk.text = "\$%s".format(priceText)
            separatorView.hidden = true

        }
    }

    /**
     * Only negative prices are rejected here, so zero still refreshes everything. The order
     * matters: updateByRealtimeExtendedTrade runs after the price part, so its choice between the
     * name and the extended container is final.
     */
    fun updateByStockQuote(sq: StockQuote) {
        if (sq.lastTrade < 0) {
            return
        }

        currentStockQuote = sq
        labelSymbol.text = StockUtil.stockQuoteDisplayName(sq)
        updateLabelName(sq)
        updateStockPricePart(sq)
        updateStockBidAskPart(sq)
        updateExpandedPart(sq)
        updateByRealtimeExtendedTrade(sq)
        updateStockQuoteTag(sq)
    }

    /**
     * A non-empty badge is prefixed to the sub display name followed by a space. Bold and color
     * spans then cover only the badge characters, for example a 1-character badge gets spans over
     * the range 0 to 1.
     */
    fun updateLabelName(sq: StockQuote) {
        val symbolSubDisplayName = StockUtil.stockSymbolSubDisplayName(sq)
        val stockBadge = StockEventUtil.stockListBadgeText(sq, Util.getNow(), Setting.instance.watchlistShowEarningsBadge)
        if (stockBadge.isNullOrEmpty()) {
            labelName.text = symbolSubDisplayName
        } else {
            // show earnings badge
            val text = "$stockBadge $symbolSubDisplayName"
            val ss = SpannableStringBuilder(text)
            // This is a fixed ARGB literal written as a Long, and toInt keeps its lower 32 bits as
            // the Android color int.
            val badgeColor = 0xFFD97706L.toInt()
            ss.setSpan(ForegroundColorSpan(badgeColor), 0, stockBadge.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, stockBadge.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelName.text = ss
        }
    }

    fun updateByRealtimeExtendedTrade(sq: StockQuote) {
        // A zero after-hours change, non-equity types, or being inside the trading window all fall
        // back to the regular view with the name shown and the extended container hidden.
        if((sq.afterHourChange == 0.0) || (sq.isIndex) || (sq.isCurrency) || (sq.isFuture) || (StockUtil.isInDailyTradingWindow(sq))) {
            labelName.hidden = false
            extendedTradeContainerView.hidden = true
            updateLastTradeSizeAndDate(sq)
        }else {
            labelName.hidden = true
            extendedTradeContainerView.hidden = false

            // Text is written only when all three values pass isValidFloat. If the after-hours
            // price is exactly 0.0, the method returns with the container visible and its previous
            // text unchanged.
            if (isValidFloat(sq.afterHourLastTrade) && isValidFloat(sq.afterHourChange) && isValidFloat(sq.afterHourChangeInPercent)) {
                if (sq.afterHourLastTrade == 0.0) {
                    return
                }

                // Magnitudes are formatted first and the sign is added as a prefix. For example, a
                // change of -1.234 and -0.56% gives "- 1.23 (0.56%)" in the down color, and a
                // change of zero counts as up with "+".
                var changeText = "%.2f (%.2f%%)".format(abs(sq.afterHourChange), abs(sq.afterHourChangeInPercent))

                if (sq.afterHourChange >= 0) {
                    labelExtendedChange.setTextColor(StockUtil.stockUpColor)
                    changeText = "+ $changeText"
                } else if (sq.afterHourChange < 0) {
                    labelExtendedChange.setTextColor(StockUtil.stockDownColor)
                    changeText = "- $changeText"
                }

                labelExtendedLastTrade.text = "%.2f".format(sq.afterHourLastTrade)
                labelExtendedChange.text = changeText

                updateLastTradeSizeAndDate(sq)
            }
        }
    }

    /**
     * An empty trade time clears the line. Otherwise the time is reformatted only when its value
     * divided by 60 moves to a later bucket. For example, 3600 and 3630 both give 60, so the
     * cached text is reused, and an older time never replaces a newer one.
     */
    fun updateLastTradeSizeAndDate(sq: StockQuote) {
        if (Util.isDateEmpty(sq.lastTradeTime)) {
            labelSizeDate.text = stringEmpty
            return
        }
        val dateText: String

        val currentTradeDate = Util.timestamp(sq.lastTradeTime)
        if ((currentTradeDate / 60) > (currentDisplayedLastTradeTimeStamp / 60)) {
            val fmt = dateFormatterByFormat("h:mm a")
            dateText = fmt.format(sq.lastTradeTime)
            currentDisplayedLastTradeTimeStamp = currentTradeDate
            currentDisplayedLastTradeTimeText = dateText
        } else {
            dateText = currentDisplayedLastTradeTimeText
        }

        // Index quotes show only the time, without a size.
        if (sq.isIndex) {
            labelSizeDate.text = dateText
            return
        }

        // A positive size is shown as "size @ time", for example 300 gives "300 @ 2:15 PM". A zero
        // size shows the time alone.
        if (sq.lastTradeSize > 0) {
            // crypto
            if (sq.isCrypto && sq.lastTradeSize < 1) {
                labelSizeDate.text = "% @ %s".format(Util.trimmedNumberFormat(sq.lastTradeSize.toDouble()), dateText)
            } else {
                labelSizeDate.text = "%d @ %s".format(sq.lastTradeSize, dateText)
            }
        } else {
            labelSizeDate.text = dateText
        }
    }

    /**
     * Every call rewrites all five values. Open, high and low use the quote's own pattern, a
     * volume of exactly 0.0 shows "N/A", and an empty market-cap string shows "N/A".
     */
    fun updateExpandedPart(sq: StockQuote) {
        val dfString = sq.decimalFormat

        labelOpen.text = String.format(dfString, sq.open)
        labelHigh.text = String.format(dfString, (sq.dayHigh))
        labelLow.text = String.format(dfString, sq.dayLow)
        val daySold = sq.volume
        if (daySold == 0.0) {
            labelVolume.text = "N/A"
        } else {
            labelVolume.text = Util.abbrTextOfFloat(sq.volume)
        }

        if (sq.marketCapitalization.length == 0) {
            labelMarketCap.text = "N/A"
        } else {
            labelMarketCap.text = sq.marketCapitalization
        }
    }

    /**
     * These callbacks are assigned by the owner. The delta view's click invokes the first,
     * tagClicked invokes the second, and a null value makes either click do nothing.
     */
    var toggleCellExpandBlock : ResultSupplier? = null
    var tagClickedBlock : ResultSupplier? = null
}
