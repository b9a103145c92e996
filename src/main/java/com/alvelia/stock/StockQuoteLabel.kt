/*
 * Shows a quote's price, change and change percent on one centered, bold line, and colors it by
 * direction. Between calls the label remembers the last full text and the last price text. An
 * unchanged full text returns early, and a changed price colors only the digits from the first one
 * that differs, using the up or down color against the old price. resetView clears that memory, so
 * the next update redraws the line without comparing digits.
 */
package com.alvelia.stock

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity

public class StockQuoteLabel : LabelView() {
    var previousText = stringEmpty
    var previousPriceText = stringEmpty

    init {
        maxLines = 1
        fontSize = 13.0
        textBold = true
        typeface = UiUtil.typefaceHelveticaRegular
        setTextColor(Color.navTitle)
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
    }

    fun resetView() {
        previousText = stringEmpty
        previousPriceText = stringEmpty
    }
    fun updateByStockQuote(stockQuote: StockQuote) {

        val priceText = if (stockQuote.lastTrade != -9.99999999999E11) String.format("%.2f", stockQuote.lastTrade) else "N/A"
        val changePriceText = if (stockQuote.change != -9.99999999999E11) String.format("%.2f", stockQuote.change) else "N/A"

        val text = String.format("%s    %s  %s", priceText, changePriceText, String.format("%.2f%%", stockQuote.changeInPercent))

        // Skips all span work when the shown text would not change.
        if (text == previousText) return

        var attr = SpannableStringBuilder(text)
        attr.setSpan(CustomTypefaceSpan(stringEmpty, UiUtil.typefaceBold), 0, text.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val lastTradeText = priceText
        var changePriceBaseIndex = 0
        // the changed digits are colored on the displayed builder
        val lastTradeAttr = attr

// make text color differ
        if (lastTradeText != previousPriceText) {
            var sameBaseIndex = -1
            // With no usable previous price, or when the price text changed length, no digits are
            // colored and the change color starts just past the price text and its following
            // space.
            if (TextUtil.doubleValue(previousPriceText) == 0.0 || previousPriceText.length != lastTradeText.length) {
                changePriceBaseIndex = lastTradeText.length + 1
            } else {
                for (x in 0 until previousPriceText.length) {
                    if (previousPriceText[x] != lastTradeText[x]) {
                        sameBaseIndex = x
                        break
                    }
                }
                // Example: previous 101.25, now 101.40. The first difference is at index 4, so
                // "40" gets the up color over indices 4 to 6, and the change color starts at 7.
                if (sameBaseIndex != -1) {
                    // This works out to lastTradeText.length, the end of the price text.
                    val lastTradeEndIndex = lastTradeText.length - sameBaseIndex + sameBaseIndex
                    var lastTradeColor: Int
                    if (TextUtil.doubleValue(lastTradeText) >= TextUtil.doubleValue(previousPriceText)) lastTradeColor = StockUtil.stockUpColor
                    else lastTradeColor = StockUtil.stockDownColor

                    lastTradeAttr.setSpan(ForegroundColorSpan(lastTradeColor), sameBaseIndex, lastTradeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    changePriceBaseIndex = lastTradeEndIndex + 1
                }
            }
        }

        var changePriceColor: Int
        // A change of exactly 0 counts as up.
        changePriceColor = if (stockQuote.change >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor

        // When the price text is unchanged, the base index stays 0, so the change color covers the
        // whole line, price included.
        attr.setSpan(ForegroundColorSpan(changePriceColor), changePriceBaseIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.setText(attr)

        previousText = text
        previousPriceText = lastTradeText
    }
}
