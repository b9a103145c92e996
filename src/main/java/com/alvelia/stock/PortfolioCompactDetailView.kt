/*
 * Shows a portfolio's return rate, current account value and initial value as three labelled rows
 * stacked from the left edge. The init block adds the rows, sizes them and sets their names.
 * updateView fills the right-hand labels from a Portfolio and colors the return rate by its sign.
 * viewHeight lets callers size the view to exactly three rows.
 */
package com.alvelia.stock

import unnamed.layoutHeight
import unnamed.setTint
import unnamed.viewWidth

// MARK: - PortfolioCompactDetailView
class PortfolioCompactDetailView: LayoutView() {

    val viewReturnRate = createNameLeftRightView()
    val viewAccountValue = createNameLeftRightView()
    val viewInitialValue = createNameLeftRightView()

    /**
     * Shortcuts to each row's right label, which updateView writes into.
     */
    val labelReturnRate = viewReturnRate.labelRight
    val labelAccountValue = viewAccountValue.labelRight
    val labelInitialValue = viewInitialValue.labelRight

    init {
        addView(viewReturnRate)
        addView(viewAccountValue)
        addView(viewInitialValue)

        viewReturnRate.apply {
            // Each row is rowHeight (20) tall, so the three stacked rows match viewHeight (60).
            rowHeight.toFloat().also {
                layoutHeight = it
            }
            setPadding(1, 0,2, 0)

        }
        viewAccountValue.apply {
            rowHeight.toFloat().also {
                layoutHeight = it
            }
            setPadding(1, 0,2, 0)

        }
        viewInitialValue.apply {
            rowHeight.toFloat().also {
                layoutHeight = it
            }
            setPadding(1, 0,2, 0)

        }
        // Rows are added to the view before stack arranges them, and they stack in this order:
        // return, current, initial.
        stack(BoxSide.Left, viewReturnRate, viewAccountValue, viewInitialValue)

        viewReturnRate.labelName.text = Language.stockStrategyResultReturn
        viewAccountValue.labelName.text = Language.stockStrategyResultCurrent
        viewInitialValue.labelName.text = Language.stockStrategyResultInitial
    }

    fun createNameLeftRightView(): NameLeftRightView {
        return NameLeftRightView().also {
            // Every row gets the same 80-wide name label and bold size-15 value labels.
            it.labelName.viewWidth = 80
            it.labelLeft.textBold = true; it.labelLeft.fontSize = 15.0
            it.labelRight.textBold = true; it.labelRight.fontSize = 15.0
        }
    }

    companion object {
        val rowHeight: Int get() {
            return 20
        }
        val viewHeight: Int get() {
            return rowHeight * 3
        }
    }
    fun updateView(portfolio: Portfolio) {
        val initialAmount = PortfolioUtil.calculatePortfolioCash(portfolio)
        val accountValue = portfolio.accountValue
        // The return is measured against the cash figure: an initial 10000 and an account value of
        // 11500 give 0.15, shown as 15 percent.
        val totalReturnRate = (accountValue - initialAmount) / initialAmount
        labelReturnRate.text = Util.percentageText(totalReturnRate*100)
        labelAccountValue.text = Util.groupingNumberFormat(accountValue)
        labelInitialValue.text = Util.groupingNumberFormat(initialAmount)
        // A return of exactly zero counts as down and gets stockDownColor.
        if (totalReturnRate > 0) {
            labelReturnRate.setTint(StockUtil.stockUpColor)
        } else {
            labelReturnRate.setTint(StockUtil.stockDownColor)
        }
    }
}
