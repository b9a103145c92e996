/*
 * Renders one stock transaction as a table cell with two rows of three labels: type, quantity at
 * price and value on top, and date, current position and value caption below. The init block
 * creates the views, chains each row and styles the labels once. updateView must then be called
 * with a StockTransaction to fill the texts, colors and warning icon. The value column and the
 * shown quantity depend on the transaction type and, for Buy and SellShort, on the chosen
 * StockTransactionPositionType.
 */
package com.alvelia.stock

import android.view.View
import unnamed.EdgePinUtil
import unnamed.LayoutUtil
import unnamed.SiblingConstraintUtil
import unnamed.SubviewUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewTextColorUtil

open class CellStockTransaction : BaseTableViewCell() {

    /**
     * The top row, left to right, is labelTransactionType, labelQuantityPrice and labelValue; the
     * bottom row holds labelTransactionDate, labelPosition and labelValueType under them.
     */
    val labelTransactionType = UiUtil.labelView
    val labelQuantityPrice = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelTransactionDate = UiUtil.labelView
    val labelPosition = UiUtil.labelView
    val labelValueType = UiUtil.labelView
    val imageViewExclamation = UiUtil.imageView
    var leftRatio = 0.23
    var rightRatio = 0.28

    init {

        accessoryViewType = AccessoryViewType.None

        actionWidth = 4

        SubviewUtil.addSubviews(contentView, labelTransactionType, labelQuantityPrice, labelValue,
            labelTransactionDate, labelPosition, labelValueType)

        // Each call pairs a top-row label with the bottom-row label of the same column, so the
        // three columns line up across the two rows.
        LayoutUtil.layoutVertically(1, labelTransactionType, labelTransactionDate, 1)
        LayoutUtil.layoutVertically(1, labelQuantityPrice, labelPosition, 1)
        LayoutUtil.layoutVertically(1, labelValue, labelValueType, 1)

        // The row chaining is chosen once, in init, from accessoryViewType; changing that property
        // later does not rebuild these constraints.
        if (this.accessoryViewType == AccessoryViewType.None) {
            // The row's first label is pinned to the parent with edge argument 1, and each
            // neighbour pair is constrained in both directions. The last view is pinned with edge
            // argument 2, so the chain is closed at both ends.
            EdgePinUtil.pinToParentEdge(labelTransactionType, 1, 0)
            SiblingConstraintUtil.constrainBefore(labelTransactionType, labelQuantityPrice, 0)
            SiblingConstraintUtil.constrainAfter(labelQuantityPrice, labelTransactionType, 0)
            // topRow.last() is labelQuantityPrice, so the next pair links it to labelValue; the
            // array only names the current end of the chain.
            val topRow = arrayOf<View>(labelTransactionType, labelQuantityPrice)
            SiblingConstraintUtil.constrainBefore(topRow.last(), labelValue, 0)
            SiblingConstraintUtil.constrainAfter(labelValue, topRow.last(), 0)
            val topRowViews = topRow + labelValue
            // The array always has three entries here, so lastOrNull is labelValue, and that view
            // takes the closing pin.
            topRowViews.lastOrNull()?.let { EdgePinUtil.pinToParentEdge(it, 2, 0) }
            LayoutUtil.layoutVertically(topRowViews)

            // The bottom row repeats the same chain with the date, position and value-caption
            // labels.
            EdgePinUtil.pinToParentEdge(labelTransactionDate, 1, 0)
            SiblingConstraintUtil.constrainBefore(labelTransactionDate, labelPosition, 0)
            SiblingConstraintUtil.constrainAfter(labelPosition, labelTransactionDate, 0)
            val bottomRow = arrayOf<View>(labelTransactionDate, labelPosition)
            SiblingConstraintUtil.constrainBefore(bottomRow.last(), labelValueType, 0)
            SiblingConstraintUtil.constrainAfter(labelValueType, bottomRow.last(), 0)
            val bottomRowViews = bottomRow + labelValueType
            bottomRowViews.lastOrNull()?.let { EdgePinUtil.pinToParentEdge(it, 2, 0) }
            LayoutUtil.layoutVertically(bottomRowViews)
        }
        else {
            // each row ends at the accessory view
            EdgePinUtil.pinToParentEdge(labelTransactionType, 1, 0)
            SiblingConstraintUtil.constrainBefore(labelTransactionType, labelQuantityPrice, 0)
            SiblingConstraintUtil.constrainAfter(labelQuantityPrice, labelTransactionType, 0)
            val topRow = arrayOf<View>(labelTransactionType, labelQuantityPrice)
            SiblingConstraintUtil.constrainBefore(topRow.last(), labelValue, 0)
            SiblingConstraintUtil.constrainAfter(labelValue, topRow.last(), 0)
            val topRowViews = topRow + labelValue
            // accessory is appended as the chain's final view, taking the place of the closing
            // edge pin from the other branch, and it joins the row's layoutVertically call.
            val topAccessory = accessory
            SiblingConstraintUtil.constrainBefore(topRowViews.last(), topAccessory, 0)
            SiblingConstraintUtil.constrainAfter(topAccessory, topRowViews.last(), 0)
            LayoutUtil.layoutVertically(topRowViews + topAccessory)

            EdgePinUtil.pinToParentEdge(labelTransactionDate, 1, 0)
            SiblingConstraintUtil.constrainBefore(labelTransactionDate, labelPosition, 0)
            SiblingConstraintUtil.constrainAfter(labelPosition, labelTransactionDate, 0)
            val bottomRow = arrayOf<View>(labelTransactionDate, labelPosition)
            SiblingConstraintUtil.constrainBefore(bottomRow.last(), labelValueType, 0)
            SiblingConstraintUtil.constrainAfter(labelValueType, bottomRow.last(), 0)
            val bottomRowViews = bottomRow + labelValueType
            val bottomAccessory = accessory
            SiblingConstraintUtil.constrainBefore(bottomRowViews.last(), bottomAccessory, 0)
            SiblingConstraintUtil.constrainAfter(bottomAccessory, bottomRowViews.last(), 0)
            LayoutUtil.layoutVertically(bottomRowViews + bottomAccessory)
        }


        ViewLayoutHelper.setTextStyle(13, labelTransactionDate)
        ViewLayoutHelper.setTextStyle(13, labelPosition)
        ViewLayoutHelper.setTextStyle(13, labelValueType)

        // Top-row labels use size 17 with textFit on. The first column aligns to the text start
        // and the two numeric columns to the end, so the figures line up at the end edge.
        labelTransactionType.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTransactionType.fontSize = 17.0
        labelTransactionType.textFit = true


        labelQuantityPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelQuantityPrice.fontSize = 17.0
        labelQuantityPrice.textFit = true


        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.fontSize = 17.0
        labelValue.textFit = true


        // Bottom-row captions are smaller, at 11, and gray, with the same start or end alignment
        // as the column above them.
        labelTransactionDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTransactionDate.fontSize = 11.0
        labelTransactionDate.textFit = true
        labelTransactionDate.setTextColor(Color.gray)

        labelPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPosition.fontSize = 11.0
        labelPosition.textFit = true
        labelPosition.setTextColor(Color.gray)

        labelValueType.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValueType.fontSize = 11.0
        labelValueType.textFit = true
        labelValueType.setTextColor(Color.gray)

        // The icon starts hidden; updateView shows it only when the warning condition holds.
        imageViewExclamation.setImage(R.drawable.icon_set_exclamation)
        imageViewExclamation.hidden = true
    }

