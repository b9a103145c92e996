/*
 * Builds a portfolio position panel: a small grey caption above a container holding four rows,
 * each made of a fixed-width name label plus left and right value labels. The field initialisers
 * create the rows and alias their value labels before init runs, so init can lay them out and set
 * their captions. updateView then fills the value labels from a PortfolioStock and colours the two
 * gain rows by the sign of each gain.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.StackLayoutHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class PortfolioStockPositionView : LayoutView() {

    val viewTodayGain = createNameLeftRightView()
    val viewGain = createNameLeftRightView()
    val viewCostBasis = createNameLeftRightView()
    val viewMarketValue = createNameLeftRightView()

    val labelLabel: LabelView = UiUtil.labelView
    val viewContainer: LayoutView = UiUtil.view

    /**
     * These are aliases into the row views, so text set on them in updateView is what the rows
     * show: the left label holds a percentage or a "quantity @ price" text and the right label
     * holds an amount.
     */
    val labelTodayGainInPercent = viewTodayGain.labelLeft
    val labelTodayGain = viewTodayGain.labelRight
    val labelGainInPercent = viewGain.labelLeft
    val labelGain = viewGain.labelRight
    val labelPositionCost = viewCostBasis.labelLeft
    val labelCostBasis = viewCostBasis.labelRight
    val labelPositionMarket = viewMarketValue.labelLeft
    val labelMarketValue = viewMarketValue.labelRight


    init {
        ChildViewsHelper.addSubviews(
            viewContainer,
            viewGain,
            viewTodayGain,
            viewMarketValue,
            viewCostBasis
        )

        ChildViewsHelper.addSubviews(
            this,
            labelLabel,
            viewContainer
        )

        ViewLayoutHelper.setFixedHeight(9, labelLabel)
        LayoutParamsHelper.pinToParent(labelLabel, 1, 2)
        LayoutParamsHelper.pinToParent(labelLabel, 2, 0)

        // The container is 68 high and the four rows below are 16 each, so the rows take 64 of it.
        ViewLayoutHelper.setHeight(viewContainer, 68f)
        LayoutParamsHelper.pinToParent(viewContainer, 1, 0)
        LayoutParamsHelper.pinToParent(viewContainer, 2, 0)

        StackLayoutHelper.layoutVertical(0, labelLabel, viewContainer)

        ViewLayoutHelper.setHeight(viewTodayGain, 16f)
        LayoutParamsHelper.pinToParent(viewTodayGain, 1, 0)
        LayoutParamsHelper.pinToParent(viewTodayGain, 2, 0)

        ViewLayoutHelper.setHeight(viewGain, 16f)
        LayoutParamsHelper.pinToParent(viewGain, 1, 0)
        LayoutParamsHelper.pinToParent(viewGain, 2, 0)

        ViewLayoutHelper.setHeight(viewCostBasis, 16f)
        LayoutParamsHelper.pinToParent(viewCostBasis, 1, 0)
        LayoutParamsHelper.pinToParent(viewCostBasis, 2, 0)

        ViewLayoutHelper.setHeight(viewMarketValue, 16f)
        LayoutParamsHelper.pinToParent(viewMarketValue, 1, 0)
        LayoutParamsHelper.pinToParent(viewMarketValue, 2, 0)

        // The rows are listed here as today gain, gain, cost basis, market value, which is not the
        // order in which they were added to the container.
        StackLayoutHelper.layoutVertical(0, viewTodayGain, viewGain, viewCostBasis, viewMarketValue)

        labelLabel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelLabel.setTextColor(Color.gray)
        labelLabel.fontSize = 9.0

        // Only the row captions are set here; the value labels stay empty until updateView is
        // called.
        viewGain.labelName.text = Language.stockLabelGain
        viewTodayGain.labelName.text = Language.stockLabelDayGain
        viewMarketValue.labelName.text = Language.stockLabelMktVal
        viewCostBasis.labelName.text = Language.stockCosts

        labelLabel.text = Language.portfolioPosition

    }

    /**
     * Called from the field initialisers, so it runs before init. Every row gets the same 58-wide
     * dark grey name label at size 12, with value labels slightly larger at 12.8.
     */
    fun createNameLeftRightView(): NameLeftRightView {
        val view = NameLeftRightView()
        ViewLayoutHelper.setFixedWidth(58, view.labelName)
        ViewTintHelper.tint(view.labelName, Color.darkGray)
        view.labelName.fontSize = 12.0
        view.labelLeft.fontSize = 12.8
        view.labelRight.fontSize = 12.8
        return view
    }

    /**
     * Market value, cost basis and quantity pass through PrivacyModeUtil.amountText, while gains,
     * percentages and prices do not. The market row text is built first and may be rebuilt below
     * for London symbols.
     */
    fun updateView(portfolioStock: PortfolioStock) {
        labelGain.text = Util.groupingNumberFormat(portfolioStock.gain)
        labelGainInPercent.text = StockUtil.percentageText(portfolioStock.gainPercent)
        labelTodayGain.text = Util.groupingNumberFormat(portfolioStock.gainToday)
        labelTodayGainInPercent.text = StockUtil.percentageText(portfolioStock.gainTodayPercent)
        labelMarketValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.marketValue))
        labelCostBasis.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolioStock.cost))
        labelPositionMarket.text = "%s @ %s".format(
                PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)),
                Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade)
        )
        // London quotes are in pence; show the price in pounds when enabled
        if (Setting.instance.autoGbxToGbp && portfolioStock.stockQuote.symbol.endsWith(".L", false)) {
            // For a symbol such as "ABC.L" with lastTrade 1250, the price becomes 1250 / 100.0 =
            // 12.5 before formatting. The match on ".L" is case-sensitive, and only the price part
            // of the text changes.
            val gbp = portfolioStock.stockQuote.lastTrade / 100.0
            labelPositionMarket.text = "%s @ %s".format(
                    PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)),
                    Util.groupingNumberFormat(gbp)
            )
        }

        // A gain of exactly zero counts as up, and the amount and percentage labels of a row
        // always share one colour.
        if (portfolioStock.gain >= 0.0) {
            ViewTintHelper.tint(labelGain, StockUtil.stockUpColor)
            ViewTintHelper.tint(labelGainInPercent, StockUtil.stockUpColor)
        } else {
            ViewTintHelper.tint(labelGain, StockUtil.stockDownColor)
            ViewTintHelper.tint(labelGainInPercent, StockUtil.stockDownColor)
        }

        // Today's row is coloured by gainToday on its own, so it can differ from the overall gain
        // row.
        if (portfolioStock.gainToday >= 0.0) {
            ViewTintHelper.tint(labelTodayGain, StockUtil.stockUpColor)
            ViewTintHelper.tint(labelTodayGainInPercent, StockUtil.stockUpColor)
        } else {
            ViewTintHelper.tint(labelTodayGain, StockUtil.stockDownColor)
            ViewTintHelper.tint(labelTodayGainInPercent, StockUtil.stockDownColor)
        }

        // The cost row uses averageCost as given; the pence-to-pounds step above applies only to
        // the market row.
        labelPositionCost.text = "%s @ %s".format(
                PrivacyModeUtil.amountText(Util.trimmedNumberFormat(portfolioStock.quantity)),
                Util.groupingNumberFormat(portfolioStock.averageCost)
        )

    }

}
