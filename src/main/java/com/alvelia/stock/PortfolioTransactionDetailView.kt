/*
 * Shows a portfolio's transaction count and total commission as two stacked name/value rows, each
 * 16 high with start-aligned names. The init block builds and labels the rows once. updateView
 * only rewrites the two value labels and can be called again whenever the portfolio changes.
 */
package com.alvelia.stock

import android.widget.TextView
import unnamed.arrangeVertically
import unnamed.children
import unnamed.fillParentAttr
import unnamed.heightAttr

class PortfolioTransactionDetailView :
    LayoutView() {
    //inits
    val transactionCountNameValueView = NameValueView()
    val commissionNameValueView = NameValueView()
    /**
     * Aliases to each row's value label, held so updateView can set the text directly.
     */
    val labelTransactionCount = transactionCountNameValueView.labelValue
    val labelCommission = commissionNameValueView.labelValue

    fun updateView(portfolio: Portfolio) {
        // The count is the size of allTransactions written as a plain integer; the commission goes
        // through the grouping number formatter.
        labelTransactionCount.text = "%d".format(portfolio.allTransactions.size)
        labelCommission.text = Util.groupingNumberFormat(portfolio.commission)
    }

    init {
        children(transactionCountNameValueView, commissionNameValueView)
        transactionCountNameValueView.fillParentAttr(LeftRight, leftRight = 0)
        commissionNameValueView.fillParentAttr(LeftRight, leftRight = 0)
        arrayOf<Any?>(
            0,
            transactionCountNameValueView,
            commissionNameValueView, 0
        ).arrangeVertically()
        transactionCountNameValueView.layoutParams.height = commissionNameValueView.layoutParams.height
        transactionCountNameValueView.heightAttr(16f)
        commissionNameValueView.heightAttr(16f)
        transactionCountNameValueView.labelName.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
        transactionCountNameValueView.labelName.text = Language.stockTransactionCount
        commissionNameValueView.labelName.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
        commissionNameValueView.labelName.text = Language.stockTransactionCommision
    }
}
