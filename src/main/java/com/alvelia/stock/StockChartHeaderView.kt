/*
 * Builds a chart header that shows a quote's symbol, price, signed price change, last trade date
 * and open, high, low, close and volume values, and fills them from a StockQuote. The property
 * initializers create the labels and five name-value pairs. The init block then adds them as
 * subviews, chains them into rows whose arrangement depends on UiUtil.isPortrait, and applies
 * sizes and styles. After that, updateByStockQuote is the only place that writes quote text. It
 * derives one decimal format from the quote and settings and reuses it for the price, change and
 * OHLC values. dateFormat is read on each update, so assign it before a quote is applied.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.endToStartOf
import unnamed.layoutHeight
import unnamed.layoutVertically
import unnamed.layoutWidth
import unnamed.pinLeading
import unnamed.pinStart
import unnamed.pinTrailing
import unnamed.setFixedWidth
import unnamed.startToEndOf
import unnamed.textColor

class StockChartHeaderView: LayoutView() {

    // header
    val labelSymbol = UiUtil.labelView

    val labelPrice = UiUtil.labelView

    val labelPriceChange = UiUtil.labelView

    val labelDate = UiUtil.labelView

    /**
     * Each of the five pairs comes from createNameValueView, so every name and value label starts
     * with the same bottom-aligned, size 14, dark gray style. The init block only sets their text,
     * size and position afterwards.
     */
    val openNameValueView: NameValueView = createNameValueView()

    val highNameValueView: NameValueView = createNameValueView()

    val lowNameValueView: NameValueView = createNameValueView()

    val closeNameValueView: NameValueView = createNameValueView()

    val volumeNameValueView: NameValueView = createNameValueView()

    // labels
    val labelOpen: LabelView = openNameValueView.labelValue
    /**
     * These aliases read labelValue from the name-value views, so they must stay declared after
     * those views, because Kotlin runs property initializers in textual order. updateByStockQuote
     * writes values through these aliases, not through the pairs.
     */
    val labelHigh: LabelView = highNameValueView.labelValue
    val labelLow: LabelView = lowNameValueView.labelValue
    val labelClose: LabelView = closeNameValueView.labelValue
    val labelVolume: LabelView = volumeNameValueView.labelValue

    var dateFormat = stringEmpty
        set(value) {
            field = value
        }

    /**
     * Gives the name label a fixed width of 16 through setFixedWidth. Both labels get start
     * alignment, bottom gravity, size 14 and dark gray. This runs during property initialization,
     * before the init block, and touches only the new instance.
     */
    fun createNameValueView(): NameValueView {
        val instance = NameValueView()
        setFixedWidth(16, instance.labelName)
        instance.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        instance.labelName.gravity = Gravity.BOTTOM
        instance.labelName.fontSize = 14.0
        instance.labelName.textColor = Color.darkGray
        instance.labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        instance.labelValue.gravity = Gravity.BOTTOM
        instance.labelValue.fontSize = 14.0
        instance.labelValue.textColor = Color.darkGray
        return instance
    }

    init {
        // views
        addSubviews(labelSymbol, labelPrice, labelPriceChange, labelDate, openNameValueView,
            highNameValueView, lowNameValueView, closeNameValueView, volumeNameValueView)

        // header row: symbol, price and price change chained side by side
        labelSymbol.pinLeading()
        // Each neighbor pair is linked in both directions with 1 as the distance, symbol to price
        // and price to change, so the three labels form one chain anchored at the leading edge.
        labelSymbol.endToStartOf(labelPrice, 1)
        labelPrice.startToEndOf(labelSymbol, 1)
        labelPrice.endToStartOf(labelPriceChange, 1)
        labelPriceChange.startToEndOf(labelPrice, 1)
        layoutVertically(0, arrayOf<View>(labelSymbol, labelPrice, labelPriceChange))

        // Portrait hides the symbol, price and change labels further down, leaving the date and
        // the name-value row visible. Landscape keeps all three header labels and puts the date on
        // the same row as the name values.
        if (UiUtil.isPortrait) {
            // name value layout: date on its own row, name values chained below
            labelDate.pinLeading()
            openNameValueView.pinStart(1, 0)
            openNameValueView.endToStartOf(highNameValueView, 1)
            highNameValueView.startToEndOf(openNameValueView, 1)
            highNameValueView.endToStartOf(lowNameValueView, 1)
            lowNameValueView.startToEndOf(highNameValueView, 1)
            lowNameValueView.endToStartOf(closeNameValueView, 1)
            closeNameValueView.startToEndOf(lowNameValueView, 1)
            closeNameValueView.endToStartOf(volumeNameValueView, 1)
            volumeNameValueView.startToEndOf(closeNameValueView, 1)
            val nameValueViews = arrayOf<View>(openNameValueView, highNameValueView, lowNameValueView,
                closeNameValueView, volumeNameValueView)
            // pinTrailing is applied to the whole array, as landscape does for its row that also
            // includes the date.
            nameValueViews.pinTrailing()
            layoutVertically(3, labelDate, 5, nameValueViews)
            // Portrait gives the date a height and font size of 15, while landscape uses 14 for
            // both.
            labelDate.layoutHeight = 15F
            labelDate.fontSize = 15.0
            labelSymbol.hidden = true
            labelPrice.hidden = true
            labelPriceChange.hidden = true
        } else {
            // name value layout: date and name values chained on one row
            labelDate.pinLeading()
            labelDate.endToStartOf(openNameValueView, 1)
            openNameValueView.startToEndOf(labelDate, 1)
            openNameValueView.endToStartOf(highNameValueView, 1)
            highNameValueView.startToEndOf(openNameValueView, 1)
            highNameValueView.endToStartOf(lowNameValueView, 1)
            lowNameValueView.startToEndOf(highNameValueView, 1)
            lowNameValueView.endToStartOf(closeNameValueView, 1)
            closeNameValueView.startToEndOf(lowNameValueView, 1)
            closeNameValueView.endToStartOf(volumeNameValueView, 1)
            volumeNameValueView.startToEndOf(closeNameValueView, 1)
            val rowViews = arrayOf<View>(labelDate, openNameValueView, highNameValueView, lowNameValueView,
                closeNameValueView, volumeNameValueView)
            rowViews.pinTrailing()
            layoutVertically(22, rowViews)
            labelDate.layoutHeight = 14F
            labelDate.fontSize = 14.0
        }

        // labels width
        labelSymbol.layoutWidth = 120F
        labelSymbol.layoutHeight = 20F
        labelPrice.layoutWidth = 120F
        labelPrice.layoutHeight = 20F
        labelPriceChange.layoutWidth = 250F
        labelPriceChange.layoutHeight = 20F
        // This runs after the orientation branch, so the date width of 200 holds in both layouts.
        setFixedWidth(200, labelDate)
        openNameValueView.layoutHeight = 15F
        highNameValueView.layoutHeight = 15F
        lowNameValueView.layoutHeight = 15F
        closeNameValueView.layoutHeight = 15F
        volumeNameValueView.layoutHeight = 15F
        // Only the open view's width is set from 60F; the other four copy its layoutParams.width.
        // These copies must stay after this line, and a new width here changes all five.
        openNameValueView.layoutWidth = 60F
        highNameValueView.layoutParams.width = openNameValueView.layoutParams.width
        lowNameValueView.layoutParams.width = openNameValueView.layoutParams.width
        closeNameValueView.layoutParams.width = openNameValueView.layoutParams.width
        volumeNameValueView.layoutParams.width = openNameValueView.layoutParams.width

        // labels style
        openNameValueView.labelName.setText("O:")
        highNameValueView.labelName.setText("H:")
        lowNameValueView.labelName.setText("L:")
        closeNameValueView.labelName.setText("C:")
        volumeNameValueView.labelName.setText("V:")

        labelSymbol.fontSize = 18.0
        labelSymbol.gravity = Gravity.CENTER_VERTICAL
        labelSymbol.textBold = true
        labelSymbol.setTextColor(Color.darkGray)
        labelSymbol.textFit = true

        labelPrice.fontSize = 18.0
        labelPrice.gravity = Gravity.CENTER_VERTICAL
        labelPrice.textBold = true
        labelPrice.textFit = true

        labelPriceChange.fontSize = 18.0
        labelPriceChange.gravity = Gravity.CENTER_VERTICAL
        labelPriceChange.textBold = true
        labelPriceChange.setTextColor(Color.darkGray)
        labelPriceChange.textFit = true

        labelDate.setTextColor(Color.darkGray)
    }

    /**
     * Rewrites the header labels from stockQuote. Any field equal to -999999999999.0 shows "N/A"
     * instead of a number. The symbol and date labels keep their previous text when the quote's
     * symbol or lastTradeTime is empty.
     */
    fun updateByStockQuote(stockQuote: StockQuote) {
        if (stockQuote.symbol.isNotEmpty()) {
            labelSymbol.setText(StockUtil.stockQuoteDisplayName(stockQuote));
        }
        
        // Builds a pattern from a digit count: crypto uses the quote's own decimal, while currency
        // and stock quotes use counts from Setting. For a count of 2, "%%.%df" becomes "%.2f",
        // which turns 123.456 into "123.46".
        val format = if (stockQuote.isCrypto) {
            String.format("%%.%df", stockQuote.decimal)
        } else {
            if (stockQuote.isCurrency) {
                String.format("%%.%df", Setting.instance.currencyQuoteDecimalCount)
            } else {
                String.format("%%.%df", Setting.instance.stockQuoteDecimalCount)
            }
        }

        run {
            val formattedText = if (stockQuote.lastTrade == -999999999999.0) {
                "N/A"
            } else {
                String.format(format, stockQuote.lastTrade)
            }

            // The price goes through StockUtil.updateAttributedLabel rather than setText.
            StockUtil.updateAttributedLabel(labelPrice, formattedText)
        }
        run {
            run {
                val formattedValue = if (stockQuote.change == -999999999999.0) {
                    "N/A"
                } else {
                    // Absolute values are formatted so the sign comes only from the prefix below.
                    // For a change of -1.5 and a percent of -1.2 with "%.2f", the label reads
                    // "-1.50 (-1.20%)". The percent uses the same digit count as the price.
                    String.format(format, Math.abs(stockQuote.change))
                }
                val formattedPercentage = if (stockQuote.changeInPercent == -999999999999.0) {
                    "N/A"
                } else {
                    String.format(format, Math.abs(stockQuote.changeInPercent))
                }
                // The sign depends on change alone: any change below zero gets a minus prefix, even
                // when the percent value differs.
                if (stockQuote.change >= 0) {
                    labelPriceChange.setText(String.format("+%s (+%s%%)", formattedValue, formattedPercentage))
                } else {
                    labelPriceChange.setText(String.format("-%s (-%s%%)", formattedValue, formattedPercentage))
                }
            }

            // A positive change gets stockUpColor and a negative one gets stockDownColor. Zero
            // falls to the else branch and also gets stockUpColor, matching the plus prefix chosen
            // above.
            if (stockQuote.change > 0) {
                labelPriceChange.textColor = StockUtil.stockUpColor
            } else if (stockQuote.change < 0) {
                labelPriceChange.textColor = StockUtil.stockDownColor
            } else {
                labelPriceChange.textColor = StockUtil.stockUpColor
            }
        }

        if (!Util.isDateEmpty(stockQuote.lastTradeTime)) {
                // A formatter is built from the current dateFormat on every call, so a change to
                // dateFormat shows on the next update.
                labelDate.setText(dateFormatterByFormat(dateFormat).format(stockQuote.lastTradeTime))
        }

        labelOpen.setText(if (stockQuote.open == -999999999999.0) {
            "N/A"
        } else {
            String.format(format, stockQuote.open)
        })

        // The close value shows lastTrade, the same number and format as the price label.
        labelClose.setText(if (stockQuote.lastTrade == -999999999999.0) {
            "N/A"
        } else {
            String.format(format, stockQuote.lastTrade)
        })

        labelHigh.setText(if (stockQuote.dayHigh == -999999999999.0) {
            "N/A"
        } else {
            String.format(format, stockQuote.dayHigh)
        })

        labelLow.setText(if (stockQuote.dayLow == -999999999999.0) {
            "N/A"
        } else {
            String.format(format, stockQuote.dayLow)
        })

        labelVolume.setText(if (stockQuote.volume == -999999999999.0) {
            "N/A"
        } else {
            // Volume skips the decimal pattern and uses Util.abbrTextOfFloat instead.
            Util.abbrTextOfFloat(stockQuote.volume)
        })
    }
}
