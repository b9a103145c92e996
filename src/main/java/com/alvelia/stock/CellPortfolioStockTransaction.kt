/*
 * A reusable table cell that shows one stock transaction in three label rows. The rows are the
 * date with an "ago" text, then type and symbol, quantity at price and a value, then the portfolio
 * name, a date and a caption for the value. The constructor builds the fixed vertical layout and
 * sets the fonts. layoutSubviews re-attaches the right-hand labels to the accessory or the cell
 * edge and applies the column width ratios on every pass. updateView fills every label from a
 * StockTransaction, filtered by an open, closed or all position type.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.applyLabelStyle
import unnamed.applyLayout
import unnamed.applyTextColor
import unnamed.chainTo
import unnamed.constrainHeight
import unnamed.constrainWidthRatio
import unnamed.followedBy
import unnamed.pinLeading
import unnamed.pinToSuperview
import unnamed.pinTrailing
import unnamed.placeAfter
import unnamed.placeBefore
import unnamed.withTrailingSpace

class CellPortfolioStockTransaction : BaseTableViewCell {
    val labelDate = UiUtil.labelView
    val labelDateAgo = UiUtil.labelView
    val labelTransactionType = UiUtil.labelView
    val labelQuantityPrice = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelPortfolioName = UiUtil.labelView
    val labelPosition = UiUtil.labelView
    val labelValueType = UiUtil.labelView
    /**
     * Width ratios for the left column (type and portfolio name) and the right column (value and
     * its caption). They are applied in layoutSubviews, so a change shows after the next layout
     * pass.
     */
    var leftRatio = 0.3
    var rightRatio = 0.3

    constructor() {
        cellHeight = 58
        contentView.addSubviews(labelDate, labelDateAgo, labelTransactionType, labelQuantityPrice, labelValue, labelPortfolioName, labelPosition, labelValueType)

        labelDate.pinLeading()
        // The chained date labels form one row unit. That unit is pinned at the trailing edge and
        // stacked by applyLayout below.
        val dateRow = labelDate.chainTo(labelDateAgo)
        dateRow.pinTrailing()

        labelTransactionType.pinLeading()
        // Each neighbouring pair is linked from both sides with a gap of 1, so the three labels of
        // a row sit side by side.
        labelTransactionType.placeBefore(labelQuantityPrice, 1)
        labelQuantityPrice.placeAfter(labelTransactionType, 1)
        val transactionViews = arrayOf<View>(labelTransactionType, labelQuantityPrice)
        transactionViews.last().placeBefore(labelValue, 1)
        labelValue.placeAfter(transactionViews.last(), 1)
        // Appending labelValue gives the full three-label row, which is pinned and stacked as one
        // unit.
        val transactionRow = transactionViews + labelValue
        transactionRow.pinTrailing()

        labelPortfolioName.pinLeading()
        labelPortfolioName.placeBefore(labelPosition, 1)
        labelPosition.placeAfter(labelPortfolioName, 1)
        val portfolioViews = arrayOf<View>(labelPortfolioName, labelPosition)
        portfolioViews.last().placeBefore(labelValueType, 1)
        labelValueType.placeAfter(portfolioViews.last(), 1)
        val portfolioRow = portfolioViews + labelValueType
        portfolioRow.pinTrailing()

        // Three rows stacked vertically with 2 between them and at both ends
        applyLayout(2, dateRow, 2, transactionRow, 2, portfolioRow, 2)
        labelDate.layoutParams.width = labelDateAgo.layoutParams.width

        // Row heights are 18 for the date row, 20 for the transaction row and 14 for the portfolio
        // row.
        labelDate.constrainHeight(18f)
        labelDateAgo.constrainHeight(18f)
        labelTransactionType.constrainHeight(20f)
        labelQuantityPrice.constrainHeight(20f)
        labelValue.constrainHeight(20f)
        labelPortfolioName.constrainHeight(14f)
        labelPosition.constrainHeight(14f)
        labelValueType.constrainHeight(14f)
        labelDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelDate.fontSize = 14.0
        labelDateAgo.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelDateAgo.setTextColor(Color.gray)
        labelDateAgo.fontSize = 14.0

        labelTransactionType.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTransactionType.fontSize = 17.0
        labelQuantityPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelQuantityPrice.fontSize = 17.0
        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.fontSize = 17.0

        labelPortfolioName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelPosition.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelValueType.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

        applyLabelStyle(labelPortfolioName, 11.0, Color)
        applyLabelStyle(labelPosition, 11.0, Color)
        applyLabelStyle(labelValueType, 11.0, Color)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // This runs on every layout pass, so a change of accessoryViewType takes effect on the
        // next layout. Without an accessory the right-hand labels are pinned to the cell edge.
        // Otherwise they end against the accessory with no gap.
        if (accessoryViewType === AccessoryViewType.None) {
            labelValue.pinToSuperview(2, 0)
            applyLayout(labelValue)
            labelValueType.pinToSuperview(2, 0)
            applyLayout(labelValueType)
        } else {
            applyLayout(followedBy(withTrailingSpace(0, labelValue), accessory))
            applyLayout(followedBy(withTrailingSpace(0, labelValueType), accessory))
        }

        labelTransactionType.constrainWidthRatio(leftRatio)
        labelPortfolioName.constrainWidthRatio(leftRatio)

        labelValue.constrainWidthRatio(rightRatio)
        labelValueType.constrainWidthRatio(rightRatio)
    }

    fun updateView(stockTransaction: StockTransaction, stockTransactionPositionType: StockTransactionPositionType) {
        // A date in the current year is shown without the year. An older one uses the "MMM dd,
        // yyyy" pattern. Both get the "h:mm a" time appended.
        val dateFormat = if (Util.isInThisYear(stockTransaction.transactionDate)) "MMM dd" else "MMM dd, yyyy"
        labelDate.text = Util.dateFormat(stockTransaction.transactionDate, "${dateFormat} h:mm a")
        labelDateAgo.text = Util.dayAgoText(stockTransaction.transactionDate)

        val typeText = StockTransaction.getTransactionTypeText(stockTransaction.transactionTypeId)
        labelTransactionType.text = "$typeText ${stockTransaction.symbol}"

        labelPortfolioName.text = stockTransaction.portfolioName
        // The second date in the bottom row is written only when the transaction date is not
        // empty.
        if (!Util.isDateEmpty(stockTransaction.transactionDate)) {
            labelPosition.text = dateFormatterByFormat("yyyy-MM-dd").format(stockTransaction.transactionDate)
        }

        // The when picks the quantity shown in labelQuantityPrice and sets the value label for
        // that transaction type. For Buy and SellShort with quantity 100 and realizedQuantity 40,
        // the quantity is 100 for All, 60 for Open and 40 for Closed.
        val quantityValue = when (stockTransaction.transactionTypeId) {
            StockTransactionType.Buy, StockTransactionType.SellShort -> {
                val value = when (stockTransactionPositionType) {
                    StockTransactionPositionType.All -> stockTransaction.quantity
                    StockTransactionPositionType.Open -> stockTransaction.quantity - stockTransaction.realizedQuantity
                    StockTransactionPositionType.Closed -> stockTransaction.realizedQuantity
                }
                // The cost is the chosen quantity times the trade price. For example, 60 × 12.5
                // gives 750, shown through the privacy-mode text.
                labelValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(value * stockTransaction.tradePrice))
                labelValueType.text = Language.stockCosts
                // Colour, size and weight are reset here because the cell is reused. A row of the
                // other branch leaves bold, gain-coloured text behind.
                labelValue.setTextColor(labelQuantityPrice.currentTextColor)
                labelValue.fontSize = 17.0
                labelValue.textBold = false
                value
            }

            // For Sell and BuyToCover the value is the realized gain, and the full quantity is
            // shown whatever the position type.
            StockTransactionType.Sell, StockTransactionType.BuyToCover -> {
                labelValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(stockTransaction.realizedGain))
                labelValueType.text = Language.stockRealizedGain
                // A gain of exactly zero takes the up colour.
                val textColor = if (stockTransaction.realizedGain >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
                labelValue.applyTextColor(textColor)
                labelValue.fontSize = 17.0
                labelValue.textBold = true
                stockTransaction.quantity
            }
        }

        // Only the quantity passes through PrivacyModeUtil. The trade price after "@" is always
        // shown as a grouped number.
        labelQuantityPrice.text = "${PrivacyModeUtil.amountText(Util.trimmedNumberFormat(quantityValue))} @ ${Util.groupingNumberFormat(stockTransaction.tradePrice)}"
    }
}
