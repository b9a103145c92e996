/*
 * Shows a stock position's details as nine stacked rows. Each row has a name label, a bold left
 * value and a bold right value. Construction builds the rows first, then the label fields alias
 * each row's inner value labels, and init arranges the rows and sets their names. updateView fills
 * in the texts and up/down colors from a PortfolioStock. The companion's viewHeight gives the
 * total height of the rows that count under the current settings.
 */
package com.alvelia.stock

import unnamed.children
import unnamed.layoutHeight
import unnamed.layoutVertical
import unnamed.layoutWidth

class PortfolioStockDetailView: LayoutView() {
    /**
     * Each row is built by createNameLeftRightView. Calling it here works even though it is
     * declared further down, because Kotlin member functions need no earlier declaration.
     */
    val viewGain = createNameLeftRightView()
    val viewTodayGain = createNameLeftRightView()
    val viewMarketValue = createNameLeftRightView()
    val viewCostBasis = createNameLeftRightView()
    val viewRealizedGain = createNameLeftRightView()
    val viewDividend = createNameLeftRightView()
    val viewProfit = createNameLeftRightView()
    val viewProfitYearToDate = createNameLeftRightView()
    val viewProfitYearOne = createNameLeftRightView()

    companion object {
        // Fixed height passed to layoutHeight for every row. viewHeight multiplies by the same
        // value, so changing it changes both.
        val rowHeight: Int
            get() {
                return 16
            }

        val viewHeight: Int
            get() {
                // Five rows always count: today gain, gain, market value, cost and realized gain.
                // The dividend row adds one and the three profit rows add three. With both
                // settings on the result is 9 × 16 = 144; with both off it is 5 × 16 = 80.
                // Settings are read on each access.
                var rows = 5
                if (Setting.instance.portfolioShowCalculatedDividend)
                    rows += 1
                if (Setting.instance.portfolioCalculateProfit)
                    rows += 3
                return rows * rowHeight
            }
    }

    /**
     * Builds one row: the name label gets width 60, and both value labels are bold.
     */
    fun createNameLeftRightView(): NameLeftRightView {
        val view = NameLeftRightView()
        view.labelName.layoutWidth(60)
        view.labelLeft.apply {
            textBold = true
        }
        view.labelRight.apply {
            textBold = true
        }
        return view
    }

    /**
     * These aliases read the row fields above. Kotlin runs property initialisers in declaration
     * order, so they must stay after the rows. Right labels carry amounts; left labels carry
     * percents or "quantity @ price" positions.
     */
    val labelGain = viewGain.labelRight
    val labelTodayGain = viewTodayGain.labelRight
    val labelMarketValue = viewMarketValue.labelRight
    val labelCostBasis = viewCostBasis.labelRight
    val labelRealizedGain = viewRealizedGain.labelRight
    val labelDividend = viewDividend.labelRight
    val labelGainInPercent = viewGain.labelLeft
    val labelTodayGainInPercent = viewTodayGain.labelLeft
    val labelPositionMarket = viewMarketValue.labelLeft
    val labelPositionCost = viewCostBasis.labelLeft
    val labelRealizedReturnRate = viewRealizedGain.labelLeft
    val labelProfit = viewProfit.labelRight
    val labelProfitPercent = viewProfit.labelLeft
    val labelProfitYearToDate = viewProfitYearToDate.labelRight
    val labelProfitYearToDatePercent = viewProfitYearToDate.labelLeft
    val labelProfitYearOne = viewProfitYearOne.labelRight
    val labelProfitYearOnePercent = viewProfitYearOne.labelLeft

