/*
 * Lays out one row of four labels (symbol, last trade, change and change percent) and fills them
 * from a quote. init builds the layout once by chaining each label after the previous one and
 * fixing three column widths. updateByStockQuote then sets the texts and colors, but skips the
 * work when its two-decimal key text matches the previous call's. resetView clears that key, so
 * the next update always redraws.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import java.util.Locale
import unnamed.addSubviews
import unnamed.centerVertical
import unnamed.chain
import unnamed.prepareForLayout
import unnamed.setWidth

public class StockQuoteLineView : LayoutView() {
    public val labelSymbol = UiUtil.labelView
    public val labelLastTrade = UiUtil.labelView
    public val labelChange = UiUtil.labelView
    public val labelChangeInPercent = UiUtil.labelView
    var previousText = stringEmpty
    var previousPriceText = stringEmpty

    init {
        // The symbol column width depends on the device width, while the change and percent
        // columns are 80 on every device; the last trade label gets no fixed width here.
        val symbolWidth = UiUtil.deviceWidthSpecificInt(120, 110, 100)
        val changeWidth = UiUtil.deviceWidthSpecificInt(80, 80, 80)
        val changeInPercentWidth = UiUtil.deviceWidthSpecificInt(80, 80, 80)

        addSubviews(
            labelSymbol,
            labelLastTrade,
            labelChange,
            labelChangeInPercent
        )

        // one row: symbol, last trade, change, change in percent
        leading(labelSymbol, labelSymbol, 1, 6, labelLastTrade)
        chain(labelSymbol, labelLastTrade, 0)
        centerVertical(labelLastTrade, labelSymbol, 0)
        // views grows by one label per step, so each chain call attaches the next label after the
        // last one placed. trailing then gets the final label, and start gets the whole array.
        var views = arrayOf<View>(labelSymbol, labelLastTrade)
        chain(views.last(), labelChange, 0)
        centerVertical(labelChange, views.last(), 0)
        views += labelChange
        chain(views.last(), labelChangeInPercent, 0)
        centerVertical(labelChangeInPercent, views.last(), 0)
        views += labelChangeInPercent
        trailing(6, views.last())
        start(views)

        labelSymbol.prepareForLayout()
        labelLastTrade.prepareForLayout()
        labelChange.prepareForLayout()
        labelChangeInPercent.prepareForLayout()

        setWidth(labelSymbol, symbolWidth)
        setWidth(labelChange, changeWidth)
        setWidth(labelChangeInPercent, changeInPercentWidth)

        labelSymbol.textAlignment = TEXT_ALIGNMENT_TEXT_START
        labelSymbol.gravity = Gravity.CENTER_VERTICAL
        labelSymbol.fontSize = 18.0
        labelSymbol.textFit = true

        this.labelLastTrade.textAlignment = TEXT_ALIGNMENT_TEXT_END
        this.labelLastTrade.gravity = Gravity.CENTER_VERTICAL
        this.labelLastTrade.fontSize = 18.0
        this.labelLastTrade.textFit = true

        this.labelChange.textAlignment = TEXT_ALIGNMENT_TEXT_END
        this.labelChange.gravity = Gravity.CENTER_VERTICAL
        this.labelChange.fontSize = 18.0
        this.labelChange.textFit = true

        this.labelChangeInPercent.textAlignment = TEXT_ALIGNMENT_TEXT_END
        this.labelChangeInPercent.gravity = Gravity.CENTER_VERTICAL
        this.labelChangeInPercent.fontSize = 18.0
        this.labelChangeInPercent.textFit = true
    }

    fun resetView() {
        previousText = stringEmpty
        previousPriceText = stringEmpty
    }
    fun updateByStockQuote(stockQuote: StockQuote) {

        val priceText = if (stockQuote.lastTrade != -9.99999999999E11) String.format("%.2f", stockQuote.lastTrade) else "N/A"
        val changePriceText = if (stockQuote.change != -9.99999999999E11) String.format("%.2f", stockQuote.change) else "N/A"

        val text = String.format("%s-%s-%s", priceText, changePriceText, String.format("%.2f%%", stockQuote.changeInPercent))

        // The key uses two decimals whatever decimalPoint is, so a move only in the third or a
        // later decimal leaves the labels as they were. Example: 1.2341 and 1.2344 both give the
        // key price 1.23.
        if (text == previousText) return

        labelSymbol.text = StockUtil.stockQuoteDisplayName(stockQuote)


        // %% yields a literal percent sign, so a decimalPoint of 4 gives "%.4f" and "%+.4f"; the
        // second always prints a sign.
        var format = String.format( Locale.US, "%%.%df", stockQuote.decimalPoint)
        var formatSign = String.format( "%%+.%df", stockQuote.decimalPoint)

        val isInDailyTradingWindow: Boolean = StockUtil.isInDailyTradingWindow(stockQuote)
        // Inside the daily trading window the price goes through StockUtil.updateAttributedLabel;
        // outside it the text is set directly.
        if (isInDailyTradingWindow ) {
            StockUtil.updateAttributedLabel(labelLastTrade, String.format(format, stockQuote.lastTrade))
        }
        else {
            labelLastTrade.text = String.format(format, stockQuote.lastTrade)
        }
        labelChange.text = String.format(formatSign, stockQuote.change)
        labelChangeInPercent.text = StockUtil.percentageText(stockQuote.changeInPercent)

        // Change and percent share one color, taken from the sign of change; a change of 0 counts
        // as up.
        if (stockQuote.change >= 0) {
            labelChange.setTextColor(StockUtil.stockUpColor)
            labelChangeInPercent.setTextColor(StockUtil.stockUpColor)
        }
        else{
            labelChange.setTextColor(StockUtil.stockDownColor)
            labelChangeInPercent.setTextColor(StockUtil.stockDownColor)
        }

        previousText = text
        previousPriceText = priceText
    }
}
