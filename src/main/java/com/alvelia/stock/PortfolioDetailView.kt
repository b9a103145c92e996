/*
 * Shows a portfolio summary as twelve stacked rows, each a NameLeftRightView with a fixed-width
 * name label, a bold left value (a percentage) and a bold right value (an amount). The init block
 * adds the rows as children, gives each a height of 16 with zeroed edge margins, stacks them, and
 * sets their names from Language. updateView(portfolio) then fills the value labels and tints them
 * by sign. Setting.instance flags decide whether the dividend rows are shown and the profit rows
 * filled, and the companion's viewHeight counts rows from the same two flags.
 */
package com.alvelia.stock

import unnamed.children
import unnamed.layoutHeight
import unnamed.layoutRows
import unnamed.setEdgeMargin
import unnamed.setFixedWidth
import unnamed.setTint

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
class PortfolioDetailView : LayoutView() {

    /**
     * Each row is built by createNameLeftRightView while properties initialise, in textual order,
     * so these must stay above the label fields that read from them.
     */
    val viewTodayGain = createNameLeftRightView()
    val viewGain = createNameLeftRightView()
    val viewMarketValue = createNameLeftRightView()
    val viewCostBasis = createNameLeftRightView()
    val viewCash = createNameLeftRightView()
    val viewAccountValue = createNameLeftRightView()
    val viewRealizedGain = createNameLeftRightView()
    val viewDividend = createNameLeftRightView()
    val viewDividendYtd = createNameLeftRightView()
    val viewProfit = createNameLeftRightView()
    val viewProfitYearToDate = createNameLeftRightView()
    val viewProfitYearOne = createNameLeftRightView()

    /**
     * Aliases for the row labels: updateView writes amounts to labelRight and percentages to
     * labelLeft. The left labels of the market value, cost, cash, account value and dividend rows
     * are never written.
     */
    val labelTodayGain = viewTodayGain.labelRight
    val labelGain = viewGain.labelRight
    val labelMarketValue = viewMarketValue.labelRight
    val labelCostBasis = viewCostBasis.labelRight
    val labelCash = viewCash.labelRight
    val labelAccountValue = viewAccountValue.labelRight
    val labelRealizedGain = viewRealizedGain.labelRight
    val labelDividend = viewDividend.labelRight
    val labelDividendYtd = viewDividendYtd.labelRight
    val labelGainInPercent = viewGain.labelLeft
    val labelTodayGainInPercent = viewTodayGain.labelLeft
    val labelRealizedReturnRate = viewRealizedGain.labelLeft
    val labelProfit = viewProfit.labelRight
    val labelProfitPercent = viewProfit.labelLeft
    val labelProfitYearToDate = viewProfitYearToDate.labelRight
    val labelProfitYearToDatePercent = viewProfitYearToDate.labelLeft
    val labelProfitYearOne = viewProfitYearOne.labelRight
    val labelProfitYearOnePercent = viewProfitYearOne.labelLeft

    init {
        children(
                viewTodayGain,
                viewGain,
                viewMarketValue,
                viewCostBasis,
                viewCash,
                viewAccountValue,
                viewRealizedGain,
                viewDividend,
                viewDividendYtd,
                viewProfit,
                viewProfitYearToDate,
                viewProfitYearOne
        )

        // The height of 16 here must match the companion's rowHeight, because viewHeight
        // multiplies row counts by that value.
        listOf(
                viewTodayGain,
                viewGain,
                viewMarketValue,
                viewCostBasis,
                viewCash,
                viewAccountValue,
                viewRealizedGain,
                viewDividend,
                viewDividendYtd,
                viewProfit,
                viewProfitYearToDate,
                viewProfitYearOne
        ).forEach {
            it.layoutHeight = 16f
            it.setEdgeMargin(1, 0)
            it.setEdgeMargin(2, 0)
        }

        // rows stacked with no spacing
        layoutRows(
                0,
                viewTodayGain,
                viewGain,
                viewMarketValue,
                viewCostBasis,
                viewCash,
                viewAccountValue,
                viewRealizedGain,
                viewDividend,
                viewDividendYtd,
                viewProfit,
                viewProfitYearToDate,
                viewProfitYearOne
        )

        // Only the name labels are filled here; the value labels stay empty until updateView is
        // called.
        viewGain.labelName.text = Language.stockLabelGain
        viewTodayGain.labelName.text = Language.stockLabelDayGain
        viewMarketValue.labelName.text = Language.stockLabelMktVal
        viewCostBasis.labelName.text = Language.stockCosts
        viewCash.labelName.text = Language.cash
        viewAccountValue.labelName.text = Language.stockLabelPortfolio
        viewRealizedGain.labelName.text = Language.stockLabelRealized
        viewDividend.labelName.text = Language.stockDividend
        viewDividendYtd.labelName.text = Language.stockDividendYtd
        viewProfit.labelName.text = Language.profit
        viewProfitYearToDate.labelName.text = Language.profitYtd
        viewProfitYearOne.labelName.text = Language.profit1yr

        // don't show calculated dividend
        if (!Setting.instance.portfolioShowCalculatedDividend) {
            // The dividend rows are collapsed to a height of 1 instead of being removed, so the
            // stacking order is kept. Heights are set only here; updateView toggles label
            // visibility but never changes row heights.
            viewDividend.layoutHeight = 1f
            viewDividendYtd.layoutHeight = 1f
        }

    }

    /**
     * The fixed name width of 80 lines up the value columns across all rows.
     */
    fun createNameLeftRightView(): NameLeftRightView = NameLeftRightView().apply {
        setFixedWidth(80, labelName)
        labelLeft.textBold = true
        labelRight.textBold = true
    }

