/*
 * Shows a portfolio's realized figures as five stacked name/value rows: gain, cost, return rate,
 * count of closed transactions and commission. The init block adds the rows, pins each one to the
 * same two edges, stacks them and gives every row a start-aligned name and a bold value. The five
 * label fields point at each row's value label, so updateView can write text straight into the
 * rows. updateView fills in all the values and picks the gain and return-rate colours from the
 * sign of realizedGain.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.TextFormatHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class PortfolioRealizedDetailView : LayoutView() {
    val gainNameValueView = NameValueView()
    val costNameValueView = NameValueView()
    val returnRateNameValueView = NameValueView()
    val transactionCountNameValueView = NameValueView()
    val commissionNameValueView = NameValueView()
    /**
     * Each label field is read once, at construction, from its row's labelValue. It is the same
     * label object the row shows, so setting its text changes the row.
     */
    val labelRealizedGain = gainNameValueView.labelValue
    val labelRealizedCost = costNameValueView.labelValue
    val labelRealizedReturnRate = returnRateNameValueView.labelValue
    val labelRealizedTransactionCount = transactionCountNameValueView.labelValue
    val labelRealizedCommission = commissionNameValueView.labelValue

    init {
        ChildViewsHelper.addSubviews(
            this,
            gainNameValueView,
            costNameValueView,
            returnRateNameValueView,
            transactionCountNameValueView,
            commissionNameValueView
        )
        // Every row is pinned to edges 1 and 2 with zero inset, so all five rows share the same
        // horizontal bounds.
        LayoutParamsHelper.pinEdge(gainNameValueView, 1, 0)
        LayoutParamsHelper.pinEdge(gainNameValueView, 2, 0)
        LayoutParamsHelper.pinEdge(costNameValueView, 1, 0)
        LayoutParamsHelper.pinEdge(costNameValueView, 2, 0)
        LayoutParamsHelper.pinEdge(returnRateNameValueView, 1, 0)
        LayoutParamsHelper.pinEdge(returnRateNameValueView, 2, 0)
        LayoutParamsHelper.pinEdge(transactionCountNameValueView, 1, 0)
        LayoutParamsHelper.pinEdge(transactionCountNameValueView, 2, 0)
        LayoutParamsHelper.pinEdge(commissionNameValueView, 1, 0)
        LayoutParamsHelper.pinEdge(commissionNameValueView, 2, 0)
        // Vertical stack: spacing values interleaved with the views from top to bottom
        ViewLayoutHelper.layoutVertically(
            arrayOf<Any>(
                0,
                gainNameValueView,
                costNameValueView,
                returnRateNameValueView,
                transactionCountNameValueView,
                commissionNameValueView,
                0
            )
        )

        // All five rows are set up the same way, with a start-aligned name and a bold value. Only
        // the name text differs.
        gainNameValueView.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        gainNameValueView.labelName.text = Language.stockRealizedGain
        gainNameValueView.labelValue.textBold = true

        costNameValueView.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        costNameValueView.labelName.text = Language.stockRealizedCost
        costNameValueView.labelValue.textBold = true

        returnRateNameValueView.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        returnRateNameValueView.labelName.text = Language.stockRealizedReturnRate
        returnRateNameValueView.labelValue.textBold = true

        transactionCountNameValueView.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        transactionCountNameValueView.labelName.text = Language.stockTransactionCount
        transactionCountNameValueView.labelValue.textBold = true

        commissionNameValueView.labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        commissionNameValueView.labelName.text = Language.stockTransactionCommision
        commissionNameValueView.labelValue.textBold = true
    }

    /**
     * Only the gain goes through PrivacyModeUtil.amountText. Cost and commission always show the
     * plain grouped number. The transaction count is the size of closedTransactions, formatted
     * with "%d", so a portfolio with no closed transactions shows 0.
     */
    fun updateView(portfolio: Portfolio) {
        labelRealizedGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.realizedGain))
        labelRealizedCost.text = Util.groupingNumberFormat(portfolio.realizedCost)
        labelRealizedReturnRate.text = StockUtil.percentageText(portfolio.realizedReturnRate)
        TextFormatHelper.setFormattedText(
            arrayOf<Any>(portfolio.closedTransactions.size), 1, "%d", labelRealizedTransactionCount
        )
        labelRealizedCommission.text = Util.groupingNumberFormat(portfolio.commission)
        // Both colours depend only on realizedGain, never on realizedReturnRate. A gain of exactly
        // 0 counts as up, so a gain of 0 shows the up colour on both labels.
        if (portfolio.realizedGain >= 0) {
            ViewTintHelper.setTextColor(labelRealizedGain, StockUtil.stockUpColor)
            ViewTintHelper.setTextColor(labelRealizedReturnRate, StockUtil.stockUpColor)
        } else {
            ViewTintHelper.setTextColor(labelRealizedGain, StockUtil.stockDownColor)
            ViewTintHelper.setTextColor(labelRealizedReturnRate, StockUtil.stockDownColor)
        }
    }
}