    /**
     * Fills every label from stockTransaction. stockTransactionPositionType matters only for Buy
     * and SellShort, where it picks how much of the quantity is counted.
     */
    fun updateView(stockTransaction: StockTransaction, stockTransactionPositionType: StockTransactionPositionType) {
        labelTransactionType.text = StockTransaction.getTransactionTypeText(stockTransaction.transactionTypeId)
        // With an empty date the label is cleared.
        if (!Util.isDateEmpty(stockTransaction.transactionDate)) {

            // Date-only values use yyyy-MM-dd; values with a time also get a 12-hour clock with an
            // AM/PM marker.
            val formatter = if (Util.isDatePartOnly(stockTransaction.transactionDate))
                dateFormatterByFormat("yyyy-MM-dd")
            else
                dateFormatterByFormat("yyyy-MM-dd hh:mm a")

            labelTransactionDate.text = formatter.format(stockTransaction.transactionDate)
        }
        else {
            labelTransactionDate.text = ""
        }
        // Warns when a Sell or BuyToCover has a realizedQuantity below its quantity. For example,
        // quantity 100 with realizedQuantity 60 gives 60 < 100, so the icon is shown; at 100 of
        // 100 it stays hidden.
        val warningTransactionCondition =
            (stockTransaction.transactionTypeId == StockTransactionType.Sell
                    || stockTransaction.transactionTypeId == StockTransactionType.BuyToCover)
                    && stockTransaction.realizedQuantity < stockTransaction.quantity

        imageViewExclamation.hidden = !warningTransactionCondition

        // quantity starts as the full quantity, and only the Buy and SellShort branches narrow it.
        // It also feeds labelQuantityPrice below, so Sell and BuyToCover always show their full
        // quantity.
        var quantity = stockTransaction.quantity
        // A transactionTypeId that matches none of the four branches leaves labelValue and
        // labelValueType as they were.
        when (stockTransaction.transactionTypeId) {
            StockTransactionType.Buy -> {
                // Open counts what is still unrealized: with quantity 100 and realizedQuantity 30,
                // All gives 100, Closed 30 and Open 70. At tradePrice 12.5, the Open value is 12.5
                // * 70 = 875.
                when (stockTransactionPositionType) {
                    StockTransactionPositionType.All -> {
                        quantity = stockTransaction.quantity
                    }
                    StockTransactionPositionType.Closed -> {
                        quantity = stockTransaction.realizedQuantity
                    }
                    StockTransactionPositionType.Open -> {
                        quantity = stockTransaction.quantity - stockTransaction.realizedQuantity
                    }
                }
                // Cost is tradePrice times the chosen quantity, passed through
                // PrivacyModeUtil.amountText. Color, size and weight are set in every branch, so
                // values from an earlier call on the same cell do not carry over.
                labelValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(stockTransaction.tradePrice * quantity))
                labelValueType.text = Language.stockCosts
                ViewTextColorUtil.setTextColor(labelValue, Color.black)
                labelValue.fontSize = 17.0
                labelValue.textBold = false

            }
            // Sell shows realizedGain in bold instead of a cost: stockUpColor when it is zero or
            // positive, stockDownColor when it is negative.
            StockTransactionType.Sell -> {
                labelValue.text = PrivacyModeUtil.amountText(
                    Util.groupingNumberFormat(
                        stockTransaction.realizedGain
                    )
                )
                labelValueType.text = Language.stockRealizedGain
                ViewTextColorUtil.setTextColor(labelValue,
                    if (stockTransaction.realizedGain >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
                )
                labelValue.fontSize = 17.0
                labelValue.textBold = true
            }
            // SellShort uses the same quantity rule and cost display as Buy.
            StockTransactionType.SellShort -> {
                when (stockTransactionPositionType) {
                    StockTransactionPositionType.All -> {
                        quantity = stockTransaction.quantity
                    }
                    StockTransactionPositionType.Closed -> {
                        quantity = stockTransaction.realizedQuantity
                    }
                    StockTransactionPositionType.Open -> {
                        quantity = stockTransaction.quantity - stockTransaction.realizedQuantity
                    }
                }
                labelValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(stockTransaction.tradePrice * quantity))
                labelValueType.text = Language.stockCosts
                ViewTextColorUtil.setTextColor(labelValue, Color.black)
                labelValue.fontSize = 17.0
                labelValue.textBold = false
            }
            StockTransactionType.BuyToCover -> {
                labelValue.text = PrivacyModeUtil.amountText(
                    Util.groupingNumberFormat(
                        stockTransaction.realizedGain
                    )
                )
                labelValueType.text = Language.stockRealizedGain
                ViewTextColorUtil.setTextColor(labelValue,
                    if (stockTransaction.realizedGain >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor
                )
                labelValue.fontSize = 17.0
                labelValue.textBold = true
            }
        }

        // Reads as quantity @ price. Only the quantity goes through PrivacyModeUtil.amountText;
        // the trade price is formatted directly.
        labelQuantityPrice.text = String.format(
            "%s @ %s",
            PrivacyModeUtil.amountText(
                Util.trimmedNumberFormat(quantity)
            ), Util.groupingNumberFormat(stockTransaction.tradePrice)
        )
        // The same layout with currentQuantity, shortened by abbrTextOfFloat, at
        // currentAveragePrice.
        labelPosition.text = String.format(
            "%s @ %s",
            PrivacyModeUtil.amountText(
                Util.abbrTextOfFloat(stockTransaction.currentQuantity)
            ), Util.groupingNumberFormat(stockTransaction.currentAveragePrice)
        )
    }
}