    /**
     * Amounts go through Util.groupingNumberFormat and then PrivacyModeUtil.amountText;
     * percentages use StockUtil.percentageText only. Each sign check treats zero as a gain, so a
     * gain of 0 gets stockUpColor.
     */
    fun updateView(portfolio: Portfolio) {
        labelGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.gain))
        labelGainInPercent.text = StockUtil.percentageText(portfolio.gainPercent)

        labelTodayGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.gainToday))
        labelTodayGainInPercent.text = StockUtil.percentageText(portfolio.gainTodayPercent)

        labelMarketValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.marketValue))
        labelCostBasis.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.cost))
        labelCash.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.cash))
        labelAccountValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.accountValue))
        labelRealizedGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.realizedGain))
        labelRealizedReturnRate.text = StockUtil.percentageText(portfolio.realizedReturnRate)

        // show calculated dividend
        if (Setting.instance.portfolioShowCalculatedDividend) {
            labelDividend.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.dividend))
            labelDividendYtd.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.dividendYtd))
        }

        // color
        if (portfolio.gain >= 0) {
            labelGain.setTint(StockUtil.stockUpColor)
            labelGainInPercent.setTint(StockUtil.stockUpColor)
        } else {
            labelGain.setTint(StockUtil.stockDownColor)
            labelGainInPercent.setTint(StockUtil.stockDownColor)
        }

        if (portfolio.gainToday >= 0) {
            labelTodayGain.setTint(StockUtil.stockUpColor)
            labelTodayGainInPercent.setTint(StockUtil.stockUpColor)
        } else {
            labelTodayGain.setTint(StockUtil.stockDownColor)
            labelTodayGainInPercent.setTint(StockUtil.stockDownColor)
        }

        // The realized row is tinted by the sign of realizedReturnRate, not of the realizedGain
        // amount, so both of its labels always share one colour.
        if (portfolio.realizedReturnRate >= 0) {
            labelRealizedGain.setTint(StockUtil.stockUpColor)
            labelRealizedReturnRate.setTint(StockUtil.stockUpColor)
        } else {
            labelRealizedGain.setTint(StockUtil.stockDownColor)
            labelRealizedReturnRate.setTint(StockUtil.stockDownColor)
        }

        // Visibility is written only when it differs from the current state, and it follows the
        // setting read at this call.
        if (Setting.instance.portfolioShowCalculatedDividend) {
            if (labelDividend.hidden) labelDividend.hidden = false
            if (labelDividendYtd.hidden) labelDividendYtd.hidden = false
        } else {
            if (!labelDividend.hidden) labelDividend.hidden = true
            if (!labelDividendYtd.hidden) labelDividendYtd.hidden = true
        }

        // With the flag off, the profit labels are neither tinted nor written, so they stay empty
        // or keep values from an earlier call made while the flag was on.
        if (Setting.instance.portfolioCalculateProfit) {
            if (portfolio.statAllTime.profit >= 0.0) {
                labelProfit.setTint(StockUtil.stockUpColor)
                labelProfitPercent.setTint(StockUtil.stockUpColor)
            } else {
                labelProfit.setTint(StockUtil.stockDownColor)
                labelProfitPercent.setTint(StockUtil.stockDownColor)
            }
            // Each period's profit sign tints both its amount and its percentage label.
            if (portfolio.statYearToDate.profit >= 0.0) {
                labelProfitYearToDate.setTint(StockUtil.stockUpColor)
                labelProfitYearToDatePercent.setTint(StockUtil.stockUpColor)
            } else {
                labelProfitYearToDate.setTint(StockUtil.stockDownColor)
                labelProfitYearToDatePercent.setTint(StockUtil.stockDownColor)
            }
            if (portfolio.statYearOne.profit >= 0.0) {
                labelProfitYearOne.setTint(StockUtil.stockUpColor)
                labelProfitYearOnePercent.setTint(StockUtil.stockUpColor)
            } else {
                labelProfitYearOne.setTint(StockUtil.stockDownColor)
                labelProfitYearOnePercent.setTint(StockUtil.stockDownColor)
            }

            // Profit amounts go through groupingNumberFormat alone, unlike the amounts above.
            labelProfit.text = Util.groupingNumberFormat(portfolio.statAllTime.profit)
            labelProfitPercent.text = StockUtil.percentageText(portfolio.statAllTime.profitPercent)
            labelProfitYearToDate.text = Util.groupingNumberFormat(portfolio.statYearToDate.profit)
            labelProfitYearToDatePercent.text = StockUtil.percentageText(portfolio.statYearToDate.profitPercent)
            labelProfitYearOne.text = Util.groupingNumberFormat(portfolio.statYearOne.profit)
            labelProfitYearOnePercent.text = StockUtil.percentageText(portfolio.statYearOne.profitPercent)
        }

    }

    companion object {

        /**
         * A getter that returns the same 16 used for each row's layoutHeight in init.
         */
        val rowHeight: Int
            get() = 16

        /**
         * Example: with the dividend flag on and profit off, 9 × 16 = 144; with both on, 12 × 16 =
         * 192. With both off it gives 7 × 16 = 112. The init layout still stacks every row: the
         * collapsed dividend rows add 2, so the profit rows start at 114, just past the reported
         * height.
         */
        val viewHeight: Int
            get() {
                var numberOfRow = 7 // default 7 rows
                if (Setting.instance.portfolioShowCalculatedDividend) {
                    numberOfRow += 2 // add the 2 dividend rows
                }
                if (Setting.instance.portfolioCalculateProfit) {
                    numberOfRow += 3 // add the 3 profit rows
                }
                return numberOfRow * rowHeight

            }
    }

}
