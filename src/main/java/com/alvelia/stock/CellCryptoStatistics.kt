/*
 * Builds a table cell that shows price statistics for one quote: six caption labels and six value
 * labels sit in two caption/value column pairs, flanking a center container, with a day-range bar
 * and a 52-week-range bar below them and a swipe navigation view on top. The init block nests the
 * views, lays them out and sets the fixed caption texts once. updateView fills in the value labels
 * from a StockQuote and then calls updatePriceRangeIndicators. That method widens the reported
 * highs and lows so that lastTrade always falls inside the range each indicator draws.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import unnamed.ArrayUtil
import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewHierarchyUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewPinUtil
import unnamed.ViewSizeUtil

class CellCryptoStatistics : CellStockStatisticsBase() {

    /**
     * Caption labels: their text is set once at the end of init and never changes.
     */
    val labelOpenLabel = UiUtil.labelView
    val labelHighLabel = UiUtil.labelView
    val labelLowLabel = UiUtil.labelView
    val labelVolumeLabel = UiUtil.labelView
    val labelPrevCloseLabel = UiUtil.labelView
    val labelMarketCapitalizationLabel = UiUtil.labelView

    /**
     * Value labels: updateView rewrites their text on every call.
     */
    val labelOpen = UiUtil.labelView
    val labelHigh = UiUtil.labelView
    val labelLow = UiUtil.labelView
    val labelVolume = UiUtil.labelView
    val labelPrevClose = UiUtil.labelView
    val labelMarketCapitalization = UiUtil.labelView

    val priceRangeIndicatorViewDay = RangeIndicatorView()
    val priceRangeIndicatorViewYear = RangeIndicatorView()
    val leftRightSwipeNavView = LeftRightSwipeNavView()

    /**
     * Widens dayHigh so that lastTrade and open never sit above it; e.g. dayHigh 100, lastTrade
     * 102, open 99 gives 102. The negative missing-price marker loses every max against a real
     * price, so it only comes back when all three values are missing.
     */
    fun priceDayHigh(quote: StockQuote): Double {
        // fixed range for current day price
        var price = max(quote.dayHigh, quote.lastTrade)
        price = max(price, quote.open)
        return price
    }

    /**
     * Starts from dayLow and lets only positive lastTrade and open pull it down, so neither zero
     * nor the negative marker can become the low. For example, dayLow 95, lastTrade 93 and open 0
     * give 93. A dayLow that is itself zero or negative is returned unchanged.
     */
    fun priceDayLow(quote: StockQuote): Double {
        // fixed range for current day price
        var price = quote.dayLow
        if (quote.lastTrade > 0) price = min(price, quote.lastTrade)
        if (quote.open > 0) price = min(price, quote.open)
        return price
    }

    /**
     * Takes the largest of the 52-week high and four current-period prices, so the year range
     * always contains the day's values; e.g. fiftyTwoWeekHigh 120, dayHigh 125 gives 125.
     */
    fun priceYearHigh(quote: StockQuote): Double {
        // fixed range for 52 week price
        var price = quote.fiftyTwoWeekHigh
        price = max(price, quote.lastTrade)
        price = max(price, quote.open)
        price = max(price, quote.dayHigh)
        price = max(price, quote.previousClose)
        return price
    }

    /**
     * Double.MAX_VALUE acts as "no positive price seen yet", so zero or negative inputs are
     * ignored. For example, fiftyTwoWeekLow 0, lastTrade 50 and dayLow 48 give 48.
     */
    fun priceYearLow(quote: StockQuote): Double {
        // fixed range for 52 week price
        var price = if (quote.fiftyTwoWeekLow > 0) quote.fiftyTwoWeekLow else Double.MAX_VALUE
        if (quote.lastTrade > 0) price = min(price, quote.lastTrade)
        if (quote.open > 0) price = min(price, quote.open)
        if (quote.dayLow > 0) price = min(price, quote.dayLow)
        if (quote.previousClose > 0) price = min(price, quote.previousClose)
        // If none of the five prices was positive, the raw fiftyTwoWeekLow is returned rather than
        // MAX_VALUE. For example, all zeros gives 0.
        return if (price == Double.MAX_VALUE) quote.fiftyTwoWeekLow else price
    }

    /**
     * The same style is applied to both caption and value labels, so every row uses one font size
     * and end alignment.
     */
    fun styleStatisticLabel(label: LabelView) {
        label.adjustsFontSizeToFitWidth = true
        label.setTextColor(Color.black)
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 12.8
    }

    /**
     * Views are added to their parents before any size, pin or chain call, because those calls
     * place each view relative to its parent and its siblings.
     */
    init {
        this.actionWidth = 1
        this.cellHeight = 95

        // Captions go in top-to-bottom order Open, Low, Volume on the left and PrevClose, High,
        // MktCap on the right. The value containers use the same order, so each value sits beside
        // its caption.
        ViewHierarchyUtil.addSubviews(
            this.containerLeftLabel,
            this.labelOpenLabel,
            this.labelLowLabel,
            this.labelVolumeLabel)
        ViewHierarchyUtil.addSubviews(this.containerLeft, this.labelOpen, this.labelLow, this.labelVolume)
        ViewHierarchyUtil.addSubviews(
            this.containerRightLabel,
            this.labelPrevCloseLabel,
            this.labelHighLabel,
            this.labelMarketCapitalizationLabel)
        ViewHierarchyUtil.addSubviews(
            this.containerRight,
            this.labelPrevClose,
            this.labelHigh,
            this.labelMarketCapitalization)
        ViewHierarchyUtil.addSubviews(
            this.contentView,
            this.containerLeftLabel,
            this.containerLeft,
            this.containerCenter,
            this.containerRightLabel,
            this.containerRight,
            this.priceRangeIndicatorViewDay,
            this.priceRangeIndicatorViewYear)

        // prepareLayout runs on all five containers before any of them is sized or linked below.
        ViewLayoutHelper.prepareLayout(this.containerLeftLabel)
        ViewLayoutHelper.prepareLayout(this.containerLeft)
        ViewLayoutHelper.prepareLayout(this.containerCenter)
        ViewLayoutHelper.prepareLayout(this.containerRightLabel)
        ViewLayoutHelper.prepareLayout(this.containerRight)

        // containers are chained side by side with a spacing of 5
        ViewSizeUtil.setWidth(80, this.containerLeftLabel)
        // The four side containers get fixed widths of 80, 70, 80 and 70, for 300 in total.
        // containerCenter gets no width, so its size comes only from its links to its neighbours.
        ViewPinUtil.pinToParent(this.containerLeftLabel, 1, 5)
        ViewSizeUtil.setWidth(70, this.containerLeft)
        ViewChainUtil.linkToNext(this.containerLeftLabel, this.containerLeft, 5)
        // Each adjacent pair is linked in both directions with the same spacing of 5.
        ViewChainUtil.linkToPrevious(this.containerLeft, this.containerLeftLabel, 5)
        // chainedViews collects the containers already linked, and ArrayUtil.last picks the one
        // the next container attaches to.
        var chainedViews = arrayOf<View>(this.containerLeftLabel, this.containerLeft)
        ViewChainUtil.linkToNext(ArrayUtil.last(chainedViews), this.containerCenter, 5)
        ViewChainUtil.linkToPrevious(this.containerCenter, ArrayUtil.last(chainedViews), 5)
        chainedViews = ArrayUtil.append(this.containerCenter, chainedViews)
        ViewSizeUtil.setWidth(80, this.containerRightLabel)
        ViewChainUtil.linkToNext(ArrayUtil.last(chainedViews), this.containerRightLabel, 5)
        ViewChainUtil.linkToPrevious(this.containerRightLabel, ArrayUtil.last(chainedViews), 5)
        chainedViews = ArrayUtil.append(this.containerRightLabel, chainedViews)
        ViewSizeUtil.setWidth(70, this.containerRight)
        ViewChainUtil.linkToNext(ArrayUtil.last(chainedViews), this.containerRight, 5)
        ViewChainUtil.linkToPrevious(this.containerRight, ArrayUtil.last(chainedViews), 5)
        chainedViews = ArrayUtil.append(this.containerRight, chainedViews)
        // Only the final container in the chain is pinned to the parent's right side, with a
        // margin of 5.
        ViewPinUtil.pinToParentRight(5, ArrayUtil.last(chainedViews))
        // One vertical offset of 1 is applied to all five chained containers together.
        LayoutUtil.layoutVertical(1, chainedViews)

        // Each row is 17 high, and the three rows are stacked from offset 0, so every column of
        // rows is 51 high. The same pattern repeats for the other three containers so that rows
        // line up across them.
        ViewSizeUtil.setHeight(17, this.labelOpenLabel)
        ViewPinUtil.pinToParent(this.labelOpenLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelOpenLabel, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelLowLabel)
        ViewPinUtil.pinToParent(this.labelLowLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelLowLabel, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelVolumeLabel)
        ViewPinUtil.pinToParent(this.labelVolumeLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelVolumeLabel, 2, 0)
        LayoutUtil.layoutVertical(0, this.labelOpenLabel, this.labelLowLabel, this.labelVolumeLabel)

        ViewSizeUtil.setHeight(17, this.labelOpen)
        ViewPinUtil.pinToParent(this.labelOpen, 1, 0)
        ViewPinUtil.pinToParent(this.labelOpen, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelLow)
        ViewPinUtil.pinToParent(this.labelLow, 1, 0)
        ViewPinUtil.pinToParent(this.labelLow, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelVolume)
        ViewPinUtil.pinToParent(this.labelVolume, 1, 0)
        ViewPinUtil.pinToParent(this.labelVolume, 2, 0)
        LayoutUtil.layoutVertical(0, this.labelOpen, this.labelLow, this.labelVolume)

        ViewSizeUtil.setHeight(17, this.labelPrevCloseLabel)
        ViewPinUtil.pinToParent(this.labelPrevCloseLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelPrevCloseLabel, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelHighLabel)
        ViewPinUtil.pinToParent(this.labelHighLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelHighLabel, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelMarketCapitalizationLabel)
        ViewPinUtil.pinToParent(this.labelMarketCapitalizationLabel, 1, 0)
        ViewPinUtil.pinToParent(this.labelMarketCapitalizationLabel, 2, 0)
        LayoutUtil.layoutVertical(
            0,
            this.labelPrevCloseLabel,
            this.labelHighLabel,
            this.labelMarketCapitalizationLabel)

        ViewSizeUtil.setHeight(17, this.labelPrevClose)
        ViewPinUtil.pinToParent(this.labelPrevClose, 1, 0)
        ViewPinUtil.pinToParent(this.labelPrevClose, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelHigh)
        ViewPinUtil.pinToParent(this.labelHigh, 1, 0)
        ViewPinUtil.pinToParent(this.labelHigh, 2, 0)
        ViewSizeUtil.setHeight(17, this.labelMarketCapitalization)
        ViewPinUtil.pinToParent(this.labelMarketCapitalization, 1, 0)
        ViewPinUtil.pinToParent(this.labelMarketCapitalization, 2, 0)
        LayoutUtil.layoutVertical(0, this.labelPrevClose, this.labelHigh, this.labelMarketCapitalization)

        // The day bar runs from 55 to 71, and the year bar below it runs from 73 to 89. Both fit
        // inside the cellHeight of 95 set above.
        ViewSizeUtil.setHeight(this.priceRangeIndicatorViewDay, 16.0f)
        ViewPinUtil.pinToParent(this.priceRangeIndicatorViewDay, 1, 0)
        ViewPinUtil.pinToParent(this.priceRangeIndicatorViewDay, 2, 0)
        LayoutUtil.layoutVertical(55, this.priceRangeIndicatorViewDay)

        ViewSizeUtil.setHeight(this.priceRangeIndicatorViewYear, 16.0f)
        ViewPinUtil.pinToParent(this.priceRangeIndicatorViewYear, 1, 0)
        ViewPinUtil.pinToParent(this.priceRangeIndicatorViewYear, 2, 0)
        LayoutUtil.layoutVertical(73, this.priceRangeIndicatorViewYear)

        // The swipe view is added to the cell itself, not to contentView, and is pinned on both
        // calls with a margin of 0.
        ViewHierarchyUtil.addSubviews(this, this.leftRightSwipeNavView)
        ViewPinUtil.pinToParent(this.leftRightSwipeNavView, 1, 0)
        ViewPinUtil.pinToParent(this.leftRightSwipeNavView, 2, 0)
        LayoutUtil.layoutVertical(1, this.leftRightSwipeNavView, 0)

        // Caption and value labels both go through styleStatisticLabel.
        this.styleStatisticLabel(this.labelOpenLabel)
        this.styleStatisticLabel(this.labelPrevCloseLabel)
        this.styleStatisticLabel(this.labelLowLabel)
        this.styleStatisticLabel(this.labelHighLabel)
        this.styleStatisticLabel(this.labelVolumeLabel)
        this.styleStatisticLabel(this.labelMarketCapitalizationLabel)

        this.styleStatisticLabel(this.labelOpen)
        this.styleStatisticLabel(this.labelPrevClose)
        this.styleStatisticLabel(this.labelLow)
        this.styleStatisticLabel(this.labelHigh)
        this.styleStatisticLabel(this.labelVolume)
        this.styleStatisticLabel(this.labelMarketCapitalization)

        // Caption texts come from Language and are set only here.
        this.labelOpenLabel.setText(Language.stockLabelOpen)
        this.labelPrevCloseLabel.setText(Language.stockLabelPrevClose)
        this.labelLowLabel.setText(Language.stockLabelLow)
        this.labelHighLabel.setText(Language.stockLabelHigh)
        this.labelVolumeLabel.setText(Language.stockLabelVol)
        this.labelMarketCapitalizationLabel.setText(Language.stockLabelMktCap)
    }

    fun resetSubviews() {
    }

    fun updateExtendedContent(quote: StockQuote) {
    }

    /**
     * Builds a format pattern from quote.decimal; e.g. decimal 2 gives "%.2f", so 1234.5 becomes
     * "1234.50". Locale.US applies only to building the pattern. The later one-argument format
     * calls use the default locale, so the decimal separator follows the device.
     */
    fun updateView(quote: StockQuote) {
        val dataFormatString = "%%.%df".format(Locale.US, quote.decimal)

        // -9.99999999999E11 marks a missing price
        this.labelOpen.text = if (quote.open == -9.99999999999E11) "N/A" else dataFormatString.format(quote.open)
        this.labelHigh.text =
            if (quote.dayHigh == -9.99999999999E11) "N/A" else dataFormatString.format(quote.dayHigh)
        this.labelLow.text = if (quote.dayLow == -9.99999999999E11) "N/A" else dataFormatString.format(quote.dayLow)
        this.labelPrevClose.text =
            if (quote.previousClose == -9.99999999999E11) "N/A" else dataFormatString.format(quote.previousClose)
        // Volume uses 0.0, not the price marker, as its missing value, and it is abbreviated by
        // Util.abbrTextOfFloat instead of the decimal pattern.
        this.labelVolume.text = if (quote.volume == 0.0) "N/A" else Util.abbrTextOfFloat(quote.volume)
        // Market capitalization arrives as text, and an empty string is shown as "N/A".
        this.labelMarketCapitalization.setText(
            if (quote.marketCapitalization.length != 0) quote.marketCapitalization else "N/A")

        // The range indicators are refreshed on every updateView, after the labels.
        this.updatePriceRangeIndicators(quote)
    }

    fun updatePriceRangeIndicators(quote: StockQuote) {
        this.updateDayRange(quote)
        this.updateYearRange(quote)
    }

    /**
     * Passes lastTrade as the current value together with the widened high and low, in that
     * argument order. The caption is reset on each update.
     */
    fun updateDayRange(quote: StockQuote) {
        val highDay = this.priceDayHigh(quote)
        val lowDay = this.priceDayLow(quote)
        this.priceRangeIndicatorViewDay.updateByValue(quote.lastTrade, highDay, lowDay)
        this.priceRangeIndicatorViewDay.labelText.setText(TextUtil.captionText(Language.stockPriceDayRange))
    }

    /**
     * Same flow as updateDayRange, using the 52-week bounds and the 52-week caption.
     */
    fun updateYearRange(quote: StockQuote) {
        val high52 = this.priceYearHigh(quote)
        val low52 = this.priceYearLow(quote)
        this.priceRangeIndicatorViewYear.updateByValue(quote.lastTrade, high52, low52)
        this.priceRangeIndicatorViewYear.labelText.setText(TextUtil.captionText(Language.stockPrice52WeekRange))
    }

}