    init {
        // Attaches all nine rows so the layout calls below can place them.
        children(viewGain, viewTodayGain, viewMarketValue, viewCostBasis, viewRealizedGain, viewDividend, viewProfit, viewProfitYearToDate, viewProfitYearOne)


        // Every row gets the same height and the same two layout attributes. Display order comes
        // from the layoutVertical call, which puts today gain above gain.
        viewTodayGain.layoutHeight(rowHeight)
        viewTodayGain.layoutAttribute(1, 0)
        viewTodayGain.layoutAttribute(2, 0)

        viewGain.layoutHeight(rowHeight)
        viewGain.layoutAttribute(1, 0)
        viewGain.layoutAttribute(2, 0)

        viewMarketValue.layoutHeight(rowHeight)
        viewMarketValue.layoutAttribute(1, 0)
        viewMarketValue.layoutAttribute(2, 0)

        viewCostBasis.layoutHeight(rowHeight)
        viewCostBasis.layoutAttribute(1, 0)
        viewCostBasis.layoutAttribute(2, 0)

        viewRealizedGain.layoutHeight(rowHeight)
        viewRealizedGain.layoutAttribute(1, 0)
        viewRealizedGain.layoutAttribute(2, 0)

        viewDividend.layoutHeight(rowHeight)
        viewDividend.layoutAttribute(1, 0)
        viewDividend.layoutAttribute(2, 0)

        viewProfit.layoutHeight(rowHeight)
        viewProfit.layoutAttribute(1, 0)
        viewProfit.layoutAttribute(2, 0)

        viewProfitYearToDate.layoutHeight(rowHeight)
        viewProfitYearToDate.layoutAttribute(1, 0)
        viewProfitYearToDate.layoutAttribute(2, 0)

        viewProfitYearOne.layoutHeight(rowHeight)
        viewProfitYearOne.layoutAttribute(1, 0)
        viewProfitYearOne.layoutAttribute(2, 0)

        // Stack the rows vertically with no spacing
        layoutVertical(0, viewTodayGain, viewGain, viewMarketValue, viewCostBasis, viewRealizedGain, viewDividend, viewProfit, viewProfitYearToDate, viewProfitYearOne)


        // Row names are set once here; updateView only writes value labels.
        viewTodayGain.labelName.apply {
            text = Language.stockLabelDayGain
        }
        viewGain.labelName.apply {
            text = Language.stockLabelGain
        }
        viewMarketValue.labelName.apply {
            text = Language.stockLabelMktVal
        }
        viewCostBasis.labelName.apply {
            text = Language.stockCosts
        }
        viewRealizedGain.labelName.apply {
            text = Language.stockLabelRealized
        }
        viewDividend.labelName.apply {
            text = Language.stockDividend
        }
        viewProfit.labelName.apply {
            text = Language.profit
        }
        viewProfitYearToDate.labelName.apply {
            text = Language.profitYtd
        }
        viewProfitYearOne.labelName.apply {
            text = Language.profit1yr
        }

        // Collapse the dividend row when the calculated dividend is not shown
        if (Setting.instance.portfolioShowCalculatedDividend.not())
            // This check runs only at construction. A later change to the setting leaves the row
            // height as it was, and updateView then only hides or shows the value label.
            viewDividend.layoutHeight(1f)
    }

