/*
 * Builds a 50-unit table cell that shows one stock's backtesting outcome. It has labels for
 * symbol, name, last price, day change and a trade summary, plus a PercentageView for the gain
 * percentage. The init block adds every view to contentView, wires the constraints and fixed
 * sizes, and styles the labels once. updateCell then only writes text, the change tint and the
 * percentage, so it can run again on the same cell. buttonStockClicked forwards to
 * buttonStockClickedBlock and does nothing while that block is null.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ArrayHelper
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ResultSupplier
import unnamed.ViewConnectionHelper
import unnamed.ViewConstraintHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper
import kotlin.math.absoluteValue

class CellBacktestingStockResult : BaseTableViewCell() {

    val labelSymbol = UiUtil.labelView
    val labelName = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val labelChange = UiUtil.labelView
    val labelBacktestingGain = UiUtil.labelView
    val labelBacktestingSummary = UiUtil.labelView
    val percentageView = PercentageView()
    /**
     * Optional callback that buttonStockClicked invokes; a null value turns the call into a no-op.
     */
    var buttonStockClickedBlock: ResultSupplier? = null

    fun buttonStockClicked() {
        buttonStockClickedBlock?.invoke()
    }

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 50

        ChildViewsHelper.addSubviews(contentView, labelSymbol, labelName, labelPrice, labelChange, labelBacktestingGain, labelBacktestingSummary, percentageView)

        LayoutParamsHelper.setContentPriority(percentageView, 2, 0)
        ObjectArrayHelper.collect(2, percentageView)

        ViewConstraintHelper.reset(labelSymbol)
        // The symbol label is chained to labelBacktestingSummary, and the result is applied and
        // then collected; the name label below repeats the same three steps.
        val symbolViews = ViewConstraintHelper.chain(labelSymbol, labelBacktestingSummary)
        ViewConstraintHelper.applyChain(symbolViews)
        ObjectArrayHelper.collect(symbolViews)

        ViewConstraintHelper.reset(labelName)
        val nameViews = ViewConstraintHelper.chain(labelName, labelBacktestingSummary)
        ViewConstraintHelper.applyChain(nameViews)
        ObjectArrayHelper.collect(nameViews)

        // bottom row: price, change, then the backtesting summary
        ViewConstraintHelper.reset(labelPrice)
        ViewConnectionHelper.connectEndToStartOf(labelPrice, labelChange, 0)
        ViewConnectionHelper.connectStartToEndOf(labelChange, labelPrice, 0)
        // priceViews keeps price before change, so ArrayHelper.last(priceViews) below is always
        // labelChange and the summary is linked to the change label, not the price.
        val priceViews = arrayOf<View>(labelPrice, labelChange)
        ViewConnectionHelper.connectEndToStartOf(ArrayHelper.last(priceViews), labelBacktestingSummary, 0)
        ViewConnectionHelper.connectStartToEndOf(labelBacktestingSummary, ArrayHelper.last(priceViews), 0)
        // rowViews is built from the summary and the price/change pair, then applied and collected
        // as one group.
        val rowViews = ArrayHelper.append(labelBacktestingSummary, priceViews)
        ViewConstraintHelper.applyChain(rowViews)
        ObjectArrayHelper.collect(rowViews)
        ObjectArrayHelper.collect(labelBacktestingSummary, 0)
        ObjectArrayHelper.collect(labelChange, 0)
        ObjectArrayHelper.collect(0, labelSymbol, labelName, labelPrice, 0)

        // Only the summary (160), price (60) and percentage view (100) get fixed widths; name and
        // change get just a 13 height, so their widths come from the connections above.
        ViewLayoutHelper.setFixedWidth(labelBacktestingSummary, 160f)
        ViewLayoutHelper.setFixedHeight(labelBacktestingSummary, 13f)
        ViewLayoutHelper.setFixedWidth(percentageView, 100f)
        ViewLayoutHelper.setFixedHeight(percentageView, 33f)
        ViewLayoutHelper.setFixedWidth(labelPrice, 60f)
        ViewLayoutHelper.setFixedHeight(labelPrice, 13f)
        ViewLayoutHelper.setFixedHeight(labelName, 13f)
        ViewLayoutHelper.setFixedHeight(labelChange, 13f)

        labelSymbol.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 20.0
            textBold = true
            // The symbol colour is passed as a raw signed int, while the other colours come from
            // named values.
            setTextColor(-11627312)
        }

        labelName.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.BOTTOM
            setTextColor(Color.gray)
            fontSize = 11.0
        }

        labelChange.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.BOTTOM
            fontSize = 11.0
        }

        labelPrice.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.BOTTOM
            fontSize = 11.0
        }

        labelBacktestingSummary.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.BOTTOM
            fontSize = 11.0
        }
    }

    fun updateCell(backtestingResult: BacktestingResult) {
        labelSymbol.text = StockUtil.symbolDisplayText(backtestingResult.stockQuote.symbol)
        labelName.text = backtestingResult.stockQuote.name
        // String.format without a locale uses the device's default locale, so the decimal
        // separator can differ per device.
        labelPrice.text = String.format("%.2f", backtestingResult.stockQuote.lastTrade)

        // The sign comes from change > 0.0 and both numbers print as magnitudes, so a zero change
        // shows "-". For example, change 1.234 with 2.5% gives "+ 1.23 (2.50%)", and 0.0 with 0.0%
        // gives "- 0.00 (0.00%)"; "%%" prints a literal percent sign.
        labelChange.text = String.format("%s %.2f (%.2f%%)",
                if (backtestingResult.stockQuote.change > 0.0) "+" else "-",
                backtestingResult.stockQuote.change.absoluteValue,
                backtestingResult.stockQuote.changeInPercent.absoluteValue)
        labelBacktestingSummary.run {
            // Produces "<count> <Language.stockTrades>: <gain> / <min account>". The minimum
            // account amount is made positive with absoluteValue before abbreviation, so a
            // negative minimum never shows a minus sign.
            text = "%s %s: %s / %s".format(
                String.format("%d", backtestingResult.totalCountTrade),
                Language.stockTrades,
                Util.abbrTextOfFloat(backtestingResult.totalAmountGain),
                Util.abbrTextOfFloat(backtestingResult.minAmountAccount.absoluteValue))
        }
        // Uses the same > 0.0 test as the sign above, so a zero change gets stockDownColor and the
        // colour always matches the printed sign.
        if (backtestingResult.stockQuote.change > 0.0)
            ViewTintHelper.setTintColor(labelChange, StockUtil.stockUpColor)
        else
            ViewTintHelper.setTintColor(labelChange, StockUtil.stockDownColor)
        percentageView.updateView(backtestingResult.totalAmountGainPercentage)
    }
}
