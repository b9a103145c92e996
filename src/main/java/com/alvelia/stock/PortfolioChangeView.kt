/*
 * Lays out a portfolio header row: name, a line with stock count and currency, a hidden warning
 * icon and a delta view for a change value and rate. All constraints and styling are set once in
 * init; updateView then fills the row from a Portfolio and the Setting singleton. A tap on the
 * delta view calls toggleCellExpandBlock, and enableButtonChange switches that tap on or off.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.applyConstraints
import unnamed.endToStartOf
import unnamed.pinVertically
import unnamed.startToEndOf

class PortfolioChangeView : LayoutView() {
    var toggleCellExpandBlock: (()->Unit)? = null

    val labelName = UiUtil.labelView
    val labelPosition = UiUtil.labelView
    val imageViewExclamation = UiUtil.imageView
    val deltaValueView = DeltaValueView()

    init {
        addSubviews(labelName, labelPosition, imageViewExclamation, deltaValueView)
        // Margin and delta view width are chosen per device width class from three candidates
        // each.
        val margin = UiUtil.deviceWidthSpecificInt(22, 20, 12)
        val buttonWidth = UiUtil.deviceWidthSpecificInt(138, 130, 135)
        // Name and delta view are chained to each other with the same margin on both sides, so the
        // name ends where the delta view starts.
        applyConstraints(
                alignTop(0, labelName, labelName),
                run {
                    labelName.endToStartOf(deltaValueView, margin)
                    deltaValueView.startToEndOf(labelName, margin)
                    arrayOf<View>(labelName, deltaValueView)
                }
        )
        applyConstraints(2, deltaValueView.also { pinVertically(it, 2, 0) }, 2)

        applyConstraints(27, imageViewExclamation.also {
            trailingSpace(13, it)
            it applyLayoutHeight 13f
            pinVertically(it, 1, 0)
        })
        applyConstraints(37, labelPosition.also {
            leadingSpace(13, it)
            pinVertically(it, 1, 0)
        })
        // The position label gets the same chain, so both labels stop one margin before the delta
        // view.
        applyConstraints(
                run {
                    labelPosition.endToStartOf(deltaValueView, margin)
                    deltaValueView.startToEndOf(labelPosition, margin)
                    arrayOf<View>(labelPosition, deltaValueView)
                }
        )

        // The name keeps a fixed 42 height and wraps to at most two lines.
        labelName applyLayoutHeight 42f
        deltaValueView applyLayoutWidth buttonWidth
        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.fontSize = 16.8
        labelName.maxLines = 2
        labelPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelPosition.setTextColor(Color.darkGray)
        labelPosition.fontSize = 11.0
        imageViewExclamation.setImage(R.drawable.icon_set_exclamation)
        // Stays hidden until updateView finds an incomplete transaction.
        imageViewExclamation.hidden = true

        deltaValueView.viewType = DeltaValueViewType.DeltaValueViewPortfolio
        // setOnClickListener marks the view clickable, so enableButtonChange only takes effect
        // when called after init.
        deltaValueView.setOnClickListener {
            deltaValueViewButtonClicked()
        }
    }

    fun enableButtonChange(enabled: Boolean) {
        deltaValueView.isClickable = enabled
    }

    fun deltaValueViewButtonClicked() {
        toggleCellExpandBlock?.invoke()
    }

    fun updateView(portfolio: Portfolio) {
        labelName.text = portfolio.name

        val size = PortfolioUtil.portfolioStockQuoteList(portfolio).size
        // Singular wording is used for zero or one stock, plural from two; e.g. size 3 gives "3
        // <stocks> <currency>: <portfolio currency>".
        val stocks = if (size <= 1) Language.stockStock else Language.stockStocks
        labelPosition.text = "%d %s %s: %s".format(size, stocks, Language.stockCurrency, portfolio.currency)

        imageViewExclamation.hidden = !PortfolioUtil.hasIncompleteTransactionInPortfolio(portfolio)

        // Both stay 0.0 when the configured display field matches none of the keys below.
        var changeValue = 0.0
        var changeRate = 0.0

        // With the gate on, the display field key picks the value/rate pair; with it off, only
        // total versus today's gain is chosen by portfolioShowTotalGain.
        if (Setting.instance.gateUsePortfolioDisplayField) {
            when (Setting.instance.portfolioDisplayField) {
                "gain" -> {
                    changeValue = portfolio.gain
                    changeRate = portfolio.gainPercent
                }
                "dayGain" -> {
                    changeValue = portfolio.gainToday
                    changeRate = portfolio.gainTodayPercent
                }
                "ytdGain" -> {
                    changeValue = portfolio.statYearToDate.gain
                    changeRate = portfolio.statYearToDate.gainPercent
                }
                "y1Gain" -> {
                    changeValue = portfolio.statYearOne.gain
                    changeRate = portfolio.statYearOne.gainPercent
                }
                "realizedGain" -> {
                    changeValue = portfolio.realizedGain
                    changeRate = portfolio.realizedReturnRate
                }
                "ytdRealizedGain" -> {
                    changeValue = portfolio.statYearToDate.realizedGain
                    changeRate = portfolio.statYearToDate.realizedReturnRate
                }
                "y1RealizedGain" -> {
                    changeValue = portfolio.statYearOne.realizedGain
                    changeRate = portfolio.statYearOne.realizedReturnRate
                }
                "profit" -> {
                    changeValue = portfolio.statAllTime.profit
                    changeRate = portfolio.statAllTime.profitPercent
                }
                "ytfProfit" -> {
                    changeValue = portfolio.statYearToDate.profit
                    changeRate = portfolio.statYearToDate.profitPercent
                }
                "y1Profit" -> {
                    changeValue = portfolio.statYearOne.profit
                    changeRate = portfolio.statYearOne.profitPercent
                }
            }
        }
        else {
            if (Setting.instance.portfolioShowTotalGain) {
                changeValue = portfolio.gain
                changeRate = portfolio.gainPercent
            }
            else {
                changeValue = portfolio.gainToday
                changeRate = portfolio.gainTodayPercent
            }
        }

        // The delta view always gets a pair, zero included, so an unmatched key shows zero change.
        deltaValueView.updateView(changeValue, changeRate)
    }
}