    /**
     * Can be called repeatedly on the same view. Each call overwrites texts and colors, except in
     * sections whose setting is off, which keep earlier content.
     */
    fun updateView(portfolioStock: PortfolioStock) {
        labelGain.apply {
            // Gain amounts are not passed through PrivacyModeUtil, unlike market value, cost and
            // quantity below.
            text = Util.groupingNumberFormat(portfolioStock.gain)
        }
        labelGainInPercent.apply {
            text = StockUtil.percentageText(portfolioStock.gainPercent)
        }
        labelTodayGain.apply {
            text = Util.groupingNumberFormat(portfolioStock.gainToday)
        }
        labelTodayGainInPercent.apply {
            text = StockUtil.percentageText(portfolioStock.gainTodayPercent)
        }
        labelMarketValue.apply {
            text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.marketValue))
        }
        labelCostBasis.apply {
            text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.cost))
        }
        labelRealizedGain.apply {
            text = Util.groupingNumberFormat(portfolioStock.realizedGain)
        }
        labelRealizedReturnRate.apply {
            text = StockUtil.percentageText(portfolioStock.realizedReturnRate)
        }

        labelPositionMarket.apply {
            // Only the quantity is passed through PrivacyModeUtil; the price after "@" is always
            // shown.
            text = "%s @ %s".format(PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)), Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade))
        }
        labelPositionCost.apply {
            text = "%s @ %s".format(PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)), Util.groupingNumberFormat(portfolioStock.averageCost))
        }
        if (Setting.instance.portfolioShowCalculatedDividend) {
            // When useManualDividend is set, the manual value replaces the computed one. It is
            // shown with toString, not the grouping format used for the other amounts.
            val value = if (portfolioStock.useManualDividend) portfolioStock.manualDividend else portfolioStock.dividend
            labelDividend.apply {
                text = value.toString()
            }
        }

        // London listings are quoted in pence; show the price divided by 100
        if (Setting.instance.autoGbxToGbp && portfolioStock.stockQuote.symbol.endsWith(".L")) {
            // For example, a last trade of 2450 on a ".L" symbol is shown as 24.5. This overwrites
            // the market position text set above. The cost position and market value labels keep
            // the values as received.
            val price = portfolioStock.stockQuote.lastTrade / 100.0

            labelPositionMarket.apply {
                text = "%s @ %s".format(PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)), Util.groupingNumberFormat(price))
            }
        }


        // Zero counts as up, so a flat gain uses stockUpColor. A row's amount and percent labels
        // always share one color.
        if (portfolioStock.gain >= 0) {
            labelGain.apply {
                setTextColor(StockUtil.stockUpColor)
            }
            labelGainInPercent.apply {
                setTextColor(StockUtil.stockUpColor)
            }
        } else {
            labelGain.apply {
                setTextColor(StockUtil.stockDownColor)
            }
            labelGainInPercent.apply {
                setTextColor(StockUtil.stockDownColor)
            }
        }

        if (portfolioStock.gainToday >= 0) {
            labelTodayGain.apply {
                setTextColor(StockUtil.stockUpColor)
            }
            labelTodayGainInPercent.apply {
                setTextColor(StockUtil.stockUpColor)
            }
        } else {
            labelTodayGain.apply {
                setTextColor(StockUtil.stockDownColor)
            }
            labelTodayGainInPercent.apply {
                setTextColor(StockUtil.stockDownColor)
            }
        }

        // Both realized labels take their color from the sign of realizedReturnRate, not from
        // realizedGain.
        if (portfolioStock.realizedReturnRate >= 0) {
            labelRealizedGain.apply {
                setTextColor(StockUtil.stockUpColor)
            }
            labelRealizedReturnRate.apply {
                setTextColor(StockUtil.stockUpColor)
            }
        } else {
            labelRealizedGain.apply {
                setTextColor(StockUtil.stockDownColor)
            }
            labelRealizedReturnRate.apply {
                setTextColor(StockUtil.stockDownColor)
            }
        }

        // Only the value label is hidden or shown, and only when its state differs from the
        // setting; the row's name label is left as it is.
        if (Setting.instance.portfolioShowCalculatedDividend) {
            if (labelDividend.hidden)
                labelDividend.hidden = false
        } else {
            if (labelDividend.hidden.not())
                labelDividend.hidden = true
        }

        // With profit calculation off, the three profit rows keep whatever text and color an
        // earlier call gave them, or stay empty if none did.
        if (Setting.instance.portfolioCalculateProfit) {

            // Each period (all time, year to date, one year) is colored by the sign of its own
            // profit, with zero counting as up.
            if (portfolioStock.statAllTime.profit >= 0) {
                labelProfit.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
                labelProfitPercent.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
            } else {
                labelProfit.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
                labelProfitPercent.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
            }

            if (portfolioStock.statYearToDate.profit >= 0) {
                labelProfitYearToDate.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
                labelProfitYearToDatePercent.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
            } else {
                labelProfitYearToDate.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
                labelProfitYearToDatePercent.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
            }

            if (portfolioStock.statYearOne.profit >= 0) {
                labelProfitYearOne.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
                labelProfitYearOnePercent.apply {
                    setTextColor(StockUtil.stockUpColor)
                }
            } else {
                labelProfitYearOne.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
                labelProfitYearOnePercent.apply {
                    setTextColor(StockUtil.stockDownColor)
                }
            }

            labelProfit.apply {
                // Texts follow the same split as the other rows: amount on the right, percent on
                // the left.
                text = Util.groupingNumberFormat(portfolioStock.statAllTime.profit)
            }

            labelProfitPercent.apply {
                text = StockUtil.percentageText(portfolioStock.statAllTime.profitPercent)
            }

            labelProfitYearToDate.apply {
                text = Util.groupingNumberFormat(portfolioStock.statYearToDate.profit)
            }

            labelProfitYearToDatePercent.apply {
                text = StockUtil.percentageText(portfolioStock.statYearToDate.profitPercent)
            }

            labelProfitYearOne.apply {
                text = Util.groupingNumberFormat(portfolioStock.statYearOne.profit)
            }

            labelProfitYearOnePercent.apply {
                text = StockUtil.percentageText(portfolioStock.statYearOne.profitPercent)
            }
        }
    }
}
