/*
 * Lays out and fills one table row that shows a call option and a put option side by side, with
 * the strike price in the middle. The constructor creates two tinted side backgrounds and five
 * labels once and fixes their widths from the screen width. updateAsHeader turns the row into a
 * column-title row. updateByStockOptionPair fills it with quote data and passes each side to
 * updateSide. Rows can be reused for either role, so each update method sets its own height, fonts
 * and colours again rather than relying on what the constructor set.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import kotlin.math.absoluteValue
import unnamed.addChildViews
import unnamed.constraints
import unnamed.tint

@SuppressLint("ViewConstructor")
class CellStockOptionPairCompact : BaseTableViewCell() {
    companion object {
        /**
         * Background colour for a side whose option is in the money; updateSide uses 0 for every
         * other side.
         */
        const val IN_THE_MONEY_COLOR = 0xffeefaef.toInt()
        const val CELL_HEIGHT = 40
        const val HEADER_HEIGHT = 32
    }

    val viewBackgroundLeft = UiUtil.view
    val viewBackgroundRight = UiUtil.view
    val labelLeftPrice = UiUtil.labelView
    val labelLeftChange = UiUtil.labelView
    val labelStrikePrice = UiUtil.labelView
    val labelRightChange = UiUtil.labelView
    val labelRightPrice = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = CELL_HEIGHT
        contentView.addChildViews(
            viewBackgroundLeft,
            viewBackgroundRight,
            labelStrikePrice,
            labelLeftPrice,
            labelLeftChange,
            labelRightChange,
            labelRightPrice
        )
        // Example with a 400-pixel width: centerWidth = 152, sidePriceWidth = (142 * 0.45) → 63,
        // sideChangeWidth = 152 - 10 - 63 - 6 = 73, so the left change label spans 73 to 146
        // inside its 152-wide band.
        val centerWidth = (UiUtil.width * 0.38).toInt()
        val sidePriceWidth = ((centerWidth - 10) * 0.45).toInt()
        val sideChangeWidth = centerWidth - 10 - sidePriceWidth - (10 - 4)

        0.constraints {
            viewBackgroundLeft.anchorTopBottomLeft().applyLayoutWidth(centerWidth)
            viewBackgroundRight.anchorTopBottomRight().applyLayoutWidth(centerWidth)

            labelStrikePrice.anchorTopBottomCenterWidth(centerWidth)
            labelLeftPrice.anchorTopBottomLeft().applyLayoutWidth(sidePriceWidth).leftMargin(10)
            // The change label starts right after the 10 margin plus the price label, so the two
            // never overlap.
            labelLeftChange.anchorTopBottomLeftMargin(10 + sidePriceWidth)
                .applyLayoutWidth(sideChangeWidth)
            labelRightPrice.anchorTopBottomRight().applyLayoutWidth(sidePriceWidth).rightMargin(10)
            labelRightChange.anchorTopBottomRightMargin(10 + sidePriceWidth)
                .applyLayoutWidth(sideChangeWidth)
        }
        // Text fitting shrinks long values to fit these fixed widths.
        listOf(labelLeftPrice, labelLeftChange, labelStrikePrice, labelRightChange, labelRightPrice).forEach {
            it.textFit = true
            it.gravity = Gravity.CENTER_VERTICAL
        }
        // Price labels sit against the outer edges and change labels against the centre column, so
        // both sides mirror each other.
        labelLeftPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeftChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelStrikePrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelRightChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelRightPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    }

    /**
     * Applies header styling: no side tint, smaller regular fonts, and call and put titles on the
     * price labels. Labels that updateByStockOptionPair restyles are reset here too, so a reused
     * data row turns back into a header cleanly.
     */
    fun updateAsHeader(centerText: String) {
        cellHeight = HEADER_HEIGHT
        viewBackgroundLeft.setBackgroundColor(0)
        viewBackgroundRight.setBackgroundColor(0)
        listOf(labelLeftPrice, labelRightPrice).forEach {
            it.fontSize = 14.0
            it.typeface = UiUtil.typefaceRegular
            it.setTextColor(Color.darkGray)
        }
        labelLeftPrice.text = Language.stockOptionCall
        labelRightPrice.text = Language.stockOptionPut
        // The change labels are emptied so stale percentages from a reused data row don't stay
        // visible.
        labelLeftChange.text = stringEmpty
        labelRightChange.text = stringEmpty

        labelStrikePrice.fontSize = 13.0
        labelStrikePrice.typeface = UiUtil.typefaceRegular
        labelStrikePrice.tint(StockModernControls.accentColor)
        labelStrikePrice.text = centerText
    }

    /**
     * Restores data-row height and strike-label styling, then fills each side. price is the
     * underlying's last trade and decides the in-the-money shading.
     */
    fun updateByStockOptionPair(stockOptionPair: StockOptionPair, price: Double) {
        cellHeight = CELL_HEIGHT

        labelStrikePrice.fontSize = 17.0
        labelStrikePrice.typeface = UiUtil.typefaceBold
        labelStrikePrice.tint(Color.black)
        labelStrikePrice.text = "%.2f".format(stockOptionPair.strikePrice)

        // A side can be shaded only when price is positive; a zero or negative price leaves both
        // sides clear.
        val validLastTrade = price > 0 && price != -999_999_999_999.0

        updateSide(
            stockOption = stockOptionPair.stockOptionCall,
            priceLabel = labelLeftPrice,
            changeLabel = labelLeftChange,
            background = viewBackgroundLeft,
            inTheMoney = validLastTrade && (stockOptionPair.strikePrice <= price)
        )

        updateSide(
            stockOption = stockOptionPair.stockOptionPut,
            priceLabel = labelRightPrice,
            changeLabel = labelRightChange,
            background = viewBackgroundRight,
            inTheMoney = validLastTrade && (stockOptionPair.strikePrice >= price)
        )
    }

    /**
     * Styles and fills one side. An empty optionSymbol shows "N/A" and a blank change. Otherwise
     * it shows the last trade and the signed percentage, coloured by the sign of change. The
     * background tint is set in both cases.
     */
    fun updateSide(
        stockOption: StockOption,
        priceLabel: LabelView,
        changeLabel: LabelView,
        background: View,
        inTheMoney: Boolean
    ) {
        priceLabel.fontSize = 16.0
        priceLabel.typeface = UiUtil.typefaceBold
        priceLabel.setTextColor(Color.black)

        changeLabel.fontSize = 12.0
        changeLabel.typeface = UiUtil.typefaceRegular

        if (stockOption.optionSymbol.isEmpty()) {
            priceLabel.text = "N/A"
            changeLabel.text = stringEmpty
        } else {
            priceLabel.text = "%.2f".format(stockOption.lastTrade)
            // The sign is written out and the absolute value is formatted, so -1.234 gives
            // "-1.23%" and 0 gives "+0.00%".
            changeLabel.text = "%s%.2f%%".format(
                if (stockOption.changeInPercent >= 0) "+"
                else "-",
                stockOption.changeInPercent.absoluteValue
            )
            changeLabel.setTextColor(
                if (stockOption.change >= 0) StockUtil.stockUpColor
                else StockUtil.stockDownColor
            )
        }

        background.setBackgroundColor(
            if (inTheMoney) IN_THE_MONEY_COLOR
            else 0
        )
    }
}
