/*
 * Shows one currency conversion as a table cell with a source row (unit rate text, source amount,
 * source symbol), a target row (quote date, converted amount, target symbol) and a gray "=" label
 * between them. updateView stores the conversion and fills the source side and both symbols.
 * updateByStockQuote later reads that stored conversion to fill the rate line, the converted
 * amount and the date. So updateView should run first, or the default CurrencyConversion() built
 * at construction is what gets multiplied and printed. The whole layout is built once in init and
 * no method rebuilds it.
 */
package com.alvelia.stock

import android.view.View
import java.util.Locale
import unnamed.ChartListUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewCenterUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellCurrencyConversion : BaseTableViewCell() {

    /**
     * Replaced on every updateView call; updateByStockQuote reads amount, sourceSymbol and
     * targetSymbol from it, so it must hold the conversion currently shown.
     */
    var currencyConversion = CurrencyConversion()

    val labelUnitConversion = UiUtil.labelView
    val labelSourceAmount = UiUtil.labelView
    val labelSourceSymbol = UiUtil.labelView
    val labelTargetSymbol = UiUtil.labelView
    val labelTargetAmount = UiUtil.labelView
    val labelEquation = UiUtil.labelView
    val labelDate = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 52

        ViewParamUtil.addSubviews(
            contentView,
            labelUnitConversion,
            labelSourceAmount,
            labelSourceSymbol,
            labelTargetAmount,
            labelTargetSymbol,
            labelEquation,
            labelDate,
        )

        // source row: unit conversion, source amount, source symbol
        CloseableUtils.pinToEdge(labelUnitConversion, 1, 2)
        ViewLayoutHelper.attachTrailing(labelUnitConversion, labelSourceAmount, 0)
        ViewLayoutHelper.attachLeading(labelSourceAmount, labelUnitConversion, 0)
        // sourceViews.last() is labelSourceAmount, so the symbol label is chained after the
        // amount; sourceRow then holds all three views, and its last element, the symbol label, is
        // the one passed to pinToTrailingEdge.
        val sourceViews = arrayOf<View>(labelUnitConversion, labelSourceAmount)
        ViewLayoutHelper.attachTrailing(sourceViews.last(), labelSourceSymbol, 0)
        ViewLayoutHelper.attachLeading(labelSourceSymbol, sourceViews.last(), 0)
        val sourceRow = sourceViews + labelSourceSymbol
        CloseableUtils.pinToTrailingEdge(2, sourceRow.last())
        LayoutUtil.layout(1, sourceRow)

        CloseableUtils.pinToEdge(labelEquation, 1, 0)
        CloseableUtils.pinToEdge(labelEquation, 2, 2)
        LayoutUtil.layout(labelEquation)

        // target row: date, target amount, target symbol
        CloseableUtils.pinToEdge(labelDate, 1, 2)
        ViewLayoutHelper.attachTrailing(labelDate, labelTargetAmount, 0)
        ViewLayoutHelper.attachLeading(labelTargetAmount, labelDate, 0)
        // Same chaining as the source row: targetViews.last() is labelTargetAmount, and
        // targetRow.last() is labelTargetSymbol.
        val targetViews = arrayOf<View>(labelDate, labelTargetAmount)
        ViewLayoutHelper.attachTrailing(targetViews.last(), labelTargetSymbol, 0)
        ViewLayoutHelper.attachLeading(labelTargetSymbol, targetViews.last(), 0)
        val targetRow = targetViews + labelTargetSymbol
        CloseableUtils.pinToTrailingEdge(2, targetRow.last())
        LayoutUtil.layout(targetRow)
        LayoutUtil.layout(labelDate, 1)
        LayoutUtil.layout(labelTargetAmount, 1)
        LayoutUtil.layout(labelTargetSymbol, 1)

        // Only the amount and symbol labels get fixed widths (130 and 60); labelUnitConversion and
        // labelDate get a height only.
        ChartListUtil.setHeight(labelUnitConversion, 19.0F)
        ChartListUtil.setWidth(labelSourceAmount, 130.0F)
        ChartListUtil.setHeight(labelSourceAmount, 19.0F)
        ChartListUtil.setWidth(labelSourceSymbol, 60.0F)
        ChartListUtil.setHeight(labelSourceSymbol, 19.0F)
        ChartListUtil.setHeight(labelDate, 14.0F)
        ChartListUtil.setWidth(labelTargetAmount, 130.0F)
        ChartListUtil.setHeight(labelTargetAmount, 19.0F)
        ChartListUtil.setWidth(labelTargetSymbol, 60.0F)
        ChartListUtil.setHeight(labelTargetSymbol, 19.0F)
        ChartListUtil.setHeight(labelEquation, 20.0F)
        ViewCenterUtil.centerVertically(labelEquation)

        labelUnitConversion.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 12.0
            textFit = true
        }
        labelSourceAmount.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 17.0
            textFit = true
        }
        labelSourceSymbol.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 17.0
        }
        labelDate.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 12.0
        }
        labelTargetAmount.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 17.0
            textFit = true
        }
        labelTargetSymbol.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 17.0
            textFit = true
        }
        // This text is set once here, and neither update method changes it.
        labelEquation.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 16.0
            text = "="
            setTextColor(Color.gray)
        }
    }

    /**
     * Does nothing unless lastTrade is positive, so a zero or negative quote leaves the previous
     * rate, amount and date on screen. Example: amount 100 and lastTrade 1.5 pass 150 to
     * groupingNumberFormat.
     */
    fun updateByStockQuote(stockQuote: StockQuote) {
        if (stockQuote.lastTrade > 0.0) {
            labelTargetAmount.text = Util.groupingNumberFormat(currencyConversion.amount * stockQuote.lastTrade)
            // The first format turns "%%.%df" into a pattern such as "%.4f" when
            // currencyQuoteDecimalCount is 4, so 1.23456 prints with four decimals. Locale.US only
            // governs building that pattern; the rate itself is formatted with the default locale.
            val lastTradeText = "%%.%df".format(Locale.US, Setting.instance.currencyQuoteDecimalCount).format(Math.abs(stockQuote.lastTrade))
            val currencyText = "1 %s = %s %s".format(currencyConversion.sourceSymbol, lastTradeText, currencyConversion.targetSymbol)
            labelUnitConversion.text = currencyText
            // When the trade time is empty, labelDate keeps whatever text it had rather than being
            // cleared.
            if (!Util.isDateEmpty(stockQuote.lastTradeTime)) {
                labelDate.text = Util.dateFormat(stockQuote.lastTradeTime, "yyyy-MM-dd hh:mm:ss a")
            }
        }
    }
    /**
     * Fills only the source amount and the two symbols; labelTargetAmount, labelUnitConversion and
     * labelDate keep their old text until updateByStockQuote runs.
     */
    fun updateView(currencyConversion: CurrencyConversion) {
        this.currencyConversion = currencyConversion
        labelSourceAmount.text = Util.groupingNumberFormat(currencyConversion.amount)
        labelSourceSymbol.text = currencyConversion.sourceSymbol
        labelTargetSymbol.text = currencyConversion.targetSymbol
    }
}
