/*
 * Shows a portfolio's all-time profit, unrealized gain, realized gain and transaction count as
 * four stacked rows. The init block builds the fixed layout and labels once. updateView fills in
 * the amounts and rates and colours them by sign. The first three rows come from
 * createNameLeftRightView, with the amount in the right label and the rate in the left label.
 */
package com.alvelia.stock

import unnamed.layoutWidth
import unnamed.pinEdge

class PortfolioProfitDetailView: LayoutView() {
    val viewProfit = createNameLeftRightView()
    val viewGain = createNameLeftRightView()
    val viewRealizedGain = createNameLeftRightView()
    val transactionCountNameValueView = NameValueView()

    val labelProfit = viewProfit.labelRight
    val labelGain = viewGain.labelRight
    val labelRealizedGain = viewRealizedGain.labelRight

    val labelProfitReturnRate = viewProfit.labelLeft
    val labelGainReturnRate = viewGain.labelLeft
    val labelRealizedGainReturnRate = viewRealizedGain.labelLeft
    val labelRealizedTransactionCount = transactionCountNameValueView.labelValue

    init {
        // All four rows are added and arranged in the same order, top to bottom.
        arrangedSubviews(viewProfit, viewGain, viewRealizedGain, transactionCountNameValueView)

        viewProfit.pinEdge(1, 0)
        viewProfit.pinEdge(2, 0)
        viewGain.pinEdge(1, 0)
        viewGain.pinEdge(2, 0)
        viewRealizedGain.pinEdge(1, 0)
        viewRealizedGain.pinEdge(2, 0)
        transactionCountNameValueView.pinEdge(1, 0)
        transactionCountNameValueView.pinEdge(2, 0)

        arrange(0, viewProfit, viewGain, viewRealizedGain, transactionCountNameValueView, 0)

        viewProfit.labelName.textAlignment = TEXT_ALIGNMENT_TEXT_START
        viewProfit.labelName.text = Language.profit
        viewGain.labelName.textAlignment = TEXT_ALIGNMENT_TEXT_START
        viewGain.labelName.text = Language.stockLabelGain
        viewRealizedGain.labelName.textAlignment = TEXT_ALIGNMENT_TEXT_START
        viewRealizedGain.labelName.text = Language.stockRealizedGain
        transactionCountNameValueView.labelName.textAlignment = TEXT_ALIGNMENT_TEXT_START
        transactionCountNameValueView.labelName.text = Language.stockTransactionCount

        transactionCountNameValueView.labelValue.textBold = true
    }

    /**
     * Gives the name column a width of 100 so the three rows line up, and makes both value labels
     * bold.
     */
    fun createNameLeftRightView(): NameLeftRightView {
        val nameLeftRightView = NameLeftRightView()
        nameLeftRightView.labelName.layoutWidth(100)
        nameLeftRightView.labelLeft.textBold = true
        nameLeftRightView.labelRight.textBold = true
        return nameLeftRightView
    }

    fun updateView(portfolio: Portfolio)
    {
        // Profit is shown directly, while gain and realized gain go through
        // PrivacyModeUtil.amountText.
        labelProfit.text = Util.groupingNumberFormat(portfolio.statAllTime.profit)
        labelProfitReturnRate.text = StockUtil.percentageText(portfolio.statAllTime.profitPercent)

        labelGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.gain))
        labelGainReturnRate.text = StockUtil.percentageText(portfolio.gainPercent)

        labelRealizedGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.realizedGain))
        labelRealizedGainReturnRate.text = StockUtil.percentageText(portfolio.realizedReturnRate)

        labelRealizedTransactionCount.text = "%d".format(portfolio.countOfTransaction)
    
        // A zero value counts as up, and each label takes its colour from the sign of its own
        // value.
        if (portfolio.realizedGain >= 0) {
            labelProfit.tintColor = if (portfolio.statAllTime.profit >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelProfitReturnRate.tintColor = if (portfolio.statAllTime.profitPercent >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelGain.tintColor = if (portfolio.gain >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelGainReturnRate.tintColor = if (portfolio.gainPercent >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelRealizedGain.tintColor = StockUtil.stockUpColor
            labelRealizedGainReturnRate.tintColor = StockUtil.stockUpColor
        }
        else {
            labelProfit.tintColor = if (portfolio.statAllTime.profit >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelProfitReturnRate.tintColor = if (portfolio.statAllTime.profitPercent >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelGain.tintColor = if (portfolio.gain >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelGainReturnRate.tintColor = if (portfolio.gainPercent >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
            labelRealizedGain.tintColor = StockUtil.stockDownColor
            labelRealizedGainReturnRate.tintColor = StockUtil.stockDownColor
        }
    }
}
