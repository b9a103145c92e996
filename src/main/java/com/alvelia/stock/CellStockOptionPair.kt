/*
 * A table cell that shows one strike of an option chain, with the call's figures on the left, the
 * put's on the right and the strike price in the middle. The init block builds the views,
 * constraints and text styles once. updateByStockOptipnPair stores a StockOptionPair in
 * stockOptionPair and writes every label from it. The checkbox click handlers and
 * updateStockOptionSelected read and change that same stored pair, so clicks only act on real data
 * after the cell has been bound. Until then they act on a default-constructed pair.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import kotlin.math.abs
import unnamed.addSubviews
import unnamed.applyTint
import unnamed.attachLeading
import unnamed.attachTrailing
import unnamed.chainPair
import unnamed.layoutVertical
import unnamed.layoutVerticalAndPin
import unnamed.pinHorizontalEdge
import unnamed.pinLeadingEdge
import unnamed.pinTrailingEdge
import unnamed.pinTrailingMargin
import unnamed.setMinHeightDp
import unnamed.setMinWidthDp
import unnamed.trailingView

@SuppressLint("ViewConstructor")
class CellStockOptionPair : BaseTableViewCell() {
    /**
     * Called after a call-checkbox click has flipped callSelected and redrawn the images. It
     * receives the same pair object the cell holds, so the listener sees the new flag. If it is
     * null, the click only updates the cell.
     */
    var toggleStockOptionCallSelected: ((StockOptionPair) -> Unit)? = null
    /**
     * Put-side counterpart of toggleStockOptionCallSelected, fired after putSelected has been
     * flipped and the images redrawn.
     */
    var toggleStockOptionPutSelected: ((StockOptionPair) -> Unit)? = null

    val viewBackgroundLeft = UiUtil.view

    val viewBackgroundRight = UiUtil.view

    val labelStrikePrice = UiUtil.labelView

    val labelSymbolLeft = UiUtil.labelView

    val labelSymbolRight = UiUtil.labelView

    val labelLeftPrice = UiUtil.labelView

    val labelRightPrice = UiUtil.labelView

    val labelLeftOpenInterestVolume = UiUtil.labelView

    val labelRightOpenInterestVolume = UiUtil.labelView

    val labelLeftBidAsk = UiUtil.labelView

    val labelLeftChange = UiUtil.labelView

    val labelRightBidAsk = UiUtil.labelView

    val labelRightChange = UiUtil.labelView

    val buttonLeftCheckbox = FloatImageView()

    val buttonRightCheckbox = FloatImageView()

    /**
     * The pair currently shown. It is replaced by reference in updateByStockOptipnPair, so
     * checkbox toggles change the object the caller passed in rather than a private copy.
     */
    var stockOptionPair = StockOptionPair()

    init {
        cellHeight = 68
        accessoryViewType = AccessoryViewType.None

        // Every view is added here, before any constraint call below refers to it as an anchor or
        // sibling.
        contentView.addSubviews(viewBackgroundLeft, viewBackgroundRight, labelStrikePrice, labelSymbolLeft, labelSymbolRight, labelLeftPrice, labelRightPrice, labelLeftOpenInterestVolume, labelRightOpenInterestVolume, labelLeftBidAsk, labelLeftChange, labelRightBidAsk, labelRightChange, buttonLeftCheckbox, buttonRightCheckbox)

        // Call side on the left, put side on the right, strike price in the middle
        pinLeadingEdge(viewBackgroundLeft)
        // The two backgrounds are attached to each other from both sides with the same value, 46,
        // so the left and right halves mirror each other around the centre.
        attachTrailing(viewBackgroundLeft, viewBackgroundRight, 46)
        attachLeading(viewBackgroundRight, viewBackgroundLeft, 46)
        val backgroundViews = arrayOf<View>(viewBackgroundLeft, viewBackgroundRight)
        pinTrailingEdge(backgroundViews)
        // The first argument of layoutVertical steps 0, 21, 32, 44, 56 for the price, change,
        // open-interest/volume, bid/ask and symbol rows. The cell height is set to 68.
        layoutVerticalAndPin(arrayOf(0, backgroundViews, 0), labelStrikePrice, labelStrikePrice, 1, 80)
        pinHorizontalEdge(labelStrikePrice, 2, 80)
        layoutVertical(0, labelStrikePrice, 0)
        pinHorizontalEdge(buttonLeftCheckbox, 1, 0)
        layoutVertical(0, buttonLeftCheckbox)
        pinHorizontalEdge(buttonRightCheckbox, 2, 0)
        layoutVerticalAndPin(arrayOf(0, buttonRightCheckbox), labelLeftPrice, labelLeftPrice, 1, 40)
        attachTrailing(labelLeftPrice, labelRightPrice, 1)
        attachLeading(labelRightPrice, labelLeftPrice, 1)
        val priceViews = arrayOf<View>(labelLeftPrice, labelRightPrice)
        pinTrailingMargin(40, trailingView(priceViews))
        layoutVertical(0, priceViews)
        pinHorizontalEdge(labelLeftChange, 1, 40)
        attachTrailing(labelLeftChange, labelRightChange, 1)
        attachLeading(labelRightChange, labelLeftChange, 1)
        val changeViews = arrayOf<View>(labelLeftChange, labelRightChange)
        pinTrailingMargin(40, trailingView(changeViews))
        layoutVertical(21, changeViews)
        pinHorizontalEdge(labelLeftOpenInterestVolume, 1, 40)
        attachTrailing(labelLeftOpenInterestVolume, labelRightOpenInterestVolume, 1)
        attachLeading(labelRightOpenInterestVolume, labelLeftOpenInterestVolume, 1)
        val openInterestVolumeViews = arrayOf<View>(labelLeftOpenInterestVolume, labelRightOpenInterestVolume)
        pinTrailingMargin(40, trailingView(openInterestVolumeViews))
        layoutVertical(32, openInterestVolumeViews)
        pinLeadingEdge(labelLeftBidAsk)
        val bidAskViews = chainPair(labelLeftBidAsk, labelRightBidAsk)
        pinTrailingEdge(bidAskViews)
        layoutVertical(44, bidAskViews)
        pinLeadingEdge(labelSymbolLeft)
        val symbolViews = chainPair(labelSymbolLeft, labelSymbolRight)
        pinTrailingEdge(symbolViews)
        layoutVertical(56, symbolViews)

        // Copies the right-hand layoutParams width into the left so both halves size alike. It
        // reads layoutParams, so it must stay after the addSubviews and constraint calls above.
        viewBackgroundLeft.layoutParams.width = viewBackgroundRight.layoutParams.width
        // Both checkboxes get the same minimum touch area of 32 x 50 dp, larger than the small
        // text rows around them.
        buttonLeftCheckbox.setMinWidthDp(32f)
        buttonLeftCheckbox.setMinHeightDp(50f)

        buttonRightCheckbox.setMinWidthDp(32f)
        buttonRightCheckbox.setMinHeightDp(50f)
        labelLeftPrice.setMinHeightDp(20f)
        labelRightPrice.setMinHeightDp(20f)
        labelLeftChange.setMinHeightDp(13f)
        labelRightChange.setMinHeightDp(13f)
        labelLeftOpenInterestVolume.setMinHeightDp(12f)
        labelRightOpenInterestVolume.setMinHeightDp(12f)
        labelLeftBidAsk.setMinHeightDp(16f)
        labelRightBidAsk.setMinHeightDp(16f)
        // The bid/ask and symbol pairs copy widths right-to-left, the same way the backgrounds do,
        // so each chained pair splits its row evenly.
        labelLeftBidAsk.layoutParams.width = labelRightBidAsk.layoutParams.width
        labelSymbolLeft.setMinHeightDp(15f)
        labelSymbolRight.setMinHeightDp(15f)
        labelSymbolLeft.layoutParams.width = labelSymbolRight.layoutParams.width

        // Left labels use start alignment and right labels use end alignment, so each side's text
        // sits against its outer edge, away from the centred strike.
        labelStrikePrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelStrikePrice.gravity = Gravity.CENTER_VERTICAL
        labelStrikePrice.fontSize = 20.0
        labelStrikePrice.textBold = true
        labelLeftPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftPrice.fontSize = 21.0
        labelLeftPrice.textBold = true
        labelRightPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightPrice.fontSize = 21.0
        labelRightPrice.textBold = true
        labelLeftChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftChange.fontSize = 12.0
        // textFit is set on the change, bid/ask and symbol labels but not on the prices or the
        // open-interest line. Only those labels may have their text fitted to the space.
        labelLeftChange.textFit = true
        labelLeftChange.setTextColor(Color.darkGray)
        labelRightChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightChange.fontSize = 12.0
        labelRightChange.textFit = true
        labelRightChange.setTextColor(Color.darkGray)
        labelLeftBidAsk.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftBidAsk.fontSize = 11.0
        labelLeftBidAsk.textFit = true
        labelLeftBidAsk.setTextColor(Color.darkGray)
        labelRightBidAsk.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightBidAsk.fontSize = 11.0
        labelRightBidAsk.textFit = true
        labelRightBidAsk.setTextColor(Color.darkGray)
        labelLeftOpenInterestVolume.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftOpenInterestVolume.setTextColor(Color.darkGray)
        labelLeftOpenInterestVolume.fontSize = 11.0
        labelRightOpenInterestVolume.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRightOpenInterestVolume.setTextColor(Color.darkGray)
        labelRightOpenInterestVolume.fontSize = 11.0
        labelSymbolLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbolLeft.fontSize = 9.0
        labelSymbolLeft.textFit = true
        labelSymbolLeft.setTextColor(Color.darkGray)
        labelSymbolRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelSymbolRight.fontSize = 9.0
        labelSymbolRight.textFit = true
        labelSymbolRight.setTextColor(Color.darkGray)
        buttonLeftCheckbox.length = 36f
        buttonLeftCheckbox.imageView.setImage(R.drawable.misc_checkbox)
        buttonRightCheckbox.length = 36f
        buttonRightCheckbox.imageView.setImage(R.drawable.misc_checkbox)
        // Flip the flag, redraw, then notify. This order means the callback fires only after the
        // image already matches the new flag on the shared pair.
        buttonLeftCheckbox.setOnClickListener {
            stockOptionPair.callSelected = !stockOptionPair.callSelected
            updateStockOptionSelected()
            toggleStockOptionCallSelected?.invoke(stockOptionPair)
        }
        buttonRightCheckbox.setOnClickListener {
            stockOptionPair.putSelected = !stockOptionPair.putSelected
            updateStockOptionSelected()
            toggleStockOptionPutSelected?.invoke(stockOptionPair)
        }
    }

    /**
     * Binds a pair to the cell and must run before the checkboxes are used. Every "%…".format call
     * here uses the default locale, so the decimal separator can be a comma on some devices.
     */
    fun updateByStockOptipnPair(selectedStockOptionPair: StockOptionPair) {
        stockOptionPair = selectedStockOptionPair

        // Zero is treated as missing: a lastTrade of 0.0 shows "N/A", and 1.5 shows "1.50". The
        // test is an exact double comparison.
        val strCallLastTrade: String = if (stockOptionPair.stockOptionCall.lastTrade == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionCall.lastTrade)
        }
        val strPutLastTrade: String = if (stockOptionPair.stockOptionPut.lastTrade == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionPut.lastTrade)
        }
        // openInterest is an Int printed with %d. Volume is a Double printed with %.0f, so a
        // volume of 1234.6 shows "1235", and 0.0 shows "N/A".
        val strCallOpenInterest = if (stockOptionPair.stockOptionCall.openInterest == 0) {
            "N/A"
        } else {
            "%d".format(stockOptionPair.stockOptionCall.openInterest)
        }
        val strCallVolume = if (stockOptionPair.stockOptionCall.volume == 0.0) {
            "N/A"
        } else {
            "%.0f".format(stockOptionPair.stockOptionCall.volume)
        }
        val strPutOpenInterest = if (stockOptionPair.stockOptionPut.openInterest == 0) {
            "N/A"
        } else {
            "%d".format(stockOptionPair.stockOptionPut.openInterest)
        }
        val strPutVolume = if (stockOptionPair.stockOptionPut.volume == 0.0) {
            "N/A"
        } else {
            "%.0f".format(stockOptionPair.stockOptionPut.volume)
        }
        // Bid and ask are checked independently, so a call with bid 0.0 and ask 1.25 later shows
        // "N/A / 1.25".
        val strCallBid = if (stockOptionPair.stockOptionCall.bid == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionCall.bid)
        }
        val strCallAsk = if (stockOptionPair.stockOptionCall.ask == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionCall.ask)
        }
        val strPutBid = if (stockOptionPair.stockOptionPut.bid == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionPut.bid)
        }
        val strPutAsk = if (stockOptionPair.stockOptionPut.ask == 0.0) {
            "N/A"
        } else {
            "%.2f".format(stockOptionPair.stockOptionPut.ask)
        }
        // Despite its name, this holds the change text. An empty optionSymbol gives "N/A".
        // Otherwise the sign is written separately before the absolute values: change -0.35 and
        // -2.1% give "- 0.35 (2.10%)". A change of exactly 0 gives "+ 0.00 (0.00%)".
        val strCallOptionSymbol: String = if (stockOptionPair.stockOptionCall.optionSymbol.isEmpty()) {
            "N/A"
        } else {
            if (stockOptionPair.stockOptionCall.change >= 0) {
                "+ %.2f (%.2f%%)".format(abs(stockOptionPair.stockOptionCall.change), abs(stockOptionPair.stockOptionCall.changeInPercent))
            } else {
                "- %.2f (%.2f%%)".format(abs(stockOptionPair.stockOptionCall.change), abs(stockOptionPair.stockOptionCall.changeInPercent))
            }
        }
        // Same rule for the put side: an empty put optionSymbol gives "N/A", otherwise a sign
        // followed by the absolute change and percentage.
        val strPutOptionSymbol: String = if (stockOptionPair.stockOptionPut.optionSymbol.isEmpty()) {
            "N/A"
        } else {
            if (stockOptionPair.stockOptionPut.change >= 0) {
                "+ %.2f (%.2f%%)".format(abs(stockOptionPair.stockOptionPut.change), abs(stockOptionPair.stockOptionPut.changeInPercent))
            } else {
                "- %.2f (%.2f%%)".format(abs(stockOptionPair.stockOptionPut.change), abs(stockOptionPair.stockOptionPut.changeInPercent))
            }
        }
        // The implied-volatility text is delegated to StockUtil, so the zero-to-"N/A" rule used
        // above is not applied here.
        val strCallImpliedVolatility = StockUtil.stockOptionImpliedVolatilityText(stockOptionPair.stockOptionCall.impliedVolatility)
        val strPutImpliedVolatility = StockUtil.stockOptionImpliedVolatilityText(stockOptionPair.stockOptionPut.impliedVolatility)

        // The strike has no missing-value case, so 0 shows "0.00".
        labelStrikePrice.text = "%.2f".format(stockOptionPair.strikePrice)
        // Symbols are shown raw, so an empty symbol leaves the label blank while the change label
        // below shows "N/A".
        labelSymbolLeft.text = stockOptionPair.stockOptionCall.optionSymbol
        labelSymbolRight.text = stockOptionPair.stockOptionPut.optionSymbol
        labelLeftChange.text = strCallOptionSymbol
        labelRightChange.text = strPutOptionSymbol
        labelLeftBidAsk.text = "%s / %s".format(strCallBid, strCallAsk)
        labelRightBidAsk.text = "%s / %s".format(strPutBid, strPutAsk)
        labelLeftPrice.text = strCallLastTrade
        labelRightPrice.text = strPutLastTrade
        // Produces text such as "1200 / 35 | " followed by the volatility text. Missing parts
        // appear as "N/A" in their slot.
        labelLeftOpenInterestVolume.text = "%s / %s | %s".format(strCallOpenInterest, strCallVolume, strCallImpliedVolatility)
        labelRightOpenInterestVolume.text = "%s / %s | %s".format(strPutOpenInterest, strPutVolume, strPutImpliedVolatility)
        // The tint follows the sign of change even when the change text is "N/A". Zero counts as
        // up, matching the "+" prefix.
        if (stockOptionPair.stockOptionCall.change >= 0) {
            labelLeftChange.applyTint(StockUtil.stockUpColor)
        } else {
            labelLeftChange.applyTint(StockUtil.stockDownColor)
        }
        if (stockOptionPair.stockOptionPut.change >= 0) {
            labelRightChange.applyTint(StockUtil.stockUpColor)
        } else {
            labelRightChange.applyTint(StockUtil.stockDownColor)
        }

        // Redraws the checkboxes from the new pair's flags. Without this call, a reused cell would
        // keep showing the previous pair's selection.
        updateStockOptionSelected()
    }

    /**
     * Maps each flag straight to the checked or unchecked drawable. It reads only the stored pair,
     * so calling it again gives the same images.
     */
    fun updateStockOptionSelected() {
        if (stockOptionPair.callSelected) {
            buttonLeftCheckbox.imageView.setImage(R.drawable.misc_checked)
        } else {
            buttonLeftCheckbox.imageView.setImage(R.drawable.misc_checkbox)
        }
        if (stockOptionPair.putSelected) {
            buttonRightCheckbox.imageView.setImage(R.drawable.misc_checked)
        } else {
            buttonRightCheckbox.imageView.setImage(R.drawable.misc_checkbox)
        }
    }
}
